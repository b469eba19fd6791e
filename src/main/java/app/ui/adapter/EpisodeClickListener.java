package app.ui.adapter;

import android.view.View;

import app.log.AppLog;
import org.welbenix.android.beans.ChannelBean;

public class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final String url;
    public final ChannelBean.SourcesBean source;

    public EpisodeClickListener(EpisodeAdapter adapter, String url, ChannelBean.SourcesBean source) {
        this.adapter = adapter;
        this.url = url;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.pendingIndex = adapter.recyclerView.getChildAdapterPosition(view);
        adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(view);
        adapter.notifyItemChanged(adapter.selectedIndex);

        if (url != null && !url.equals("")) {
            EpisodeAdapter.startPlayback(adapter, source.getSubTitle(), AppLog.builder("").append(source.getId()).toString(), url);
        }
    }
}
