// Stand-in for Sendbird's UIKit (v3): the user list of the create-channel screen.
package com.sendbird.uikit.activities.adapter;

public class CreateChannelUserListAdapter extends SelectUserListAdapter {
}
