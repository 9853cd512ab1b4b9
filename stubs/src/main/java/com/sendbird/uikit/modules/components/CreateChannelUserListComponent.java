// Stand-in for Sendbird's UIKit (v3): the users to create a channel with.
package com.sendbird.uikit.modules.components;

import com.sendbird.uikit.activities.adapter.CreateChannelUserListAdapter;

public class CreateChannelUserListComponent extends SelectUserListComponent<CreateChannelUserListAdapter> {
    public CreateChannelUserListComponent() {
        adapter = new CreateChannelUserListAdapter();
    }
}
