package org.welbenix.android.beans;

import app.player.Constants;

/**
 * A watched item: a live channel, a catch-up programme (subId = EPG id) or a VOD episode (subId = source id).
 */
public class HistoryBean {

    public Constants.ListMode type;
    public int chid;
    public String subId;
    public String name;
    public String subTitle;
    /** when it was watched, ms */
    public long date;
    /** ms */
    public int lastPosition;
}
