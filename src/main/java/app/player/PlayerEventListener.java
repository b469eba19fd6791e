package app.player;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import java.util.ArrayList;
import java.util.HashMap;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

import app.log.AppLog;

public class PlayerEventListener implements Player.Listener {
    public final Spark spark;

    public PlayerEventListener(Spark spark) { this.spark = spark; }

    public void onPlayerError(PlaybackException error) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcM11QSgNDcEQWXkAP"));
        builder.append(error).toString();
        Spark.setLastActiveTime(spark, System.currentTimeMillis());
    }

    public void onTracksChanged(Tracks tracks) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("SExPTEgUQwZBDWZeAkhUQUZeW2IWUFFeRnBRBVxTB1ZF"));
        builder.append(tracks.getGroups().size()).toString();

        HashMap<String, Boolean> cache = new HashMap<>();
        for (Tracks.Group group : tracks.getGroups()) {
            String mimeType = group.getTrackFormat(0).sampleMimeType;
            String label = group.getTrackFormat(0).language;
            String id = group.getTrackFormat(0).id;

            if (mimeType.contains(XorCipher.decrypt("BBQGCAo=")) && id != null && label != null) {
                cache.put(label, true);
            }
        }
        if (cache.size() > 1) {
            for (String lang: cache.keySet()) {
                if (Spark.getSubtitles(spark) == null) { Spark.setSubtitles(spark, new ArrayList<>()); }
                boolean exists = false;
                for (ChannelBean.SourcesBean.SubtitlesBean sub : Spark.getSubtitles(spark)) {
                    if (sub.getType().equals(XorCipher.decrypt("BBQGCAo="))) {
                        if (sub.getCode().equals(lang)) {
                            exists = true;
                            break;
                        }
                    }
                }
                if (!exists) {
                    StringBuilder log = AppLog.newBuilder("JzIvAAxX");
                    log.append(XorCipher.decrypt("SExPTEgUQwJdBgw="));
                    log.append(lang).toString();

                    ChannelBean.SourcesBean.SubtitlesBean subsBean = new ChannelBean.SourcesBean.SubtitlesBean();
                    subsBean.setCode(lang);
                    subsBean.setType(XorCipher.decrypt("BBQGCAo="));
                    subsBean.setUrl("");
                    Spark.getSubtitles(spark).add(subsBean);
                }
            }
            Spark.refreshSubtitles(spark);
            spark.subtitleAdapter.notifyDataSetChanged();
        }
    }

    public void onTimelineChanged(Timeline timeline, int reason) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcN1hcVgpYW1MnWVNbUlZdREBRA0EKD1hB"));
        builder.append(reason).toString();
    }

    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcM11QSgNDZkIFRVd2XVJXA1dQQkIJABs2DVwNMVwDUktZEQ=="));
        builder.append(playWhenReady);
        builder.append(XorCipher.decrypt("RREOABxbAgBSMUJTF1QL"));
        builder.append(playbackState).toString();
        if (playbackState == 4) {
            XorCipher.decrypt("JzIvAAxX");
            XorCipher.decrypt("ABkNMQlYGgZLQllcIF5cQwpUQV8LXxIbGx0X");
            Spark.setLastActiveTime(spark, System.currentTimeMillis());
            if (Spark.getListMode(spark) == Constants.ListMode.LIVE) {
                Spark.setLastActiveTime(spark, System.currentTimeMillis());
            }
            else if (Spark.getListMode(spark) == Constants.ListMode.VOD || Spark.getListMode(spark) == Constants.ListMode.VOD_LIST) {
                StringBuilder log = AppLog.newBuilder("JzIvAAxX");
                log.append(XorCipher.decrypt("FhUNETVVAhpbA1VZQ2d4dyN+amI9YXcV"));
                log.append(Spark.getListMode(spark)).toString();
                Spark.playbackEnded = true;
                Spark.exoPlayer.stop();
                Spark.exoPlayer.clearMediaItems();
                spark.saveHistory();
                Spark.reloadPlayback(spark, true);
            }
        }
        if (playWhenReady) {
            spark.showProcessBar(5000);
            Spark.getLoadingView(spark).setVisibility(View.GONE);
        }
    }

    public void onRepeatModeChanged(int repeatMode) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcMVRBVgdFeFkAVHFdVF1eAVYO"));
        builder.append(repeatMode).toString();
    }

    public void onPositionDiscontinuity(int repeatModeEnabled) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcM15CWhJYWlggWEFWWl1NDVxBC0YcWw=="));
        builder.append(repeatModeEnabled).toString();
    }

    public void onShuffleModeEnabledChanged(boolean playWhenReady) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcMFlEVQBdUHsLVVdwW1JbCFdQIVoEDwUEAQM="));
        builder.append(playWhenReady).toString();
    }

    public void onLoadingChanged(boolean isLoading) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("ABkNMQlYGgZLQllcL15QVw9fUnUMUFxSUFcZDUF4DVMBCAwGXxk="));
        builder.append(isLoading).toString();
    }
}
