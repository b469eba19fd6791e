package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.Config.mConfig;
import com.galdano.UI.SplashRTX;
import com.maxv8.xtreme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.welbenix.android.Spark;

import java.io.File;
import java.time.Duration;

import app.player.AppConfig;
import provider.ProviderServer;

/**
 * The start command (README): starts the provider's server stand-in with the sample data under stubs/provider,
 * then launches the app the way its host runs it (Robolectric, from the launcher activity SplashRTX), logs in
 * through the login page as a user would and prints what the screen shows, or where the app stops. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String USER = "demo@xtreme.tv", PASSWORD = "demo1234";

    @Test
    public void start() throws Exception {
        ProviderServer server = new ProviderServer(new File("stubs/provider/data"));
        // The account expires 30 days from now: 30 × 86 400 000 = 2 592 000 000 ms. That is beyond
        // int range, so the L keeps the product long.
        server.addUser(USER, PASSWORD, 1, System.currentTimeMillis() + 30 * 86400000L);
        // Both URLs are set before the first activity is built, since it reads them at start.
        AppConfig.serverUrl = server.url();
        mConfig.mApiUrl = server.apiUrl();
        System.out.println("provider server: " + server.url() + "  account " + USER + " / " + PASSWORD);

        try {
            Activity activity = Robolectric.buildActivity(SplashRTX.class).setup().get();
            // This follows each started activity until none starts or Spark is reached, running
            // the looper 1.5 s and printing the screen at every step.
            while (true) {
                run(1500);
                show(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || activity instanceof Spark) {
                    break;
                }
                // The next activity is built from the started intent, so it gets that intent's
                // extras.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            if (activity instanceof Spark) {
                Spark spark = (Spark) activity;
                View login = spark.userFragment.getView();
                // The username form is opened first; the fields are filled only after that.
                login.findViewById(R.id.username_login_btn).performClick();
                ((EditText) login.findViewById(R.id.et_username)).setText(USER);
                ((EditText) login.findViewById(R.id.old_password)).setText(PASSWORD);
                System.out.println("\n>> login page: " + USER + " / " + PASSWORD + ", submit");
                login.findViewById(R.id.username_login_submit_btn).performClick();
                // This allows 4 s for the login answer before the result is printed.
                run(4000);
                show(spark);
                // Every pager page is selected in turn and printed after 0.5 s.
                for (int page = 0; page < spark.pagerAdapter.getCount(); page++) {
                    spark.mainViewPager.setCurrentItem(page);
                    run(500);
                    show(spark);
                }
            }
        } catch (RuntimeException e) {
            // Only the top frame is printed, to show where the app stopped; checked exceptions
            // still leave the test.
            System.out.println("\n>> stopped: " + e + "\n   at " + e.getStackTrace()[0]);
        } finally {
            // The server stops even when the run stops early.
            server.stop();
        }
    }

    private static void run(long millis) throws InterruptedException {
        // This advances the main looper in 50 ms steps with 50 ms real sleeps, so posted work and
        // background threads both get time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity) {
        System.out.println("\n== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        if (activity instanceof Spark) {
            Spark spark = (Spark) activity;
            int page = spark.mainViewPager.getCurrentItem();
            System.out.println("page " + page + ": " + spark.pagerAdapter.getItem(page).getClass().getSimpleName());
            // On Spark only the current page's fragment view is printed, not the whole window; it
            // can be null.
            root = spark.pagerAdapter.getItem(page).getView();
        }
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views are skipped together with their children, since isShown is false under a
        // hidden parent.
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
