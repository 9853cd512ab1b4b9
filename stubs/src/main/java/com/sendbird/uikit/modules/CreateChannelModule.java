// Stand-in for Sendbird's UIKit (v3): the create-channel screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent;
import com.sendbird.uikit.modules.components.SelectUserHeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class CreateChannelModule extends BaseModule {
    /**
     * The header and empty-list texts are fixed English strings in this stub, while UIKit reads
     * such texts from its string resources, so an app can localize or override them.
     */
    private SelectUserHeaderComponent headerComponent = new SelectUserHeaderComponent("New channel", "Create");
    private CreateChannelUserListComponent userListComponent = new CreateChannelUserListComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public CreateChannelModule(Context context) {
        statusComponent.getParams().setEmptyText("No users");
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                userListComponent.onCreateView(context, inflater, host, args),
                statusComponent.onCreateView(context, inflater, host, args), null);
    }

    public SelectUserHeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(SelectUserHeaderComponent component) { headerComponent = component; }
    public CreateChannelUserListComponent getUserListComponent() { return userListComponent; }
    public void setUserListComponent(CreateChannelUserListComponent component) { userListComponent = component; }
    public StatusComponent getStatusComponent() { return statusComponent; }
    public void setStatusComponent(StatusComponent component) { statusComponent = component; }
}
