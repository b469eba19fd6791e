package app.live.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.Constants;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MenuTestBase {

    @Test
    public void tabGatePagesAndLogout() throws Exception {
        UserFragment user = spark.userFragment;
        // logged in: the live tab opens, and the account page shows the account
        spark.menuRadio.requestFocus();
        idle();
        assertEquals(Constants.PAGE_MENU, spark.mainViewPager.getCurrentItem());
        spark.userRadio.requestFocus();
        idle();
        assertEquals(Constants.PAGE_USER, spark.mainViewPager.getCurrentItem());
        user.loginPager.setCurrentItem(Constants.pageOrder[1]);
        idle();

        // logout: back to the login form, and the tabs send the logged-out user to the account tab
        user.registerFragment.logoutButton.performClick();
        idle();
        assertEquals((int) Constants.pageOrder[0], user.loginPager.getCurrentItem());
        assertEquals(-65535, (int) AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535));
        spark.menuRadio.requestFocus();
        idle();
        assertTrue(spark.userRadio.hasFocus());
        assertEquals(Constants.PAGE_USER, spark.mainViewPager.getCurrentItem());
    }
}
