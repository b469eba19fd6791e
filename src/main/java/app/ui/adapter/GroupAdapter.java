package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChangePasswordDialog;
import app.player.XorCipher;
import com.zhy.autolayout.utils.AutoUtils;

import com.maxv8.xtreme.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.Group;

public class GroupAdapter extends BaseRecyclerAdapter {
	static {
		XorCipher.decrypt("Mw4GJhdWFhN4BldCF1RD");
	}

	// data
	public SparseArray<Group> groups;

	public Context context4;
	public Handler handler;// communicate with parent

	public final Integer[] keys;
	public int selectedPos = 0;
	
	public GroupAdapter(SparseArray<Group> groups, Context c, Handler handler) {
		super(c, 2);
		this.context4 = c;
		this.handler = handler;
		this.groups = groups;
		
		//想用Array.sort()对SparseArray进行排序，作法就是把SparseArray中的<id, obj>，按id排序
		Set<Integer> keySet = new HashSet<Integer>();
		for (int i = 0; i < groups.size(); i++) {
			keySet.add(groups.keyAt(i));
		}
		
		keys = keySet.toArray(new Integer[keySet.size()]);
		Arrays.sort(keys);
	}

	public static SparseArray getGroups(GroupAdapter adapter) {
		return adapter.groups;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final GroupHolder gh = (GroupHolder) holder;

		boolean selected = position == selectedPosition;
		boolean last_focus = selected && pendingPosition >= 0;

		gh.itemView.setSelected(selected);

		int index = keys[position];
		String title = groups.get(index).name.replaceAll(XorCipher.decrypt("S0s+Tg=="), "");

		gh.typeIcon.setVisibility(View.VISIBLE);
		if (groups.get(index).restrictedAccess) {
			if (Spark.restrictedUnlocked) {
				gh.typeIcon.setImageResource(R.mipmap.group_type_lock_0);
			} else {
				gh.typeIcon.setImageResource(R.mipmap.group_type_lock_1);
			}
		} else if (groups.get(index).type == -5) {
			gh.typeIcon.setImageResource(R.mipmap.group_type_favorite);
		} else {
			gh.typeIcon.setVisibility(View.GONE);
		}

		gh.name.setText(title);
		gh.name.setTag(Integer.valueOf(index));

		if (selected) {
			last_focus = this.pendingPosition >= 0;
			if (last_focus) {
				gh.underline.setImageResource(R.drawable.kb_menu_item_bg_focused);
			} else {
				gh.underline.setImageResource(R.drawable.kb_menu_item_bg_focused);
			}
			gh.name.setTextColor(0xFFFFFFFF);

			if (selectedPos != selectedPosition) {
				handler.removeMessages(3);
				Message msg = Message.obtain(handler, 3, index, 0);
				handler.sendMessage(msg);

				selectedPos = selectedPosition;
			}
			
		} else {
			gh.name.setTextColor(0x8FFFFFFF);
			gh.underline.setImageResource(0);
		}

		gh.itemView.setOnClickListener(new GroupClickListener(this, index, gh));
		
	}
	
	public void showLockDialog(GroupHolder gh, final int pos) {
		ChangePasswordDialog.ChangePasswordDialogBuilder builder = new ChangePasswordDialog.ChangePasswordDialogBuilder(context4);
		builder.positiveListener = new UnlockConfirmListener(this, gh, pos);
        builder.create().show();
	}

	@Override
	public int getItemCount() {
		return groups.size();
	}

	class GroupHolder extends RecyclerView.ViewHolder {
		public ImageView typeIcon;
		public TextView name;
		public ImageView underline;

		public GroupHolder(View v) {
			super(v);

			this.typeIcon = (ImageView) v.findViewById(R.id.group_type_icon);
			this.name = (TextView) v.findViewById(R.id.group_name);
			this.underline = (ImageView) v.findViewById(R.id.underline);

			AutoUtils.auto(v, 3,2);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(this.context4).inflate(
				R.layout.vod_group_item, parent, false);
		return new GroupHolder(v);
	}
}
