// Stand-in for Sendbird's UIKit (v3): the channel's name at the top of its settings.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.utils.ChannelUtils;
import com.sendbird.uikit.utils.Views;

public class ChannelSettingsInfoComponent {
    private View rootView;
    private TextView name;

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        name = Views.text(context, "tvChannelName", "", 20);
        int pad = Views.dp(context, 16);
        name.setPadding(pad, pad, pad, pad);
        rootView = name;
        return name;
    }

    public View getRootView() { return rootView; }

    public void notifyChannelChanged(GroupChannel channel) {
        if (name != null) name.setText(ChannelUtils.makeTitleText(name.getContext(), channel));
    }
}
