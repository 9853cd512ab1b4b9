package sport.mojo.android.chat

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.UserEventHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.util.error.ErrorUtils

/**
 * The signed-in user's total unread chat message count, from Sendbird.
 */
@Singleton
class UnreadMessageCountManager @Inject constructor(
    private val mojoAnalytics: MojoAnalytics,
    private val errorUtils: ErrorUtils,
) {

    /**
     * Emits the current count when collected, then each change Sendbird reports, until the
     * collector stops.
     */
    val totalUnreadMessageCount: Flow<Int> = callbackFlow {
        val handlerId = "$USER_EVENT_HANDLER_ID_PREFIX${System.identityHashCode(this)}"
        SendbirdChat.addUserEventHandler(handlerId, object : UserEventHandler() {
            override fun onTotalUnreadMessageCountChanged(totalCount: Int, totalCountByCustomType: Map<String, Int>) {
                trySend(totalCount)
            }
        })
        SendbirdChat.getTotalUnreadMessageCount { groupChannelCount, _, e ->
            if (e == null) trySend(groupChannelCount) else errorUtils.createMojoError(e)
        }
        awaitClose { SendbirdChat.removeUserEventHandler(handlerId) }
    }.distinctUntilChanged()

    companion object {
        private const val USER_EVENT_HANDLER_ID_PREFIX = "UnreadMessageCountManager"
    }
}
