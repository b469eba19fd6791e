package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.livetv.ChannelManager;
import app.livetv.EpgManager;
import app.player.AppConfig;
import app.player.XorCipher;
import app.log.AppLog;
import com.zhy.autolayout.utils.AutoUtils;

import com.maxv8.xtreme.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.welbenix.android.beans.ChannelBean;

public class ChannelListAdapter extends BaseAdapter {
    public int groupType;
    public List<ChannelBean> channels;

    public static int currentChid;
    public View.OnTouchListener touchListener = new UserTouchListener(this);

    public ChannelListAdapter(int gType, List<ChannelBean> channels, Context context, ListView listView) {
        this.groupType = gType;

        this.channels = channels;

        if (gType == -3) {
            AppLog.start("JgkjBQRJFwZL")
                    .append(XorCipher.decrypt("CQ4DBSZRAg1XB1p2AkVQHydubxYXXkBBUFcVREFdGFdf")).append(this.channels.size()).toString();
            Collections.sort(this.channels, new ChannelNameComparator(this));
        }

        List<ChannelBean> chList = new ArrayList<ChannelBean>();

    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.channel_item, null);
            AutoUtils.auto(convertView, 3, 3);
        }

        TextView name = (TextView) convertView.findViewById(R.id.channel_name);
        String s = channels.get(position).getName().getInit();
        if (groupType == -3 || channels.get(position).getSid() <= 0) {
            name.setText(s);
        } else {
            name.setText(channels.get(position).getSid() + XorCipher.decrypt("Sw==") + s);
        }

        TextView program = (TextView) convertView.findViewById(R.id.program_item);
        final String epg = EpgManager.getCurrentProgram(
                channels.get(position).getEpgSameAs() > 0 ? channels.get(position).getEpgSameAs() : channels.get(position).getChid()
        );

        if (epg.equals("")) {
            program.setVisibility(View.GONE);
        } else {
            program.setVisibility(View.VISIBLE);
            program.setText(epg);
        }

        convertView.setTag(channels.get(position));

        if (AppConfig.enableBeta) {
            convertView.setOnTouchListener(touchListener);
        }


        ImageView playingCldImg = (ImageView) convertView.findViewById(R.id.channel_started);
        ImageView collectCldImg = (ImageView) convertView.findViewById(R.id.channel_type_icon);

        if (channels.get(position).getChid() == currentChid) {
            playingCldImg.setVisibility(View.VISIBLE);
        } else {
            playingCldImg.setVisibility(View.GONE);
        }

        if (ChannelManager.favorites.contains(AppLog.begin("").append(channels.get(position).getChid()).toString())) {
            collectCldImg.setVisibility(View.VISIBLE);
        } else {
            collectCldImg.setVisibility(View.GONE);
        }

        return convertView;
    }
}
