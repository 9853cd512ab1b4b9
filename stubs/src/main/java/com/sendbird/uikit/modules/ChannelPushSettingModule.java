// Stand-in for Sendbird's UIKit (v3): the channel push setting screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;

public class ChannelPushSettingModule extends BaseModule {
    private HeaderComponent headerComponent = new HeaderComponent();
    private ChannelPushSettingComponent channelPushSettingComponent = new ChannelPushSettingComponent();

    public ChannelPushSettingModule(Context context) {
        headerComponent.getParams().setTitle("Notifications");
        headerComponent.getParams().setUseRightButton(false);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                channelPushSettingComponent.onCreateView(context, inflater, host, args), null, null);
    }

    public HeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(HeaderComponent component) { headerComponent = component; }
    public ChannelPushSettingComponent getChannelPushSettingComponent() { return channelPushSettingComponent; }
    public void setChannelPushSettingComponent(ChannelPushSettingComponent component) { channelPushSettingComponent = component; }
}
