// Stand-in for Sendbird's Chat SDK (v4): filters, order and page size of the current user's group channel list.
package com.sendbird.android.params;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.channel.query.UnreadChannelFilter;
import java.util.List;

public class GroupChannelListQueryParams {
    private int limit = 20;
    private GroupChannelListQueryOrder order = GroupChannelListQueryOrder.CHRONOLOGICAL;
    private List<String> customTypesFilter;
    private UnreadChannelFilter unreadChannelFilter = UnreadChannelFilter.ALL;
    private boolean includeEmpty = true;

    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public GroupChannelListQueryOrder getOrder() { return order; }
    public void setOrder(GroupChannelListQueryOrder order) { this.order = order; }
    /** Null or empty means any custom type. */
    public List<String> getCustomTypesFilter() { return customTypesFilter; }
    public void setCustomTypesFilter(List<String> customTypesFilter) { this.customTypesFilter = customTypesFilter; }
    public UnreadChannelFilter getUnreadChannelFilter() { return unreadChannelFilter; }
    public void setUnreadChannelFilter(UnreadChannelFilter unreadChannelFilter) { this.unreadChannelFilter = unreadChannelFilter; }
    /** Whether channels without messages are listed. */
    public boolean getIncludeEmpty() { return includeEmpty; }
    public void setIncludeEmpty(boolean includeEmpty) { this.includeEmpty = includeEmpty; }
}
