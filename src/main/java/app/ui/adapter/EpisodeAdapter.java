package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import java.util.List;

import app.dialog.EpisodeDialog;
import app.livetv.HistoryCache;
import app.player.Constants;
import app.player.XorCipher;
import app.log.AppLog;
import com.zhy.autolayout.utils.AutoUtils;
import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.HistoryBean;

public class EpisodeAdapter extends FocusableAdapter {
    public static final String TAG5 = XorCipher.decrypt("IBELEgpdBiJdA0ZGBkM=");
    public Context context7;
    public List<ChannelBean.SourcesBean> sources;
    public String playlistId;
    public int channelIndex;

    public EpisodeAdapter(List<ChannelBean.SourcesBean> sources, int channelIndex, String playlistId, Context context) {
        super(context);

        this.context7 = context;
        this.sources = sources;
        this.playlistId = playlistId;
        this.channelIndex = channelIndex;
    }

    public static void startPlayback(EpisodeAdapter adapter, String title, String id, String url) {
        adapter.sendPlayMessage(title, id, url);
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context7).inflate(R.layout.vod_episode_item, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;


        boolean isSelected = position == selectedIndex;
        boolean isFocused = isSelected && pendingIndex >= 0;


        viewHolder.itemView.setSelected(isSelected);


        ChannelBean.SourcesBean source = sources.get(position);


        String subTitle = source.getSubTitle();

        if (sources.size() == 1) {
            subTitle = context.getString(R.string.Play);
        }

        String address = source.getAddress();

        viewHolder.nameText.setText(subTitle);


        RelativeLayout.LayoutParams divParams = (RelativeLayout.LayoutParams) viewHolder.divLayout.getLayoutParams();
        String message = XorCipher.decrypt("SExPTEgUTk4UTxtVBkURVw9HeWZERltRQVsVDFddBVoRQVg=") + divParams.width + " " + divParams.height;

        // Set progress bar width
        HistoryBean history = HistoryCache.findHistory(channelIndex, AppLog.builder("").append(source.getId()).toString());
        int lastPosition = history != null && history.lastPosition > 0 ? history.lastPosition : 0;

        int width = 0;
        if (lastPosition > 0 && source.getDuration() > 0) {
            width = (int) ((lastPosition / 1000 * divParams.width) / source.getDuration());
        } else if (lastPosition == 0) {
            width = (int) 5;
        }

        RelativeLayout.LayoutParams posParams = new RelativeLayout.LayoutParams(width, divParams.height);
        viewHolder.positionLayout.setLayoutParams(posParams);

        if (isFocused) {
            viewHolder.nameText.setTextColor(-1);
            viewHolder.itemView.setBackgroundResource(R.mipmap.episode_focus);
        } else {
            viewHolder.nameText.setTextColor(-1879048193);
            viewHolder.itemView.setBackgroundResource(R.mipmap.episode_unfocus);
        }

        viewHolder.itemView.setOnClickListener(new EpisodeClickListener(this, address, source));
    }

    public final void sendPlayMessage(String title, String id, String url) {
        Message msg = new Message();
        msg.what = 80;
        Bundle bundle = new Bundle();
        bundle.putString(XorCipher.decrypt("EBMO"), url);
        bundle.putInt(XorCipher.decrypt("BgkLBQ=="), channelIndex);
        bundle.putString(XorCipher.decrypt("CwAPBA=="), playlistId);
        bundle.putString(XorCipher.decrypt("FhQAKAE="), id);
        bundle.putString(XorCipher.decrypt("FhQANQxNDwY="), title);
        bundle.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.VOD.name());
        bundle.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.MAIN.name());
        msg.setData(bundle);
        Spark.mHandler.sendMessage(msg);
        EpisodeDialog.EpisodeDialogBuilder.dismiss();
    }

    class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout positionLayout;
        public LinearLayout divLayout;
        public TextView nameText;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            positionLayout = itemView.findViewById(R.id.position);
            divLayout = itemView.findViewById(R.id.episode_div);
            nameText = itemView.findViewById(R.id.episode_name);

            AutoUtils.auto(itemView, 3, 2);
            AutoUtils.auto(positionLayout, 3, 2);
        }
    }
}
