package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.player.XorCipher;
import app.player.Constants;
import app.livetv.ChannelManager;
import app.livetv.EpgManager;
import app.util.AppUtils;
import org.welbenix.android.beans.HistoryBean;

public class HistoryAdapter extends BaseKeyNavAdapter
        implements Filterable {

    public Context context8;

    public Constants.ListMode listType;
    public List<HistoryBean> historyList;

    public static final String TAG = XorCipher.decrypt("LQgRFQpLGiJdA0ZGBkM=");

    public SimpleDateFormat sdf = new SimpleDateFormat(XorCipher.decrypt("AUEvLCgZKysDD1s="), Locale.getDefault());

    public HistoryAdapter(List<HistoryBean> historyList, Constants.ListMode type, Context context) {

        super(context, type);

        this.context8 = context;
        this.listType = type;

        this.historyList = historyList;

        getFilter().filter(null);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView programView;
        public TextView timeView;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            this.nameView = (TextView) itemView.findViewById(R.id.history_name);
            this.programView = (TextView) itemView.findViewById(R.id.program_now);
            this.timeView = (TextView) itemView.findViewById(R.id.visit_at);

            com.zhy.autolayout.utils.AutoUtils.auto(itemView, 3, 3);
        }
    }

    // Inflate the layout (row item) for each data item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {

        // create a new view
        View view = LayoutInflater.from(this.context8).inflate(R.layout.history_item, parent, false);
        return new HistoryViewHolder(view);

    }

    // Bind the data to each list row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryViewHolder viewHolder = (HistoryViewHolder)holder;

        // debug text, built but never used
        StringBuilder builder = new StringBuilder();
        builder.append("FQ4RCBFQDA0DQg==").append(position).append("RRIHDQBaFwZdK0JXDgsR");
        builder.append(selectedIndex).append(XorCipher.decrypt("RQ8HGRFqBg9cAUJ7F1RcCUY=")).append(getFocusedIndex()).toString();

        boolean selected = (position == selectedIndex);
        boolean focused = false;
        if ( selected && (getFocusedIndex() >=0 )) {
            focused = true;
        }
        viewHolder.itemView.setSelected(selected);

        HistoryBean item = historyList.get(position);

        viewHolder.timeView.setText(sdf.format(item.date));
        viewHolder.nameView.setText(item.name);

        if (item.type == Constants.ListMode.LIVE
                && ChannelManager.channelsById != null
                && ChannelManager.channelsById.get(item.chid) != null) {

            int sameAs = 0;
            if ( ChannelManager.channelsById.get(item.chid).getEpgSameAs() > 0) {
                sameAs = ChannelManager.channelsById.get(item.chid).getEpgSameAs();
            }else{
                sameAs = item.chid;
            }

            viewHolder.programView.setText(EpgManager.getCurrentProgram(sameAs));
        } else {
            viewHolder.programView.setText(AppUtils.formatTimestamp(Long.valueOf(item.lastPosition)) + " " + item.subTitle);
        }

        if (focused) {
            viewHolder.nameView.setTextColor(0xFFFFFFFF);
            viewHolder.itemView.setBackgroundResource(R.drawable.history_focus_bg);
        } else {
            viewHolder.nameView.setTextColor(0xAFFFFFFF);
            viewHolder.itemView.setBackgroundResource(R.drawable.history_unfocus_bg);
        }

        viewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, item));
    }

    // total number of rows
    @Override
    public int getItemCount() {

        if ( historyList == null ) return 0;

        return this.historyList.size();
    }

    @Override
    public Filter getFilter() {
        return new HistoryFilter(this);
    }
}
