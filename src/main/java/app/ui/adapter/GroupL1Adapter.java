package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.XorCipher;
import com.zhy.autolayout.utils.AutoUtils;

import com.maxv8.xtreme.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.welbenix.android.beans.GroupL1;

public class GroupL1Adapter extends BaseRecyclerAdapter {
	public final static String TAG = XorCipher.decrypt("Mw4GJhdWFhN1U3dWAkFFVhQ=");

	// data
	public SparseArray<GroupL1> groups;

	public Context context5;
	public Handler handler;// communicate with parent

	public final Integer[] keys;
	public int selectedPos = 0;

	public GroupL1Adapter(SparseArray<GroupL1> groups, Context c, Handler handler) {
		super(c, 1);
		Resources r = c.getResources();
		r.getDrawable(R.drawable.dialog_btn_bg);
		r.getDrawable(R.drawable.dialog_btn_bg_focused);

		this.context5 = c;
		this.handler = handler;
		this.groups = groups;

		Set<Integer> keySet = new HashSet<Integer>();
		int size = groups.size();
		for (int i = 0; i < size; i++) {
			keySet.add(Integer.valueOf(groups.keyAt(i)));
			XorCipher.decrypt("Mw4GJhdWFhN1U3dWAkFFVhQ=");
			String keyMessage = XorCipher.decrypt("AhMNFBVyBhoDQg==") + groups.keyAt(i);
		}

		keys = keySet.toArray(new Integer[keySet.size()]);
		Arrays.sort(keys);

		XorCipher.decrypt("Mw4GJhdWFhN1U3dWAkFFVhQ=");
		String sizeMessage = XorCipher.decrypt("AhMNFBVyBhp4EERTGgsR") + keys.length;
	}

	@Override
	public int getItemCount() {
		return groups.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		GroupL1Holder th = (GroupL1Holder) holder;

		boolean selected = position == this.selectedPosition;

		th.itemView.setSelected(selected);

		int index = keys[position];

		String message = XorCipher.decrypt("AhMNFBV1Ui8LL1dCWRE=") + groups.size() + 
				XorCipher.decrypt("RQYQDhBJKgcDQg==") + index + 
				XorCipher.decrypt("RQYQDhBJLQJUBwwS") + groups.get(index).name;

		th.name.setText(groups.get(index).name);
		th.name.setTag(Integer.valueOf(index));

		if (selected) {
			th.name.setTextColor(0xFFFFFFFF);
			if (this.pendingPosition >= 0) {
				th.name.setBackgroundResource(R.drawable.dialog_btn_bg_focused);
			} else {
				th.name.setBackgroundResource(R.drawable.dialog_btn_bg_last_focus);
			}
			
			if (selectedPos != selectedPosition) {
				handler.removeMessages(2);
				Message msg = new Message();
				msg.what = 2;
				Bundle data = new Bundle();
				data.putSerializable(XorCipher.decrypt("AhMNFBVqBhc="), groups.get(index).groups);
				msg.setData(data);
				handler.sendMessage(msg);
				
				selectedPos = selectedPosition;
			}
		} else {
			th.name.setTextColor(0x8FFFFFFF);
			th.name.setBackgroundResource(R.drawable.dialog_btn_bg);
		}

		th.itemView.setOnClickListener(new GroupL1ClickListener(this));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context5).inflate(
				R.layout.vod_group_l1_item, parent, false);
		return new GroupL1Holder(v);
	}

	class GroupL1Holder extends RecyclerView.ViewHolder {
		public TextView name;

		public GroupL1Holder(View v) {
			super(v);

			name = (TextView) v.findViewById(R.id.group_l1_name);

			AutoUtils.auto(v, 3,2);
		}

	}
}
