// Stand-in for Sendbird's UIKit (v3): the message search screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;
import com.sendbird.uikit.modules.components.MessageSearchListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class MessageSearchModule extends BaseModule {
    private MessageSearchHeaderComponent headerComponent = new MessageSearchHeaderComponent();
    private MessageSearchListComponent messageListComponent = new MessageSearchListComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public MessageSearchModule(Context context) {
        // The empty-result text is a fixed English string in this stub, while UIKit reads such
        // texts from its string resources, so an app can localize or override them.
        statusComponent.getParams().setEmptyText("No results found");
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                messageListComponent.onCreateView(context, inflater, host, args),
                statusComponent.onCreateView(context, inflater, host, args), null);
    }

    public MessageSearchHeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(MessageSearchHeaderComponent component) { headerComponent = component; }
    public MessageSearchListComponent getMessageListComponent() { return messageListComponent; }
    public void setMessageListComponent(MessageSearchListComponent component) { messageListComponent = component; }
    public StatusComponent getStatusComponent() { return statusComponent; }
    public void setStatusComponent(StatusComponent component) { statusComponent = component; }
}
