package app.livetv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.player.Constants;

import org.welbenix.android.beans.HistoryBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryCacheTest {

    private static Bundle request(Constants.ListMode type, int chid, String subId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type.name());
        bundle.putInt("chid", chid);
        bundle.putString("subId", subId);
        bundle.putString("name", "title " + chid);
        bundle.putString("subTitle", "episode " + subId);
        return bundle;
    }

    @Test
    public void keepsOrderAndPositionAcrossARestart() {
        HistoryCache history = new HistoryCache(RuntimeEnvironment.getApplication());
        history.save(request(Constants.ListMode.VOD, 10, "1"), 5000, 60000);
        history.save(request(Constants.ListMode.VOD, 20, "2"), 7000, 60000);
        history.save(request(Constants.ListMode.LIVE, 30, ""), 0, 0);
        history.save(request(Constants.ListMode.VOD, 10, "1"), 9000, 60000);

        HistoryCache restarted = new HistoryCache(RuntimeEnvironment.getApplication());
        List<HistoryBean> vod = restarted.getLongHistory();
        assertEquals(2, vod.size());
        assertEquals(10, vod.get(0).chid);
        assertEquals(9000, vod.get(0).lastPosition);
        assertEquals(20, vod.get(1).chid);
        assertEquals(7000, vod.get(1).lastPosition);
        assertEquals(Constants.ListMode.VOD, vod.get(0).type);
        assertEquals(1, restarted.getShortHistory().size());
        assertEquals(30, restarted.getShortHistory().get(0).chid);
        assertEquals(9000, HistoryCache.findHistory(10, "1").lastPosition);
    }
}
