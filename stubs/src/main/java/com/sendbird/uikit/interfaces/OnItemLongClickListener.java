// Stand-in for Sendbird's UIKit (v3): a long click on a list item.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(View view, int position, T data);
}
