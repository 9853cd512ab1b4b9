/*
 * Builds the navigation actions that lead away from the student profile edit screen. The one local
 * action, to photo confirmation, is a private data class implementing NavDirections. It packs its
 * four values into a Bundle each time its arguments are read. Callers get it only through the
 * companion's factory functions, which return the NavDirections interface. The other factories
 * forward their arguments unchanged to NavGraphMainDirections, so this screen can reach the main
 * graph's global actions from the same object.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit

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

class EditStudentProfileFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal uri, photoType, kidId and courseId compare
     * equal. The -1 defaults for kidId and courseId are stored as given.
     */
    private data class ActionEditStudentProfileFragmentToPhotoConfirmFragment(
        val uri: Uri,
        val photoType: PhotoConfirmFragment.PhotoType,
        val kidId: Long = -1,
        val courseId: Long = -1
    ) : NavDirections {
      override val actionId: Int get() =
          R.id.action_editStudentProfileFragment_to_photoConfirmFragment

      /**
       * A new Bundle is built on every read, so changes made to a returned Bundle do not reach
       * later reads.
       */
      override val arguments: Bundle get() {
        val result = Bundle()
        // Uri implements Parcelable, so this first branch is taken and the value is stored under
        // "uri". The Serializable branch and the throw are fallbacks chosen by a runtime class
        // check.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If PhotoType is neither Parcelable nor Serializable, the exception is thrown here when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
          result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
          result.putSerializable("photoType", this.photoType as Serializable)
        } else {
          throw UnsupportedOperationException(PhotoConfirmFragment.PhotoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unset ids are stored as -1, so an action made with only uri and photoType carries kidId
        // -1 and courseId -1.
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        return result
      }
    }

    companion object {
        /**
         * Returning NavDirections keeps the private class hidden from callers.
         */
        fun actionEditStudentProfileFragmentToPhotoConfirmFragment(
            uri: Uri,
            photoType: PhotoConfirmFragment.PhotoType,
            kidId: Long = -1,
            courseId: Long = -1
        ): NavDirections =
            ActionEditStudentProfileFragmentToPhotoConfirmFragment(uri, photoType, kidId, courseId)

        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
            NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
                eventId,
                setResult
            )

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
            false): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
                isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * With the defaults, the action carries a null event and EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections =
            NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
