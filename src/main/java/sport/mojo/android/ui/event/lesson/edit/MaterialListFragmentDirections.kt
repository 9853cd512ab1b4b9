/*
 * Builds the navigation actions that leave the material list screen. Each companion function
 * returns a NavDirections whose action id and argument Bundle a NavController uses to move to the
 * next screen. Two actions are local private data classes, and they write each argument into a
 * fresh Bundle under a fixed key whenever arguments is read. The remaining functions hand off
 * unchanged to the matching global actions in NavGraphMainDirections.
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
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment.DisplayType

/**
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion object.
 */
class MaterialListFragmentDirections private constructor() {
  /**
   * Holds a required subject id and an optional material for the create screen. As a data class,
   * two directions with equal arguments compare equal.
   */
  private data class ActionMaterialListFragmentToActivityCreateFragment(
    val subjectId: Int,
    val material: MaterialDto? = null
  ) : NavDirections {
    /**
     * Navigating with this id works only where the navigation graph defines this action for the
     * current destination.
     */
    override val actionId: Int =
        R.id.action_materialListFragment_to_activityCreateFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and the result is not cached.
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        // Picks the storage form by testing MaterialDto's class at runtime, trying Parcelable
        // before Serializable. If MaterialDto implemented neither, the material key would be left
        // out of the Bundle. A null material is still stored under the key, because the cast is to
        // a nullable type.
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        return result
      }
  }

  /**
   * Every field has a default, so a caller passes only what applies. The value -1L marks an id
   * that was not given, and displayType falls back to ReadOnlyActivity.
   */
  private data class ActionMaterialListFragmentToActivityDetailsFragment(
    val displayType: DisplayType = DisplayType.ReadOnlyActivity,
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
    override val actionId: Int =
        R.id.action_materialListFragment_to_activityDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // displayType is non-null, so it is cast to a non-null Parcelable or Serializable, unlike
        // the nullable objects below.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        // Long ids are always written, even at -1L. The destination therefore sees -1 rather than
        // a missing key. For example, a call with only materialId = 42 gives materialId 42 and
        // eventId, activityId and lessonTemplateId all -1.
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
        // putString accepts null, so the lessonTemplateTitle key is present with a null value when
        // no title is given.
        result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
      }
  }

  companion object {
    /**
     * Exposes the private class only through the NavDirections type. Named arguments let the
     * caller set any subset and keep the defaults for the rest.
     */
    public fun actionMaterialListFragmentToActivityDetailsFragment(
      displayType: DisplayType = DisplayType.ReadOnlyActivity,
      course: CourseDto? = null,
      chatDestinationsCourseId: Long = -1L,
      event: EventDto? = null,
      eventId: Long = -1L,
      materialId: Long = -1L,
      material: MaterialDto? = null,
      activityId: Long = -1L,
      lessonTemplateId: Long = -1L,
      lessonTemplateTitle: String? = null
    ): NavDirections = ActionMaterialListFragmentToActivityDetailsFragment(
      displayType,
      course, chatDestinationsCourseId, event, eventId, materialId, material, activityId,
        lessonTemplateId, lessonTemplateTitle)

    /**
     * subjectId has no default, so every call must supply it, while material may be omitted.
     */
    public fun actionMaterialListFragmentToActivityCreateFragment(subjectId: Int, material:
        MaterialDto? = null): NavDirections = ActionMaterialListFragmentToActivityCreateFragment(
      subjectId, material)

    /**
     * Each global action passes its arguments and defaults straight through to
     * NavGraphMainDirections, so this screen reaches those destinations without a local data
     * class.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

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
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * course is required, while event defaults to null and eventType defaults to
     * EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
