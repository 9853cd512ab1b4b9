/*
 * Builds the navigation actions that leave the kid prompt screen. Two private NavDirections
 * classes hold their arguments and pack them into a new Bundle under fixed keys each time
 * `arguments` is read. The companion object is the only way in, since the private constructor
 * blocks instances. Its two local factories return those classes typed as NavDirections, and the
 * rest forward unchanged to the global actions in NavGraphMainDirections.
 */
package sport.mojo.android.ui.team.onboard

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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

class TeamOnboardKidPromptFragmentDirections private constructor() {
  /**
   * Equality and hashing come from the two fields, so two actions with the same parameters and
   * course id compare equal.
   */
  private data class ActionTeamOnboardKidPromptFragmentToOnboardInviteFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long
  ) : NavDirections {
    /**
     * The navigation controller looks this id up among the actions of the current destination to
     * pick the target screen.
     */
    override val actionId: Int = R.id.action_teamOnboardKidPromptFragment_to_onboardInviteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so every call takes the
        // same branch. If the class were neither Parcelable nor Serializable, reading `arguments`
        // would throw here.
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
        // The receiving screen must read this value under the same "courseId" key as a long.
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Because `kids` is an array, the generated equals compares it by reference, so equal contents
   * in separate arrays make the actions unequal.
   */
  private data class ActionTeamOnboardKidPromptFragmentToTeamOnboardKidSelectFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long,
    val kids: Array<LiteKidDto>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamOnboardKidPromptFragment_to_teamOnboardKidSelectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // A null `kids` is stored as a null entry under the key rather than being left out.
        result.putParcelableArray("kids", kids)
        return result
      }
  }

  companion object {
    /**
     * The result is typed as NavDirections, which keeps the private class hidden from callers.
     */
    fun actionTeamOnboardKidPromptFragmentToTeamOnboardKidSelectFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long,
      kids: Array<LiteKidDto>?
    ): NavDirections =
        ActionTeamOnboardKidPromptFragmentToTeamOnboardKidSelectFragment(onboardNavigationParameters,
        courseId, kids)

    fun actionTeamOnboardKidPromptFragmentToOnboardInviteFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long
    ): NavDirections =
        ActionTeamOnboardKidPromptFragmentToOnboardInviteFragment(onboardNavigationParameters,
        courseId)

    /**
     * The default of false applies only when the caller omits it, and the value is then passed
     * straight through.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false) =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false) =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto, currentPositionMilliseconds: Long = 0) =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ) = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * When no course is given, -1L is forwarded as the course id.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L) =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitting `event` forwards null, and omitting `eventType` forwards EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ) = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded as is, with no check on its value.
     */
    fun actionGlobalPermissionSettingsDialogFragment(permission: String) =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
