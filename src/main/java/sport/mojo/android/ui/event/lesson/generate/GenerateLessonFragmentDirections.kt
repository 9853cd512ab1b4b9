/*
 * Describes the navigation actions that can leave the lesson generation screen, each as a
 * NavDirections object holding an action id and an argument Bundle. Two private data classes hold
 * the arguments for the screen's own actions and pack them into a new Bundle on each read. The
 * companion object is the only way to get these objects: two of its functions build the private
 * classes and the rest pass straight through to NavGraphMainDirections for global actions. A
 * caller passes the returned value to a NavController, which reads actionId and arguments.
 */
package sport.mojo.android.ui.event.lesson.generate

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
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class GenerateLessonFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two actions with equal arguments are equal.
   */
  private data class ActionGenerateLessonFragmentToLessonTemplateFilterFragment(
    public val action: LessonTemplateFilterViewModel.Action,
    public val course: CourseDto,
    public val eventId: Long = -1L,
    public val eventDuration: TimeSpan? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_generateLessonFragment_to_lessonTemplateFilterFragment

    /**
     * The getter builds a new Bundle on every read, so later reads never share state with a Bundle
     * already handed out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime instance, so the same branch is
        // taken on every call for a given type.
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java))
            {
          result.putParcelable("action", this.action as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java))
            {
          result.putSerializable("action", this.action as Serializable)
        } else {
          // A required argument that can be neither parcelled nor serialized fails here when the
          // Bundle is read, not when the action is built; Java enums are Serializable, so they
          // take the branch above.
          throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive long, so the default -1L is written as -1 under "eventId" rather
        // than being left out.
        result.putLong("eventId", this.eventId)
        // This optional argument has no else branch: if TimeSpan were neither Parcelable nor
        // Serializable the key would be skipped without error, and a null duration is stored as a
        // null entry.
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putSerializable("eventDuration", this.eventDuration as Serializable?)
        }
        return result
      }
  }

  /**
   * Every argument is optional, so calling the factory with no arguments gives ids of -1 and null
   * objects.
   */
  private data class ActionGenerateLessonFragmentToEventDetailsFragment(
    public val courseId: Long = -1L,
    public val course: CourseDto? = null,
    public val eventId: Long = -1L,
    public val event: EventDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generateLessonFragment_to_eventDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        // EventDto gets the same check as CourseDto, and the key is only left out if neither
        // interface matches.
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        return result
      }
  }

  /**
   * Callers on this screen get both its own actions and the global ones from this single object.
   */
  public companion object {
    public fun actionGenerateLessonFragmentToLessonTemplateFilterFragment(
      action: LessonTemplateFilterViewModel.Action,
      course: CourseDto,
      eventId: Long = -1L,
      eventDuration: TimeSpan? = null,
    ): NavDirections = ActionGenerateLessonFragmentToLessonTemplateFilterFragment(action, course,
        eventId, eventDuration)

    public fun actionGenerateLessonFragmentToEventDetailsFragment(
      courseId: Long = -1L,
      course: CourseDto? = null,
      eventId: Long = -1L,
      event: EventDto? = null,
    ): NavDirections = ActionGenerateLessonFragmentToEventDetailsFragment(courseId, course, eventId,
        event)

    /**
     * The global actions below only forward their arguments, including defaults, to
     * NavGraphMainDirections.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
