// Stand-in for Sendbird's UIKit (v3): result of one page of a paged list.
package com.sendbird.uikit.interfaces;

import com.sendbird.android.exception.SendbirdException;
import java.util.List;

public interface OnListResultHandler<T> {
    void onResult(List<T> list, SendbirdException e);
}
