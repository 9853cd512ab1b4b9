/*
 * Builds the navigation directions that leave the post screen. The one local action, to the share
 * screen, keeps its arguments in a private data class and turns them into a Bundle only when the
 * arguments are read. Every other action passes its arguments unchanged to NavGraphMainDirections,
 * so they come out the same as when built there. The class has a private constructor, so callers
 * use only the companion functions.
 */
package sport.mojo.android.ui.explore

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

class PostFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal and share a hash code.
   */
  private data class ActionPostFragmentToShareFragment(
    public val courseId: Long,
    public val filterToAdminsAndOwners: Boolean = false,
    public val message: String? = null,
    public val post: PostDto? = null,
    public val material: MaterialDto? = null,
    public val atHomeMaterial: AtHomeMaterialDto? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_postFragment_to_shareFragment

    /**
     * A new Bundle is built on every read of arguments, so changing a returned Bundle does not
     * affect the next one.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
        // A null message is still stored under its key, so the key is present with a null value.
        result.putString("message", this.message)
        // The runtime check picks the Parcelable path first, then Serializable. If PostDto is
        // neither, "post" is left out of the Bundle. A null post casts to the nullable type and is
        // stored as null.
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

  public companion object {
    /**
     * Only courseId is required. The other defaults match the data class, and the return type
     * hides the private class from callers.
     */
    public fun actionPostFragmentToShareFragment(
      courseId: Long,
      filterToAdminsAndOwners: Boolean = false,
      message: String? = null,
      post: PostDto? = null,
      material: MaterialDto? = null,
      atHomeMaterial: AtHomeMaterialDto? = null,
    ): NavDirections = ActionPostFragmentToShareFragment(courseId, filterToAdminsAndOwners, message,
        post, material, atHomeMaterial)

    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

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

    /**
     * When no course is given, courseId is passed as -1L.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When no event type is given, eventType is passed as EventType.unknown. A null event is
     * passed through as null.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
