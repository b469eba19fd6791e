package app.ui.adapter;

import android.os.Message;
import android.view.View;

import app.live.menu.VodFragment;
import app.player.XorCipher;
import app.log.AppLog;

import com.maxv8.xtreme.R;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.Group;

public class GroupClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final int position;
    public final GroupAdapter.GroupHolder holder;

    public GroupClickListener(GroupAdapter a, int pos, GroupAdapter.GroupHolder holder) {
        this.adapter = a;
        this.position = pos;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppLog.start("Mw4GJhdWFhN4BldCF1RD").append(XorCipher.decrypt("Jg0LAg4IQw==")).append(adapter.recyclerView.getChildAdapterPosition(v))
                .append(XorCipher.decrypt("RA==")).toString();

        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.pendingPosition = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.selectedPosition = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.notifyItemChanged(adapter.selectedPosition);

        if (((Group) GroupAdapter.getGroups(adapter).get(position)).restrictedAccess) {
            if (Spark.restrictedUnlocked) {
                Spark.restrictedUnlocked = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
                holder.typeIcon.setImageResource(R.mipmap.group_type_lock_1);

                VodFragment.handler.removeMessages(3);
                Message msg = Message.obtain(VodFragment.handler, 3, position, 0);
                VodFragment.handler.sendMessage(msg);
            } else {
                adapter.showLockDialog(holder, position);
            }
        }

    }
}
