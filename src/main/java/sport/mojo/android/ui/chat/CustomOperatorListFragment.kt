package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.OperatorListFragment

/**
 * No overrides; behaves as OperatorListFragment.
 */
class CustomOperatorListFragment : OperatorListFragment() {
}
