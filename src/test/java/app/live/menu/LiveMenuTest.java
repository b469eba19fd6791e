package app.live.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welbenix.android.Spark;

import app.livetv.ChannelManager;

@RunWith(RobolectricTestRunner.class)
public class LiveMenuTest extends MenuTestBase {

    @Test
    public void groupsChannelsEpgLockFavouriteAndPlay() throws Exception {
        loadLive();
        LiveMenuFragment menu = spark.channelFragment;
        // favourites (empty), playback, all, News, Night
        assertEquals(5, menu.groupList.getAdapter().getCount());
        clickItem(menu.groupList, 3);
        assertEquals(View.VISIBLE, menu.channelList.getVisibility());
        assertEquals(2, menu.channelList.getAdapter().getCount());
        assertEquals(View.VISIBLE, menu.epgList.getVisibility());
        assertEquals(1, menu.epgList.getExpandableListAdapter().getGroupCount());

        spark.menuRadio.requestFocus();
        menu.groupList.requestFocus();
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(menu.channelList.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(menu.epgList.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(menu.groupList.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(spark.menuRadio.hasFocus());

        // the restricted group: password, open, lock again
        clickItem(menu.groupList, 4);
        enterPassword("1234");
        assertTrue(Spark.restrictedUnlocked);
        assertEquals(View.VISIBLE, menu.channelList.getVisibility());
        assertEquals(1, menu.channelList.getAdapter().getCount());
        clickItem(menu.groupList, 4);
        assertEquals(View.GONE, menu.channelList.getVisibility());

        // favourite and unfavourite; the favourites group follows
        clickItem(menu.groupList, 3);
        menu.channelList.getOnItemLongClickListener().onItemLongClick(menu.channelList,
                menu.channelList.getAdapter().getView(0, null, menu.channelList), 0, 0);
        clickItem(menu.groupList, 0);
        assertEquals(1, menu.channelList.getAdapter().getCount());
        menu.channelList.getOnItemLongClickListener().onItemLongClick(menu.channelList,
                menu.channelList.getAdapter().getView(0, null, menu.channelList), 0, 0);
        assertTrue(ChannelManager.groups.get(-5).channnels.isEmpty());
        assertEquals(0, menu.channelList.getAdapter().getCount());
        clickItem(menu.groupList, 3);
        clickItem(menu.groupList, 0);
        assertEquals(View.GONE, menu.channelList.getVisibility());

        // play a channel: msg 80 reaches Spark with its URL
        clickItem(menu.groupList, 3);
        clickItem(menu.channelList, 1);
        assertEquals("http://127.0.0.1/2", Spark.getPlayUrl(spark));

        // an adult channel by its number asks for the password first
        spark.onKeyDown(KeyEvent.KEYCODE_3, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("http://127.0.0.1/2", Spark.getPlayUrl(spark));
        enterPassword("1234");
        assertEquals("http://127.0.0.1/3", Spark.getPlayUrl(spark));
    }
}
