package app.live.menu;

import android.content.DialogInterface;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;

public class ChannelConfirmListener implements DialogInterface.OnClickListener {
    public final LiveMenuFragment owner;
    public final ChannelBean channel;

    public ChannelConfirmListener(LiveMenuFragment owner, ChannelBean channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Spark.restrictedUnlocked = true;
        if (LiveMenuFragment.getGroupAdapter(owner) != null) {
            LiveMenuFragment.getGroupAdapter(owner).notifyDataSetChanged();
        }
        owner.playChannel(channel);
    }
}
