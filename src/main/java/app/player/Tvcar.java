package app.player;

import io.binstream.libtvcar.Libtvcar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tvcar encapsulates interaction with the native Tvcar streaming engine.
 *
 * <p>
 * This class initializes the Tvcar engine via {@link Libtvcar} and holds the
 * typed event classes (e.g., {@code InfoEvent}, {@code StartEvent}) built from
 * the engine's JSON callbacks.
 * </p>
 */
public class Tvcar {

    static {
        XorCipher.decrypt("MTchABdqBhFPC1VX");
    }

    /**
     * Represents a Tvcar QUIT event.
     */
    public static class QuitEvent {
        /**
         * Response code returned on Tvcar quit. Defaults to -1000.
         */
        public int code = -1000;

        /**
         * Constructs a QuitEvent from a raw JSON string.
         *
         * @param m JSON response payload.
         */
        public QuitEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;
            code = jObject.optInt(XorCipher.decrypt("ABMQDwo="), -1000);
        }
    }

    /**
     * Represents a Tvcar INFO event.
     */
    public static class InfoEvent {
        public int code = -1000;
        public int value;

        /**
         * Constructs an InfoEvent from a raw JSON string.
         *
         * @param m the raw JSON string.
         */
        public InfoEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;

            value = jObject.optInt(XorCipher.decrypt("AQ4VDwlWAgdmEFdGBg=="));
            jObject.optInt(XorCipher.decrypt("EBEODgRdPBFYFlM="));
            jObject.optInt(XorCipher.decrypt("AQ4VDwlWAgdmFllGAl0="));
            jObject.optInt(XorCipher.decrypt("EBEODgRdPBdWFlde"));
        }
    }

    /**
     * Represents a Tvcar PREPARE event.
     *
     * <p>
     * Message is only extracted when the Tvcar status {@code code == 0}.
     * </p>
     */
    public static class PreparedEvent {
        public int code = -1000;
        public String message;

        /**
         * Constructs a PreparedEvent from a raw JSON string.
         *
         * @param m the JSON input.
         */
        public PreparedEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;

            code = jObject.optInt(XorCipher.decrypt("ABMQDwo="), -1000);
            if (code != 0)
                return;

            message = jObject.optString(XorCipher.decrypt("EBMO"), XorCipher.decrypt("CxQODQ=="));
        }
    }

    /**
     * Represents a Tvcar STOP event.
     *
     * <p>
     * A message is only parsed if the response code is 0 (success).
     * </p>
     */
    public static class StopEvent {
        public int code = -1000;
        public String message;

        /**
         * Constructs a StopEvent from a raw JSON string.
         *
         * @param m raw JSON message.
         */
        public StopEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;

            code = jObject.optInt(XorCipher.decrypt("ABMQDwo="), -1000);
            if (code != 0)
                return;

            message = jObject.optString(XorCipher.decrypt("EBMO"), XorCipher.decrypt("CxQODQ=="));
        }
    }

    /**
     * Represents a Tvcar START event.
     *
     * <p>
     * Message is parsed only when response code is 0.
     * </p>
     */
    public static class StartEvent {
        public int code = -1000;
        public String message;

        /**
         * Constructs a StartEvent from a raw JSON string.
         *
         * @param m JSON message string.
         */
        public StartEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;

            code = jObject.optInt(XorCipher.decrypt("ABMQDwo="), -1000);
            if (code != 0)
                return;

            message = jObject.optString(XorCipher.decrypt("EBMO"), XorCipher.decrypt("CxQODQ=="));
        }
    }

    /**
     * Represents a Tvcar INITED event.
     */
    public static class InitedEvent {
        public int code = -1000;

        /**
         * Constructs an InitedEvent from a raw JSON string.
         *
         * @param m the raw JSON event data.
         */
        public InitedEvent(String m) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jObject == null)
                return;
            code = jObject.optInt(XorCipher.decrypt("ABMQDwo="), -1000);
        }
    }

    /**
     * Initializes the Tvcar streaming engine.
     *
     * <p>
     * Sets a {@link LibtvcarListener} for event callbacks and starts the player loop
     * on a new background thread. If initialization fails, it returns {@code false}.
     * </p>
     *
     * @return {@code true} if the Tvcar player started successfully, {@code false} otherwise.
     */
    public static boolean start2() {
        Libtvcar.setListener(new LibtvcarListener());
        if (Libtvcar.init() != 0)
            return false;
        new Thread(new LibtvcarRunner()).start();
        return true;
    }
}
