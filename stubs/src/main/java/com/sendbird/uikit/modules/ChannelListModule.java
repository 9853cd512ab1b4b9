// Stand-in for Sendbird's UIKit (v3): the channel list screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class ChannelListModule extends BaseModule {
    private HeaderComponent headerComponent = new HeaderComponent();
    private ChannelListComponent channelListComponent = new ChannelListComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public ChannelListModule(Context context) {
        headerComponent.getParams().setTitle("Channels");
        headerComponent.getParams().setUseLeftButton(false);
        statusComponent.getParams().setEmptyText("No channels");
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                channelListComponent.onCreateView(context, inflater, host, args),
                statusComponent.onCreateView(context, inflater, host, args), null);
    }

    public HeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(HeaderComponent component) { headerComponent = component; }
    public ChannelListComponent getChannelListComponent() { return channelListComponent; }
    public void setChannelListComponent(ChannelListComponent component) { channelListComponent = component; }
    public StatusComponent getStatusComponent() { return statusComponent; }
    public void setStatusComponent(StatusComponent component) { statusComponent = component; }
}
