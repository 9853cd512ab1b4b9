/*
 * Builds the navigation directions used to leave the player card processing screen. A local action
 * goes to the card reveal screen and carries a KidCardDto. A set of global actions forward their
 * arguments unchanged to NavGraphMainDirections and keep the same default values. The private
 * constructor blocks instances, so callers use only the companion functions. Each call returns a
 * NavDirections that pairs a destination action id with an arguments Bundle.
 */
package sport.mojo.android.ui.player.card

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
import sport.mojo.android.api.model.KidCardDto

public class PlayerCardProcessingFragmentDirections private constructor() {
  /**
   * Being private, the class is seen by callers only as NavDirections. As a data class, two
   * instances holding equal kidCard values compare equal.
   */
  private data class ActionPlayerCardProcessingFragmentToPlayerCardRevealFragment(
    public val kidCard: KidCardDto,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_playerCardProcessingFragment_to_playerCardRevealFragment

    /**
     * The getter builds a new Bundle on every read. It stores the card under the key "kidCard",
     * and the reveal screen's arguments must read that same name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          result.putParcelable("kidCard", this.kidCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          result.putSerializable("kidCard", this.kidCard as Serializable)
        } else {
          // This exception is raised when arguments is read, not when the direction is created,
          // because the check runs inside the getter.
          throw UnsupportedOperationException(KidCardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPlayerCardProcessingFragmentToPlayerCardRevealFragment(kidCard: KidCardDto):
        NavDirections = ActionPlayerCardProcessingFragmentToPlayerCardRevealFragment(kidCard)

    public fun
        /**
         * Like the other global actions below, this one only delegates. For example, calling it
         * with just an eventId passes setResult = false to the main graph's directions.
         */
        actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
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
     * Calling this with only a postId passes courseId as -1L. That value stands in for an absent
     * course id because the parameter is a non-null Long.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      `event`: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    public fun
        actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
