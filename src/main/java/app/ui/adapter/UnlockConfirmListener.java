package app.ui.adapter;

import android.content.DialogInterface;
import android.os.Message;

import app.live.menu.VodFragment;

import com.maxv8.xtreme.R;

import org.welbenix.android.Spark;

public class UnlockConfirmListener implements DialogInterface.OnClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupHolder holder;
    public final int position;

    public UnlockConfirmListener(GroupAdapter a, GroupAdapter.GroupHolder holder, int pos) {
        this.adapter = a;
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Spark.restrictedUnlocked = true;
        holder.typeIcon.setImageResource(R.mipmap.group_type_lock_0);
        adapter.notifyItemChanged(adapter.selectedPosition);
        VodFragment.handler.removeMessages(3);
        Message msg = Message.obtain(VodFragment.handler, 3, position, 0);
        VodFragment.handler.sendMessage(msg);

    }
}
