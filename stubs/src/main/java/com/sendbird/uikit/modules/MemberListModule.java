// Stand-in for Sendbird's UIKit (v3): the member list screen's components.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.MemberListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class MemberListModule extends BaseModule {
    private HeaderComponent headerComponent = new HeaderComponent();
    private MemberListComponent memberListComponent = new MemberListComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public MemberListModule(Context context) {
        // The title, button and empty-list texts are fixed English strings in this stub, while
        // UIKit reads such texts from its string resources, so an app can localize or override
        // them.
        headerComponent.getParams().setTitle("Members");
        headerComponent.getParams().setRightButtonText("Add");
        statusComponent.getParams().setEmptyText("No members");
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
        ViewGroup host = host(context);
        return layout(context,
                headerComponent.onCreateView(context, inflater, host, args),
                memberListComponent.onCreateView(context, inflater, host, args),
                statusComponent.onCreateView(context, inflater, host, args), null);
    }

    public HeaderComponent getHeaderComponent() { return headerComponent; }
    public void setHeaderComponent(HeaderComponent component) { headerComponent = component; }
    public MemberListComponent getMemberListComponent() { return memberListComponent; }
    public void setMemberListComponent(MemberListComponent component) { memberListComponent = component; }
    public StatusComponent getStatusComponent() { return statusComponent; }
    public void setStatusComponent(StatusComponent component) { statusComponent = component; }
}
