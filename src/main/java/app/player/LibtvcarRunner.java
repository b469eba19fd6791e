package app.player;

import io.binstream.libtvcar.Libtvcar;

/**
 * Runnable task that starts the main loop of the Tvcar library.
 *
 * <p>
 * This runnable is executed within a dedicated thread by {@link Tvcar#start2()}
 * and invokes {@link Libtvcar#run()}.
 * </p>
 */
public final class LibtvcarRunner implements Runnable {

    /**
     * Starts the Tvcar player loop.
     */
    @Override
    public void run() {
        final String decryptedPacketId = XorCipher.decrypt("MTchABdqBhFPC1VX");
        final String decryptedPacket = XorCipher.decrypt("NhUDExEZDwpbQkJEAFBDExREWxYIXl1F");
        Libtvcar.run();
    }

}
