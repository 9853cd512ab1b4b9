/*
 * Holds the navigation actions that can be taken from the create-channel screen, as static
 * factories that return NavDirections. One private action class builds the arguments for moving to
 * the custom channel screen. Every other factory passes its parameters straight to
 * NavGraphMainDirections, so those global actions behave the same here as from any other screen.
 * The private constructor means callers use the class only through its companion.
 */
package sport.mojo.android.ui.chat.channel.create

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class CustomCreateChannelFragmentDirections private constructor() {

    /**
     * Because it is private, callers can get it only as NavDirections from the companion factory.
     * Because it is a data class, two actions with the same three values compare equal.
     */
    private data class ActionCustomCreateChannelFragmentToCustomChannelFragment(
        val KEYCHANNELURL: String,
        val KEYSTARTINGPOINT: Long = -1L,
        val KEYINPUTTEXT: String? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_customCreateChannelFragment_to_customChannelFragment

        /**
         * A new bundle is built on every read, so it always matches the current property values.
         * The keys use underscores, unlike the property names, and the receiving screen must read
         * these exact strings.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("KEY_CHANNEL_URL", KEYCHANNELURL)
                putLong("KEY_STARTING_POINT", KEYSTARTINGPOINT)
                // A null KEYINPUTTEXT is still written, so the key is present with a null value
                // rather than missing.
                putString("KEY_INPUT_TEXT", KEYINPUTTEXT)
            }
    }

    companion object {

        /**
         * With only a channel URL, the defaults give the arguments (url, -1, null).
         */
        fun actionCustomCreateChannelFragmentToCustomChannelFragment(
            KEYCHANNELURL: String,
            KEYSTARTINGPOINT: Long = -1L,
            KEYINPUTTEXT: String? = null
        ): NavDirections =
            ActionCustomCreateChannelFragmentToCustomChannelFragment(KEYCHANNELURL,
                KEYSTARTINGPOINT, KEYINPUTTEXT)

        /**
         * Like the factories below, this only forwards to the graph-wide action with the same
         * defaults.
         */
        fun actionGlobalLiveStreamBroadcastActivity(
            eventId: Long,
            setResult: Boolean = false
        ):
                NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
                setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L
        ):
                NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
                isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
            eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
