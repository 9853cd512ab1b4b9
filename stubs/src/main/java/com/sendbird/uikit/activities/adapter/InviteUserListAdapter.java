// Stand-in for Sendbird's UIKit (v3): the user list of the invite screen; current members are disabled.
package com.sendbird.uikit.activities.adapter;

public class InviteUserListAdapter extends SelectUserListAdapter {
}
