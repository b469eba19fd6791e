package org.welbenix.android.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welbenix.android.Spark;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {

    private static Intent boot(boolean autoStart) {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.putBooleanPref("SP_IS_AUTO_START", autoStart);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootOpensSparkOnlyWithAutoStartOn() {
        assertNull(boot(false));
        assertEquals(Spark.class.getName(), boot(true).getComponent().getClassName());
    }
}
