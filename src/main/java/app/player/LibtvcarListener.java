package app.player;

import org.greenrobot.eventbus.EventBus;
import app.log.AppLog;

import io.binstream.libtvcar.Listener;

/**
 * A listener for Tvcar library events.
 *
 * <p>
 * This class implements the {@link Listener} interface from the
 * {@code io.binstream.libtvcar} package. It forwards all callback events
 * to the {@link EventBus} as typed events from the {@link Tvcar}
 * containers.
 * </p>
 */
public final class LibtvcarListener implements Listener {

    /**
     * Called when the Tvcar engine reports an informational event.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onInfo(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8rDwNWWQ=="))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.InfoEvent(s));
    }

    /**
     * Called when the Tvcar engine reports that it has been initialized.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onInited(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8rDwxNBgcD"))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.InitedEvent(s));
    }

    /**
     * Called when the Tvcar engine reports that it is prepared.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onPrepared(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8yEwBJAhFcBgw="))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.PreparedEvent(s));
    }

    /**
     * Called when the Tvcar engine has exited.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onQuit(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8zFAxNWQ=="))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.QuitEvent(s));
    }

    /**
     * Called when the Tvcar engine reports a start.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onStart(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8xFQRLF1k="))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.StartEvent(s));
    }

    /**
     * Called when the Tvcar engine reports a stop.
     *
     * @param s The raw JSON message.
     */
    @Override
    public void onStop(final String s) {
        AppLog.start("MTchABdqBhFPC1VX")
              .append(XorCipher.decrypt("Cg8xFQpJWQ=="))
              .append(s)
              .toString();
        EventBus.getDefault().post(new Tvcar.StopEvent(s));
    }

}
