package org.welbenix.android.beans;

import java.util.List;

public class Group {

    public int id;
    public String name;
    public boolean restrictedAccess;
    public int type;

    public List<ChannelBean> channnels;

}
