// Stand-in for Sendbird's UIKit (v3): the selection of a user list changed.
package com.sendbird.uikit.interfaces;

import java.util.List;

public interface OnUserSelectChangedListener {
    void onUserSelectChanged(List<String> selectedUserIds, boolean isSelected);
}
