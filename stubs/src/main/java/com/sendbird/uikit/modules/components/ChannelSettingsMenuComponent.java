// Stand-in for Sendbird's UIKit (v3): the channel settings menu: moderations (operators only), notifications, members,
// search, leave. Rows carry the names (and the app's ids) moderations, notifications, members, search, leave.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.Role;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.utils.ChannelUtils;
import com.sendbird.uikit.utils.Views;
import java.util.EnumMap;
import java.util.Map;

public class ChannelSettingsMenuComponent {
    public enum Menu { MODERATIONS, NOTIFICATIONS, MEMBERS, SEARCH_IN_CHANNEL, LEAVE_CHANNEL }

    private View rootView;
    private final Map<Menu, TextView> rows = new EnumMap<>(Menu.class);
    private OnItemClickListener<Menu> menuClickListener;

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The row labels are fixed English strings in this stub, while UIKit reads its menu texts
        // from string resources, so an app can localize or override them.
        addRow(list, Menu.MODERATIONS, "moderations", "Moderations");
        addRow(list, Menu.NOTIFICATIONS, "notifications", "Notifications");
        addRow(list, Menu.MEMBERS, "members", "Members");
        addRow(list, Menu.SEARCH_IN_CHANNEL, "search", "Search in channel");
        addRow(list, Menu.LEAVE_CHANNEL, "leave", "Leave channel");
        rootView = list;
        return list;
    }

    private void addRow(LinearLayout list, Menu menu, String name, String label) {
        TextView row = Views.text(list.getContext(), name, label, 16);
        int pad = Views.dp(list.getContext(), 16);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(v -> {
            if (menuClickListener != null) menuClickListener.onItemClick(v, menu.ordinal(), menu);
        });
        rows.put(menu, row);
        list.addView(row);
    }

    public View getRootView() { return rootView; }

    public void setOnMenuClickListener(OnItemClickListener<Menu> listener) { menuClickListener = listener; }

    public void notifyChannelChanged(GroupChannel channel) {
        if (rootView == null) return;
        rows.get(Menu.MODERATIONS).setVisibility(channel.getCurrentUserRole() == Role.OPERATOR ? View.VISIBLE : View.GONE);
        rows.get(Menu.NOTIFICATIONS).setText("Notifications: " + (ChannelUtils.isChannelPushOff(channel) ? "Off" : "On"));
        rows.get(Menu.MEMBERS).setText("Members (" + channel.getMemberCount() + ")");
    }
}
