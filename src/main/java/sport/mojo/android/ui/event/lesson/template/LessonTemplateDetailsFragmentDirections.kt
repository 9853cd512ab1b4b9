/*
 * Builds the navigation directions used when leaving the lesson template details screen, each
 * bundling an action id with its arguments. Two private data classes cover the local actions to
 * activity details and event details, and they pack their fields into a Bundle whenever the
 * navigation component reads `arguments`. Callers can reach them only through the companion
 * factories, which return them typed as plain NavDirections. The remaining factories forward
 * unchanged to NavGraphMainDirections, so the global actions can be reached from here too. No
 * state is shared, and each call yields a separate immutable value.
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
import sport.mojo.android.api.model.EventType.unknown
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment.DisplayType
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment.DisplayType.ReadOnlyActivity

/**
 * The private constructor means this class is never instantiated, so every entry point lives in
 * the companion object.
 */
class LessonTemplateDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal. Every id defaults to -1L,
   * so an id the caller leaves out still reaches the bundle as -1 rather than being absent.
   */
  private data class ActionLessonTemplateDetailsFragmentToActivityDetailsFragment(
    val displayType: DisplayType = ReadOnlyActivity,
    val course: CourseDto? = null,
    val chatDestinationsCourseId: Long = -1L,
    val event: EventDto? = null,
    val eventId: Long = -1L,
    val materialId: Long = -1L,
    val material: MaterialDto? = null,
    val activityId: Long = -1L,
    val lessonTemplateId: Long = -1L,
    val lessonTemplateTitle: String? = null
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph resources.
     */
    override val actionId: Int =
        R.id.action_lessonTemplateDetailsFragment_to_activityDetailsFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        // A fresh Bundle is built on every read of `arguments`, and it always reflects the
        // immutable constructor values.
        val result = Bundle()
        // The branch depends on the declared class, not on the value, so a key is written whenever
        // the type is Parcelable or Serializable. If the type is neither, the key is left out of
        // the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          // Unlike the other objects, displayType is non-null, so this cast needs no nullable
          // form.
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // A null course is still written under "course", so the key exists with a null value.
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }

        // Primitive ids are written directly; with the default, "chatDestinationsCourseId" holds
        // -1.
        result.putLong("chatDestinationsCourseId", this.chatDestinationsCourseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }

        result.putLong("eventId", this.eventId)
        result.putLong("materialId", this.materialId)
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }

        result.putLong("activityId", this.activityId)
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        // putString accepts null, so the key is always present even when no title is given.
        result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
      }
  }

  /**
   * This action carries a course and an event, each both as an id and as an object, and it
   * defaults in the same way as the activity action.
   */
  private data class ActionLessonTemplateDetailsFragmentToEventDetailsFragment(
    val courseId: Long = -1L,
    val course: CourseDto? = null,
    val eventId: Long = -1L,
    val event: EventDto? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonTemplateDetailsFragment_to_eventDetailsFragment

    /**
     * The getter uses the same type-checked packing as the activity action, again rebuilding the
     * bundle on each read.
     */
    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }

        result.putLong("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }

        return result
      }
  }

  companion object {
    /**
     * The defaults here mirror the data class. For example, passing only eventId = 5 gives a
     * bundle with eventId 5, the other four ids set to -1, the three objects and the title null,
     * and displayType set to ReadOnlyActivity.
     */
    fun actionLessonTemplateDetailsFragmentToActivityDetailsFragment(
      displayType: DisplayType = ReadOnlyActivity,
      course: CourseDto? = null,
      chatDestinationsCourseId: Long = -1L,
      event: EventDto? = null,
      eventId: Long = -1L,
      materialId: Long = -1L,
      material: MaterialDto? = null,
      activityId: Long = -1L,
      lessonTemplateId: Long = -1L,
      lessonTemplateTitle: String? = null
    ): NavDirections = ActionLessonTemplateDetailsFragmentToActivityDetailsFragment(
        displayType = displayType,
        course = course,
        chatDestinationsCourseId = chatDestinationsCourseId,
        event = event,
        eventId = eventId,
        materialId = materialId,
        material = material,
        activityId = activityId,
        lessonTemplateId = lessonTemplateId,
        lessonTemplateTitle = lessonTemplateTitle
      )

    /**
     * The return type is NavDirections, so callers never see the private class.
     */
    fun actionLessonTemplateDetailsFragmentToEventDetailsFragment(
      courseId: Long = -1L,
      course: CourseDto? = null,
      eventId: Long = -1L,
      event: EventDto? = null
    ): NavDirections = ActionLessonTemplateDetailsFragmentToEventDetailsFragment(
        courseId = courseId,
        course = course,
        eventId = eventId,
        event = event
      )

    /**
     * eventId has no default here, so callers must always supply it. setResult defaults to false.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
        eventId = eventId, setResult = setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
        liveStreamId = liveStreamId, setResult = setResult)

    /**
     * If no start position is given, currentPositionMilliseconds defaults to 0.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem =
        fanZoneMediaItem, currentPositionMilliseconds = currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(
        courseId = courseId, kidId = kidId, kidName = kidName, isLiveStream = isLiveStream)

    /**
     * postId is required, while courseId falls back to -1 like the local actions.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId = postId, courseId = courseId)

    /**
     * course is required, event may be null, and eventType defaults to unknown when it is not
     * passed.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course = course, event =
        event, eventType = eventType)

    /**
     * The permission string is passed through unchanged as the only argument.
     */
    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission = permission)
  }
}
