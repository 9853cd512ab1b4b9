// Stand-in for Sendbird's Chat SDK (v4): scheduling details of a scheduled message.
package com.sendbird.android.scheduled

import com.sendbird.android.params.BaseMessageCreateParams

class ScheduledInfo(
    val scheduledMessageId: Long,
    val scheduledAt: Long,
    val scheduledMessageParams: BaseMessageCreateParams?,
)
