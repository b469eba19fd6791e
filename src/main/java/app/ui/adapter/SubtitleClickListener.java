package app.ui.adapter;

import android.view.View;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class SubtitleClickListener implements View.OnClickListener {
    public final SubtitleAdapter adapter;
    public final int position;
    public final ChannelBean.SourcesBean.SubtitlesBean subtitle;

    public SubtitleClickListener(SubtitleAdapter adapter, int position, ChannelBean.SourcesBean.SubtitlesBean subtitle) {
        this.adapter = adapter;
        this.position = position;
        this.subtitle = subtitle;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.focusedIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.notifyItemChanged(adapter.selectedIndex);
        Spark.subtitleIndex = position;
        SubtitleAdapter.onSubtitleChosen(adapter, subtitle);
    }
}
