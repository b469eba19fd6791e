package app.live.menu;

import android.view.View;
import android.widget.ExpandableListView;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final LiveMenuFragment owner;

    public GroupClickListener(LiveMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (groupPosition == LiveMenuFragment.getEpgAdapter(owner).currentGroup) {
            if (parent.isGroupExpanded(LiveMenuFragment.getEpgAdapter(owner).currentGroup)) {
                parent.collapseGroup(LiveMenuFragment.getEpgAdapter(owner).currentGroup);
                LiveMenuFragment.getEpgAdapter(owner).expanded = false;
            } else {
                parent.expandGroup(LiveMenuFragment.getEpgAdapter(owner).currentGroup);
                LiveMenuFragment.getEpgAdapter(owner).expanded = true;
            }
        } else {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition);
            }
        }
        return true;
    }
}
