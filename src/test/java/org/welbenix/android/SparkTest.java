package org.welbenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.live.menu.AppsFragment;
import app.live.menu.HistoryFragment;
import app.live.menu.LiveMenuFragment;
import app.live.menu.SettingsFragment;
import app.live.menu.UserFragment;
import app.live.menu.VodFragment;
import app.player.Constants;

@RunWith(RobolectricTestRunner.class)
public class SparkTest {

    private Spark start() {
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return spark;
    }

    @Test
    public void opensWithItsSixTabsAndPagesOnTheAccountPageWhenLoggedOut() {
        Spark spark = start();
        assertEquals(6, spark.pagerAdapter.getCount());
        assertTrue(spark.pagerAdapter.getItem(Constants.PAGE_MENU) instanceof LiveMenuFragment);
        assertTrue(spark.pagerAdapter.getItem(Constants.PAGE_VOD) instanceof VodFragment);
        assertTrue(spark.pagerAdapter.getItem(Constants.PAGE_HISTORY) instanceof HistoryFragment);
        assertTrue(spark.pagerAdapter.getItem(Constants.appsPage) instanceof AppsFragment);
        assertTrue(spark.pagerAdapter.getItem(Constants.PAGE_USER) instanceof UserFragment);
        assertTrue(spark.pagerAdapter.getItem(Constants.settingsPage) instanceof SettingsFragment);
        // the start-up chain found no saved login: back to the login page (10)
        assertEquals(Constants.PAGE_USER, spark.mainViewPager.getCurrentItem());
        assertTrue(spark.userRadio.isChecked());
    }

    @Test
    public void hideAndShowMenuMessagesReachTheMenu() {
        Spark spark = start();
        Spark.mHandler.sendEmptyMessage(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Spark.menuShowing);
        assertEquals(View.GONE, spark.mainMenu.getVisibility());

        Spark.mHandler.sendEmptyMessage(101);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Spark.menuShowing);
        assertEquals(View.VISIBLE, spark.mainMenu.getVisibility());
    }
}
