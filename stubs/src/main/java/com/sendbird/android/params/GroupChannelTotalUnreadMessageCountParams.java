// Stand-in for Sendbird's Chat SDK (v4): which channels a total unread message count covers.
package com.sendbird.android.params;

import java.util.List;

public class GroupChannelTotalUnreadMessageCountParams {
    private List<String> channelCustomTypesFilter;

    /** Null or empty means every channel. */
    public List<String> getChannelCustomTypesFilter() { return channelCustomTypesFilter; }
    public void setChannelCustomTypesFilter(List<String> filter) { this.channelCustomTypesFilter = filter; }
}
