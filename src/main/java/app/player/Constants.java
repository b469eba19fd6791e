package app.player;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared enums, preference keys and main pager pages.
 */
public class Constants {

    /** What is played: a live channel, a catch-up programme, a VOD title, a VOD list item. */
    public enum ListMode {
        LIVE, PLAYBACK, VOD, VOD_LIST
    }

    /** Where the focus is (live menu, VOD page) and the mode of a list adapter (MAIN: VOD channel grid, SIDE: apps grid). */
    public enum FocusArea {
        GROUP, CHANNEL, EPG, MAIN, SIDE, LEFT_PANEL, DEFAULT, KEYBOARD, f
    }

    public enum DeviceType {
        ENABLED, DISABLED
    }

    /** Values of AppInfo.deviceMode (the ARM architecture version of the CPU, ConfigLoader.loadMode). */
    public static class DeviceMode {
        public static final int SECONDARY = 7;
    }

    public static final int defaultMode = 0;

    /** Login result: 0 logged in, -12 disabled or expired, other negative values are errors. */
    public static final String KEY_LOGIN_RESULT = "SP_LOGIN_RESULT";
    public static final String KEY_LOGIN_MODE = "SP_LOGIN_MODE";
    public static final String KEY_LOGIN_INFO = "SP_LOGIN_INFO";
    public static final String KEY_USERNAME = "SP_USERNAME";
    public static final String KEY_PASSWORD = "SP_PASSWORD";
    /** The parental lock password. */
    public static final String passwordKey = "SP_LOCK_PASSWORD";

    /** Pages of the main pager, in the order of the menu tabs. */
    public static final int PAGE_MENU = 0;
    public static final int PAGE_VOD = 1;
    public static final int PAGE_HISTORY = 2;
    public static final int appsPage = 3;
    public static final int PAGE_USER = 4;
    public static final int settingsPage = 5;

    /** Pages of the user pager: login, login result. */
    public static Integer[] pageOrder = {0, 1};

    /** ISO 639 language code (2 or 3 letters) to its display name. */
    public static final Map<String, String> LANGUAGE_NAMES = new HashMap<>();

    static {
        for (String code : Locale.getISOLanguages()) {
            Locale locale = new Locale(code);
            LANGUAGE_NAMES.put(code, locale.getDisplayLanguage());
            LANGUAGE_NAMES.put(locale.getISO3Language(), locale.getDisplayLanguage());
        }
    }
}
