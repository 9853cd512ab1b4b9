/*
 * An empty subclass of the Sendbird muted member list fragment that adds no behavior.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.MutedMemberListFragment

class CustomMutedMemberListFragment : MutedMemberListFragment() {
}
