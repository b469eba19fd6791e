package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.tencent.bugly.crashreport.CrashReport;

import app.live.menu.VodFragment;
import app.livetv.AuthManager;
import app.livetv.ChannelManager;
import app.log.AppLog;
import app.util.AppUtils;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class SparkHandler extends Handler {
    public final Spark spark;

    public SparkHandler(Spark instance, Looper looper) {
        super(looper);
        spark = instance;
    }

    // The decrypted log tag and log texts are computed but not used.
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 7:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC50dn07f3dhYnxrLw==");
                spark.checkNetwork();
                break;
            case 8:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC50dn07f3dhYnxrL21wLXwg");
                Spark.reset(spark);
                Spark.prepare(spark);
                Spark.releaseMemory();
                break;
            case 9:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYSN2fGUwdGBqcXZvLXFx");
                AppUtils.putIntPref(Constants.KEY_LOGIN_MODE, 0);
                if (Spark.getAuthManager(spark) == null) {
                    Spark.setAuthManager(spark, new AuthManager(spark));
                }
                Spark.getAuthManager(spark).authenticate();
                break;
            case 10:
                Spark.overlayHidden = true;
                Spark.getLoadingView(spark).setVisibility(View.VISIBLE);
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudCllemkxeG15enRwKg==");
                spark.mainViewPager.setCurrentItem(Constants.PAGE_USER);
                RadioButton userRadio = spark.userRadio;
                if (userRadio != null) {
                    userRadio.setChecked(true);
                }
                AppLog.builder("JzIvAAxX")
                        .append(XorCipher.decrypt("EBIHEyNLAgRUB1hGTURCVhRnXFMTYVNSUEEYWVxBDl5FTFxB"))
                        .append(Spark.getFragmentHost(spark).loginPager != null)
                        .toString();
                if (Spark.getFragmentHost(spark).loginPager != null) {
                    // -65535 is the default when the state preference is not set
                    if (AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535) == -12) {
                        Spark.getFragmentHost(spark).loginPager.setCurrentItem(1);
                        Spark.getFragmentHost(spark).registerFragment.refreshServiceInfo();
                    } else if (AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535) != 0) {
                        Spark.getFragmentHost(spark).loginPager.setCurrentItem(0);
                        Spark.getFragmentHost(spark).loginFragment.refreshLayout();
                        Spark.getFragmentHost(spark).loginFragment.showLoginResult();
                    }
                }
                break;
            case 11:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYSN2fGUwdGBqcXZvLXFxK3Y6JS0vIA==");
                Spark.reset(spark);
                break;
            case 12:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYSN2fGUwdGBqcXZvLXFxK3Y6JDAz");
                break;
            case 13:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYDNzeH8wbmdmcGF3JX9xPWIkMjE2Kmsn");
                Spark.reset(spark);
                break;
            case 15:
                Spark.overlayHidden = false;
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVufyl2fHg7dX17cA==");
                if (AuthManager.authInfo != null && AuthManager.authInfo.user != null) {
                    String s = AuthManager.authInfo.user.user_name;
                    s = s.indexOf('@') == -1 ? s : s.substring(0, s.indexOf('@'));
                    CrashReport.setUserId(spark.getApplicationContext(), s);
                }
                Spark.refreshUser(spark);
                if (AppConfig.enableReInitService) {
                    spark.initTvService();
                }
                XorCipher.decrypt("JzIvAAxX");
                ("" + AppConfig.enableStats + " " + (Spark.getFragmentHost(spark).loginPager != null)).toString();
                if (AppConfig.enableStats) {
                    Spark.getLoadingView(spark).setVisibility(View.VISIBLE);
                    spark.mainViewPager.setCurrentItem(Constants.PAGE_USER);
                    if (Spark.getFragmentHost(spark).loginPager != null) {
                        XorCipher.decrypt("JzIvAAxX");
                        XorCipher.decrypt("EBIHEzNQBhRpA1FXER9CVhJyQEQWVFxBfEdcCRphMXc3PiQzJH4uJnc2aX4sdnh9OWNwZTF9Zhw=");
                        Spark.getFragmentHost(spark).loginPager.setCurrentItem(1);
                        Spark.getFragmentHost(spark).registerFragment.refreshServiceInfo();
                    }
                }
                if (AuthManager.authInfo != null && AuthManager.authInfo.service != null) {
                    if (!AuthManager.authInfo.service.enabledLive) {
                        spark.menuRadio.setVisibility(View.GONE);
                    }
                    if (!AuthManager.authInfo.service.enabledVoD) {
                        spark.vodRadio.setVisibility(View.GONE);
                    }
                    if (AppConfig.disableHistory)
                        spark.historyRadio.setVisibility(View.GONE);
                }
                Spark.getOverlayView(spark).setVisibility(View.VISIBLE);
                Spark.showMainMenu(spark);
                break;
            case 18:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC5we3ghfW1ycGc=");
                Spark.showMainMenu(spark);
                break;
            case 19:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZSl1anUscHx7cH9mI3dg");
                if (AppConfig.enableReInitService && AuthManager.authInfo != null && AuthManager.authInfo.service != null && AuthManager.authInfo.service.enabledVoD) {
                    Spark.playVod(spark);
                } else if (!Spark.manualMode) {
                    Spark.startLive(spark);
                }
                break;
            case 20:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC5we3ghfW1xen18");
                Spark.manualMode = false;
                Spark.refreshChannel(spark);
                Spark.mHandler.sendEmptyMessageDelayed(19, 2000L);
                Spark.releaseMemory();
                break;
            case 21:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC5we3ghfW1wZ2E=");
                spark.showToast(XorCipher.decrypt("IgQWQQZRAg1XB1oSD1hCR0ZUR0QLQxM="), 0);
                break;
            case 22:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZSl1anUscHx7cH9mIH16Jw==");
                Spark.releaseMemory();
                spark.vodFragment.refreshAdapters();
                VodFragment.focusState = Constants.FocusArea.DEFAULT;
                Spark.startLive(spark);
                break;
            case 30:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudjZ2anIrf3c=");
                Spark.releaseMemory();
                Spark.getLoadingView(spark).setVisibility(View.VISIBLE);
                spark.channelFragment.populateGroups();
                if (!Spark.overlayHidden) {
                    Spark.mHandler.sendEmptyMessageDelayed(110, 500L);
                }
                break;
            case 32:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudjZ2amQhdndh");
                Spark.manualMode = true;
                Spark.refreshChannel(spark);
                break;
            case 50:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVufiNiZncjdG1xen18");
                Spark.onBufferStart(spark);
                break;
            case 60:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZjZ1dGIhbnZ6e3Y=");
                Spark.onStart(spark);
                if (Spark.getFragmentHost(spark).registerFragment != null) {
                    Spark.getFragmentHost(spark).registerFragment.updateLogoutVisibility(true);
                }
                break;
            case 61:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZjZ1dGIhbndnZw==");
                if (Spark.getFragmentHost(spark).registerFragment != null) {
                    Spark.getFragmentHost(spark).registerFragment.updateLogoutVisibility(true);
                }
                break;
            case 71:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZjZ1dGIhbnZ6Yn11K3NwPWAkNSc=");
                int p = msg.arg1;
            case 72:
                Spark.getProcessBar(spark).setProgress(Spark.getBufferPercent(spark));
                Spark.getProcessText(spark).setText(Spark.getBufferPercent(spark) + XorCipher.decrypt("SlBSUQ=="));
                Spark.setDownloadRate(spark, AppUtils.formatBytes(Spark.getBytesRead(spark)));
                break;
            case 75:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYSN9encgbmFsZmd8KW12O20wMicz");
                Spark.showLoading(spark);
                Spark.setPlaying(spark, true);
                Spark.overlayHidden = false;
                spark.checkNetwork();
                break;
            case 80:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYypwbGkyeHZweg==");
                Spark.restoreState(spark, msg.getData());
                break;
            case 81:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYCNlamAtdXd6amN4MHprNn06MS4gPHwx");
                Spark.showDownloadRate(spark, msg.getData().getString(XorCipher.decrypt("EwgGBAppAhdR")));
                XorCipher.decrypt("JzIvAAxX");
                String rateText = XorCipher.decrypt("BhQQEwBXFzVQBlNdM1BFW1w=") + Spark.getRetryCount(spark);
                Spark.showSeekOverlay(spark, Spark.getRetryCount(spark));
                break;
            case 83:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYDJ+ZWk0cH5scGE=");
                Spark.showLoading(spark);
                if (Spark.overlayHidden) {
                    Spark.setPlaying(spark, true);
                }
                break;
            case 84:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYSNiYHshbmJ0eWp8Ng==");
                Spark.scheduleTimeout(spark, System.currentTimeMillis() + 4000L);
                Spark.retry(spark);
                break;
            case 93:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYCN0fmIrbnZweWd4");
                if (Spark.playerType == 0) {
                    int target = Spark.videoView.getCurrentPosition() + msg.arg1 * 1000;
                    if (target < 0) {
                        target = 0;
                    }
                    Spark.videoView.seekTo(target);
                } else {
                    long target = Spark.exoPlayer.getCurrentPosition() + msg.arg1 * 1000;
                    if (target < 0) {
                        target = 0;
                    }
                    Spark.exoPlayer.seekTo(target);
                }
                Spark.showSeekOverlay(spark, 0);
                break;
            case 94:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSd1cHkxZW18e3V2");
                Spark.checkUpdate(spark);
                break;
            case 96:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuey91cGk0Y312cGBqO3B1MA==");
                spark.hideProcessBar();
                break;
            case 97:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYypwbHM2bmFhdGdsN213KnMrJicl");
                break;
            case 98:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYypwbHM2bnF6eGN1IWZ9LXw=");
                break;
            case 99:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYC5+YmkhY2B6Zw==");
                Spark.setPlaybackSpeed(spark, msg.arg1);
                break;
            case 100:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuey91cGkpdHxg");
                Spark.setPlaying(spark, false);
                break;
            case 101:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYC5+YmkpdHxg");
                Spark.setPlaying(spark, true);
                break;
            case 105:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7Z31xanFsMGZ7LA==");
                spark.vodRadio.requestFocus();
                spark.vodRadio.setChecked(true);
                break;
            case 106:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7cGJlZmx7MWZgLXw=");
                spark.appsRadio.requestFocus();
                spark.appsRadio.setChecked(true);
                break;
            case 107:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7Ynd0Z3BxO3dg");
                if (spark.vodFragment.groupView != null && VodFragment.searching)
                    spark.vodFragment.searchEditText.requestFocusFromTouch();
                break;
            case 108:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7Ynd0Z3BxO3BgLA==");
                ImageButton searchButton = spark.vodFragment.searchButton;
                if (searchButton != null)
                    searchButton.requestFocusFromTouch();
                break;
            case 110:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7dXdzdGZ1MG15J3ww");
                Spark.overlayHidden = true;
                Spark.getOverlayView(spark).setVisibility(View.GONE);
                Spark.resetOverlay(spark);
                break;
            case 111:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7fXtjcGx7MWZgLXw=");
                spark.menuRadio.requestFocus();
                spark.menuRadio.setChecked(true);
                break;
            case 112:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVudSlyYGU7eXtmYXxrPW12N2YxLiw=");
                spark.historyRadio.requestFocus();
                spark.historyRadio.setChecked(true);
                break;
            case 201:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucC50dn07YX50bHZr");
                Spark.pausePlayback(spark);
                break;
            case 202:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZyluZXolaG1mfHdmJ3p1LHwgLQ==");
                XorCipher.decrypt("JzIvAAxX");
                String kn = XorCipher.decrypt("EQ5CEQlYGkNKC1II") + spark.numberInput;
                if (ChannelManager.channelsBySid != null) {
                    ChannelBean c = ChannelManager.channelsBySid.get(spark.numberInput);
                    if (c != null) {
                        AppLog.builder("JzIvAAxX").append(XorCipher.decrypt("FggGWw=="))
                                .append(spark.numberInput)
                                .append(XorCipher.decrypt("RUxPX0VfDBZXBhZRC1BfXQNdDw=="))
                                .append(c.getChid()).toString();
                        spark.channelFragment.playChannel(c);
                    }
                    spark.numberInput = 0;
                }
                break;
            case 250:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuZylwZmI7fHdmZnJ+IQ==");
                if (msg.getData() != null && !msg.getData().getString(XorCipher.decrypt("EQQaFQ==")).equals("")) {
                    spark.showToast(msg.getData().getString(XorCipher.decrypt("EQQaFQ==")), msg.arg2);
                }
                break;
            case 260:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVucCp0dGQ7ZlNcQVpXA3VbFl0/BBAONVYQCk0LWVw=");
                Spark.setMenuEnabled(spark, false);
                break;
            case 270:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuYDF4YXUsbmFgd2dwMH5x");
                spark.processData(msg.getData());
                break;
            case 271:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVuey91cGk3ZHBhfGd1IQ==");
                Spark.startBootTimer(spark);
                break;
            case 651:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ2B3LWVufiNiZncjdG1wZ2E=");
                Spark.onBufferStart(spark);
                break;
            case 1000:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZMWJ9M25hfydocGQ7fnxqcGtpLWBx");
                Spark.toggleMainUi(spark);
                break;
            case 9990:
                Spark.refreshState(spark);
                break;
            case 9999:
                XorCipher.decrypt("JzIvAAxX");
                XorCipher.decrypt("KAQREgReBlkZJ257N25iajVlcHs=");
                Spark.pickSubtitleUrl(spark);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
