package app.player;

/**
 * Application configuration values and flags.
 */
public class AppConfig {

    public static boolean enableApp = true;

    public static String ap;

    public static boolean enableLogging = true;

    public static boolean enableApiV3;

    public static String apiHost = "";

    public static boolean enableProxy;

    public static String np;

    public static boolean enableSsl = true;

    public static boolean enableRetry;

    public static Boolean enableAds = false;

    public static boolean enableAnalytics = true;

    public static boolean enableUpdates = true;

    public static String configKey = XorCipher.decrypt("CgcECAZQAg8=");

    public static boolean enableNetworkCheck = false;

    /** 12 hours in milliseconds. */
    public static int updateIntervalMs = 12 * 60 * 60 * 1000;

    /** 12 hours in milliseconds. */
    public static int retryIntervalMs = 12 * 60 * 60 * 1000;

    /** 14 days in milliseconds. */
    public static int cacheExpiryMs = 14 * 24 * 60 * 60 * 1000;

    /** 30 minutes in milliseconds. */
    public static int epgTimeoutMs = 30 * 60 * 1000;

    public static long lastSyncTime = 0;

    public static String serverUrl = "";

    public static String authToken = "";

    public static String deviceId = "";

    public static boolean enableLogUpload = true;

    public static boolean enableBeta = false;

    public static boolean enableRetryPolicy = true;

    public static boolean enablePreload = true;

    public static boolean enableStats = true;

    public static boolean enableLegacy = true;

    public static boolean enableSound = true;

    public static boolean enableOverlay = false;

    public static boolean enableVerbose = true;

    public static int bufferLevel = 2;

    public static int maxRetries = 2;

    public static int maxThreads = 6;

    public static int timeoutSec = 5;

    public static int defaultMode = Constants.defaultMode;

    public static int maxConnections = 8;

    public static boolean enableFallback = false;

    public static boolean enableCompress = false;

    public static String localeTag = "";

    public static int priority = 2;

    public static int level = 1;

    public static boolean enableKeepAlive = true;

    public static boolean enableHeartbeat = true;

    public static boolean enableReport = true;

    public static boolean enableSync = true;

    public static int pollLimit = 5;

    public static boolean enableDiagnostics = false;

    /** After login: start the TV service, and load the VOD list when the service has VOD. */
    public static boolean enableReInitService = true;

    /** Hides the history tab. */
    public static boolean disableHistory = false;

    /** The account page has the logout button (else its service name takes the focus). */
    public static boolean enableCache = true;
}
