/*
 * Builds the NavDirections for leaving the intro screen: two local actions, to a photo
 * confirmation destination and a player card processing destination, plus global actions that are
 * passed through to NavGraphMainDirections. Callers get these only from the companion factories,
 * because the constructor and both action classes are private and the factories return the
 * NavDirections interface. Each action pairs a fixed actionId with an arguments Bundle that is
 * rebuilt from its fields every time it is read.
 */
package sport.mojo.android.ui.player.card.intro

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
import sport.mojo.android.ui.media.PhotoConfirmFragment.PhotoType
import sport.mojo.android.ui.player.card.PlayerCardProcessingFragment.Action

class PlayerCardIntroFragmentDirections private constructor() {
  /**
   * If the caller omits kidId or courseId they default to -1L, and that -1 is still written into
   * the bundle.
   */
  private data class ActionPlayerCardIntroFragmentToPhotoConfirmFragment(
    val uri: Uri,
    val photoType: PhotoType,
    val kidId: Long = -1L,
    val courseId: Long = -1L
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_playerCardIntroFragment_to_photoConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The put method is picked at runtime from the field's declared type. android.net.Uri
      // implements Parcelable, so the first branch runs. The exception is thrown only for a type
      // that is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("uri", this.uri as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("uri", this.uri as Serializable)
      } else {
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // PhotoType goes through the same selection. An enum class would take the Serializable
      // branch, because every Kotlin enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
        result.putParcelable("photoType", this.photoType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
        result.putSerializable("photoType", this.photoType as Serializable)
      } else {
        throw UnsupportedOperationException(PhotoType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("kidId", this.kidId)
      result.putLong("courseId", this.courseId)
      return result
    }
  }

  /**
   * All four arguments are required here, and uploadToken is written into the bundle as a plain
   * String.
   */
  private data class ActionPlayerCardIntroFragmentToPlayerCardProcessingFragment(
    val action: Action,
    val kidId: Long,
    val courseId: Long,
    val uploadToken: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_playerCardIntroFragment_to_playerCardProcessingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Action is written under the key "action" using the same Parcelable-then-Serializable check
      // as the other action.
      if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      } else {
        throw UnsupportedOperationException(Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("kidId", this.kidId)
      result.putLong("courseId", this.courseId)
      result.putString("uploadToken", this.uploadToken)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never depend on the private data
   * classes.
   */
  companion object {
    fun actionPlayerCardIntroFragmentToPhotoConfirmFragment(
      uri: Uri,
      photoType: PhotoType,
      kidId: Long = -1L,
      courseId: Long = -1L
    ): NavDirections = ActionPlayerCardIntroFragmentToPhotoConfirmFragment(uri, photoType, kidId,
        courseId)

    fun actionPlayerCardIntroFragmentToPlayerCardProcessingFragment(
      action: Action,
      kidId: Long,
      courseId: Long,
      uploadToken: String
    ): NavDirections = ActionPlayerCardIntroFragmentToPlayerCardProcessingFragment(action, kidId,
        courseId, uploadToken)

    /**
     * Every global action forwards its parameters unchanged. The defaults declared here are passed
     * explicitly, so they apply even if NavGraphMainDirections declares different ones.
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

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * By default no event is passed and the event type is EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    fun actionGlobalPermissionSettingsDialogFragment(`permission`: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(`permission`)
  }
}
