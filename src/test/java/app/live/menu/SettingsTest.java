package app.live.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.welbenix.android.Spark;

import app.livetv.ChannelManager;
import app.player.Constants;
import app.util.AppUtils;

import com.maxv8.xtreme.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MenuTestBase {

    @Test
    public void rowsSaveWhatTheAppReads() throws Exception {
        loadLive();
        SettingsFragment settings = spark.settingsFragment;
        settings.autoStartBg.performClick();
        assertTrue(AppUtils.getBooleanPref("SP_IS_AUTO_START", false));
        settings.serverBg.performClick();
        assertEquals(1, (int) AppUtils.getIntPref("SERVER", 0));
        settings.playerBg.performClick();
        assertEquals(AppUtils.getIntPref("SP_PLAYER", -1).intValue(), Spark.playerType);

        // the lock password: the old one must be right, the new one 4 characters at least
        settings.changeLockBg.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.old_password)).setText("1234");
        ((EditText) dialog.findViewById(R.id.new_password)).setText("567");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("1234", AppUtils.getStringPref(Constants.passwordKey, ""));
        ((EditText) dialog.findViewById(R.id.new_password)).setText("5678");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("5678", AppUtils.getStringPref(Constants.passwordKey, ""));

        // clear data: the history goes and the live menu shows the rebuilt groups
        android.os.Bundle played = new android.os.Bundle();
        played.putString("type", Constants.ListMode.LIVE.name());
        Spark.historyDao.save(played, 0, 0);
        Object before = ChannelManager.groups;
        settings.clearDataBg.performClick();
        idle();
        assertNotSame(before, ChannelManager.groups);
        assertSame(ChannelManager.groups, spark.channelFragment.groupAdapter.groups);
        assertTrue(Spark.historyDao.getShortHistory().isEmpty());

        settings.aboutUsBg.performClick();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }
}
