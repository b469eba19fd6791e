package app.livetv;

import android.net.Uri;

import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;
import app.util.DeviceId;

import java.util.Locale;

/**
 * The server calls, all GET at BASE/api/TYPE?LOGIN. BASE: AppConfig.serverUrl, "main" or "main,backup"
 * (the Settings pref "SERVER" picks one). LOGIN: "username=U&password=P" (pref KEY_LOGIN_MODE 1) or "deviceid=ID".
 * auth     {"code":0,"time":server ms,"user":{"user_name","user_status","EndTime"},
 *           "service":{"name","reseller","telephone","website","type","enabledLive","enabledVoD"}}
 *           code 0 ok, -10 wrong password, -11 no such account, -12 disabled or expired (user/service still sent)
 * channels ChannelBean JSON array; vod: the same for the VOD titles (each tag a group, the tag's type its category)
 * epg      [{"id":chid,"hasPlayBack","epg":[{"id","name","time","endTime","playbackUrl"}]}]
 * messages [{"content":{"init":"text"}}]
 * update   {"incompatibleVersion","release":{"versionCode","versionName","changeLog","url"}}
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
