package app.ui.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.HistoryBean;
import app.player.XorCipher;
import app.player.Constants;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.EpgManager;

public class HistoryFilter extends Filter {

    public final HistoryAdapter adapter;

    public HistoryFilter(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();

        List<HistoryBean> temp = new ArrayList<>();

        // debug text, built but never used
        XorCipher.decrypt("LQgRFQpLGiJdA0ZGBkM=");
        String message = XorCipher.decrypt("REBDQEQBW0IYQxcTQ1lYQBJeR09EQltPUAk=") +
                this.adapter.historyList +" "+ this.adapter.listType.name();

        if ( this.adapter.historyList != null ) {
            for (int i = 0; i < this.adapter.historyList.size(); i++) {

                HistoryBean bean = this.adapter.historyList.get(i);

                // hide adult channels while parental lock is active
                if ( !Spark.restrictedUnlocked ) {

                    if (bean.type == Constants.ListMode.LIVE
                            || bean.type == Constants.ListMode.PLAYBACK) {

                        if ( ChannelManager.channelsById != null
                                && ChannelManager.channelsById.get(bean.chid) != null ) {

                            if ( ChannelManager.channelsById.get(bean.chid).getLevel() >= 18){
                                XorCipher.decrypt("LQgRFQpLGiJdA0ZGBkM=");
                                XorCipher.decrypt("CQgUBC1QEBdWEE8SD1RHVgoRCwtEAAoZFUBSDUJEC1wCQUxPSw==");
                                continue;
                            }
                        }
                    } else if (bean.type == Constants.ListMode.VOD) {

                        if ( ChannelManager2.channelsById != null
                                && ChannelManager2.channelsById.get(bean.chid) != null ) {

                            if ( ChannelManager2.channelsById.get(bean.chid).getLevel() >= 18){
                                XorCipher.decrypt("LQgRFQpLGiJdA0ZGBkM=");
                                XorCipher.decrypt("Ew4GKQxKFwxLGxZeBkdUX0YPCBZVCR4VRlhQFEJdDFVFT0xP");
                                continue;
                            }
                        }
                    }
                }

                if (bean.type == Constants.ListMode.LIVE) {

                    if ( ChannelManager.channelsById != null
                            && ChannelManager.channelsById.get(bean.chid) != null ) {
                        temp.add(bean);
                    }

                }else if (bean.type == Constants.ListMode.PLAYBACK) {

                    if ( ChannelManager.channelsById != null ) {
                        ChannelBean channel = ChannelManager.channelsById.get(bean.chid);
                        if ( (channel != null)
                                && (EpgManager.findProgram(bean.chid, bean.subId) != null) ) {
                            temp.add(bean);
                        }
                    }
                }else if (bean.type == Constants.ListMode.VOD) {

                    if ( ChannelManager2.channelsById != null ) {
                        ChannelBean channel = ChannelManager2.channelsById.get(bean.chid);
                        if ( (channel != null) && (channel.getSources() != null) ) {

                            ChannelBean.SourcesBean source = null;
                            for(ChannelBean.SourcesBean src: channel.getSources()){
                                if ( src.getId() == Integer.parseInt(bean.subId)) {
                                    source = src;
                                    break;
                                }
                            }
                            if ( source != null) {
                                temp.add(bean);
                            }
                        }
                    }
                }
            }
        }

        filterResults.count = temp.size();
        filterResults.values = temp;

        new StringBuilder().append("LQgRFQpLGiJdA0ZGBkM=")
                .append(XorCipher.decrypt("REBDQEQBW0IYQxcTQ0NUQBNdQUVKUl1AW0cDRA=="))
                .append(filterResults.count).append(" ").append(this.adapter.listType.name()).toString();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence contraint, FilterResults filterResults) {

        this.adapter.historyList = (List<HistoryBean>) filterResults.values;

        new StringBuilder().append("LQgRFQpLGiJdA0ZGBkM=")
                .append(XorCipher.decrypt("REBDQEQBW0IYQxcTQ0FEUQpYRl42VEFAWUdKRA=="))
                .append(this.adapter.listType.name()).toString();

        this.adapter.notifyDataSetChanged();
    }
}
