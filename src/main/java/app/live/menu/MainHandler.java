package app.live.menu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.player.XorCipher;
import app.livetv.ChannelManager2;

import java.util.HashSet;

public class MainHandler extends Handler {
    
    public final VodFragment activity;

    public MainHandler(VodFragment activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                int category = msg.arg1;
                new StringBuilder().append(XorCipher.decrypt("JzI0DgE=")).append(XorCipher.decrypt("IDcnLzFmMSZ0LWB3PHhldisR")).append(category).toString();
                VodFragment fragment = this.activity;
                fragment.channelAdapter.channels = ChannelManager2.groupsById.get(-1).channnels;
                fragment.channelAdapter.mode = category;
                fragment.channelAdapter.notifyDataSetChanged();
                break;
            case 1:
            	this.activity.refreshAdapters();
            	break;
            case 2:
            	Bundle data = msg.getData();
                HashSet<Integer> patterns = (HashSet<Integer>) data.getSerializable(XorCipher.decrypt("AhMNFBVqBhc="));
                new StringBuilder().append(XorCipher.decrypt("JzI0DgE=")).append(XorCipher.decrypt("AhMNFBVqBhcZ")).append(patterns).toString();
                this.activity.filterGroups(patterns);
                break;
            case 3:
                int posOfGroup = msg.arg1;
                new StringBuilder().append(XorCipher.decrypt("JzI0DgE=")).append(XorCipher.decrypt("IDcnLzFmLyx4JmlxK3B/fSN9FQ==")).append(posOfGroup).toString();
                VodFragment.showChannelsOf(this.activity, posOfGroup);
                break;
        }
        super.handleMessage(msg);
    }
}
