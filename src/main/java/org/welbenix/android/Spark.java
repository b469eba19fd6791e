package org.welbenix.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.MimeTypes;
import com.maxv8.xtreme.R;
import com.tvbus.engine.TVCore;

import app.dialog.MessagePopup;
import app.filecache.FileCache;
import app.live.menu.AppsFragment;
import app.live.menu.HistoryFragment;
import app.live.menu.LiveMenuFragment;
import app.live.menu.SettingsFragment;
import app.live.menu.UserFragment;
import app.live.menu.VodFragment;
import app.livetv.AuthManager;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.EpgManager;
import app.livetv.HistoryCache;
import app.livetv.UpdateChecker;
import app.player.AppConfig;
import app.player.AppInfo;
import app.player.CompletionListener;
import app.player.Constants;
import app.player.DismissClickListener;
import app.player.ErrorListener;
import app.player.FinishClickListener;
import app.player.FocusAppsListener;
import app.player.FocusSettingsListener;
import app.player.HeartbeatTask;
import app.player.HistoryTabFocusListener;
import app.player.InfoListener;
import app.player.MenuFocusListener;
import app.player.OpenIntentClickListener;
import app.player.PlaybackStartListener;
import app.player.PlayerEventListener;
import app.player.PreparedListener;
import app.player.RetryClickListener;
import app.player.SparkHandler;
import app.player.StatsUpdater;
import app.player.TvEventListener;
import app.player.Tvcar;
import app.player.UserTabFocusListener;
import app.player.VodTabFocusListener;
import app.player.XorCipher;
import app.ui.adapter.FragmentTabAdapter;
import app.ui.adapter.SubtitleAdapter;
import app.util.AppUtils;

import io.binstream.libtvcar.Libtvcar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.HistoryBean;
import org.welbenix.android.view.MyRadioButton;
import org.welbenix.android.view.MyViewPager;

// The main screen: the tab bar and its pages over the players; SparkHandler drives it (start-up chain, playback).
public class Spark extends AppCompatActivity {
    public static SparkHandler mHandler;
    public static FileCache cache;
    public static HistoryCache historyDao;
    public static TVCore tvCore;
    public static DisplayMetrics displayMetrics;
    public static VideoView videoView;
    public static SurfaceView surfaceView;
    public static ExoPlayer exoPlayer;
    public static int playerType;
    public static boolean overlayHidden;
    public static boolean manualMode;
    public static boolean playbackEnded;
    public static boolean menuReady;
    public static boolean menuLoaded;
    /** The menu is shown over the player. */
    public static boolean menuShowing = true;
    /** Restricted (adult) groups and channels are unlocked. */
    public static boolean restrictedUnlocked;
    public static boolean touchMode;
    public static boolean CHECK_UPDATE;
    public static long playStartTime;
    public static long startupDelay;
    public static long firstPacketStat;
    public static long secondPacketStat;
    public static long thirdPacketStat;
    public static long packetCount;
    public static int packetDetail;
    public static int groupType;
    public static int subtitleIndex;
    public static String primaryPlayUrl;
    public static String secondaryPlayUrl;
    public static String endpoint = "";
    public static String endpointName = "";

    public MyRadioButton menuRadio, vodRadio, historyRadio, appsRadio, userRadio, settingRadio;
    public MyViewPager mainViewPager;
    public FragmentTabAdapter pagerAdapter;
    public LiveMenuFragment channelFragment;
    public VodFragment vodFragment;
    public HistoryFragment historyPage;
    public UserFragment userFragment;
    public SettingsFragment settingsFragment;
    public SubtitleAdapter subtitleAdapter;
    public int numberInput;
    public int currentPosition;
    public int duration;
    public int savedPosition;

    public AuthManager authManager;
    public FrameLayout rootLayout;
    public View loadingView, overlayView, mainMenu, processLayout, seekLayout;
    public TextView statusView, receiveRateView, sendRateView, trafficView, packetStatsView, packetCountView,
            connectionStatsView, uptimeView, endpointView, infoBanner, processText, downloadRateView, positionText,
            durationText;
    public ProgressBar processBar;
    public SeekBar seekBar;
    public RecyclerView subtitleList;
    public Constants.ListMode listMode = Constants.ListMode.LIVE;
    public Bundle playRequest;
    public String playUrl;
    public String currentVideoPath;
    public List<ChannelBean.SourcesBean.SubtitlesBean> subtitles = new ArrayList<>();
    public long lastActiveTime, checkTime, receiveRate, sendRate, downloadTotal, uploadTotal;
    public int bufferPercent;
    public int[] connectionStats = new int[4];
    public String status = "";
    public boolean waitingGotoZeroPosition;
    public Timer heartbeat = new Timer(true);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spark);
        mHandler = new SparkHandler(this, Looper.getMainLooper());
        displayMetrics = getResources().getDisplayMetrics();
        new AppInfo(this);
        cache = FileCache.get(this);
        historyDao = new HistoryCache(this);

        rootLayout = findViewById(R.id.spark_root);
        loadingView = findViewById(R.id.loading);
        overlayView = findViewById(R.id.overlay);
        mainMenu = findViewById(R.id.main_menu);
        processLayout = findViewById(R.id.process_layout);
        seekLayout = findViewById(R.id.seek_layout);
        statusView = findViewById(R.id.status_text);
        receiveRateView = findViewById(R.id.receive_rate_text);
        sendRateView = findViewById(R.id.send_rate_text);
        trafficView = findViewById(R.id.traffic_text);
        packetStatsView = findViewById(R.id.packet_stats_text);
        packetCountView = findViewById(R.id.packet_count_text);
        connectionStatsView = findViewById(R.id.connection_stats_text);
        uptimeView = findViewById(R.id.uptime_text);
        endpointView = findViewById(R.id.endpoint_text);
        infoBanner = findViewById(R.id.info_banner);
        processBar = findViewById(R.id.process_bar);
        processText = findViewById(R.id.process_text);
        downloadRateView = findViewById(R.id.download_rate_text);
        positionText = findViewById(R.id.position_text);
        durationText = findViewById(R.id.duration_text);
        seekBar = findViewById(R.id.seek_bar);
        subtitleList = findViewById(R.id.subtitle_list);

        videoView = findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new PreparedListener(this));
        videoView.setOnInfoListener(new InfoListener(this));
        videoView.setOnErrorListener(new ErrorListener(this));
        videoView.setOnCompletionListener(new CompletionListener(this));
        surfaceView = findViewById(R.id.exo_surface);
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.setVideoSurfaceView(surfaceView);
        exoPlayer.addListener(new PlayerEventListener(this));
        exoPlayer.addListener(new PlaybackStartListener(this));
        applyPlayerMode();
        tvCore = new TVCore();
        tvCore.setTVListener(new TvEventListener(this));
        EventBus.getDefault().register(this);
        Tvcar.start2();
        final HeartbeatTask heartbeatTask = new HeartbeatTask(this);
        // the players are read on the main thread
        heartbeat.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(heartbeatTask);
            }
        }, 10000, 10000);

        subtitleAdapter = new SubtitleAdapter(subtitles, this);
        subtitleList.setLayoutManager(new LinearLayoutManager(this));
        subtitleList.setAdapter(subtitleAdapter);

        List<Fragment> fragments = Arrays.asList(channelFragment = new LiveMenuFragment(), vodFragment = new VodFragment(),
                historyPage = new HistoryFragment(), new AppsFragment(), userFragment = new UserFragment(),
                settingsFragment = new SettingsFragment());
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        mainViewPager = findViewById(R.id.main_pager);
        mainViewPager.setAdapter(pagerAdapter);
        mainViewPager.setOffscreenPageLimit(fragments.size());

        menuRadio = findViewById(R.id.menu_radio);
        vodRadio = findViewById(R.id.vod_radio);
        historyRadio = findViewById(R.id.history_radio);
        appsRadio = findViewById(R.id.apps_radio);
        userRadio = findViewById(R.id.user_radio);
        settingRadio = findViewById(R.id.setting_radio);
        menuRadio.setOnFocusChangeListener(new MenuFocusListener(this));
        vodRadio.setOnFocusChangeListener(new VodTabFocusListener(this));
        historyRadio.setOnFocusChangeListener(new HistoryTabFocusListener(this));
        appsRadio.setOnFocusChangeListener(new FocusAppsListener(this));
        userRadio.setOnFocusChangeListener(new UserTabFocusListener(this));
        settingRadio.setOnFocusChangeListener(new FocusSettingsListener(this));

        mHandler.sendEmptyMessage(7);
    }

    @Override
    public void onDestroy() {
        heartbeat.cancel();
        EventBus.getDefault().unregister(this);
        exoPlayer.release();
        tvCore.quit();
        Libtvcar.quit();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            numberInput = numberInput * 10 + keyCode - KeyEvent.KEYCODE_0;
            mHandler.removeMessages(202);
            mHandler.sendEmptyMessageDelayed(202, 2000);
            return true;
        }
        if (!menuShowing && (listMode == Constants.ListMode.VOD || listMode == Constants.ListMode.VOD_LIST)
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            mHandler.obtainMessage(93, keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 10 : -10, 0).sendToTarget();
            return true;
        }
        if (!subtitles.isEmpty() && (keyCode == KeyEvent.KEYCODE_CAPTIONS || keyCode == KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK)) {
            subtitleList.setVisibility(View.VISIBLE);
            subtitleList.requestFocus();
            mHandler.removeMessages(271);
            mHandler.sendEmptyMessageDelayed(271, 5000);
            return true;
        }
        if (!menuShowing && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK)) {
            mHandler.sendEmptyMessage(101);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(Tvcar.PreparedEvent event) {
        if (event.code == 0) {
            Message msg = mHandler.obtainMessage(81);
            msg.getData().putString(XorCipher.decrypt("EwgGBAppAhdR"), event.message);
            mHandler.sendMessage(msg);
        } else {
            mHandler.obtainMessage(99, event.code, 0).sendToTarget();
        }
    }

    @Subscribe
    public void onEvent(Tvcar.InfoEvent event) {
        receiveRate = event.value;
        mHandler.sendEmptyMessage(72);
        mHandler.sendEmptyMessage(201);
    }

    public static boolean isPlaying() {
        if (playerType == 0) {
            return videoView.isPlaying();
        }
        return exoPlayer.getPlayWhenReady() && exoPlayer.getPlaybackState() == Player.STATE_READY;
    }

    public static void showToast(String text, int duration) {
        ToastCompat.makeText(SpkApplication.getContext(), text, duration).show();
    }

    public static void showToast(int resId) {
        showToast(SpkApplication.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void applyPlayerMode() {
        playerType = AppUtils.getIntPref(XorCipher.decrypt("NjE9MSl4OiZr"), AppConfig.level);
        videoView.setVisibility(playerType == 0 ? View.VISIBLE : View.GONE);
        surfaceView.setVisibility(playerType == 0 ? View.GONE : View.VISIBLE);
    }

    public void checkNetwork() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            mHandler.sendEmptyMessage(8);
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.network_error)
                .setPositiveButton(R.string.network_settings, new OpenIntentClickListener(this))
                .setNegativeButton(R.string.close, new FinishClickListener(this, true)).show();
    }

    public void initTvService() {
        tvCore.init(this);
    }

    public static void reset(Spark spark) {
        spark.authManager = new AuthManager(spark);
        spark.authManager.authenticate();
    }

    public static void prepare(Spark spark) {
        spark.initTvService();
    }

    public static void releaseMemory() {
        System.gc();
    }

    public static AuthManager getAuthManager(Spark spark) {
        return spark.authManager;
    }

    public static void setAuthManager(Spark spark, AuthManager authManager) {
        spark.authManager = authManager;
    }

    public static View getLoadingView(Spark spark) {
        return spark.loadingView;
    }

    public static View getOverlayView(Spark spark) {
        return spark.overlayView;
    }

    public static UserFragment getFragmentHost(Spark spark) {
        return spark.userFragment;
    }

    public static void refreshUser(Spark spark) {
        spark.menuRadio.setVisibility(View.VISIBLE);
        spark.vodRadio.setVisibility(View.VISIBLE);
        spark.historyRadio.setVisibility(View.VISIBLE);
    }

    public static void showMainMenu(Spark spark) {
        new ChannelManager().loadChannels();
    }

    public static void refreshChannel(Spark spark) {
        new EpgManager().loadEpg();
        mHandler.removeMessages(32);
        mHandler.sendEmptyMessageDelayed(32, AppConfig.epgTimeoutMs);
    }

    public static void playVod(Spark spark) {
        new ChannelManager2().loadChannels();
    }

    public static void startLive(Spark spark) {
        new app.livetv.MessagePopup(spark.rootLayout).loadMessages(spark);
    }

    public static void resetOverlay(Spark spark) {
        spark.menuRadio.requestFocus();
        spark.menuRadio.setChecked(true);
    }

    public static void onBufferStart(Spark spark) {
        new UpdateChecker().checkUpdate();
    }

    public static void onStart(Spark spark) {
        if (UpdateChecker.updateInfo.release.versionCode > AppInfo.versionCode) {
            spark.settingsFragment.showUpdateDialog();
        } else if (CHECK_UPDATE) {
            showToast(R.string.latest_version);
        }
        CHECK_UPDATE = false;
    }

    public static void refreshState(Spark spark) {
        menuReady = false;
        menuLoaded = false;
        spark.userRadio.requestFocus();
    }

    public static void loadMenu(Spark spark) {
        menuLoaded = true;
        spark.vodFragment.refreshAdapters();
        spark.historyPage.refreshAdapters();
    }

    public static void setPlaying(Spark spark, boolean show) {
        menuShowing = show;
        spark.mainMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            spark.mainViewPager.requestFocus();
        }
    }

    public static void restoreState(Spark spark, Bundle data) {
        if (AuthManager.authInfo != null && AuthManager.authInfo.user != null && AuthManager.authInfo.user.EndTime > 0
                && AuthManager.authInfo.user.EndTime < System.currentTimeMillis() + AppUtils.lastTimestamp) {
            mHandler.sendEmptyMessage(1000);
            return;
        }
        showLoading(spark);
        spark.playRequest = data;
        spark.playUrl = data.getString(XorCipher.decrypt("EBMO"));
        spark.listMode = Constants.ListMode.valueOf(data.getString(XorCipher.decrypt("ERgSBA==")));
        spark.subtitles.clear();
        addSourceSubtitles(spark, data);
        refreshSubtitles(spark);
        playbackEnded = false;
        playStartTime = System.currentTimeMillis();
        // resume where the history left it; the request goes first in the history
        HistoryBean history = HistoryCache.findHistory(data.getInt(XorCipher.decrypt("BgkLBQ==")), data.getString(XorCipher.decrypt("FhQAKAE=")));
        spark.currentPosition = spark.savedPosition = history != null ? history.lastPosition : 0;
        spark.saveHistory();
        setPlaying(spark, false);
        spark.infoBanner.setText(data.getString(XorCipher.decrypt("CwAPBA==")));
        spark.infoBanner.setVisibility(View.VISIBLE);
        mHandler.removeMessages(94);
        mHandler.sendEmptyMessageDelayed(94, 5000);
        if (spark.playUrl.startsWith(XorCipher.decrypt("ERcBABcDTEw="))) {
            Libtvcar.start(spark.playUrl);
        } else if (spark.playUrl.startsWith(XorCipher.decrypt("DRUWEQ=="))) {
            Message msg = mHandler.obtainMessage(81);
            msg.getData().putString(XorCipher.decrypt("EwgGBAppAhdR"), spark.playUrl);
            mHandler.sendMessage(msg);
        } else {
            tvCore.start(spark.playUrl);
        }
    }

    // the source's own subtitles: a VOD episode's by its id, a channel's first source's
    public static void addSourceSubtitles(Spark spark, Bundle data) {
        boolean vod = spark.listMode == Constants.ListMode.VOD || spark.listMode == Constants.ListMode.VOD_LIST;
        HashMap<Integer, ChannelBean> channels = vod ? ChannelManager2.channelsById : ChannelManager.channelsById;
        ChannelBean channel = channels == null ? null : channels.get(data.getInt(XorCipher.decrypt("BgkLBQ==")));
        for (ChannelBean.SourcesBean source : channel == null ? new ArrayList<ChannelBean.SourcesBean>() : channel.getSources()) {
            if (!vod || String.valueOf(source.getId()).equals(data.getString(XorCipher.decrypt("FhQAKAE=")))) {
                if (source.getSubtitles() != null) {
                    spark.subtitles.addAll(source.getSubtitles());
                }
                break;
            }
        }
    }

    public static void showLoading(Spark spark) {
        spark.currentVideoPath = null;
        videoView.stopPlayback();
        exoPlayer.stop();
        tvCore.stop();
        Libtvcar.stop();
        spark.loadingView.setVisibility(View.VISIBLE);
    }

    public static void showDownloadRate(Spark spark, String path) {
        spark.currentVideoPath = path;
    }

    public static String getRetryCount(Spark spark) {
        return spark.currentVideoPath;
    }

    public static void showSeekOverlay(Spark spark, String path) {
        spark.loadingView.setVisibility(View.VISIBLE);
        if (playerType == 0) {
            videoView.setVideoPath(path);
            if (spark.savedPosition > 0) {
                videoView.seekTo(spark.savedPosition);
            }
        } else {
            // the source's subtitle files go with the stream, for processData to choose
            List<MediaItem.SubtitleConfiguration> files = new ArrayList<>();
            for (ChannelBean.SourcesBean.SubtitlesBean subtitle : spark.subtitles) {
                if (subtitle.getUrl() != null && !subtitle.getUrl().isEmpty()) {
                    files.add(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.getUrl()))
                            .setMimeType(subtitle.getUrl().endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage(subtitle.getCode()).build());
                }
            }
            exoPlayer.setMediaItem(new MediaItem.Builder().setUri(path).setSubtitleConfigurations(files).build(), spark.savedPosition);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public static void showSeekOverlay(Spark spark, int delayMs) {
        spark.showProcessBar(delayMs);
    }

    public void showProcessBar(int delayMs) {
        processLayout.setVisibility(View.VISIBLE);
        seekLayout.setVisibility(listMode == Constants.ListMode.VOD || listMode == Constants.ListMode.VOD_LIST ? View.VISIBLE : View.GONE);
        mHandler.removeMessages(96);
        if (delayMs > 0) {
            mHandler.sendEmptyMessageDelayed(96, delayMs);
        }
    }

    public void hideProcessBar() {
        processLayout.setVisibility(View.GONE);
    }

    public static void checkUpdate(Spark spark) {
        spark.infoBanner.setVisibility(View.GONE);
    }

    public static void setPlaybackSpeed(Spark spark, int code) {
        new AlertDialog.Builder(spark).setMessage(String.format(spark.getString(R.string.play_error), code))
                .setPositiveButton(R.string.retry, new RetryClickListener(spark))
                .setNegativeButton(R.string.close, new DismissClickListener(spark)).show();
    }

    public static void pausePlayback(Spark spark) {
        spark.loadingView.setVisibility(isPlaying() ? View.GONE : View.VISIBLE);
    }

    public static void prepareRetry(Spark spark) {
        playbackEnded = false;
    }

    public static void reloadPlayback(Spark spark, boolean showLoading) {
        if (!playbackEnded && spark.playRequest != null) {
            restoreState(spark, spark.playRequest);
        } else {
            setPlaying(spark, true);
        }
        if (showLoading) {
            spark.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isSuspended(Spark spark) {
        return spark.currentVideoPath == null;
    }

    public static void scheduleTimeout(Spark spark, long time) {
        spark.checkTime = time;
    }

    public static void retry(Spark spark) {
        if (spark.currentVideoPath != null) {
            showSeekOverlay(spark, spark.currentVideoPath);
        }
    }

    public static void setLastActiveTime(Spark spark, long time) {
        spark.lastActiveTime = time;
    }

    public static Constants.ListMode getListMode(Spark spark) {
        return spark.listMode;
    }

    public static String getPlayUrl(Spark spark) {
        return spark.playUrl;
    }

    public static List<ChannelBean.SourcesBean.SubtitlesBean> getSubtitles(Spark spark) {
        return spark.subtitles;
    }

    public static void setSubtitles(Spark spark, List<ChannelBean.SourcesBean.SubtitlesBean> subtitles) {
        spark.subtitles = subtitles;
    }

    public static void refreshSubtitles(Spark spark) {
        spark.subtitleAdapter.subtitles = spark.subtitles;
    }

    public void processData(Bundle data) {
        TrackSelectionParameters.Builder builder = exoPlayer.getTrackSelectionParameters().buildUpon();
        if (XorCipher.decrypt("BBQGCAo=").equals(data.getString(XorCipher.decrypt("ERgSBA==")))) {
            builder.setPreferredAudioLanguage(data.getString(XorCipher.decrypt("Bg4GBA==")));
        } else {
            builder.setPreferredTextLanguage(data.getString(XorCipher.decrypt("Bg4GBA==")));
        }
        exoPlayer.setTrackSelectionParameters(builder.build());
    }

    public static void startBootTimer(Spark spark) {
        spark.subtitleList.setVisibility(View.GONE);
    }

    public static void setMenuEnabled(Spark spark, boolean waiting) {
        spark.waitingGotoZeroPosition = waiting;
    }

    public static void toggleMainUi(Spark spark) {
        showLoading(spark);
        new MessagePopup(spark, "", spark.getString(R.string.disabled_or_expired_err))
                .showAtLocation(spark.rootLayout, Gravity.CENTER, 0, 0);
    }

    public static void pickSubtitleUrl(Spark spark) {
        spark.finish();
    }

    public void saveHistory() {
        historyDao.save(playRequest, currentPosition, duration);
    }

    public static boolean handleTvEvent(Spark spark, String key, String json) {
        JSONObject o = JSON.parseObject(json);
        spark.status = key;
        if (key.equals(XorCipher.decrypt("Cg8yEwBJAhFcBg=="))) {
            primaryPlayUrl = o.getString(XorCipher.decrypt("DQ0R"));
            secondaryPlayUrl = o.containsKey(XorCipher.decrypt("DRUWEQ==")) ? o.getString(XorCipher.decrypt("DRUWEQ==")) : primaryPlayUrl;
            if (o.getIntValue(XorCipher.decrypt("ABMQDwo=")) != 0) {
                mHandler.obtainMessage(99, o.getIntValue(XorCipher.decrypt("ABMQDwo=")), 0).sendToTarget();
            }
        } else if (key.equals(XorCipher.decrypt("Cg8rDwNW"))) {
            spark.bufferPercent = o.getIntValue(XorCipher.decrypt("BxQEBwBL"));
            spark.receiveRate = o.getLongValue(XorCipher.decrypt("AQ4VDwlWAgdmEFdGBg=="));
            spark.sendRate = o.getLongValue(XorCipher.decrypt("EBEODgRdPBFYFlM="));
            spark.downloadTotal = o.getLongValue(XorCipher.decrypt("AQ4VDwlWAgdmFllGAl0="));
            spark.uploadTotal = o.getLongValue(XorCipher.decrypt("EBEODgRdPBdWFlde"));
        }
        return o.getIntValue(XorCipher.decrypt("ABMQDwo=")) == 0;
    }

    public static void refreshEngineState(Spark spark) {
        spark.runOnUiThread(new StatsUpdater(spark));
    }

    public static void onStreamPrepared(Spark spark) {
        playStartTime = System.currentTimeMillis();
    }

    public static TextView getStatusView(Spark spark) {
        return spark.statusView;
    }

    public static String getStatus(Spark spark) {
        return spark.status;
    }

    public static long getReceiveRate(Spark spark) {
        return spark.receiveRate;
    }

    public static long getSendRate(Spark spark) {
        return spark.sendRate;
    }

    public static int getFirstConnectionStat(Spark spark) {
        return spark.connectionStats[0];
    }

    public static int getSecondConnectionStat(Spark spark) {
        return spark.connectionStats[1];
    }

    public static int getThirdConnectionStat(Spark spark) {
        return spark.connectionStats[2];
    }

    public static int getFourthConnectionStat(Spark spark) {
        return spark.connectionStats[3];
    }

    public static long getFirstTrafficValue(Spark spark) {
        return spark.downloadTotal / 1024 / 1024;
    }

    public static long getSecondTrafficValue(Spark spark) {
        return spark.uploadTotal / 1024 / 1024;
    }

    public static String getEndpointState(Spark spark) {
        return endpoint;
    }

    public static TextView getPacketStatsView(Spark spark) {
        return spark.packetStatsView;
    }

    public static TextView getReceiveRateView(Spark spark) {
        return spark.receiveRateView;
    }

    public static TextView getSendRateView(Spark spark) {
        return spark.sendRateView;
    }

    public static TextView getTrafficView(Spark spark) {
        return spark.trafficView;
    }

    public static TextView getPacketCountView(Spark spark) {
        return spark.packetCountView;
    }

    public static TextView getConnectionStatsView(Spark spark) {
        return spark.connectionStatsView;
    }

    public static TextView getUptimeView(Spark spark) {
        return spark.uptimeView;
    }

    public static TextView getEndpointView(Spark spark) {
        return spark.endpointView;
    }

    public static TextView getPositionText(Spark spark) {
        return spark.positionText;
    }

    public static TextView getDurationText(Spark spark) {
        return spark.durationText;
    }

    public static SeekBar getSeekBar(Spark spark) {
        return spark.seekBar;
    }

    public static ProgressBar getProcessBar(Spark spark) {
        return spark.processBar;
    }

    public static TextView getProcessText(Spark spark) {
        return spark.processText;
    }

    public static int getBufferPercent(Spark spark) {
        return spark.bufferPercent;
    }

    public static long getBytesRead(Spark spark) {
        return spark.receiveRate;
    }

    public static void setDownloadRate(Spark spark, String rate) {
        spark.downloadRateView.setText(rate);
    }
}
