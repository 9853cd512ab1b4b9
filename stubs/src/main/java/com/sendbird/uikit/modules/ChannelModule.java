// Stand-in for Sendbird's UIKit (v3): the channel screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class ChannelModule extends BaseModule {
    private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
    private MessageListComponent messageListComponent = new MessageListComponent();
    private MessageInputComponent inputComponent = new MessageInputComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public ChannelModule(Context context) {
        statusComponent.getParams().setEmptyText("No messages");
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                messageListComponent.onCreateView(context, inflater, host, args),
                statusComponent.onCreateView(context, inflater, host, args),
                inputComponent.onCreateView(context, inflater, host, args));
    }

    public ChannelHeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(ChannelHeaderComponent component) { headerComponent = component; }
    public MessageListComponent getMessageListComponent() { return messageListComponent; }
    public void setMessageListComponent(MessageListComponent component) { messageListComponent = component; }
    public MessageInputComponent getMessageInputComponent() { return inputComponent; }
    public void setInputComponent(MessageInputComponent component) { inputComponent = component; }
    public StatusComponent getStatusComponent() { return statusComponent; }
    public void setStatusComponent(StatusComponent component) { statusComponent = component; }
}
