// Stand-in for Sendbird's UIKit (v3): the channel settings screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.sendbird.uikit.modules.components.ChannelSettingsHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;

public class ChannelSettingsModule extends BaseModule {
    private ChannelSettingsHeaderComponent headerComponent = new ChannelSettingsHeaderComponent();
    private ChannelSettingsInfoComponent channelSettingsInfoComponent = new ChannelSettingsInfoComponent();
    private ChannelSettingsMenuComponent channelSettingsMenuComponent = new ChannelSettingsMenuComponent();

    public ChannelSettingsModule(Context context) {}

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.addView(channelSettingsInfoComponent.onCreateView(context, inflater, host, args));
        body.addView(channelSettingsMenuComponent.onCreateView(context, inflater, host, args));
        return layout(context, headerComponent.onCreateView(context, inflater, host, args), body, null, null);
    }

    public ChannelSettingsHeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(ChannelSettingsHeaderComponent component) { headerComponent = component; }
    public ChannelSettingsInfoComponent getChannelSettingsInfoComponent() { return channelSettingsInfoComponent; }
    public void setChannelSettingsInfoComponent(ChannelSettingsInfoComponent component) { channelSettingsInfoComponent = component; }
    public ChannelSettingsMenuComponent getChannelSettingsMenuComponent() { return channelSettingsMenuComponent; }
    public void setChannelSettingsMenuComponent(ChannelSettingsMenuComponent component) { channelSettingsMenuComponent = component; }
}
