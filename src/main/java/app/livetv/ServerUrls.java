package app.livetv;

import android.net.Uri;

import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;
import app.util.DeviceId;

import java.util.Locale;

/**
 * The server calls, all GET: BASE (AppConfig.serverUrl, "main" or "main,backup", the Settings pref picks one),
 * the call's TYPE and the login (the saved username and password when KEY_LOGIN_MODE is 1, else the device id).
 * Every URL but auth is "" until auth answered 0.
 */
public class ServerUrls {
    public enum Type {AUTH, CHANNELS, VOD, EPG, MESSAGES, UPDATE}

    public static String get(Type type) {
        if (type != Type.AUTH && (AuthManager.authInfo == null || AuthManager.authInfo.code != 0)) {
            return "";
        }
        String[] servers = AppConfig.serverUrl.split(",");
        String login = AppUtils.getIntPref(Constants.KEY_LOGIN_MODE, -1) == 1
                ? XorCipher.decrypt("EBIHEwtYDgYE") + Uri.encode(AppUtils.getStringPref(Constants.KEY_USERNAME, ""))
                        + XorCipher.decrypt("QxEDEhZODBFdXw==") + Uri.encode(AppUtils.getStringPref(Constants.KEY_PASSWORD, ""))
                : XorCipher.decrypt("AQQUCAZcCgcE") + Uri.encode(String.valueOf(DeviceId.id));
        return servers[AppUtils.getIntPref(XorCipher.decrypt("NiQwNyBr"), 0) % servers.length]
                + XorCipher.decrypt("SgASCEo=") + type.name().toLowerCase(Locale.US) + "?" + login;
    }
}
