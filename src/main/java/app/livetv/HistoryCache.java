package app.livetv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.player.Constants;
import app.player.XorCipher;

import org.welbenix.android.beans.HistoryBean;

/**
 * The watch history, newest first, kept as JSON in the preferences "history":
 * the short list (live channels and catch-up programmes) and the long list (VOD).
 */
public class HistoryCache {

    public static SharedPreferences prefs;
    public static List<HistoryBean> shortHistory;
    public static List<HistoryBean> longHistory;

    public HistoryCache(Context context) {
        prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        shortHistory = new ArrayList<>(JSON.parseArray(prefs.getString("short", "[]"), HistoryBean.class));
        longHistory = new ArrayList<>(JSON.parseArray(prefs.getString("long", "[]"), HistoryBean.class));
    }

    public List<HistoryBean> getShortHistory() {
        return shortHistory;
    }

    public List<HistoryBean> getLongHistory() {
        return longHistory;
    }

    /**
     * Keeps the play request of msg 80 at the position reached (ms), first in its list and in place of the entry
     * with the same type, chid and subId. The duration is not kept.
     */
    public void save(Bundle request, int position, int duration) {
        HistoryBean bean = new HistoryBean();
        bean.type = Constants.ListMode.valueOf(request.getString(XorCipher.decrypt("ERgSBA==")));
        bean.chid = request.getInt(XorCipher.decrypt("BgkLBQ=="));
        bean.subId = request.getString(XorCipher.decrypt("FhQAKAE="));
        bean.name = request.getString(XorCipher.decrypt("CwAPBA=="));
        bean.subTitle = request.getString(XorCipher.decrypt("FhQANQxNDwY="));
        bean.lastPosition = position;
        bean.date = System.currentTimeMillis();
        List<HistoryBean> list = bean.type == Constants.ListMode.VOD ? longHistory : shortHistory;
        for (int i = 0; i < list.size(); i++) {
            HistoryBean old = list.get(i);
            if (old.type == bean.type && old.chid == bean.chid && Objects.equals(old.subId, bean.subId)) {
                list.remove(i);
                break;
            }
        }
        list.add(0, bean);
        store();
    }

    public static HistoryBean findHistory(int chid, String subId) {
        for (List<HistoryBean> list : new List[]{longHistory, shortHistory}) {
            for (HistoryBean bean : list) {
                if (bean.chid == chid && subId.equals(bean.subId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    public static void resetHistory() {
        shortHistory.clear();
        longHistory.clear();
        store();
    }

    private static void store() {
        prefs.edit().putString("short", JSON.toJSONString(shortHistory))
                .putString("long", JSON.toJSONString(longHistory)).apply();
    }
}
