package app.live.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.maxv8.xtreme.R;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.welbenix.android.Spark;

import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.EpgManager;
import app.player.Constants;
import app.util.AppUtils;

// Starts Spark and feeds the menus through the app's own parse paths.
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h720dp-land")
public abstract class MenuTestBase {
    static final String LIVE = "[{'chid':1,'sid':1,'name':{'init':'Alpha'},'hasPlayBack':true,'sources':[{'address':'http://127.0.0.1/1'}],'tags':[{'id':100,'name':{'init':'News'},'type':1}]},"
            + "{'chid':2,'sid':2,'name':{'init':'Beta'},'sources':[{'address':'http://127.0.0.1/2'}],'tags':[{'id':100,'name':{'init':'News'},'type':1}]},"
            + "{'chid':3,'sid':3,'name':{'init':'Adult'},'level':18,'sources':[{'address':'http://127.0.0.1/3'}],'tags':[{'id':200,'name':{'init':'Night'},'type':1,'restrictedAccess':true}]}]";
    static final String VOD = "[{'chid':11,'name':{'init':'Heat'},'search':'heat','logo':{'image':{'big':''}},'sources':[{'id':1,'address':'http://127.0.0.1/heat','duration':100}],'tags':[{'id':10,'name':{'init':'Movies/Action'},'type':1}]},"
            + "{'chid':12,'name':{'init':'Matrix'},'search':'matrix','logo':{'image':{'big':''}},'sources':[{'id':1,'address':'http://127.0.0.1/m1','duration':100},{'id':2,'address':'http://127.0.0.1/m2','duration':100}],'tags':[{'id':11,'name':{'init':'Movies/Drama'},'type':1}]},"
            + "{'chid':13,'name':{'init':'Dark'},'search':'dark','logo':{'image':{'big':''}},'sources':[{'id':1,'address':'http://127.0.0.1/dark','duration':100}],'tags':[{'id':20,'name':{'init':'Series'},'type':2}]},"
            + "{'chid':14,'name':{'init':'Late'},'search':'late','level':18,'logo':{'image':{'big':''}},'sources':[{'id':1,'address':'http://127.0.0.1/late','duration':100}],'tags':[{'id':30,'name':{'init':'Night'},'type':3,'restrictedAccess':true}]}]";
    Spark spark;

    @Before
    public void startSpark() {
        AppUtils.putStringPref(Constants.passwordKey, "1234");
        Spark.restrictedUnlocked = false;
        ChannelManager.groups = null;
        ChannelManager2.groupsById = null;
        VodFragment.searching = false;
        spark = Robolectric.buildActivity(Spark.class).setup().get();
        idle();
        // no account is saved, so the start-up login ended logged out; these pages are a logged-in user's
        AppUtils.putIntPref(Constants.KEY_LOGIN_RESULT, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    void loadLive() throws Exception {
        ChannelManager.parseChannelsFor(new ChannelManager(), LIVE);
        waitFor(() -> ChannelManager.groups != null);
        long now = System.currentTimeMillis();
        File file = File.createTempFile("epg", ".json");
        try (FileWriter w = new FileWriter(file)) {
            w.write("[{'id':1,'epg':[{'id':'e1','name':'Morning news','time':'" + EpgManager.parser.format(now - 3600000)
                    + "','endTime':'" + EpgManager.parser.format(now + 3600000) + "','playbackUrl':''}]}]");
        }
        EpgManager.parseFileFor(new EpgManager(), file);
        waitFor(() -> spark.channelFragment.groupList.getAdapter() != null);
    }

    void loadVod() throws Exception {
        new ChannelManager2.VodParser(VOD).start();
        waitFor(() -> spark.vodFragment.groupAdapter != null);
    }

    static View item(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1280, 720);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickItem(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        idle();
    }

    void press(int keyCode) {
        spark.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    // Types the lock password into the open dialog and presses OK.
    static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.old_password)).setText(password);
        dialog.findViewById(R.id.positiveButton).performClick();
        idle();
    }
}
