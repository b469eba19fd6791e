package app.ui.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.livetv.ChannelManager2;
import app.log.AppLog;
import app.player.XorCipher;
import org.welbenix.android.beans.ChannelBean;

public class ChannelFilter extends Filter {
    public final ChannelAdapter adapter;

    public ChannelFilter(ChannelAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList<ChannelBean> tempList = new ArrayList<>();
        String hey = charSequence.toString().toLowerCase();
        List<ChannelBean> list = ChannelManager2.groupsById.get(-10).channnels;
        AppLog.newBuilder("Mw4GIg1YDQ1cDndWAkFFVhQ=").append(XorCipher.decrypt("BgkOCBZNQxBQGFMS")).append(list.size()).toString();
        for (int i = 0; i < list.size(); i++) {
            AppLog.newBuilder("Mw4GIg1YDQ1cDndWAkFFVhQ=").append(list.get(i).getSearch()).append(" ").append(hey).append(" ").append(list.get(i).getSearch().toLowerCase().indexOf(hey)).toString();
            if (list.get(i).getSearch().toLowerCase().indexOf(hey) >= 0) {
                tempList.add(list.get(i));
            }
        }
        filterResults.count = tempList.size();
        filterResults.values = tempList;
        AppLog.newBuilder("Mw4GIg1YDQ1cDndWAkFFVhQ=").append(XorCipher.decrypt("FwQRFAlNEE1aDUNcFw==")).append(filterResults.count).toString();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.channels = (List<ChannelBean>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
