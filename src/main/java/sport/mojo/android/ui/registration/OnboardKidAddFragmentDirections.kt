/*
 * Builds the NavDirections used to leave the kid-add onboarding screen. One action to the
 * kid-details screen carries no arguments. The action to the kid-goals screen packs the parameters
 * and a course id into a Bundle. Every remaining function forwards unchanged to
 * NavGraphMainDirections for the graph's global actions. The private constructor means callers use
 * only the companion functions.
 */
package sport.mojo.android.ui.registration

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

class OnboardKidAddFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal parameters and courseId compare equal.
   */
  private data class ActionOnboardKidAddFragmentToOnboardKidGoalsFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long
  ) : NavDirections {
    /**
     * This fixed id selects the graph action; the arguments below travel with it.
     */
    override val actionId: Int = R.id.action_onboardKidAddFragment_to_onboardKidGoalsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments. The parameters key and the
        // Parcelable-then-Serializable choice match OnboardKidAddFragmentArgs.toBundle, so
        // fromBundle can read them back.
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
        // The course id is stored as a primitive long, so it cannot be null.
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle.
     */
    fun actionOnboardKidAddFragmentToOnboardKidDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardKidAddFragment_to_onboardKidDetailsFragment)

    /**
     * The private class is exposed only through its NavDirections interface.
     */
    fun actionOnboardKidAddFragmentToOnboardKidGoalsFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long
    ): NavDirections = ActionOnboardKidAddFragmentToOnboardKidGoalsFragment(onboardNavigationParameters, courseId)

    /**
     * When the caller omits setResult, false is applied here and then passed on explicitly.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
      isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * When courseId is omitted, -1 is passed on to NavGraphMainDirections.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When event and eventType are omitted, null and EventType.unknown are forwarded.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
