package org.welbenix.android.beans;

/**
 * A message of the message list (fastjson); content.init is the text shown.
 */
public class MessageInfo {

    public ChannelBean.NameBean content;
}
