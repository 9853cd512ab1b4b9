/*
 * Builds the NavDirections objects this screen uses to move to other destinations. Each private
 * data class pairs an action id with its arguments, and builds a new Bundle every time arguments
 * is read. The outer constructor is private, so callers get these objects only from the companion
 * factories, which return the NavDirections interface and keep the concrete classes hidden. The
 * global-action factories forward their arguments unchanged to NavGraphMainDirections.
 */
package sport.mojo.android.ui.team.create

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
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

class TeamCreateFragmentDirections private constructor() {
  /**
   * Both arrays are stored with putParcelableArray, so the receiving destination must read them as
   * parcelable arrays under the same keys. Because the fields are arrays, data-class equality
   * compares them by reference, not by contents.
   */
  private data class ActionTeamCreateFragmentToTeamCreateAddMySport(
    val inactiveSubjects: Array<SubjectDto>,
    val activeSubjects: Array<SubjectDto>
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamCreateFragment_to_teamCreateAddMySport

    /**
     * A fresh Bundle is built on each read, so changes made to a returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("inactiveSubjects", this.inactiveSubjects)
        result.putParcelableArray("activeSubjects", this.activeSubjects)
        return result
      }
  }

  /**
   * Bundles the onboarding parameters with a course id and an optional kid list for the kid-prompt
   * destination.
   */
  private data class ActionTeamCreateFragmentToTeamOnboardKidPromptFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long,
    val kids: Array<LiteKidDto>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamCreateFragment_to_teamOnboardKidPromptFragment

    /**
     * As in TeamCreateFragmentArgs, the runtime isAssignableFrom check picks the cast, and the
     * suppression only covers the compile-time warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, using the same key and order as TeamCreateFragmentArgs, so
        // the value can be read back by that class's fromBundle.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        // When kids is null, a null array is stored, so the "kids" key is still present in the
        // bundle.
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  companion object {
    /**
     * The caller supplies both subject arrays; nothing here checks for overlap or emptiness.
     */
    fun actionTeamCreateFragmentToTeamCreateAddMySport(
      inactiveSubjects: Array<SubjectDto>,
      activeSubjects: Array<SubjectDto>
    ): NavDirections = ActionTeamCreateFragmentToTeamCreateAddMySport(inactiveSubjects,
        activeSubjects)

    fun actionTeamCreateFragmentToTeamOnboardKidPromptFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long,
      kids: Array<LiteKidDto>?
    ): NavDirections =
        ActionTeamCreateFragmentToTeamOnboardKidPromptFragment(onboardNavigationParameters,
        courseId, kids)

    /**
     * setResult defaults to false when the caller leaves it out.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false): NavDirections
        = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds defaults to 0 when no position is given.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * courseId defaults to -1 when the caller passes none.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Only course is required; event defaults to null and eventType to EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
