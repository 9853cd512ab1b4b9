// Stand-in for Sendbird's Chat SDK (v4): filters and page size of the application user list.
package com.sendbird.android.params;

import java.util.List;

public class ApplicationUserListQueryParams {
    private int limit = 20;
    private List<String> userIdsFilter;

    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    /** Null means every user. */
    public List<String> getUserIdsFilter() { return userIdsFilter; }
    public void setUserIdsFilter(List<String> userIdsFilter) { this.userIdsFilter = userIdsFilter; }
}
