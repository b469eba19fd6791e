package app.live.menu;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import com.maxv8.xtreme.R;

import org.welbenix.android.Spark;

public class RestrictedConfirmListener implements DialogInterface.OnClickListener {
    public final GroupItemClickListener owner;
    public final int groupPosition;
    public final int itemIndex;
    public final View itemView;

    public RestrictedConfirmListener(GroupItemClickListener owner, int groupPosition, int itemIndex, View itemView) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.itemIndex = itemIndex;
        this.itemView = itemView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Spark.restrictedUnlocked = true;
        LiveMenuFragment.getGroupAdapter(owner.owner).notifyDataSetChanged();
        LiveMenuFragment.handler.removeMessages(2);
        Message msg = Message.obtain(LiveMenuFragment.handler, 2, groupPosition, 0);
        LiveMenuFragment.handler.sendMessage(msg);
        owner.owner.groupList.requestFocusFromTouch();
        owner.owner.groupList.setSelection(itemIndex);
        itemView.setBackgroundResource(R.drawable.group_focus_bg);
    }
}
