// Stand-in for Sendbird's UIKit (v3): a source of list items loaded page by page.
package com.sendbird.uikit.interfaces;

public interface PagedQueryHandler<T> {
    void loadInitial(OnListResultHandler<T> handler);
    void loadMore(OnListResultHandler<T> handler);
    boolean hasMore();
}
