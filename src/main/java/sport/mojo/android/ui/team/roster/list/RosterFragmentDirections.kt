/*
 * Builds the navigation requests that leave the roster screen, each pairing an action resource id
 * with a Bundle of arguments for the destination. Private data classes hold the typed arguments
 * and only turn them into a Bundle when `arguments` is read. Companion factory functions are the
 * only way to create them, because both the outer class constructor and the data classes are
 * private. Actions without arguments use ActionOnlyNavDirections, and global actions are passed
 * straight to NavGraphMainDirections. The Bundle keys written here must match the argument names
 * each destination reads back.
 */
package sport.mojo.android.ui.team.roster.list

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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class RosterFragmentDirections private constructor() {
  /**
   * The defaults repeat those of the companion factory, so leaving out an argument gives the same
   * Bundle either way. Equality compares memberCourseIds by array reference, because data classes
   * do not compare array contents.
   */
  private data class ActionRosterFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = Companion.NO_ARCHIVED_COURSE_ID,
    public val memberCourseIds: LongArray? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_myTeamsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        // A null memberCourseIds is still stored under its key, so the key is always present in
        // the Bundle.
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * Only the course id is needed to open the screen that creates a kid in that course.
   */
  private data class ActionRosterFragmentToRosterCreateKidFragment(
    public val courseId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_rosterCreateKidFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Both ids are required and have no defaults, so the caller must know the course and the kid.
   */
  private data class ActionRosterFragmentToStudentProfileFragment(
    public val courseId: Long,
    public val kidId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_studentProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        return result
      }
  }

  private data class ActionRosterFragmentToTeamCreateFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_teamCreateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen at runtime from the class object, and Parcelable is checked
        // first, so a type that implements both interfaces is stored as a Parcelable. If it
        // implements neither, the exception is thrown when arguments is read, not when the object
        // is created.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRosterFragmentToTeamJoinCodeFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_teamJoinCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same branch order and the same key as the team-create action, so both
        // destinations read the parameters the same way.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * navigateToOrganizationSearch defaults to false here and in the factory, so the key is always
   * written with an explicit boolean.
   */
  private data class ActionRosterFragmentToTeamSettingsFragment(
    public val courseId: Long,
    public val navigateToOrganizationSearch: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_teamSettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
      }
  }

  /**
   * userId is passed as a String, unlike the Long ids used by the other actions.
   */
  private data class ActionRosterFragmentToUserCourseMemberProfile(
    public val courseId: Long,
    public val userId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rosterFragment_to_userCourseMemberProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putString("userId", this.userId)
        return result
      }
  }

  public companion object {
    /**
     * This sentinel is used as the default archivedCourseId. For example,
     * actionRosterFragmentToMyTeamsFragment() produces a Bundle with archivedCourseId = -1 and
     * memberCourseIds = null.
     */
    private const val NO_ARCHIVED_COURSE_ID: Long = -1

    /**
     * No arguments are attached, so the destination receives an empty argument Bundle.
     */
    public fun actionRosterFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rosterFragment_to_moreFragment)

    public fun actionRosterFragmentToMyTeamsFragment(archivedCourseId: Long = NO_ARCHIVED_COURSE_ID,
        memberCourseIds: LongArray? = null): NavDirections =
        ActionRosterFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    public fun actionRosterFragmentToTeamSettingsFragment(courseId: Long,
        navigateToOrganizationSearch: Boolean = false): NavDirections =
        ActionRosterFragmentToTeamSettingsFragment(courseId, navigateToOrganizationSearch)

    public fun actionRosterFragmentToRosterCreateKidFragment(courseId: Long): NavDirections =
        ActionRosterFragmentToRosterCreateKidFragment(courseId)

    public fun actionRosterFragmentToTeamCreateFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionRosterFragmentToTeamCreateFragment(onboardNavigationParameters)

    public fun actionRosterFragmentToTeamJoinCodeFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionRosterFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    public fun actionRosterFragmentToStudentProfileFragment(courseId: Long, kidId: Long): NavDirections =
        ActionRosterFragmentToStudentProfileFragment(courseId, kidId)

    public fun actionRosterFragmentToUserCourseMemberProfile(courseId: Long, userId: String):
        NavDirections = ActionRosterFragmentToUserCourseMemberProfile(courseId, userId)

    /**
     * The global actions below build nothing here. The action id and how the arguments are packed
     * come from NavGraphMainDirections, and each default is simply passed along with the call.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String, isLiveStream: Boolean): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

    /**
     * courseId defaults to -1L when the caller does not supply a course.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When only the course is given, the call passes a null event and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded unchanged to the global permission-settings dialog
     * action.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
