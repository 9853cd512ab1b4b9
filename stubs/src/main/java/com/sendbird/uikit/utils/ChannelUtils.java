// Stand-in for Sendbird's UIKit (v3): channel display helpers.
package com.sendbird.uikit.utils;

import android.content.Context;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;

public final class ChannelUtils {
    private ChannelUtils() {}

    /** The channel's name, or else the other members' nicknames joined by commas. */
    public static String makeTitleText(Context context, GroupChannel channel) {
        if (!TextUtils.isEmpty(channel.getName())) return channel.getName();
        User me = SendbirdChat.getCurrentUser();
        List<String> names = new ArrayList<>();
        for (Member member : channel.getMembers()) {
            if (me != null && member.getUserId().equals(me.getUserId())) continue;
            names.add(TextUtils.isEmpty(member.getNickname()) ? "(No name)" : member.getNickname());
        }
        return names.isEmpty() ? "No members" : android.text.TextUtils.join(", ", names);
    }

    public static boolean isChannelPushOff(GroupChannel channel) {
        return channel.getMyPushTriggerOption() == GroupChannel.PushTriggerOption.OFF;
    }
}
