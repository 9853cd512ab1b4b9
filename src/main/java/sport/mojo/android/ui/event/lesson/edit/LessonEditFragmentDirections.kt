/*
 * Builds the navigation directions used to leave the lesson edit screen. Two private data classes
 * hold the arguments for the screen's own actions and pack them into a Bundle whenever the
 * navigation component reads `arguments`. The companion object is the only way in: its factories
 * build those classes with default values, and the remaining functions forward the global actions
 * to NavGraphMainDirections unchanged.
 */
package sport.mojo.android.ui.event.lesson.edit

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
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment

/**
 * The private constructor means this class is never created; callers use only the companion
 * functions.
 */
class LessonEditFragmentDirections private constructor() {
  /**
   * Every id argument defaults to -1L, so an id the caller leaves out reaches the destination as
   * -1 rather than being absent.
   */
  private data class ActionLessonEditFragmentToActivityDetailsFragment(
    public val displayType: ActivityDetailsFragment.DisplayType = ActivityDetailsFragment.DisplayType.ReadOnlyActivity,
    public val course: CourseDto? = null,
    public val chatDestinationsCourseId: Long = -1L,
    public val event: EventDto? = null,
    public val eventId: Long = -1L,
    public val materialId: Long = -1L,
    public val material: MaterialDto? = null,
    public val activityId: Long = -1L,
    public val lessonTemplateId: Long = -1L,
    public val lessonTemplateTitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonEditFragment_to_activityDetailsFragment

    /**
     * The getter builds a new Bundle on each read, so a later change to a referenced DTO shows up
     * in the next read. Each key must match the argument name the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The supertype check runs at runtime and picks Parcelable before Serializable. This chain
        // has no else branch, so if DisplayType implemented neither, no "displayType" entry would
        // be written.
        if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // The nullable cast lets a null course go in as a null value under "course" instead of
          // throwing.
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        // Primitive ids are stored directly, so the key is always present, holding -1 when nothing
        // was passed.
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
        // putString accepts null, so a missing title is stored as a null value.
        result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
      }
  }

  /**
   * Unlike the other action, action and course have no defaults, so the caller must always supply
   * both.
   */
  private data class ActionLessonEditFragmentToMaterialFilterFragment(
    public val action: MaterialFilterViewModel.Action,
    public val course: CourseDto,
    public val eventId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_lessonEditFragment_to_materialFilterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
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
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private class hidden. For
     * example, passing only eventId = 5 gives a bundle with eventId 5, every other id -1, course,
     * event and material null, and displayType ReadOnlyActivity.
     */
    public fun actionLessonEditFragmentToActivityDetailsFragment(
      displayType: ActivityDetailsFragment.DisplayType = ActivityDetailsFragment.DisplayType.ReadOnlyActivity,
      course: CourseDto? = null,
      chatDestinationsCourseId: Long = -1L,
      event: EventDto? = null,
      eventId: Long = -1L,
      materialId: Long = -1L,
      material: MaterialDto? = null,
      activityId: Long = -1L,
      lessonTemplateId: Long = -1L,
      lessonTemplateTitle: String? = null,
    ): NavDirections = ActionLessonEditFragmentToActivityDetailsFragment(
      displayType,
      course,
      chatDestinationsCourseId,
      event,
      eventId,
      materialId,
      material,
      activityId,
      lessonTemplateId,
      lessonTemplateTitle
    )

    /**
     * If eventId is left out, it stays -1L here as well.
     */
    public fun actionLessonEditFragmentToMaterialFilterFragment(
      action: MaterialFilterViewModel.Action,
      course: CourseDto,
      eventId: Long = -1L,
    ): NavDirections = ActionLessonEditFragmentToMaterialFilterFragment(
      action,
      course,
      eventId
    )

    /**
     * Global actions are passed to NavGraphMainDirections with their defaults repeated, so calling
     * them here builds the same directions as calling the main graph directly.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    /**
     * setResult defaults to false, the same as in the broadcast action above.
     */
    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0L.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * All four arguments are required; this global action has no defaults.
     */
    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * courseId defaults to -1L, while postId is required.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When only a course is given, event is null and eventType is EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is passed through unchanged.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
