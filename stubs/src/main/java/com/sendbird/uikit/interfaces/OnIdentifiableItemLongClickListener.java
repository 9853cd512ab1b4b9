// Stand-in for Sendbird's UIKit (v3): a long click on a part (named by identifier) of a list item.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnIdentifiableItemLongClickListener<T> {
    void onIdentifiableItemLongClick(View view, String identifier, int position, T data);
}
