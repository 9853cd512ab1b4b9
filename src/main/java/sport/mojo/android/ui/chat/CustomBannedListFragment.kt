/*
 * Declares an empty subclass of the Sendbird UIKit banned-list fragment.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.BannedListFragment

class CustomBannedListFragment : BannedListFragment()
