// Stand-in for Sendbird's Chat SDK (v4): pages through the application's users.
package com.sendbird.android.user.query

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.ApplicationUserListQueryParams

class ApplicationUserListQuery internal constructor(
    private val channelManager: ChannelManager,
    val params: ApplicationUserListQueryParams,
) {
    private var offset = 0

    var hasNext: Boolean = true
        private set

    /** Returns the next page of users matching the filter; an empty page once exhausted. */
    fun next(handler: UsersHandler) {
        if (channelManager.context.currentUser == null) {
            channelManager.deliver { handler.onResult(null, ChannelManager.connectionRequired()) }
            return
        }
        val page = channelManager.findUsers(params.userIdsFilter)
        val limit = params.limit.coerceAtLeast(1)
        val result = page.drop(offset).take(limit)
        offset += result.size
        hasNext = offset < page.size
        channelManager.deliver { handler.onResult(result, null) }
    }
}
