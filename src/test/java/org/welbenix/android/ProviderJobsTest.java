package org.welbenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.livetv.AuthManager;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.EpgManager;
import app.livetv.UpdateChecker;
import app.player.AppConfig;
import app.player.Constants;
import app.user.login.LoginFragment;
import app.user.login.LoginSuccessFragment;
import app.util.AppUtils;
import app.util.DeviceId;
import provider.ProviderServer;

// The jobs that talk to the provider's server, through its stand-in (stubs/provider) on a loopback port.
@RunWith(RobolectricTestRunner.class)
public class ProviderJobsTest {
    private static final long DAY = 86400000L;
    private ProviderServer server;

    @Before
    public void startServer() throws Exception {
        server = new ProviderServer(new File("stubs/provider/data"));
        server.addUser("alice@xtreme.tv", "secret1", 1, System.currentTimeMillis() + 30 * DAY + 3600000L);
        server.addUser("oldie@xtreme.tv", "secret2", 1, System.currentTimeMillis() - DAY);
        AppConfig.serverUrl = server.url();
        AppConfig.deviceId = "@xtreme.tv";
        AuthManager.authInfo = null;
        ChannelManager.groups = null;
        ChannelManager2.groupsById = null;
        UpdateChecker.updateInfo = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "|" + ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static Spark start() throws InterruptedException {
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        waitFor(() -> AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535) != -65535);
        shadowOf(Looper.getMainLooper()).idle();
        return spark;
    }

    private static void loginAs(String mode) {
        AppUtils.putIntPref(Constants.KEY_LOGIN_MODE, mode == null ? 0 : 1);
        if (mode != null) {
            AppUtils.putStringPref(Constants.KEY_USERNAME, mode);
            AppUtils.putStringPref(Constants.KEY_PASSWORD, "secret1");
        }
    }

    private static String submit(LoginFragment login, String username, String password) throws InterruptedException {
        AppUtils.removePref(Constants.KEY_LOGIN_RESULT);
        login.errorView.setText("");
        login.usernameInput.setText(username);
        login.passwordInput.setText(password);
        login.submitButton.performClick();
        waitFor(() -> AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535) != -65535);
        shadowOf(Looper.getMainLooper()).idle();
        return login.errorView.getText().toString();
    }

    @Test
    public void usernameLoginShowsTheAccountOrEachError() throws Exception {
        Spark spark = start();
        LoginFragment login = spark.userFragment.loginFragment;
        assertEquals(Constants.PAGE_USER, spark.mainViewPager.getCurrentItem());
        assertEquals("Please enter your login data", login.errorView.getText().toString());
        login.usernameButton.performClick();
        assertEquals(View.VISIBLE, login.usernameLayout.getVisibility());

        login.passwordInput.setText("secret1");
        login.submitButton.performClick();
        assertEquals(LoginFragment.tp(), login.errorView.getText().toString());
        login.usernameInput.setText("al  ");
        login.submitButton.performClick();
        assertEquals("Username must be at least 4 characters", ShadowToast.getTextOfLatestToast());
        assertEquals("Wrong password", submit(login, "alice", "secret9"));
        assertEquals("Account not found", submit(login, "nobody", "secret1"));

        submit(login, "alice", "secret1");
        LoginSuccessFragment account = spark.userFragment.registerFragment;
        waitFor(() -> spark.userFragment.loginPager.getCurrentItem() == 1);
        assertEquals("Xtreme Premium", account.serviceNameView.getText().toString());
        assertEquals("Sample Reseller", account.resellerView.getText().toString());
        assertEquals("alice", account.usernameView.getText().toString());
        assertEquals("Active", account.userStatusView.getText().toString());
        assertFalse(account.expireTimeView.getText().toString().isEmpty());
        assertEquals("Expires in 30 days", account.expireNoticeView.getText().toString());
        assertEquals("+1 555 0100", account.phoneView.getText().toString());
        assertEquals("www.example.com", account.websiteView.getText().toString());

        AuthManager.authInfo = null;
        spark.userFragment.loginPager.setCurrentItem(0);
        submit(login, "oldie", "secret2");
        waitFor(() -> AuthManager.authInfo != null);
        assertEquals(-12, AuthManager.authInfo.code);
        assertEquals(1, spark.userFragment.loginPager.getCurrentItem());
        assertEquals("Expires in 0 hours", account.expireNoticeView.getText().toString());
    }

    @Test
    public void deviceIdLogin() throws Exception {
        Spark spark = start();
        server.addDevice(String.valueOf(DeviceId.id), 1, 0);
        spark.userFragment.loginFragment.deviceIdButton.performClick();
        waitFor(() -> AuthManager.authInfo != null && spark.userFragment.loginPager.getCurrentItem() == 1);
        assertEquals(0, AuthManager.authInfo.code);
        assertEquals("Unlimited", spark.userFragment.registerFragment.expireTimeView.getText().toString());
    }

    @Test
    public void channelListIsGroupedCachedAndReadBackWhenTheServerFails() throws Exception {
        loginAs("alice@xtreme.tv");
        start();
        waitFor(() -> ChannelManager.groups != null && ChannelManager.groups.get(9) != null); // the last channel is grouped
        assertEquals("All A-Z", ChannelManager.groups.get(-3).name);
        assertEquals(3, ChannelManager.groups.get(-3).channnels.size());
        assertEquals(1, ChannelManager.groups.get(-4).channnels.size());
        assertEquals(2, ChannelManager.groups.get(1).channnels.size());
        assertEquals(1, ChannelManager.groups.get(3).channnels.size());
        assertEquals(104, ChannelManager.groups.get(9).channnels.get(0).chid);
        // the cache is written by a background FileWriterThread
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof app.filecache.FileWriterThread));
        assertNotNull(Spark.cache.getAsString("channel"));

        File data = Files.createTempDirectory("provider").toFile();
        for (String name : new String[] {"service.json", "epg.json"}) {
            Files.copy(new File("stubs/provider/data", name).toPath(), new File(data, name).toPath());
        }
        server.setDataDir(data);
        ChannelManager.groups = null;
        new ChannelManager().loadChannels();
        waitFor(() -> ChannelManager.groups != null && ChannelManager.groups.get(9) != null);
        assertEquals(4, ChannelManager.channels.size());
    }

    @Test
    public void epgIsCachedPerDayAndTheLiveMenuShowsTheCurrentProgramme() throws Exception {
        loginAs("alice@xtreme.tv");
        Spark spark = start();
        waitFor(() -> EpgManager.getEpgCache(102) != null && spark.channelFragment.groupList.getAdapter() != null);
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "epg.data").isFile());
        assertEquals(2, EpgManager.getEpgCache(101).size());
        String programme = EpgManager.getCurrentProgram(101);
        assertTrue(programme, programme.endsWith("News") && !programme.startsWith("Tomorrow"));

        ListView groups = spark.channelFragment.groupList;
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            View row = groups.getAdapter().getView(i, null, groups);
            if (Integer.valueOf(-3).equals(row.getTag())) {
                groups.performItemClick(row, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView channels = spark.channelFragment.channelList;
        View row = channels.getAdapter().getView(1, null, channels);
        assertEquals(101, ((org.welbenix.android.beans.ChannelBean) row.getTag()).chid);
        assertEquals(programme, ((TextView) row.findViewById(com.maxv8.xtreme.R.id.program_item)).getText().toString());
    }

    @Test
    public void vodPageShowsCategoriesGroupsAndTitles() throws Exception {
        loginAs("alice@xtreme.tv");
        Spark spark = start();
        waitFor(() -> ChannelManager2.groupsById != null && spark.vodFragment.groupView.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        View page = spark.vodFragment.rootView;
        page.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1920, 1080);
        String texts = texts(page);
        for (String shown : new String[] {"Movies", "Series", "Drama", "Comedy", "The Long Road", "Harbour Town"}) {
            assertTrue(shown + " in " + texts, texts.contains("|" + shown + "|"));
        }
    }

    @Test
    public void messagePopupShowsTheServersMessages() throws Exception {
        loginAs("alice@xtreme.tv");
        start();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Welcome to Xtreme!\nNew films are in the VOD section.",
                ((TextView) popup.findViewById(com.maxv8.xtreme.R.id.message_body)).getText().toString());
    }

    @Test
    public void newerVersionOpensTheUpdateDialogAndDownloadsIt() throws Exception {
        loginAs("alice@xtreme.tv");
        Spark spark = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(2, UpdateChecker.updateInfo.release.versionCode);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.maxv8.xtreme.R.id.negativeButton).performClick();
        waitFor(() -> !dialog.isShowing());
        com.dinuscxj.progressbar.CircleProgressBar progress = dialog.findViewById(com.maxv8.xtreme.R.id.dialog_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(100, progress.getProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        File data = Files.createTempDirectory("provider").toFile();
        Files.write(new File(data, "update.json").toPath(), "{\"release\":{\"versionCode\":1}}".getBytes());
        server.setDataDir(data);
        new UpdateChecker().checkUpdate();
        waitFor(() -> UpdateChecker.updateInfo.release.versionCode == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToTheLoginPage() throws Exception {
        loginAs("alice@xtreme.tv");
        Spark spark = start();
        waitFor(() -> spark.userFragment.loginPager.getCurrentItem() == 1);
        spark.userFragment.registerFragment.logoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AuthManager.authInfo);
        assertEquals(-1, (int) AppUtils.getIntPref(Constants.KEY_LOGIN_MODE, -1));
        assertEquals(0, spark.userFragment.loginPager.getCurrentItem());
        assertEquals(Constants.PAGE_USER, spark.mainViewPager.getCurrentItem());
    }
}
