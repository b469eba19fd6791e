package app.player;

import android.media.MediaPlayer;

import app.util.AppUtils;

import org.welbenix.android.Spark;

import app.log.AppLog;

public class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final PreparedListener listener;

    public BufferingListener(PreparedListener listener) { this.listener = listener; }

    public void onBufferingUpdate(MediaPlayer mPlayer, int i) {
        StringBuilder builder = AppLog.newBuilder("JzIvAAxX");
        builder.append(XorCipher.decrypt("EwgGBApvCgZOQllcIURXVQNDXFgDZEJRVEdcRERdBlcKNRsRAAND"));
        builder.append(Spark.getListMode(listener.spark));
        builder.append(XorCipher.decrypt("RRcLBQBWNQpcFRhVBkV1RhRQQV8LXxoc"));
        builder.append(Spark.videoView.getDuration()).toString();
        if (Spark.getListMode(listener.spark) == Constants.ListMode.VOD || Spark.getListMode(listener.spark) == Constants.ListMode.VOD_LIST) {
            listener.spark.currentPosition = Spark.videoView.getCurrentPosition();
            listener.spark.savedPosition = listener.spark.currentPosition;
            listener.spark.duration = Spark.videoView.getDuration();
            StringBuilder positionLog = AppLog.newBuilder("JzIvAAxX");
            positionLog.append(XorCipher.decrypt("EwgGBApvCgZOQlVHEUNUXRJhWkUNRVtaWxM="));
            AppLog.appendValue(positionLog, listener.spark.currentPosition, "RQUXEwRNCgxXQg==");
            positionLog.append(listener.spark.duration).append(XorCipher.decrypt("RQMXBwNcETNcEFVXDUUR")).append(i).toString();
            if (listener.spark.duration > 0) {
                int elapsedTime = listener.spark.currentPosition;
                int playTime = (elapsedTime * 100) / listener.spark.duration;

                Spark.getPositionText(listener.spark).setText(AppUtils.formatDuration(listener.spark.currentPosition / 1000));
                Spark.getDurationText(listener.spark).setText(AppUtils.formatDuration(listener.spark.duration / 1000));
                Spark.getSeekBar(listener.spark).setProgress(playTime);
                Spark.getSeekBar(listener.spark).setSecondaryProgress(i);
                XorCipher.decrypt("JzIvAAxX");
                String bufferLog = XorCipher.decrypt("BxQEBwBLWUM=") + i;
            }
        }
    }
}
