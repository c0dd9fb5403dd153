/*
 * Shows a loading screen while the Play Billing client checks for an active subscription, then
 * opens look when one is found and forsake otherwise. Once billing setup reports back, with any
 * response code, a worker thread advances the progress bar for about three seconds, ends the
 * billing connection, starts the chosen activity and finishes this one.
 */
package noo.bbsk.nnzz65.visualpart;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import noo.bbsk.nnzz65.R;

public class mistake extends AppCompatActivity implements PurchasesUpdatedListener {
    ProgressBar progressBar;
    TextView loading_text;
    Typeface font;
    /**
     * Set by the asynchronous purchase query and read by the worker thread when its loop ends; it
     * is never reset, so one matching purchase is enough.
     */
    boolean hasSubscription = false;

    BillingClient billingClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qwe);
        font = Typeface.createFromAsset(getAssets(), "mvsb.ttf");
        loading_text = findViewById(R.id.loading_text);
        loading_text.setTypeface(font);

        progressBar = findViewById(R.id.progressLoadBar);
        billingClient = BillingClient.newBuilder(mistake.this)
                .enablePendingPurchases()
                .setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            // Only purchases whose package name equals this app's count; an error
                            // code or a null or empty list leaves the flag false.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                                for(Purchase purchase : list) {
                                    if (purchase.getPackageName().equals(getPackageName()))
                                        hasSubscription = true;
                                }
                            }
                        }
                    });
                }
                // Runs outside the OK branch, so the timer starts even when setup fails, and it
                // does not wait for the query, so only a result arriving within the roughly 3000
                // ms loop affects the choice.
                runMainWindow();
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    public void runMainWindow() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    int i = 0;
                    // 3000 steps of sleep(1) take at least three seconds, and the bar is set to
                    // each step count.
                    while(i < 3000) {
                        sleep(1);
                        i++;
                        progressBar.setProgress(i);
                    }
                    billingClient.endConnection();
                    if(hasSubscription) startActivity(new Intent(mistake.this, look.class));
                    else startActivity(new Intent(mistake.this, forsake.class));

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Closes this screen after a launch and also after an interrupt, when no
                    // activity is started.
                    finish();
                }
            }
        };
        thread.start();
    }
    @Override
    public void onBackPressed() {  /* back is disabled while loading */ }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
