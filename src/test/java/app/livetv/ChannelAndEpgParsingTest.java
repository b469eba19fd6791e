package app.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ChannelAndEpgParsingTest {

    private static final String CHANNELS = "["
            + "{'chid':1,'sid':1,'name':{'init':'News'},'level':0,'hasPlayBack':true,'sources':[{'id':1,'address':'http://s/1'}],"
            + "'tags':[{'id':7,'name':{'init':'Info'},'restrictedAccess':false,'type':1}]},"
            + "{'chid':2,'sid':2,'name':{'init':'Late'},'level':18,'sources':[{'id':2,'address':'http://s/2'}],"
            + "'tags':[{'id':9,'name':{'init':'Adult'},'restrictedAccess':true,'type':1},"
            + "{'id':7,'name':{'init':'Info'},'restrictedAccess':false,'type':1}]}]";

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void channelsAreGroupedByTagWithAdultChannelsOnlyInRestrictedGroups() throws Exception {
        Robolectric.buildActivity(Spark.class).setup();
        HashSet<String> favorites = new HashSet<>();
        favorites.add("1");
        AppUtils.putStringSetPref("SP_FAV_LIVE_CHANNEL", favorites);
        ChannelManager.groups = null;
        ChannelManager.parseChannelsFor(new ChannelManager(), CHANNELS.replace('\'', '"'));
        waitFor(() -> ChannelManager.groups != null && ChannelManager.groups.get(9) != null); // the last channel is grouped

        assertEquals(1, ChannelManager.groups.get(-5).channnels.size());
        assertEquals(1, ChannelManager.groups.get(-3).channnels.size());
        assertEquals("Info", ChannelManager.groups.get(7).name);
        assertEquals(1, ChannelManager.groups.get(7).channnels.size());
        assertTrue(ChannelManager.groups.get(9).restrictedAccess);
        assertEquals(2, ChannelManager.groups.get(9).channnels.get(0).getChid());
        assertEquals(2, ChannelManager.channelsBySid.get(2).getChid());
    }

    @Test
    public void epgIsSplitByDayIntoTheCacheAndGivesTheCurrentProgramme() throws Exception {
        Robolectric.buildActivity(Spark.class).setup();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        String epg = "[{'id':5,'hasPlayBack':true,'epg':["
                + "{'id':'a','name':'Before','time':'" + utc.format(new Date(now - 7200000)) + "','endTime':'"
                + utc.format(new Date(now - 3600000)) + "','playbackUrl':'http://p/a'},"
                + "{'id':'b','name':'Now On','time':'" + utc.format(new Date(now - 3600000)) + "','endTime':'"
                + utc.format(new Date(now + 3600000)) + "','playbackUrl':''}]}]";
        File file = new File(Files.createTempDirectory("epg").toFile(), "epg.data");
        Files.write(file.toPath(), epg.replace('\'', '"').getBytes("UTF-8"));

        EpgManager.parseFileFor(new EpgManager(), file);
        waitFor(() -> EpgManager.getEpgCache(5) != null);

        assertEquals("Now On", EpgManager.getCurrentProgram(5));
        assertEquals("http://p/a", EpgManager.findProgram(5, "a").getPlaybackUrl());
        assertNull(EpgManager.findProgram(5, "zz"));
        assertFalse(EpgManager.getEpgCache(5).isEmpty());
    }
}
