package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.dialog.ConfirmDialog;
import app.player.XorCipher;

import org.welbenix.android.Spark;
import org.welbenix.android.SpkApplication;

/**
 * The preference store and small helpers.
 */
public class AppUtils {

    /** Server time minus device time, in ms. */
    public static long lastTimestamp = 0L;

    private static SharedPreferences getPrefs() {
        return SpkApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static Integer getIntPref(String key, int def) {
        return getPrefs().getInt(key, def);
    }

    public static void putIntPref(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static boolean getBooleanPref(String key, boolean def) {
        return getPrefs().getBoolean(key, def);
    }

    public static void putBooleanPref(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static String getStringPref(String key, String def) {
        return getPrefs().getString(key, def);
    }

    public static void putStringPref(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static Set<String> getStringSetPref(String key, Set<String> def) {
        return getPrefs().getStringSet(key, def);
    }

    public static void putStringSetPref(String key, Set<String> value) {
        // a copy: the store ignores a set equal to the one it holds
        getPrefs().edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    public static void removePref(String key) {
        getPrefs().edit().remove(key).apply();
    }

    public static void clearPrefs() {
        getPrefs().edit().clear().apply();
    }

    /** Local midnight of the day of ms. */
    public static long startOfDay(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** seconds as H:mm:ss */
    public static String formatDuration(int seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** ms as H:mm:ss */
    public static String formatTimestamp(long ms) {
        return formatDuration((int) (ms / 1000));
    }

    /** ms as HH:mm */
    public static String formatDate(long ms) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(ms));
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
    }

    /** MAC address of eth0 (else wlan0) as xx:xx:xx:xx:xx:xx, "" when unknown. */
    public static String getMacAddress() {
        for (String name : new String[]{"eth0", "wlan0"}) {
            try {
                NetworkInterface ni = NetworkInterface.getByName(name);
                byte[] mac = ni == null ? null : ni.getHardwareAddress();
                if (mac != null && mac.length == 6) {
                    return String.format("%02x:%02x:%02x:%02x:%02x:%02x", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /** The quit-app dialog: OK exits (SparkHandler 9999), Cancel closes it. */
    public static void handleBackPress(Context context) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(context);
        builder.message = XorCipher.decrypt("IBkLFUVNCwYZA0ZCXA==");
        builder.positiveText = context.getString(android.R.string.ok);
        builder.negativeText = context.getString(android.R.string.cancel);
        builder.positiveListener = (dialog, which) -> {
            dialog.dismiss();
            Spark.mHandler.sendEmptyMessage(9999);
        };
        builder.negativeListener = (dialog, which) -> dialog.dismiss();
        builder.create().show();
    }
}
