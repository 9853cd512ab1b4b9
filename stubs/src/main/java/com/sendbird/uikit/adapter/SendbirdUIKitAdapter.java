// Stand-in for Sendbird's UIKit (v3): what the app gives UIKit to initialize and connect.
package com.sendbird.uikit.adapter;

import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public interface SendbirdUIKitAdapter {
    String getAppId();
    String getAccessToken();
    UserInfo getUserInfo();
    InitResultHandler getInitResultHandler();
}
