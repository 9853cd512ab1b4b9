// Stand-in for Sendbird's Chat SDK (v4): pages through the current user's group channels.
package com.sendbird.android.channel.query

import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelListQueryParams

class GroupChannelListQuery internal constructor(
    private val channelManager: ChannelManager,
    val params: GroupChannelListQueryParams,
) {
    private var offset = 0

    var hasNext: Boolean = true
        private set

    fun next(handler: GroupChannelListQueryResultHandler) {
        if (channelManager.context.currentUser == null) {
            channelManager.deliver { handler.onResult(null, ChannelManager.connectionRequired()) }
            return
        }
        // The SDK fetches each page from the server; this stub slices an in-memory list instead.
        val all = channelManager.myChannels(params)
        val page = all.drop(offset).take(params.limit.coerceAtLeast(1))
        offset += page.size
        hasNext = offset < all.size
        channelManager.deliver { handler.onResult(page, null) }
    }
}
