package app.live.menu;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

import app.player.Constants;
import app.player.XorCipher;
import app.dialog.ChangePasswordDialog;

import org.welbenix.android.Spark;

public class GroupItemClickListener implements AdapterView.OnItemClickListener {

    public final LiveMenuFragment owner;

    public GroupItemClickListener(LiveMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String tag = XorCipher.decrypt("JzIvBAtM");
        StringBuilder log = new StringBuilder();
        log.append(XorCipher.decrypt("Cg8lEwpMEypNB1txD1hSWFwR"));
        log.append(position).toString();
        owner.groupList.requestFocusFromTouch();
        owner.groupList.setSelection(position);
        owner.focusArea = Constants.FocusArea.GROUP;
        owner.spareView = view;

        tag = XorCipher.decrypt("JzIvBAtM");
        log = new StringBuilder();
        log.append(String.valueOf(view.isSelected())).append(XorCipher.decrypt("GUE="))
                .append(view.getTag()).toString();
        if (view.getTag() != null) {
            int groupIndex = (Integer) view.getTag();
            if (LiveMenuFragment.getGroups(owner) != null && LiveMenuFragment.getGroups(owner).get(groupIndex) != null
                    && LiveMenuFragment.getGroups(owner).get(groupIndex).restrictedAccess) {
                if (Spark.restrictedUnlocked) {
                    LiveMenuFragment.restrictedToastCount = 0;
                    Spark.restrictedUnlocked = false;
                    LiveMenuFragment.getGroupAdapter(owner).notifyDataSetChanged();
                    LiveMenuFragment.handler.removeMessages(2);
                    Message msg = Message.obtain(LiveMenuFragment.handler, 2, groupIndex, 0);
                    LiveMenuFragment.handler.sendMessage(msg);
                } else {
                    ChangePasswordDialog.ChangePasswordDialogBuilder builder =
                            new ChangePasswordDialog.ChangePasswordDialogBuilder(owner.getContext());
                    builder.positiveListener = new RestrictedConfirmListener(this, groupIndex, position, view);
                    builder.create().show();
                }

            } else {
                LiveMenuFragment.handler.removeMessages(2);
                Message msg = Message.obtain(LiveMenuFragment.handler, 2, groupIndex, 0);
                LiveMenuFragment.handler.sendMessage(msg);
                LiveMenuFragment.getGroupAdapter(owner).notifyDataSetChanged();

            }
        }
        view.setBackgroundResource(R.drawable.group_focus_bg);
    }
}
