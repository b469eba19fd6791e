package app.ui.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.EpgBeans;
import org.welbenix.android.beans.HistoryBean;
import app.player.XorCipher;
import app.player.Constants;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.EpgManager;
import app.live.menu.HistoryFragment;

public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryBean bean;

    public HistoryItemClickListener(HistoryAdapter adapter, HistoryBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        adapter.notifyItemChanged(adapter.selectedIndex);

        // position actually is last clicked
        adapter.focusedIndex = adapter.recyclerView.getChildAdapterPosition(view);
        adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(view);
        adapter.notifyItemChanged(adapter.selectedIndex);

        if (bean.type == Constants.ListMode.LIVE
                && ChannelManager.channelsById != null) {

            ChannelBean channel = ChannelManager.channelsById.get(bean.chid);
            if (channel == null) return;

            Message message = new Message();
            message.what = 80;

            Bundle args = new Bundle();
            args.putInt(XorCipher.decrypt("BgkLBQ=="), channel.getChid());
            args.putString(XorCipher.decrypt("EBMO"), channel.getSources().get(0).getAddress());
            if (channel.getSid() > 0) {
                args.putString(XorCipher.decrypt("CwAPBA=="), channel.getSid() + XorCipher.decrypt("Sw==") + channel.getName().getInit());
            } else {
                args.putString(XorCipher.decrypt("CwAPBA=="), channel.getName().getInit());
            }

            args.putString(XorCipher.decrypt("FhQAKAE="), "");
            args.putString(XorCipher.decrypt("FhQANQxNDwY="), "");
            args.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.LIVE.name());
            args.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.f.name());

            message.setData(args);
            Spark.mHandler.sendMessage(message);

            HistoryFragment.lastSelected = Constants.ListMode.LIVE;
        }else if (bean.type == Constants.ListMode.PLAYBACK
                && ChannelManager.channelsById != null) {

            ChannelBean channel = ChannelManager.channelsById.get(bean.chid);
            if (channel == null) return;

            EpgBeans.EpgBean program = EpgManager.findProgram(bean.chid, bean.subId);
            if ( program == null) return;

            Message message = new Message();
            message.what = 80;

            Bundle args = new Bundle();
            args.putInt(XorCipher.decrypt("BgkLBQ=="), channel.getChid());
            args.putString(XorCipher.decrypt("FhQAKAE="), bean.subId);
            args.putString(XorCipher.decrypt("EBMO"), program.getPlaybackUrl());
            args.putString(XorCipher.decrypt("CwAPBA=="), channel.getName().getInit());
            args.putString(XorCipher.decrypt("FhQANQxNDwY="), program.getName());
            args.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.PLAYBACK.name());
            args.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.f.name());

            message.setData(args);
            Spark.mHandler.sendMessage(message);

            HistoryFragment.lastSelected = Constants.ListMode.VOD;
        }else if (bean.type == Constants.ListMode.VOD
                && ChannelManager2.channelsById != null) {

            ChannelBean channel = ChannelManager2.channelsById.get(bean.chid);
            ChannelBean.SourcesBean source = null;
            for(ChannelBean.SourcesBean src: channel.getSources()){
                if ( src.getId() == Integer.parseInt(bean.subId)) {
                    source = src;
                    break;
                }
            }
            if (source==null) return;

            Message message = new Message();
            message.what = 80;

            Bundle args = new Bundle();
            args.putString(XorCipher.decrypt("EBMO"), source.getAddress());
            args.putInt(XorCipher.decrypt("BgkLBQ=="), channel.getChid());
            args.putString(XorCipher.decrypt("CwAPBA=="), channel.getName().getInit());
            args.putString(XorCipher.decrypt("FhQAKAE="), bean.subId);
            args.putString(XorCipher.decrypt("FhQANQxNDwY="), source.getSubTitle());
            args.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.VOD.name());
            args.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.f.name());

            message.setData(args);
            Spark.mHandler.sendMessage(message);

            HistoryFragment.lastSelected = Constants.ListMode.VOD;
        }

    }
}
