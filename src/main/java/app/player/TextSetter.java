package app.player;

import org.welbenix.android.Spark;

/**
 * A runnable task that updates the status text of the owner's activity.
 *
 * <p>
 * It shows either a fixed text or a prefixed custom string.
 */
public class TextSetter implements Runnable {

    public final TvEventListener owner;
    public final boolean visible;
    public final String text;

    /**
     * Constructs a new {@code TextSetter} task.
     *
     * @param owner   The listener that holds a reference to the activity.
     * @param visible Whether to show the fixed text.
     * @param text    The custom string to display if {@code visible == false}.
     */
    public TextSetter(TvEventListener owner, boolean visible, String text) {
        this.owner = owner;
        this.visible = visible;
        this.text = text;
    }

    /**
     * Executes the runnable and sets the appropriate text on the status view.
     */
    @Override
    public void run() {
        if (visible) {
            Spark.getStatusView(owner.spark).setText(XorCipher.decrypt("NwQDBRw="));
        } else {
            Spark.getStatusView(owner.spark).setText(XorCipher.decrypt("IBMQQQ==") + text);
        }
    }
}
