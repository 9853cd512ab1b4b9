/*
 * Builds the navigation actions that leave the onboarding value-props screen, each as a
 * NavDirections object a NavController can navigate with. Two actions are local: one carries only
 * an action id, and the other packs onboarding parameters, a course id, an invite code and kids
 * into a Bundle. The global actions pass their arguments unchanged to NavGraphMainDirections, so
 * the argument keys used there come from that class. Callers use only the companion functions,
 * because the outer constructor and the data class are private.
 */
package sport.mojo.android.ui.registration.valueprops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

class OnboardValuePropsFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this action, so the options screen receives an empty argument
         * bundle.
         */
        fun actionOnboardValuePropsFragmentToOnboardOptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardValuePropsFragment_to_onboardOptionsFragment)

        fun actionOnboardValuePropsFragmentToTeamJoinCoachPromptFragment(
            onboardNavigationParameters: OnboardNavigationParameters,
            courseId: Long,
            inviteCode: String,
            kids: Array<LiteKidDto>
        ): NavDirections =
            ActionOnboardValuePropsFragmentToTeamJoinCoachPromptFragment(
                onboardNavigationParameters,
                courseId,
                inviteCode,
                kids
            )

        /**
         * setResult defaults to false when the caller leaves it out, and the call goes straight to
         * NavGraphMainDirections.
         */
        fun actionGlobalLiveStreamBroadcastActivity(
            eventId: Long,
            setResult: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
            eventId,
            setResult
        )

        fun actionGlobalLiveStreamPlayerActivity(
            liveStreamId: String,
            setResult: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem,
            currentPositionMilliseconds
        )

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

        /**
         * When the caller passes no course, -1L is sent as courseId.
         */
        fun actionGlobalPostFragment(
            postId: String,
            courseId: Long = -1L
        ): NavDirections = NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * Omitting event sends null, and omitting eventType sends EventType.unknown to the edit
         * screen.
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

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }

    /**
     * Kotlin builds equals from these fields, and for the kids array it compares the reference,
     * not the contents.
     */
    private data class ActionOnboardValuePropsFragmentToTeamJoinCoachPromptFragment(
        val onboardNavigationParameters: OnboardNavigationParameters,
        val courseId: Long,
        val inviteCode: String,
        val kids: Array<LiteKidDto>
    ) : NavDirections {
        /**
         * The getter builds a new Bundle on every read, under the keys the destination reads:
         * onboardNavigationParameters, courseId, inviteCode and kids.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The type is checked at run time, and Parcelable is tried before Serializable. If
                // the type is neither, reading arguments throws UnsupportedOperationException
                // rather than navigating.
                if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    putParcelable("onboardNavigationParameters", onboardNavigationParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    putSerializable("onboardNavigationParameters", onboardNavigationParameters as Serializable)
                } else {
                    throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putLong("courseId", courseId)
                putString("inviteCode", inviteCode)
                // The cast lets the array go in as a Parcelable array, and the destination reads
                // it back under the key kids.
                putParcelableArray("kids", kids as Array<Parcelable>)
            }

        override val actionId: Int = R.id.action_onboardValuePropsFragment_to_teamJoinCoachPromptFragment
    }
}
