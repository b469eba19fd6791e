package app.player;

/**
 * Global debug flag.
 */
public final class DebugFlags {

    /**
     * Enables or disables debug mode globally.
     *
     * <p>Default: {@code true}</p>
     */
    public static final Boolean DEBUG = true;
}
