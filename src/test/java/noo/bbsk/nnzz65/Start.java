package noo.bbsk.nnzz65;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: `mvn test -Dtest=Start` launches the app under Robolectric as a phone does and prints where it rests.
// Not part of the test suite (its name matches no test pattern).
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The intent is limited to the app's package, so the first match is its own launcher
        // activity. get(0) throws if the manifest declares none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // Each pass builds the activity that the previous screen started. The loop ends at a
        // screen that stays open or starts nothing.
        while (true) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // a screen that has not finished within twenty seconds is where the app rests
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                // Idling runs the work posted to the main thread, and the sleep gives background
                // threads time. This allows 200 × 100 ms = 20 s per screen.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // The app rests on a screen that is still open, or on one that finished without
            // starting another.
            if (!activity.isFinishing() || intent == null) {
                System.out.println("the app rests on " + activity.getClass().getSimpleName());
                return;
            }
        }
    }

    private static void printTexts(View view) {
        // Hidden text views are skipped. Views that are neither text views nor groups print
        // nothing.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
