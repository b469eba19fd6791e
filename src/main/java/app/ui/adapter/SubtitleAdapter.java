package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import java.util.List;

import app.log.AppLog;
import app.player.Constants;
import app.player.XorCipher;
import com.zhy.autolayout.utils.AutoUtils;
import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class SubtitleAdapter extends KeyNavAdapter {

    public static final String TAG2 = XorCipher.decrypt("NhQAFQxNDwZ4BldCF1RD");
    public List<ChannelBean.SourcesBean.SubtitlesBean> subtitles;
    public Context context2;

    public SubtitleAdapter(List<ChannelBean.SourcesBean.SubtitlesBean> sBeans, Context context2) {
        super(context2);
        this.context2 = context2;
        this.subtitles = sBeans;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View holder = LayoutInflater.from(context2).inflate(R.layout.subtitle_item, viewGroup, false);
        SubtitleHolder channelHolder = new SubtitleHolder(holder);
        return channelHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SubtitleHolder subtitleHolder = (SubtitleHolder) vh;
        String tag = TAG2;
        StringBuilder builder = new StringBuilder();
        AppLog.appendLabeled("FQ4RCBFQDA0DQg==", builder, position, "RRIHDQBaFwZdK0JXDgsR");
        builder.append(selectedIndex).append(XorCipher.decrypt("RQ8HGRFqBg9cAUJ7F1RcCUY=")).append(getFocusedIndex()).toString();
        boolean isSelected = position == selectedIndex;
        boolean isFocused = isSelected && getFocusedIndex() >= 0;
        subtitleHolder.itemView.setSelected(isSelected);
        ChannelBean.SourcesBean.SubtitlesBean sBean = subtitles.get(position);

        String d = Constants.LANGUAGE_NAMES.get(sBean.getCode());
        if (d == null) {
            d = sBean.getCode();
        }
        subtitleHolder.subtitleName.setText(d);
        if (sBean.getType().equals(XorCipher.decrypt("EQQaFQ==")) && position == 0) {
            subtitleHolder.icon.setImageResource(R.mipmap.subtitle_off);
        } else if (sBean.getType().equals(XorCipher.decrypt("EQQaFQ=="))) {
            subtitleHolder.icon.setImageResource(R.mipmap.subtitle);
        } else if (sBean.getType().equals(XorCipher.decrypt("BBQGCAo="))) {
            subtitleHolder.icon.setImageResource(R.mipmap.soundtrack);
        }
        if (isFocused) {

            subtitleHolder.subtitleName.setTextColor(-1);
            Spark.mHandler.removeMessages(271);
            Spark.mHandler.sendEmptyMessageDelayed(271, 5000);
        } else {
            subtitleHolder.subtitleName.setTextColor(0xFF9B9B9B);

        }
        subtitleHolder.itemView.setOnClickListener(new SubtitleClickListener(this, position, sBean));

    }

    public static void onSubtitleChosen(SubtitleAdapter adapter, ChannelBean.SourcesBean.SubtitlesBean sBean) {
        adapter.sendSubtitleMessage(sBean);
    }

    public final void sendSubtitleMessage(ChannelBean.SourcesBean.SubtitlesBean subtitle) {
        Message message = new Message();
        message.what = 270;

        Bundle bundle = new Bundle();
        bundle.putString(XorCipher.decrypt("Bg4GBA=="), subtitle.getCode());
        bundle.putString(XorCipher.decrypt("ERgSBA=="), subtitle.getType());
        bundle.putString(XorCipher.decrypt("EBMO"), subtitle.getUrl());
        message.setData(bundle);
        Spark.mHandler.sendMessage(message);

    }

    @Override
    public int getItemCount() {
        return subtitles.size();
    }

    class SubtitleHolder extends RecyclerView.ViewHolder {
        public TextView subtitleName;
        public ImageView icon;


        public SubtitleHolder(View itemView) {
            super(itemView);
            subtitleName = itemView.findViewById(R.id.subtitle_name);
            icon = itemView.findViewById(R.id.icon);
            AutoUtils.auto(itemView, 3, 2);
        }
    }


}
