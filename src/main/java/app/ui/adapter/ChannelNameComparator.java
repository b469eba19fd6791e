package app.ui.adapter;

import java.util.Comparator;

import org.welbenix.android.beans.ChannelBean;

public class ChannelNameComparator implements Comparator{
    public ChannelNameComparator(ChannelListAdapter channelListAdapter) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ChannelBean m = ((ChannelBean) o1);
        ChannelBean n = ((ChannelBean)o2);

        return m.getName().getInit().compareTo(n.getName().getInit());
    }
}
