/*
 * Builds the navigation directions available from the edit-profile screen. There is one local
 * action, to the photo confirmation screen, which is a private NavDirections value that packs its
 * arguments into a Bundle. The global actions pass their arguments unchanged to
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only entry
 * point.
 */
package sport.mojo.android.ui.profile

import android.net.Uri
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
import sport.mojo.android.ui.media.PhotoConfirmFragment

class EditProfileFragmentDirections private constructor() {
  companion object {
    /**
     * When kidId or courseId is omitted, -1 is used and written to the bundle as-is, so the
     * receiving screen reads -1 for "none given".
     */
    fun actionEditProfileFragmentToPhotoConfirmFragment(
        uri: Uri,
        photoType: PhotoConfirmFragment.PhotoType,
        kidId: Long = -1,
        courseId: Long = -1
    ): NavDirections = ActionEditProfileFragmentToPhotoConfirmFragment(uri, photoType, kidId,
        courseId)

    /**
     * Every global action here only forwards its arguments, so the defaults declared in these
     * signatures are the values passed on when a caller omits them.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(
        fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L
    ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
        courseId: Long,
        kidId: Long,
        kidName: String,
        isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * An omitted event arrives as null and an omitted eventType as EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
        course: CourseDto,
        event: EventDto? = null,
        eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }

  /**
   * Because this is a data class, two directions with equal uri, photoType, kidId and courseId
   * compare equal.
   */
  private data class ActionEditProfileFragmentToPhotoConfirmFragment(
    val uri: Uri,
    val photoType: PhotoConfirmFragment.PhotoType,
    val kidId: Long = -1,
    val courseId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfileFragment_to_photoConfirmFragment

    /**
     * This getter builds a new Bundle on every read, so changes a caller makes to one bundle never
     * reach the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the Uri class, not the value, so every call takes the same branch, and
        // android.net.Uri implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If PhotoType implements both interfaces, Parcelable wins. If it implements neither,
        // reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
          result.putParcelable("photoType", this.photoType as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
          result.putSerializable("photoType", this.photoType as Serializable)
        } else {
          throw UnsupportedOperationException(PhotoConfirmFragment.PhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both ids are stored as plain longs under their parameter names, with no range check, so
        // -1 passes through unchanged.
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }
}
