// Stand-in for Sendbird's UIKit (v3): text helpers.
package com.sendbird.uikit.utils;

public final class TextUtils {
    private TextUtils() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
