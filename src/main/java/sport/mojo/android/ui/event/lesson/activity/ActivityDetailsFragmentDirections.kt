/*
 * Builds the navigation requests that lead out of the activity details screen. Each companion
 * function wraps its arguments in a private data class. That class's actionId names a destination
 * in the navigation graph, and its arguments getter packs the fields into a new Bundle under fixed
 * string keys. A navigation controller reads both values, so each key must match the argument name
 * the destination expects. Object fields are stored as Parcelable or as Serializable, depending on
 * which interface their class implements, and this is checked every time the bundle is built.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto

/**
 * The private constructor means callers reach these actions only through the companion functions,
 * never through an instance.
 */
class ActivityDetailsFragmentDirections private constructor() {
  /**
   * Carries subjectId and an optional material to the create screen. A null material is still
   * written under its key, as a null value.
   */
  private data class ActionActivityDetailsFragmentToActivityCreateFragment(
    val subjectId: Int,
    val material: MaterialDto? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_activityDetailsFragment_to_activityCreateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        // This type test runs each time arguments is read, and Parcelable takes precedence when a
        // class implements both interfaces. If MaterialDto implemented neither, the material key
        // would simply be left out of the bundle, whereas the required fields in the other actions
        // throw.
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        return result
      }
  }

  /**
   * All three fields are required and have no defaults, so the bundle always holds courseId, event
   * and activityId.
   */
  private data class ActionActivityDetailsFragmentToActivityDurationFragment(
    val courseId: Long,
    val event: EventDto,
    val activityId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_activityDetailsFragment_to_activityDurationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          throw UnsupportedOperationException(EventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("activityId", this.activityId)
        return result
      }
  }

  /**
   * useCloseButton defaults to false, and that false is still written, so the destination always
   * finds the key.
   */
  private data class ActionActivityDetailsFragmentToLessonEditFragment(
    val course: CourseDto,
    val eventId: Long,
    val useCloseButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_activityDetailsFragment_to_lessonEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("eventId", this.eventId)
        result.putBoolean("useCloseButton", this.useCloseButton)
        return result
      }
  }

  /**
   * Only courseId is required. For example, calling with just courseId 5 produces courseId 5,
   * filterToAdminsAndOwners false, and null message, post, material and atHomeMaterial. Each
   * object key is present only when its type passes the checks below.
   */
  private data class ActionActivityDetailsFragmentToShareFragment(
    val courseId: Long,
    val filterToAdminsAndOwners: Boolean = false,
    val message: String? = null,
    val post: PostDto? = null,
    val material: MaterialDto? = null,
    val atHomeMaterial: AtHomeMaterialDto? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_activityDetailsFragment_to_shareFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
        // A null message is stored under its key as a null string rather than being omitted.
        result.putString("message", this.message)
        // Each optional object follows the same rule as material in the create action: it is left
        // out when its class is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putParcelable("atHomeMaterial", this.atHomeMaterial as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putSerializable("atHomeMaterial", this.atHomeMaterial as Serializable?)
        }
        return result
      }
  }

  /**
   * Every function returns the NavDirections interface, so callers never see the private data
   * classes. For the local actions, two results compare equal when their field values match,
   * because the wrappers are data classes.
   */
  companion object {
    public fun actionActivityDetailsFragmentToActivityDurationFragment(
      courseId: Long,
      event: EventDto,
      activityId: Long
    ): NavDirections = ActionActivityDetailsFragmentToActivityDurationFragment(courseId, event,
        activityId)

    public
        fun actionActivityDetailsFragmentToActivityCreateFragment(subjectId: Int,
        material: MaterialDto? = null): NavDirections =
        ActionActivityDetailsFragmentToActivityCreateFragment(subjectId, material)

    public
        fun actionActivityDetailsFragmentToShareFragment(courseId: Long, filterToAdminsAndOwners:
        Boolean = false, message: String? = null, post: PostDto? = null, material: MaterialDto? =
        null, atHomeMaterial: AtHomeMaterialDto? = null): NavDirections =
        ActionActivityDetailsFragmentToShareFragment(courseId, filterToAdminsAndOwners, message,
        post, material, atHomeMaterial)

    public fun actionActivityDetailsFragmentToLessonEditFragment(
      course: CourseDto,
      eventId: Long,
      useCloseButton: Boolean = false
    ): NavDirections = ActionActivityDetailsFragmentToLessonEditFragment(course, eventId,
        useCloseButton)

    /**
     * The Global functions forward every argument, including the defaults set here, to
     * NavGraphMainDirections and return its result unchanged. This keeps those destinations
     * reachable from this screen's directions.
     */
    public
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public
        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public
        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * courseId defaults to -1 here and is passed on exactly as given.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event may be null and eventType defaults to EventType.unknown. Both reach
     * NavGraphMainDirections unchanged, alongside the required course.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public
        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
