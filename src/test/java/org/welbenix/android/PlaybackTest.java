package org.welbenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import app.live.menu.ChildClickListener;
import app.live.menu.LiveMenuFragment;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.ChannelParser;
import app.livetv.EpgManager;
import app.livetv.EpgProcessor;
import app.livetv.HistoryCache;
import app.player.Constants;
import app.ui.adapter.EpisodeAdapter;
import app.util.AppUtils;

/** Playback as Spark joins it: the play request (80), the engines' answer (81), the players and their listeners. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    static final String CHANNELS = "[{\"chid\":7,\"sid\":12,\"hasPlayBack\":true,\"name\":{\"init\":\"News\"},"
            + "\"tags\":[{\"id\":1,\"name\":{\"init\":\"All\"}}],\"sources\":[{\"id\":1,\"address\":\"tvbus://127.0.0.1/live7\"}]},"
            + "{\"chid\":8,\"sid\":0,\"name\":{\"init\":\"Bad\"},\"tags\":[],\"sources\":[{\"id\":1,\"address\":\"rtmp://nowhere\"}]}]";
    static final String VOD = "[{\"chid\":9,\"name\":{\"init\":\"Movie\"},\"logo\":{\"image\":{\"big\":\"\"}},\"tags\":[{\"id\":2,\"name\":{\"init\":\"Films\"}}],"
            + "\"sources\":[{\"id\":1,\"subTitle\":\"Part 1\",\"duration\":60,\"address\":\"tvcar://127.0.0.1/movie9.mp4\"}]}]";

    ActivityController<Spark> controller;

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    static String videoPath() {
        return ((ShadowVideoView) shadowOf(Spark.videoView)).getVideoPath();
    }

    static String exoUrl() {
        return Spark.exoPlayer.getCurrentMediaItem() == null ? null
                : Spark.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Spark with the player of pref SP_PLAYER (0 the VideoView) and the channel and VOD lists parsed by their loaders. */
    Spark start(int player) {
        AppUtils.putIntPref("SP_PLAYER", player);
        controller = Robolectric.buildActivity(Spark.class).setup();
        new ChannelParser(null, CHANNELS).run();
        new ChannelManager2.VodParser(VOD).run();
        Spark.mHandler.sendEmptyMessage(30);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    @Test
    public void liveChannelFromTheMenuPlaysTheEngineUrl() {
        Spark spark = start(1);
        spark.channelFragment.playChannel(ChannelManager.channelsById.get(7));
        await(() -> exoUrl() != null);
        assertEquals("http://127.0.0.1/live7", exoUrl());
        assertEquals("12.News", spark.infoBanner.getText().toString());
    }

    @Test
    public void vodEpisodeKeepsItsPositionInTheHistoryOnCompletion() throws Exception {
        Spark spark = start(0);
        EpisodeAdapter episodes = new EpisodeAdapter(ChannelManager2.channelsById.get(9).getSources(), 9, "Movie", spark);
        EpisodeAdapter.startPlayback(episodes, "Part 1", "1", "tvcar://127.0.0.1/movie9.mp4");
        await(() -> videoPath() != null);
        assertEquals("http://127.0.0.1/movie9.mp4", videoPath());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(videoPath());
        mediaPlayer.prepare();
        ((ShadowVideoView) shadowOf(Spark.videoView)).setDuration(60000);
        shadowOf(Spark.videoView).getOnPreparedListener().onPrepared(mediaPlayer);
        Spark.videoView.seekTo(30000);
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(mediaPlayer, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(mediaPlayer, 80);
        assertEquals("0:01:00", spark.durationText.getText().toString());
        assertEquals(50, spark.seekBar.getProgress());

        shadowOf(Spark.videoView).getOnCompletionListener().onCompletion(mediaPlayer);
        assertEquals(30000, HistoryCache.findHistory(9, "1").lastPosition);
        assertEquals(Constants.ListMode.VOD, Spark.historyDao.getLongHistory().get(0).type);
    }

    @Test
    public void catchUpProgrammeFromTheEpgPlaysItsAddress() throws Exception {
        Spark spark = start(1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        long now = System.currentTimeMillis();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "epg.data");
        Files.write(file.toPath(), ("[{\"id\":7,\"hasPlayBack\":true,\"epg\":[{\"id\":\"p1\",\"name\":\"Match\",\"time\":\""
                + format.format(now - 7200000) + "\",\"endTime\":\"" + format.format(now - 3600000)
                + "\",\"playbackUrl\":\"http://127.0.0.1/catchup/p1.m3u8\"}]}]").getBytes());
        new EpgProcessor(new EpgManager(), file).run();
        LiveMenuFragment live = spark.channelFragment;
        LiveMenuFragment.loadEpg(live, 7);
        View programme = live.epgAdapter.getChildView(0, 0, false, null, live.epgList);
        new ChildClickListener(live, 7).onChildClick(live.epgList, programme, 0, 0, 0);
        await(() -> exoUrl() != null);
        assertEquals("http://127.0.0.1/catchup/p1.m3u8", exoUrl());
        assertEquals(Constants.ListMode.PLAYBACK, Spark.getListMode(spark));
    }

    @Test
    public void historyRowResumesAtItsPosition() {
        Spark spark = start(0);
        EpisodeAdapter episodes = new EpisodeAdapter(ChannelManager2.channelsById.get(9).getSources(), 9, "Movie", spark);
        EpisodeAdapter.startPlayback(episodes, "Part 1", "1", "tvcar://127.0.0.1/movie9.mp4");
        await(() -> videoPath() != null);
        spark.currentPosition = 42000;
        spark.saveHistory();
        Spark.mHandler.sendEmptyMessage(83);
        shadowOf(Looper.getMainLooper()).idle();

        spark.historyPage.refreshAdapters();
        androidx.recyclerview.widget.RecyclerView rows = spark.historyPage.vodRecyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1920, 400);
        rows.getChildAt(0).performClick();
        await(() -> Spark.videoView.getCurrentPosition() > 0);
        assertEquals("http://127.0.0.1/movie9.mp4", videoPath());
        assertEquals(42000, Spark.videoView.getCurrentPosition());
    }

    @Test
    public void settingsPlayerRowSwitchesToTheOtherPlayer() {
        Spark spark = start(1);
        spark.settingsFragment.playerBg.performClick();
        assertEquals(0, Spark.playerType);
        spark.channelFragment.playChannel(ChannelManager.channelsById.get(7));
        await(() -> videoPath() != null);
        assertEquals("http://127.0.0.1/live7", videoPath());
        assertEquals(null, exoUrl());
    }

    @Test
    public void wrongEngineAnswerShowsTheError() {
        Spark spark = start(1);
        spark.channelFragment.playChannel(ChannelManager.channelsById.get(8));
        await(() -> ShadowAlertDialog.getLatestDialog() != null);
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(spark.getString(com.maxv8.xtreme.R.string.play_error, -1), message.getText().toString());
    }

    @Test
    public void digitsPlayTheChannelWithThatNumber() {
        Spark spark = start(1);
        spark.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        spark.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        await(() -> exoUrl() != null);
        assertEquals("http://127.0.0.1/live7", exoUrl());
        assertTrue(spark.numberInput == 0);
    }
}
