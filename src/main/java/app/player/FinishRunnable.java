package app.player;

import org.welbenix.android.Spark;

/**
 * Runnable task that finishes a {@link Spark} activity.
 */
public class FinishRunnable implements Runnable {

    public final Spark activity;

    /**
     * Constructs a new finisher runnable.
     *
     * @param activity The {@link Spark} activity to be finished.
     */
    public FinishRunnable(Spark activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity.
     */
    @Override
    public void run() {
        activity.finish();
        XorCipher.decrypt("JzIvAAxX");
        XorCipher.decrypt("AQQRFRdWGgZdQkVTBVRFSkYfGxg=");
    }
}
