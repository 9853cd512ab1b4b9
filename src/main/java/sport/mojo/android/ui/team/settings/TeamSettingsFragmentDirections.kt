/*
 * Builds the NavDirections objects that lead away from the team settings screen, each pairing an
 * action id with a Bundle of arguments built on demand in its arguments getter. Two private
 * classes cover this screen's own actions to organization search and to my teams. The remaining
 * factories forward their parameters unchanged to NavGraphMainDirections for app-wide actions. The
 * constructor is private, so callers use only the companion factories.
 */
package sport.mojo.android.ui.team.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.SubjectDto

class TeamSettingsFragmentDirections private constructor() {
    private data class ActionTeamSettingsFragmentToOrganizationSearchFragment(
        val subject: SubjectDto
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamSettingsFragment_to_organizationSearchFragment
        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    // The check is made on the SubjectDto class, not on the instance, so every
                    // subject takes the same branch. Parcelable is preferred over Serializable. If
                    // neither interface applies, reading arguments throws
                    // UnsupportedOperationException only when the bundle is requested, not when
                    // the direction is created.
                    if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java)) {
                        result.putParcelable("subject", this.subject as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
                        result.putSerializable("subject", this.subject as Serializable)
                    } else {
                        throw UnsupportedOperationException(SubjectDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
    }

    /**
     * Defaults of -1 for the archived id and null for the array let callers pass neither. Because
     * this data class holds a LongArray, its equals compares that array by reference, not by
     * contents.
     */
    private data class ActionTeamSettingsFragmentToMyTeamsFragment(
        val archivedCourseId: Long = -1L,
        val memberCourseIds: LongArray? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamSettingsFragment_to_myTeamsFragment
        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putLong("archivedCourseId", this.archivedCourseId)
                    // A null array is still written under its key, so the receiver finds the key
                    // present with a null value.
                    result.putLongArray("memberCourseIds", this.memberCourseIds)
                    return result
                }
    }

    companion object {
        /**
         * The factories declare the NavDirections interface as their return type, so the private
         * classes never leave this file.
         */
        fun actionTeamSettingsFragmentToOrganizationSearchFragment(subject: SubjectDto): NavDirections =
                ActionTeamSettingsFragmentToOrganizationSearchFragment(subject)

        fun actionTeamSettingsFragmentToMyTeamsFragment(
            archivedCourseId: Long = -1L,
            memberCourseIds: LongArray? = null
        ): NavDirections = ActionTeamSettingsFragmentToMyTeamsFragment(archivedCourseId,
                memberCourseIds)

        /**
         * Defaults such as setResult false, a position of 0 and a courseId of -1 are repeated in
         * these forwarding methods. A default changed only in NavGraphMainDirections therefore
         * does not reach callers who use these methods and omit the argument.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
                eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
                liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto, currentPositionMilliseconds: Long = 0L):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(
                fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId,
                kidId, kidName, isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
                eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String):
                NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
