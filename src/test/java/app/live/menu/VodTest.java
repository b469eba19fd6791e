package app.live.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.welbenix.android.Spark;

import app.livetv.ChannelManager2;

import com.maxv8.xtreme.R;

@RunWith(RobolectricTestRunner.class)
public class VodTest extends MenuTestBase {

    private View key(String label) {
        RecyclerView keys = spark.vodFragment.keyboardView.rv_num;
        for (int i = 0; i < keys.getAdapter().getItemCount(); i++) {
            View v = item(keys, i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
                return v;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void categoriesGroupsLockSearchEpisodesAndFavourites() throws Exception {
        loadVod();
        VodFragment vod = spark.vodFragment;
        // All, Favourites, Movies, Series, Night
        assertEquals(5, vod.groupL1View.getAdapter().getItemCount());
        item(vod.groupL1View, 2).performClick();
        idle();
        assertEquals(2, vod.groupView.getAdapter().getItemCount());
        assertEquals(1, vod.channelAdapter.getItemCount());
        item(vod.groupView, 1).performClick();
        idle();
        assertEquals("Matrix", vod.channelAdapter.channels.get(0).getName().getInit());

        // the restricted group opens with the password
        item(vod.groupL1View, 4).performClick();
        idle();
        assertEquals(View.GONE, VodFragment.channelView.getVisibility());
        item(vod.groupView, 0).performClick();
        idle();
        enterPassword("1234");
        assertTrue(Spark.restrictedUnlocked);
        assertEquals("Late", vod.channelAdapter.channels.get(0).getName().getInit());

        // search: the keyboard types, the titles filter; backspace and clear
        vod.searchButton.performClick();
        idle();
        assertEquals(View.VISIBLE, vod.keyboardLayout.getVisibility());
        key("H").performClick();
        key("E").performClick();
        waitFor(() -> vod.channelAdapter.channels.size() == 1);
        assertEquals("HE", vod.searchEditText.getText().toString());
        assertEquals("Heat", vod.channelAdapter.channels.get(0).getName().getInit());
        vod.backspaceButton.performClick();
        key("A").performClick();
        waitFor(() -> vod.channelAdapter.channels.size() == 2);
        assertEquals("HA", vod.searchEditText.getText().toString());
        vod.deleteButton.performClick();
        assertEquals("", vod.searchEditText.getText().toString());
        vod.searchButton.performClick();
        idle();

        // a title opens its episodes; an episode plays
        item(vod.groupL1View, 2).performClick();
        idle();
        item(vod.groupView, 1).performClick();
        idle();
        item(VodFragment.channelView, 0).performClick();
        idle();
        RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.episode_rview);
        assertEquals(2, episodes.getAdapter().getItemCount());
        item(episodes, 1).performClick();
        idle();
        assertEquals("http://127.0.0.1/m2", Spark.getPlayUrl(spark));

        // a long press adds and removes a favourite
        item(VodFragment.channelView, 0).performLongClick();
        assertEquals(1, ChannelManager2.groupsById.get(-5).channnels.size());
        item(VodFragment.channelView, 0).performLongClick();
        assertEquals(0, ChannelManager2.groupsById.get(-5).channnels.size());
    }
}
