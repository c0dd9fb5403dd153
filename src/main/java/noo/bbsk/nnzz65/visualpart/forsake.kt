/*
 * Shows a subscription offer screen with a looping video, an animated GIF and privacy and terms
 * links, and uses Google Play Billing either to skip the screen or to sell one subscription.
 * onCreate connects the billing client. Once setup succeeds, existing subscriptions are queried,
 * and product details are requested unless subscribed is already set. Details that arrive fill in
 * the price text and let the buy button start a purchase. A completed purchase is acknowledged,
 * and either an owned subscription or a successful acknowledgement opens the look activity and
 * closes this one.
 */
package noo.bbsk.nnzz65.visualpart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide
import noo.bbsk.nnzz65.R
import noo.bbsk.nnzz65.databinding.ActivityIntroLoadBinding

class forsake : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener,
    PurchasesResponseListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {
    var BLOR = false
    private lateinit var billingClient: BillingClient
    private lateinit var binding: ActivityIntroLoadBinding
    /**
     * Assigned only in onPurchasesUpdated, so reading it before a purchase arrives would throw.
     */
    private lateinit var purchase: Purchase
    /**
     * Set only when the purchase query finds one from this package, and checked before product
     * details are requested.
     */
    private var subscribed = false

    /**
     * Used both to request product details and to pick the matching entry from the reply.
     */
    private var skuName = "batm_sksk"
    private var skuDetails: SkuDetails? = null
    /**
     * Built once from the initial skuName, so a later change to skuName would not reach this list.
     */
    private var skuList = listOf(skuName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroLoadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prvcBtm.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.linkaPrivac))
            ))
        }
        binding.trmsBtm.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.linkaTerms))
            ))
        }
        Glide.with(this)
            .asGif()
            .load(R.drawable.honeybutton)
            .into(binding.imeg)
        // The builder requires pending purchases to be enabled, and this activity receives
        // purchase updates as the listener.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(this)
        binding.buttonTxt.setOnClickListener {
            // skuDetails stays null until onSkuDetailsResponse finds the product, so a tap before
            // then, or after a failed query, only shows the toast.
            if (skuDetails != null) {
                billingClient.launchBillingFlow(
                    this,
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                )

            } else {
                Toast.makeText(
                    this,
                    "no skus",
                    Toast.LENGTH_LONG
                ).show()

            }
        }
    }

    /**
     * Cancelled or failed flows and empty lists do nothing. Each purchase whose packageName
     * matches is acknowledged, and the reply comes back to onAcknowledgePurchaseResponse.
     */
    override fun onPurchasesUpdated(p0: BillingResult, purchases: MutableList<Purchase>?) {
        if (p0.responseCode == responseOk()) {
            if (purchases.isNullOrEmpty().not()) {
                purchases!!.forEach {
                    if (it.packageName == packageName) {
                        // If several purchases match, this ends up holding the last one, but each
                        // one is still sent for acknowledgement.
                        purchase = it
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build(), this
                        )
                    }
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects on every disconnect, with no delay or retry limit.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(p0: BillingResult) {
        if (p0.responseCode == responseOk()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
            if (subscribed.not()) {
                billingClient.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder().setSkusList(skuList).setType(
                        BillingClient.SkuType.SUBS
                    ).build(), this
                )
            }
        }
    }

    override fun onQueryPurchasesResponse(p0: BillingResult, purchases: MutableList<Purchase>) {
        if (p0.responseCode == responseOk()) {
            // Any returned purchase whose packageName matches marks the user as subscribed and
            // leaves for look.
            if (purchases.isNullOrEmpty().not()) {
                purchases.forEach {
                    if (it.packageName == packageName) {
                        subscribed = true
                        goToPack()

                    }
                }
            }
        }
    }

    override fun onSkuDetailsResponse(
        p0: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (p0.responseCode == responseOk()) {
            if (skuDetailsList != null) {
                skuDetailsList.forEach {
                    // Only the details whose sku equals skuName are kept and shown.
                    if (it.sku == skuName) {
                        skuDetails = it
                        binding.firstTv.setText(changePrice(R.string.ttl, it))
                        binding.secTv.setText(changePrice(R.string.fll, it))
                    }
                }
            }
        }
    }

    // Swaps the placeholder price in the string resource for the store price
    private fun changePrice(stringId: Int, details: SkuDetails): String {
        // For example, "Only $30.99 a month" with the store price "€4,99" becomes "Only €4,99 a
        // month". Strings without that exact text stay unchanged, and the escaped $ keeps Kotlin
        // from reading it as a template.
        return getString(stringId).replace("\$30.99", details.price)
    }

    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
        // A failed acknowledgement leaves the user on this screen.
        if (p0.responseCode == responseOk()) {
            goToPack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The path is set again on every resume, so the video restarts after returning, and
        // looping is enabled once it is prepared.
        binding.oldStory.setVideoPath(
            "android.resource://" + packageName + "/" + R.raw.intro
        )
        binding.oldStory.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }
    }

    private fun goToPack() {
        val intent = Intent(this, look::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from look does not return to
        // the offer.
        finish()
    }

    private fun responseOk(): Int {
        return BillingClient.BillingResponseCode.OK
    }


}
