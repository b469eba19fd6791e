package com.galdano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.galdano.Config.mConfig;
import com.galdano.UI.SplashRTX;
import com.galdano.web.Today_all_TV_Sport;
import com.maxv8.xtreme.R;
import com.nst.iptvsmarterstvbox.view.activity.SplashActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.welbenix.android.Spark;

import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class RebrandTest {
    private ProviderServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server on the sample data. mApiUrl is static, so it is set before
        // any activity is built.
        server = new ProviderServer(new File("stubs/provider/data"));
        mConfig.mApiUrl = server.apiUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashStoresTheServerAnswerAndOpensSpark() throws Exception {
        SplashRTX splash = Robolectric.buildActivity(SplashRTX.class).setup().get();
        Intent next = null;
        // This waits at most 10 s. Each pass advances the main looper 10 ms and sleeps 20 ms of
        // real time so server replies can arrive. If nothing starts, next stays null and the check
        // on its component fails.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String page = new String(java.nio.file.Files.readAllBytes(new File("stubs/provider/data/web/rebrand/index.html").toPath()), "UTF-8");
        // The stored vod_id must equal the rebrand page exactly, read as UTF-8.
        assertEquals(page, splash.getSharedPreferences("rtx", Context.MODE_PRIVATE).getString("vod_id", null));
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, next).setup();
        assertEquals(Spark.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sportsPagesLoadTheirUrls() {
        Today_all_TV_Sport page = Robolectric.buildActivity(Today_all_TV_Sport.class).setup().get();
        // The expected URL is apiUrl plus the path, so apiUrl has to end with a slash.
        assertEquals(server.apiUrl() + "api/sport_top.php", shadowOf((WebView) page.findViewById(R.id.rtx_top_today)).getLastLoadedUrl());
    }
}
