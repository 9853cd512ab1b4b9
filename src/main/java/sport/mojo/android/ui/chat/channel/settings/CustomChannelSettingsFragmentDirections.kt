/*
 * Offers factory methods that return NavDirections for leaving the channel settings screen. Three
 * of them lead to screens for members, push settings and message search, and each carries only the
 * channel URL under KEY_CHANNEL_URL. The rest forward their parameters unchanged to the matching
 * global actions in NavGraphMainDirections. A NavController given one of these objects reads
 * actionId to pick the destination and arguments to fill it.
 */
package sport.mojo.android.ui.chat.channel.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor leaves the companion object as the only way to obtain directions.
 */
class CustomChannelSettingsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same URL compare equal; the URL is the only state it
     * holds.
     */
    private data class ActionCustomChannelSettingsFragmentToCustomMemberListFragment(
        val KEYCHANNELURL: String
    ) : NavDirections {
    override val actionId: Int = R.id.action_customChannelSettingsFragment_to_customMemberListFragment
    
    /**
     * Computed on every read and returns a new Bundle holding just the channel URL under
     * KEY_CHANNEL_URL.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
            return result
        }
    }
    /**
     * Same shape as the member list action; only actionId differs.
     */
    private data class ActionCustomChannelSettingsFragmentToCustomChannelPushSettingsFragment(
        val KEYCHANNELURL: String
    ) : NavDirections {
    override val actionId: Int =
            R.id.action_customChannelSettingsFragment_to_customChannelPushSettingsFragment
    
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
            return result
        }
    }
    private data class ActionCustomChannelSettingsFragmentToCustomMessageSearchFragment(
        val KEYCHANNELURL: String
    ) : NavDirections {
    override val actionId: Int =
            R.id.action_customChannelSettingsFragment_to_customMessageSearchFragment
    
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
            return result
        }
    }
    companion object {
        /**
         * Returns the public NavDirections type, so callers never depend on the private action
         * classes.
         */
        fun actionCustomChannelSettingsFragmentToCustomMemberListFragment(KEYCHANNELURL: String):
                NavDirections = ActionCustomChannelSettingsFragmentToCustomMemberListFragment(KEYCHANNELURL)
        fun actionCustomChannelSettingsFragmentToCustomChannelPushSettingsFragment(KEYCHANNELURL: String):
                NavDirections =
                ActionCustomChannelSettingsFragmentToCustomChannelPushSettingsFragment(KEYCHANNELURL)
        fun actionCustomChannelSettingsFragmentToCustomMessageSearchFragment(KEYCHANNELURL: String):
                NavDirections =
                ActionCustomChannelSettingsFragmentToCustomMessageSearchFragment(KEYCHANNELURL)
        /**
         * Without an explicit value, setResult is passed on as false.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
                eventId = eventId,
                setResult = setResult
        )
        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
                liveStreamId = liveStreamId,
                setResult = setResult
        )
        /**
         * Without an explicit position, playback starts from 0L milliseconds.
         */
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(
                fanZoneMediaItem = fanZoneMediaItem,
                currentPositionMilliseconds = currentPositionMilliseconds
        )
        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections = NavGraphMainDirections.
            actionGlobalShareProfileActivity(
            courseId = courseId,
            kidId = kidId,
            kidName = kidName,
            isLiveStream = isLiveStream)
        /**
         * Arguments are forwarded by position, so postId must stay first and courseId second to
         * line up with NavGraphMainDirections. When courseId is omitted, -1L is passed on.
         */
        fun
                actionGlobalPostFragment(
                postId: String,
                courseId: Long = -1L
            ): NavDirections = NavGraphMainDirections.actionGlobalPostFragment(
                postId,
                courseId
        )
        /**
         * With only a course given, event is passed on as null and eventType as EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(
            course,
            event,
            eventType
        )
        fun actionGlobalPermissionSettingsDialogFragment(permission: String):
                NavDirections = NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(
                permission
        )
    }
}
