/*
 * An empty subclass of the Sendbird promote-operators fragment that adds no behavior.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.PromoteOperatorsFragment

class CustomPromoteOperatorsFragment : PromoteOperatorsFragment() {
}
