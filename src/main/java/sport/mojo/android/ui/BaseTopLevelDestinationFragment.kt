package sport.mojo.android.ui

import javax.inject.Inject
import sport.mojo.android.chat.UnreadMessageCountManager

/**
 * Base of a screen that sits at the top of the navigation (the earlier chat list): it gets the
 * unread chat count to show on its toolbar.
 */
abstract class BaseTopLevelDestinationFragment : BaseFragment() {

    @Inject
    lateinit var unreadMessageCountManager: UnreadMessageCountManager
}
