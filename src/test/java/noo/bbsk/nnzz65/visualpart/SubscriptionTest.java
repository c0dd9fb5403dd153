/*
 * Covers the loading screen mistake, the subscription screen forsake, and its links. Billing is
 * never contacted: the tests build BillingResult and Purchase objects and call the screen's
 * listener methods directly. This lets each case set the response code, the package name and the
 * order of answers. The helpers at the end check which intent was started and build these inputs.
 */
package noo.bbsk.nnzz65.visualpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import noo.bbsk.nnzz65.R;

// the loading screen, the subscription screen and its links
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Built once and shared by every test that needs a successful answer.
     */
    private static final BillingResult OK = result(BillingClient.BillingResponseCode.OK);

    @Test
    public void loadingWithoutSubscriptionOpensSubscriptionScreen() throws InterruptedException {
        mistake loading = Robolectric.buildActivity(mistake.class).setup().get();
        // The test waits in real time, up to thirty seconds (300 polls of 100 ms), for loading to
        // finish, then idles the looper for anything posted meanwhile.
        for (int i = 0; i < 300 && !loading.isFinishing(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.isFinishing());
        // Progress must have reached 3000 by the time the next screen starts.
        assertEquals(3000, ((ProgressBar) loading.findViewById(R.id.progressLoadBar)).getProgress());
        assertEquals(forsake.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionScreenShowsStorePriceAndOpensCatalogueForPurchase() throws Exception {
        forsake screen = Robolectric.buildActivity(forsake.class).setup().get();
        ImageView gif = screen.findViewById(R.id.imeg);
        // Glide loads the GIF off the main thread, so each poll sleeps and then idles the looper
        // to deliver the result, giving up after about ten seconds.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(gif.getDrawable() instanceof GifDrawable);
        assertEquals("android.resource://noo.bbsk.nnzz65/" + R.raw.intro, shadowOf((VideoView) screen.findViewById(R.id.oldStory)).getVideoPath());

        screen.findViewById(R.id.buttonTxt).performClick();
        // Before any SKU details arrive, the buy button answers with this toast.
        assertEquals("no skus", ShadowToast.getTextOfLatestToast());

        List<SkuDetails> details = new ArrayList<>();
        details.add(new SkuDetails("{\"productId\":\"batm_sksk\",\"type\":\"subs\",\"price\":\"€4.49\"}"));
        // Feeding details for the subscription product directly makes the screen put the store
        // price into its two texts.
        screen.onSkuDetailsResponse(OK, details);
        // Each text is its string resource with "$30.99" replaced by the store price, here €4.49.
        assertEquals(screen.getString(R.string.ttl).replace("$30.99", "€4.49"), ((TextView) screen.findViewById(R.id.firstTv)).getText().toString());
        assertEquals(screen.getString(R.string.fll).replace("$30.99", "€4.49"), ((TextView) screen.findViewById(R.id.secTv)).getText().toString());

        // A successful purchases answer for this app's own package is enough to open the
        // catalogue.
        screen.onQueryPurchasesResponse(OK, purchases("noo.bbsk.nnzz65"));
        assertOpensCatalogue(screen);
    }

    @Test
    public void acknowledgedPurchaseOpensCatalogue() throws Exception {
        forsake screen = Robolectric.buildActivity(forsake.class).setup().get();
        // with no store the acknowledgement is refused, so nothing opens yet
        screen.onPurchasesUpdated(OK, purchases("noo.bbsk.nnzz65"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The successful acknowledgement is what finally opens the catalogue.
        screen.onAcknowledgePurchaseResponse(OK);
        assertOpensCatalogue(screen);
    }

    @Test
    public void otherPackageOrFailedAnswerOpensNothing() throws Exception {
        forsake screen = Robolectric.buildActivity(forsake.class).setup().get();
        // Each of these three answers fails one condition: a foreign package, an error code on the
        // purchase query, and an error on the acknowledgement.
        screen.onQueryPurchasesResponse(OK, purchases("com.other.app"));
        screen.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.ERROR), purchases("noo.bbsk.nnzz65"));
        screen.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ERROR));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void privacyAndTermsOpenTheirLinks() {
        forsake screen = Robolectric.buildActivity(forsake.class).setup().get();
        screen.findViewById(R.id.prvcBtm).performClick();
        assertView(shadowOf(screen).getNextStartedActivity(), screen.getString(R.string.linkaPrivac));
        screen.findViewById(R.id.trmsBtm).performClick();
        assertView(shadowOf(screen).getNextStartedActivity(), screen.getString(R.string.linkaTerms));
    }

    private static void assertView(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(link), intent.getData());
    }

    /**
     * Opening the catalogue means the next started activity is look and this screen is finishing.
     */
    private static void assertOpensCatalogue(forsake screen) {
        assertEquals(look.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static List<Purchase> purchases(String packageName) throws Exception {
        List<Purchase> list = new ArrayList<>();
        // The purchase JSON carries the given package name, the same product id as the SKU above
        // and a purchaseState of 1, with a plain signature string.
        list.add(new Purchase("{\"packageName\":\"" + packageName + "\",\"productId\":\"batm_sksk\",\"purchaseToken\":\"token\",\"purchaseState\":1}", "signature"));
        return list;
    }
}
