package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.Group;

public class GroupListAdapter extends BaseAdapter {

    public Map<Integer, Group> groups;

    public final Integer[] groupIds;

    public GroupListAdapter(
            Context context, Map<Integer, Group> groups, ListView listView) {

        this.groups = groups;

        Set<Integer> keys = groups.keySet();
        this.groupIds = keys.toArray(new Integer[keys.size()]);

        // sort the array since it is being used for retrieving data
        Arrays.sort(this.groupIds);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {

        // get the group
        int groupId = groupIds[i];

        return groups.get(groupId);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        // inflate a new row only when there is none to reuse
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.group_item, null);
            com.zhy.autolayout.utils.AutoUtils.auto(view, 3, 3);
        }

        TextView groupName = (TextView) view.findViewById(R.id.group_name);

        ImageView groupTypeIcon = (ImageView)view.findViewById(R.id.group_type_icon);
        groupTypeIcon.setVisibility(View.VISIBLE);

        int gid = this.groupIds[i];
        groupName.setText(groups.get(gid).name);

        if ( groups.get(gid).restrictedAccess ){
            if ( Spark.restrictedUnlocked ) {
                groupTypeIcon.setImageResource(R.mipmap.group_type_lock_0);
            }else{
                groupTypeIcon.setImageResource(R.mipmap.group_type_lock_1);
            }
        }else if ( groups.get(gid).type == -5 ) {
            groupTypeIcon.setImageResource(R.mipmap.group_type_favorite);
        }else if (groups.get(gid).type == -4 || groups.get(gid).type == 104) {
            groupTypeIcon.setImageResource(R.mipmap.group_type_playback);
        }else if (groups.get(gid).type == -3) {
            groupTypeIcon.setImageResource(R.mipmap.group_type_all);
        }else{
            groupTypeIcon.setVisibility(View.GONE);
        }

        view.setTag(gid);

        return view;
    }
}
