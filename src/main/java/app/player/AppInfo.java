package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import app.log.AppLog;
import app.util.AppUtils;
import app.util.ConfigLoader;
import app.util.DeviceId;

import com.maxv8.xtreme.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.welbenix.android.Spark;

/**
 * Central registry for application-wide metadata and environment values.
 * <p>
 * Stores static information such as package name, version, display characteristics,
 * system information, the MAC address and the stored device type.
 * </p>
 */
public class AppInfo {

    /** Context for application access */
    public Context context;

    /** Application package name */
    public static String packageName;

    /** Application display name */
    public static String appName;

    /** Android OS version string */
    public static String osRelease = "";

    /** Android SDK version */
    public static int sdkInt = 0;

    /** App version code */
    public static int versionCode = 1;

    /** Base value multiplied by the number of available processors */
    public static int threadCount = 1500000;

    /** App version name */
    public static String versionName = "";

    /** MAC address (upper case, no colons) */
    public static String macAddress = "";

    /** Feature flag state */
    public static boolean featureEnabled = false;

    /** Mode read from ConfigLoader */
    public static int deviceMode = -1;

    /** Cached language code */
    public static String language = "";

    /** Cached country code */
    public static String country = "";

    /** User-Agent style string built from app and device info */
    public static String userAgent;

    /** Screen width in pixels */
    public static int screenWidth;

    /** Screen height in pixels */
    public static int screenHeight;

    /** Display density scaling factor */
    public static float screenDensity;

    /** Device type based on the stored preference */
    public static Constants.DeviceType deviceType = Constants.DeviceType.ENABLED;

    static {
        XorCipher.decrypt("JzIhBw==");
        packageName = XorCipher.decrypt("ChMFTxZJAhFSTFdcB0NeWgI=");
        XorCipher.decrypt("AA89NDY=");
    }

    public AppInfo(Context context) {
        this.context = context;
        XorCipher.decrypt("JzIhBw==");
        XorCipher.decrypt("RkJBQkYZLyx+PXJ3IWR23NqrU1cIQlc=");
        XorCipher.decrypt("JzIhBw==");
        XorCipher.decrypt("RkJBQkYZIRZQDlJxDF9XWgEfc3olZ31n2o+jJmBgNA==");
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        language = locale.getLanguage();
        country = locale.getCountry();
        StringBuilder builder = AppLog.start("JzIhBw==");
        builder.append(XorCipher.decrypt("RkJBQkYZDwJXBUNTBFTej/w="));
        AppLog.appendValueAndLabel(builder, language, "Og==");
        builder.append(country).toString();
        XorCipher.decrypt("JzIhBw==");
        StringBuilder builder2 = new StringBuilder();
        builder2.append(XorCipher.decrypt("JxQLDQEXLix9J3rd36s="));
        AppLog.appendValueAndLabel(builder2, Build.MODEL, "RSMXCAldTSF2I2R2jI2r");
        builder2.append(Build.BOARD).toString();
        packageName = this.context.getPackageName().toString();
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("FQABCgReBi1YD1MP")).append(packageName).toString();
        new DeviceId(context);
        XorCipher.decrypt("JzIhBw==");
        String deviceIdLine = XorCipher.decrypt("EBQLBVg=") + DeviceId.id.toString();
        try {
            versionName = this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("BBESPhNcERBQDVh8AlxUDg==")).append(versionName).toString();
        try {
            versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("BBESPhNcERBQDVhxDFVUDg==")).append(versionCode).toString();
        appName = this.context.getString(R.string.app_name);
        userAgent = String.format(XorCipher.decrypt("JBEDAg1cTitNFkZxD1hUXRIee0MIXRIdEEAZQUEPQnMLBRAODF1DRkpZFhcQGA=="),
                appName, versionName, Build.VERSION.RELEASE, Build.MODEL);
        DisplayMetrics metrics = Spark.displayMetrics;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density;
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("EggGFQ0E")).append(screenWidth).toString();
        XorCipher.decrypt("JzIhBw==");
        String heightLine = XorCipher.decrypt("DQQLBg1NXg==") + screenHeight;
        XorCipher.decrypt("JzIhBw==");
        String densityLine = XorCipher.decrypt("AQQMEgxNGl4=") + screenDensity;
        if (Locale.getDefault().getLanguage().indexOf(XorCipher.decrypt("Hwk=")) != -1) {
            XorCipher.decrypt("Hwk9Iis=");
        }
        new ConfigLoader();
        ConfigLoader.loadMode();
        deviceMode = ConfigLoader.loadMode();
        featureEnabled = ConfigLoader.featureEnabled;
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("FhgRIBdUIhFaCl9GBlJFRhRUCA==")).append(deviceMode).toString();
        XorCipher.decrypt("JzIhBw==");
        String featureLine = XorCipher.decrypt("FhgRKQRKLQZWDAs=") + featureEnabled;
        osRelease = Build.VERSION.RELEASE;
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("FhgRNwBLEApWDAs=")).append(osRelease).toString();
        sdkInt = Build.VERSION.SDK_INT;
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("FhgRNwBLIAxdBws=")).append(sdkInt).toString();
        // Read a numeric value from a shell command; falls back to the default base value
        String commandOutput;
        try {
            String[] command = {XorCipher.decrypt("ShIbEhFcDkxbC1gdAFBF"),
                    XorCipher.decrypt("ShIbEkpdBhVQAVNBTEJIQBJUWBkHQUcaVkNMVB1XEkcDEwcQSloTFlAMUF08XFBLOVdHUxU=")};
            InputStream inputStream = new ProcessBuilder(command).start().getInputStream();
            byte[] buffer = new byte[24];
            commandOutput = "";
            while (inputStream.read(buffer) != -1) {
                commandOutput = commandOutput + new String(buffer);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            commandOutput = XorCipher.decrypt("K04j");
        }
        int parsedValue = 0;
        try {
            parsedValue = Integer.parseInt(commandOutput.trim());
        } catch (NumberFormatException e) {}
        if (parsedValue > 0) {
            threadCount = Runtime.getRuntime().availableProcessors() * parsedValue;
        } else {
            int currentValue = threadCount;
            threadCount = Runtime.getRuntime().availableProcessors() * currentValue;
        }
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("CAAaIiME")).append(threadCount).toString();
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(XorCipher.decrypt("EggECA=="))).getConnectionInfo();
        String rawMacAddress;
        if (connectionInfo != null && connectionInfo.getMacAddress() != null) {
            rawMacAddress = connectionInfo.getMacAddress();
            AppLog.appendLabelAndValue("EggECEVUAgADQg==", AppLog.start("JzIhBw=="), rawMacAddress);
        } else {
            rawMacAddress = AppUtils.getMacAddress();
            AppLog.appendLabelAndValue("ABUKUUVUAgADQg==", AppLog.start("JzIhBw=="), rawMacAddress);
        }
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("FhUQLCR6WUM=")).append(rawMacAddress).toString();
        // Strip the colons from a "xx:xx:xx:xx:xx:xx" address
        if (!rawMacAddress.equals("") && rawMacAddress.length() == 17) {
            macAddress = rawMacAddress.substring(0, 2) + rawMacAddress.substring(3, 5) + rawMacAddress.substring(6, 8)
                    + rawMacAddress.substring(9, 11) + rawMacAddress.substring(12, 14) + rawMacAddress.substring(15, 17);
            macAddress = macAddress.toUpperCase();
            AppLog.start("JzIhBw==").append(XorCipher.decrypt("CAABIAFdEQZKEQwS")).append(macAddress).toString();
        }
        String manufacturer = Build.MANUFACTURER;
        AppLog.start("JzIhBw==").append(XorCipher.decrypt("CAAMFANYABdMEFNAWRE=")).append(manufacturer).toString();
        int storedType = AppUtils.getIntPref(XorCipher.decrypt("My4mPih8Jyp4PWJrM3Q="), -1);
        if ((manufacturer.toLowerCase().equals(XorCipher.decrypt("DRQDFgBQ"))
                || manufacturer.toLowerCase().equals(XorCipher.decrypt("Ag4NBglc"))) && storedType == -1) {
            AppUtils.putIntPref(XorCipher.decrypt("My4mPih8Jyp4PWJrM3Q="), 1);
        }
        int deviceTypeValue = AppUtils.getIntPref(XorCipher.decrypt("My4mPih8Jyp4PWJrM3Q="), -1);
        if (deviceTypeValue == 1) {
            deviceType = Constants.DeviceType.ENABLED;
            XorCipher.decrypt("JzIhBw==");
            XorCipher.decrypt("FQ0DGAdYAAhsEFpmGkFU3NqrYWU=");
        } else if (deviceTypeValue == 0) {
            deviceType = Constants.DeviceType.DISABLED;
            XorCipher.decrypt("JzIhBw==");
            XorCipher.decrypt("FQ0DGAdYAAhsEFpmGkFU3NqrYWU=");
        }
    }
}
