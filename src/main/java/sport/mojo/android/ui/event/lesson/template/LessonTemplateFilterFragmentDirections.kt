/*
 * Builds the navigation requests that leave the lesson template filter screen, each returned as a
 * NavDirections holding an action id and an argument Bundle. One private data class carries the
 * six values for the move to the lesson template list screen and writes them into a Bundle under
 * fixed string keys whenever its arguments are read. The companion object is the only way to get
 * these requests: one factory wraps that data class, and the rest pass straight through to
 * NavGraphMainDirections so the app-wide actions can also be reached from this screen.
 */
package sport.mojo.android.ui.event.lesson.template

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
import sport.mojo.android.api.model.TimeSpan

/**
 * The private constructor leaves the companion functions as the only entry point, and each of them
 * returns a NavDirections.
 */
class LessonTemplateFilterFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal values for all six properties compare equal.
   */
  private data class ActionLessonTemplateFilterFragmentToLessonTemplateListFragment(
    val action: LessonTemplateFilterViewModel.Action,
    val displayType: LessonTemplateListFragment.DisplayType,
    val course: CourseDto,
    val filter: String?,
    val eventId: Long = -1L,
    val eventDuration: TimeSpan? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_lessonTemplateFilterFragment_to_lessonTemplateListFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The reflective check picks how to store the value. Action is a Kotlin enum, and enums
      // extend java.lang.Enum, which implements Serializable, so it takes the putSerializable
      // branch.
      if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      } else {
        // Reached only if the type implements neither interface, and then building the Bundle
        // fails at navigation time.
        throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
        result.putParcelable("displayType", this.displayType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
        result.putSerializable("displayType", this.displayType as Serializable)
      } else {
        throw UnsupportedOperationException(LessonTemplateListFragment.DisplayType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable)
      } else {
        throw UnsupportedOperationException(CourseDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always written; when the caller passes no event id, the stored value is -1L.
      result.putLong("eventId", this.eventId)
      // A null duration is still stored under its key. This chain has no throwing else branch, so
      // if TimeSpan implemented neither interface the key would be left out.
      if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putSerializable("eventDuration", this.eventDuration as Serializable?)
      }
      // A null filter is stored as a null string under "filter".
      result.putString("filter", this.filter)
      return result
    }
  }

  public companion object {
    /**
     * Its defaults match those of the data class, so leaving out eventId and eventDuration gives
     * -1L and null.
     */
    public fun actionLessonTemplateFilterFragmentToLessonTemplateListFragment(
      action: LessonTemplateFilterViewModel.Action,
      displayType: LessonTemplateListFragment.DisplayType,
      course: CourseDto,
      filter: String?,
      eventId: Long = -1L,
      eventDuration: TimeSpan? = null
    ): NavDirections =
        ActionLessonTemplateFilterFragmentToLessonTemplateListFragment(action, displayType, course,
        filter, eventId, eventDuration)

    /**
     * Each global action keeps the defaults of its NavGraphMainDirections counterpart, for example
     * setResult = false here.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String, isLiveStream: Boolean):
        NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
