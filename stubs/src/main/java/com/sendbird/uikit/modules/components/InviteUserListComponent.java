// Stand-in for Sendbird's UIKit (v3): the users to invite to a channel.
package com.sendbird.uikit.modules.components;

import com.sendbird.uikit.activities.adapter.InviteUserListAdapter;

public class InviteUserListComponent extends SelectUserListComponent<InviteUserListAdapter> {
    public InviteUserListComponent() {
        adapter = new InviteUserListAdapter();
    }
}
