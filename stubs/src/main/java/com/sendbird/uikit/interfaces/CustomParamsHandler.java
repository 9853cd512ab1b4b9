// Stand-in for Sendbird's UIKit (v3): app-wide hook to adjust params before UIKit creates a channel or sends a message.
package com.sendbird.uikit.interfaces;

import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;

public interface CustomParamsHandler {
    default void onBeforeCreateGroupChannel(GroupChannelCreateParams params) {}

    default void onBeforeSendUserMessage(UserMessageCreateParams params) {}
}
