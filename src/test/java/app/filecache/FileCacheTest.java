package app.filecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileCacheTest {

    @Test
    public void returnsAValueBeforeItsTimeRunsOutAndNotAfter() throws Exception {
        FileCache cache = FileCache.get(RuntimeEnvironment.getApplication());
        HashMap<Long, String> map = new HashMap<>();
        map.put(1L, "programme");
        // Both entries live 2 seconds; the 2.1 s sleep below runs past that.
        cache.put("object", map, 2);
        cache.put("text", "channels", 2);

        assertEquals(map, cache.getAsObject("object"));
        // the text is written by a FileWriterThread
        String text = null;
        // This polls up to 100 × 10 ms, about one second, until the background write can be read.
        for (int i = 0; i < 100 && !"channels".equals(text); i++) {
            Thread.sleep(10);
            text = cache.getAsString("text");
        }
        assertEquals("channels", text);

        Thread.sleep(2100);
        // This also runs what was posted to the main looper during that time, before the expiry
        // checks.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(cache.getAsObject("object"));
        assertNull(cache.getAsString("text"));
    }
}
