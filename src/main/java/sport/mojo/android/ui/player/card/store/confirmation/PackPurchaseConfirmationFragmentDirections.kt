/*
 * Builds the navigation actions available from the pack purchase confirmation screen. The action
 * to the pack-open screen is defined here as a private data class that packs its two arguments
 * into a Bundle under packClassType and openPackResponse, and callers get it only as NavDirections
 * through the companion factory. The other factories forward their arguments unchanged to
 * NavGraphMainDirections, so their action ids and bundle layouts come from there. The private
 * constructor leaves the companion as the only entry point.
 */
package sport.mojo.android.ui.player.card.store.confirmation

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
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.api.model.PackClassType

class PackPurchaseConfirmationFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from equal arguments compare equal.
   */
  private data class ActionPackPurchaseConfirmationFragmentToPackOpenFragment(
    val packClassType: PackClassType,
    val openPackResponse: OpenPackResponseDto
  ) : NavDirections {
    /**
     * The NavController follows the navigation action with this id, and the bundle below supplies
     * that action's arguments.
     */
    override val actionId: Int = R.id.action_packPurchaseConfirmationFragment_to_packOpenFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum that does not implement Parcelable reaches the Serializable branch, since every
        // enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(PackClassType::class.java)) {
          result.putParcelable("packClassType", this.packClassType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackClassType::class.java)) {
          result.putSerializable("packClassType", this.packClassType as Serializable)
        } else {
          throw UnsupportedOperationException(PackClassType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two keys are the names by which the receiving screen's arguments are looked up.
        if (Parcelable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
          result.putParcelable("openPackResponse", this.openPackResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
          result.putSerializable("openPackResponse", this.openPackResponse as Serializable)
        } else {
          throw UnsupportedOperationException(OpenPackResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only way to get the pack-open action, and it returns the private class typed as
     * NavDirections.
     */
    fun actionPackPurchaseConfirmationFragmentToPackOpenFragment(packClassType: PackClassType,
        openPackResponse: OpenPackResponseDto): NavDirections =
        ActionPackPurchaseConfirmationFragmentToPackOpenFragment(packClassType, openPackResponse)

    /**
     * setResult defaults to false here, so callers may omit it.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds defaults to 0L when the caller gives no position.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * -1L is passed on as courseId when the caller gives none.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown, and both are passed on as they
     * are.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
