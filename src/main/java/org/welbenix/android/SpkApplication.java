package org.welbenix.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import lib.dns.core.selector.rule.HostRule;
import lib.dns.core.selector.Endpoint;
import lib.dns.core.selector.Rule;
import lib.dns.core.selector.Selector;
import lib.dns.core.selector.SelectionOptions;

import lib.logging.core.Logger;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.bugly.crashreport.CrashReport;

import app.player.AppConfig;
import app.player.DebugFlags;
import app.player.XorCipher;

import go.Seq;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class SpkApplication extends Application {
    public static SpkApplication instance;

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static String sessionToken;

    static {
        XorCipher.decrypt("KBgjERU=");
        sessionToken = null;
    }

    public static String getSessionToken() {
        synchronized (SpkApplication.class) {
            return sessionToken;
        }
    }

    public static void setSessionToken(String sessionToken) {
        synchronized (SpkApplication.class) {
            if (sessionToken == null) {
                SpkApplication.sessionToken = null;
            } else if (SpkApplication.sessionToken == null) {
                SpkApplication.sessionToken = sessionToken;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.Settings.instance.debug = true;
        instance = this;

        String appId = XorCipher.decrypt("VwcBAlUJBlddWw==");
        CrashReport.initCrashReport(getApplicationContext(), appId, false, null);

        CrashReport.setAppChannel(getApplicationContext(), AppConfig.configKey);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // the strings built here are not used
        XorCipher.decrypt("RkJBQkYZIRZQDlJxDF9XWgEfcVks");
        new StringBuilder().append("").append(DebugFlags.DEBUG).toString();
        if (DebugFlags.DEBUG) {
            builder.dns(new HostResolver());
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(XorCipher.decrypt("WFxfXFgZLAh+DQ=="));
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色

        builder.addInterceptor(loggingInterceptor);
        // 其他统一的配置
        builder.readTimeout(20000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20000L, TimeUnit.MILLISECONDS);

        builder.connectTimeout(20000L, TimeUnit.MILLISECONDS);

        HttpHeaders headers = new HttpHeaders();
        headers.put(XorCipher.decrypt("Jg4MDwBaFwpWDA=="), XorCipher.decrypt("Jg0NEgA="));    //header不支持中文，不允许有特殊字符

        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheTime(AppConfig.cacheExpiryMs)
                .addCommonHeaders(headers)
                .setRetryCount(1);

        Seq.setContext(this);

        // 开启VM策略
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            vmPolicyBuilder.detectFileUriExposure();
        }
    }

    public class HostResolver implements Dns {
        public Selector resolver;

        public HostResolver() {
            Rule[] rules = new Rule[]{
                    new HostRule(XorCipher.decrypt("DRUWERYDTExaDllHB1ddUhRUGFIKQhxWWl4WAFxHT0MQBBAY"), 5),
                    new HostRule(XorCipher.decrypt("DRUWERYDTExdDEUcBF5eVApUGlIKQh9EQFZLHQ=="), 5),
                    new HostRule(XorCipher.decrypt("DRUWERYDTExdDEUcEkRQV18fW1MQHlZbRh5IEVdGGw=="), 10),
            };
            resolver = new Selector(SelectionOptions.defaultOption, rules);
        }

        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            if (resolver == null)
                return Dns.SYSTEM.lookup(host);

            try {
                XorCipher.decrypt("KBgjERU=");
                String lookupMessage = XorCipher.decrypt("RkJBQkYZCwxKFlhTDlQR") + host;
                Endpoint[] endpoints = resolver.select(host);
                if (endpoints == null || endpoints.length == 0)
                    return Dns.SYSTEM.lookup(host);
                List<InetAddress> addresses = new ArrayList<>();
                for (Endpoint endpoint : endpoints) {
                    XorCipher.decrypt("KBgjERU=");
                    String endpointMessage = XorCipher.decrypt("RkJBQkYZUlIZCllBF19QXgMR") + endpoint;

                    List<InetAddress> eaddr = Arrays.asList(InetAddress.getAllByName(endpoint.host));
                    addresses.addAll(eaddr);

                    // save session token
                    SpkApplication.setSessionToken(endpoint.token);
                }
                return addresses;
            } catch (IOException e) {
                new StringBuilder().append("KBgjERU=").append(XorCipher.decrypt("AgQWQQ1WEBdXA1tXQ1dDXAsRUVgAEVdHR1xLXg==")).append(e.toString())
                        .toString();
                return Dns.SYSTEM.lookup(host);
            }
        }
    }
}
