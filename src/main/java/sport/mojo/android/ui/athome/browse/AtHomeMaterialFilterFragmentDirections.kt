/*
 * Builds the NavDirections used to leave the material filter screen. A private data class holds
 * the filter-to-list action and packs its arguments into a Bundle when asked. The companion
 * exposes a factory for that action, plus global actions that forward their arguments unchanged to
 * NavGraphMainDirections. The private constructor leaves the companion as the only way in.
 */
package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class AtHomeMaterialFilterFragmentDirections private constructor() {
    /**
     * Unlike the args class, skill is non-null here. Because actionId is declared in the body,
     * equality compares only subjectId, skill and courseId.
     */
    private data class ActionAtHomeMaterialFilterFragmentToAtHomeMaterialListFragment(
        val subjectId: Int,
        val skill: String,
        val courseId: Long = -1L
    ) : NavDirections {
        /**
         * The navigation resource id that the controller resolves to the list destination.
         */
        override val actionId: Int = R.id.action_atHomeMaterialFilterFragment_to_atHomeMaterialListFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("courseId", this.courseId)
                result.putInt("subjectId", this.subjectId)
                result.putString("skill", this.skill)
                return result
            }
    }

    companion object {
        /**
         * courseId defaults to -1L, the same value the args class uses when its key is missing.
         */
        fun actionAtHomeMaterialFilterFragmentToAtHomeMaterialListFragment(
            subjectId: Int,
            skill: String,
            courseId: Long = -1L
        ): NavDirections =
        ActionAtHomeMaterialFilterFragmentToAtHomeMaterialListFragment(subjectId, skill, courseId)

        /**
         * Defaults here are filled in before forwarding, so a call through this class that omits
         * setResult always passes false.
         */
        fun actionGlobalLiveStreamBroadcastActivity(
            eventId: Long,
            setResult: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
            setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L
        ): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
            currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
            kidName, isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * When called with only a course, this passes a null event and EventType.unknown.
         */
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
