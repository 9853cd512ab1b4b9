// Stand-in for Sendbird's UIKit (v3): UIKit's entry point: settings, init, connect and disconnect.
package com.sendbird.uikit;

import android.content.Context;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.DisconnectHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.user.User;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.interfaces.CustomParamsHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.model.UserMentionConfig;

public final class SendbirdUIKit {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    private static SendbirdUIKitAdapter adapter;
    private static CustomParamsHandler customParamsHandler;
    private static LogLevel logLevel = LogLevel.WARN;
    private static UserMentionConfig mentionConfig = new UserMentionConfig.Builder().build();
    private static boolean useImageCompression = true;
    private static int compressQuality = 70;

    private SendbirdUIKit() {}

    public static void init(SendbirdUIKitAdapter adapter, Context context) {
        SendbirdUIKit.adapter = adapter;
        InitResultHandler handler = adapter.getInitResultHandler();
        SendbirdChat.init(adapter.getAppId(), context, handler);
    }

    /** Connects the adapter's user, updating the nickname and profile URL it gives. */
    public static void connect(ConnectHandler handler) {
        if (adapter == null) {
            if (handler != null) handler.onConnected(null, new SendbirdException("SendbirdUIKit hasn't been initialized.", 800100));
            return;
        }
        UserInfo userInfo = adapter.getUserInfo();
        String userId = userInfo.getUserId();
        SendbirdChat.connect(userId, adapter.getAccessToken(), (user, e) -> {
            User connected = user;
            if (e == null) {
                connected = ChannelManager.getInstance().registerUser(userId,
                        emptyToNull(userInfo.getNickname()), emptyToNull(userInfo.getProfileUrl()));
            }
            if (handler != null) handler.onConnected(connected, e);
        });
    }

    public static void disconnect(DisconnectHandler handler) {
        SendbirdChat.disconnect(handler);
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    public static SendbirdUIKitAdapter getAdapter() { return adapter; }
    public static void setCustomParamsHandler(CustomParamsHandler handler) { customParamsHandler = handler; }
    public static CustomParamsHandler getCustomParamsHandler() { return customParamsHandler; }
    public static void setLogLevel(LogLevel level) { logLevel = level; }
    public static LogLevel getLogLevel() { return logLevel; }
    public static void setMentionConfig(UserMentionConfig config) { mentionConfig = config; }
    public static UserMentionConfig getUserMentionConfig() { return mentionConfig; }
    public static void setUseImageCompression(boolean use) { useImageCompression = use; }
    public static boolean shouldUseImageCompression() { return useImageCompression; }
    /** JPEG quality (0 to 100) applied while compression is on. */
    public static void setCompressQuality(int quality) { compressQuality = Math.max(0, Math.min(100, quality)); }
    public static int getCompressQuality() { return compressQuality; }
}
