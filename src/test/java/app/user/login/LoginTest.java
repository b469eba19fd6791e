package app.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.maxv8.xtreme.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welbenix.android.Spark;

import app.player.AppConfig;
import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void anotherAppLabelDisablesTheSubmitButton() {
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "Other";
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        Button submit = spark.findViewById(R.id.username_login_submit_btn);
        assertFalse(submit.isEnabled());
        assertEquals(LoginFragment.th(), submit.getText().toString());
    }

    @Test
    public void loginSetsTheCrashReportUserId() throws Exception {
        ProviderServer server = new ProviderServer(new File("stubs/provider/data"));
        try {
            server.addUser("alice@xtreme.tv", "secret1", 1, 0);
            AppConfig.serverUrl = server.url();
            Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
            spark.findViewById(R.id.username_login_btn).performClick();
            ((EditText) spark.findViewById(R.id.et_username)).setText("alice@xtreme.tv");
            ((EditText) spark.findViewById(R.id.old_password)).setText("secret1");
            spark.findViewById(R.id.username_login_submit_btn).performClick();
            for (long end = System.currentTimeMillis() + 10000; CrashReport.getUserId() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("alice", CrashReport.getUserId());
            assertEquals("2fcc00e4d9", CrashReport.getAppID());
        } finally {
            server.stop();
        }
    }
}
