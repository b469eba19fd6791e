package app.live.menu;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welbenix.android.Spark;

import app.player.Constants;

import com.maxv8.xtreme.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends MenuTestBase {

    private static Bundle played(Constants.ListMode type, int chid, String subId, String name) {
        Bundle b = new Bundle();
        b.putString("type", type.name());
        b.putInt("chid", chid);
        b.putString("subId", subId);
        b.putString("name", name);
        b.putString("subTitle", "");
        return b;
    }

    @Test
    public void rowsShowWhatWasPlayedAndPlayItAgain() throws Exception {
        loadLive();
        loadVod();
        Spark.historyDao.save(played(Constants.ListMode.LIVE, 1, "", "1.Alpha"), 0, 0);
        Spark.historyDao.save(played(Constants.ListMode.VOD, 12, "2", "Matrix"), 30000, 100000);
        Spark.historyDao.save(played(Constants.ListMode.VOD, 99, "1", "Gone"), 1000, 100000);
        HistoryFragment history = spark.historyPage;
        history.refreshAdapters();
        waitFor(() -> history.vodAdapter != null && history.vodAdapter.getItemCount() == 1);
        TextView programme = item(history.liveRecyclerView, 0).findViewById(R.id.program_now);
        assertEquals("Morning news", programme.getText().toString());
        assertEquals(1, history.vodAdapter.getItemCount());
        item(history.vodRecyclerView, 0).performClick();
        idle();
        assertEquals("http://127.0.0.1/m2", Spark.getPlayUrl(spark));
        item(history.liveRecyclerView, 0).performClick();
        idle();
        assertEquals("http://127.0.0.1/1", Spark.getPlayUrl(spark));
    }
}
