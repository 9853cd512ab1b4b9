// Stand-in for Sendbird's UIKit (v3): the user fields UIKit shows.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();
    String getNickname();
    String getProfileUrl();
}
