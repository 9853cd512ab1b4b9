// Stand-in for Sendbird's UIKit (v3): a click on a list item.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
