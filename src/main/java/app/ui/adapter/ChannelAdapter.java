package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EpisodeDialog;
import app.livetv.ChannelManager2;
import app.player.Constants;
import app.player.XorCipher;
import app.log.AppLog;
import com.zhy.autolayout.utils.AutoUtils;

import com.bumptech.glide.Glide;

import com.maxv8.xtreme.R;

import java.util.List;

import org.welbenix.android.beans.ChannelBean;

public class ChannelAdapter extends BaseListAdapter implements Filterable {
	public static final String TAG3 = XorCipher.decrypt("Mw4GIg1YDQ1cDndWAkFFVhQ=");
	public Context context3;
	
	// data
	public List<ChannelBean> channels;
	
	public int mode;

	public static EpisodeDialog.EpisodeDialogBuilder dialog = null;

	public ChannelAdapter(List<ChannelBean> channels, Context c, int mode) {
		super(c, Constants.FocusArea.MAIN);
		this.context3 = c;
		this.channels = channels;
		this.mode = mode;

		dialog = null;
	}

	public static void openChannelInfo(ChannelAdapter adapter, String title, ChannelBean ch) {
		adapter.showChannelInfo(title, ch);
	}

	@Override
	public int getItemCount() {
		return channels.size();
	}
	
	@Override
	public Filter getFilter() {
		return new ChannelFilter(this);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context3).inflate(
				R.layout.vod_channel_item, parent, false);
		RecyclerView.ViewHolder vh = new ChannelHolder(v);
		return vh;
	}
	
	public final void showChannelInfo(String title, ChannelBean ch) {
		if (ch == null)
			return;
		
		if (ch.getSources() == null || ch.getSources().size() < 1) {
			return;
		}
		
		if (dialog == null) {
			XorCipher.decrypt("SExPTEgUTk4ZAENbD1VUQUZYRhYKRF5ZGRNaFldVFlsLBg==");
			dialog = new EpisodeDialog.EpisodeDialogBuilder(context3);
		} else {
			XorCipher.decrypt("SExPTEgUTk4ZAENbD1VUQUZYRhYKXkYVW0ZVCB4UEFcQEgc=");
		}
		
		EpisodeDialog ed = dialog.show(ch);
		ed.show();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final ChannelHolder ph = (ChannelHolder) holder;
		
		boolean first = pendingIndex >= 0;
		StringBuilder builder = new StringBuilder();
		AppLog.appendWithNumber("FQ4RCBFQDA0DQg==", builder, position, "RRIHDQBaFwZdK0JXDgsR");
		AppLog.appendNumber(builder, selectedIndex, "RQ8HGRFqBg9cAUJ7F1RcCUY=");
		builder.append(pendingIndex).toString();

		final boolean selected = position == selectedIndex;
		first = selected && first && pendingIndex >= 0;
		
		if (channels.size() == 0) {
			return;
		}
		
		final int index;
		if (position >= channels.size()) {
			index = channels.size() - 1;
		} else {
			index = position;
		}
		
		ph.itemView.setSelected(selected);
		
		do {
			ChannelBean chb = channels.get(index);
			String title = chb.getName().getInit();
			String imageSrc = chb.getLogo().getImage().getBig();
			if (ChannelManager2.favoriteIds.contains(AppLog.begin("").append(channels.get(index).getChid()).toString())) {
				title = AppLog.join("h/nn", new StringBuilder(), title);
			}
			
			ph.channelName.setText(title);
			if (first) {
				ph.image.setBackgroundResource(R.drawable.kb_menu_item_bg_focused);
			} else {
				ph.image.setBackgroundResource(0);
			}
			
			com.bumptech.glide.DrawableTypeRequest<String> request = Glide.with(context3).load(imageSrc);
			request.placeholder(R.mipmap.loading);
			request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT);
			request.error(R.mipmap.load_error);
			request.into(ph.image);//load image async
			
			final String title2 = title;
			ph.itemView.setOnLongClickListener(new ChannelFavoriteListener(this, chb, position));
			ph.itemView.setOnClickListener(new ChannelClickListener(this, ph, title2, chb));
		} while (false);

	}
	
	class ChannelHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public TextView channelName;
		
		public ChannelHolder(View v) {
			super(v);
			
			this.image = (ImageView) v.findViewById(R.id.image);
			this.channelName = (TextView) v.findViewById(R.id.channel_name);
			AutoUtils.auto(v, 3,2);
		}
	}
}
