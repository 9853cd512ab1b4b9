/*
 * Builds the navigation actions that leave the lesson template list screen. A private data class
 * packs the details-screen arguments into a Bundle, and the companion object exposes a factory for
 * it plus pass-throughs to the graph-wide actions in NavGraphMainDirections. Callers get back only
 * the NavDirections interface, and navigation then reads actionId and arguments from it. The
 * private constructor leaves the companion functions as the only entry point.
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
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsFragment.DisplayType

class LessonTemplateListFragmentDirections private constructor() {
  /**
   * The defaults repeat those of the companion factory, so calls that omit arguments build the
   * same directions either way.
   */
  private data class ActionLessonTemplateListFragmentToLessonTemplateDetailsFragment(
    public val lessonTemplateId: Long,
    public val displayType: DisplayType = LessonTemplateDetailsFragment.DisplayType.DeepLink,
    public val course: CourseDto? = null,
    public val eventId: Long = -1L,
    public val eventDuration: TimeSpan? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_lessonTemplateListFragment_to_lessonTemplateDetailsFragment

    /**
     * A new Bundle is built on every read, and its keys must match the argument names the details
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if the type is neither, this key is left out of
        // the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // The nullable cast lets a null course go into the Bundle as a null value under its key
          // rather than throwing.
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        // The key is always written, so the default -1L is stored even when no event was given.
        result.putLong("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putSerializable("eventDuration", this.eventDuration as Serializable?)
        }
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        return result
      }
  }

  public companion object {
    public
        /**
         * Only lessonTemplateId is required; for example, passing 42 alone yields lessonTemplateId
         * 42, eventId -1, displayType DeepLink and null course and eventDuration.
         */
        fun actionLessonTemplateListFragmentToLessonTemplateDetailsFragment(lessonTemplateId: Long, displayType: DisplayType = LessonTemplateDetailsFragment.DisplayType.DeepLink, course: CourseDto? = null, eventId: Long = -1L, eventDuration: TimeSpan? = null): NavDirections =
            ActionLessonTemplateListFragmentToLessonTemplateDetailsFragment(lessonTemplateId,
            displayType, course, eventId, eventDuration)

    public
        /**
         * This and the following functions forward their arguments unchanged to
         * NavGraphMainDirections, so global destinations are reachable from this screen's
         * directions.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    public
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
            currentPositionMilliseconds)

    public
        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
            isLiveStream: Boolean): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
            isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public
        fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType: EventType = EventType.unknown):
        NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
