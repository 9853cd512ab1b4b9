/*
 * Builds NavDirections for leaving the first-time claim screen. One local action goes to the store
 * and carries liteKid and courseId. The global actions forward unchanged to
 * NavGraphMainDirections. The class has a private constructor, so callers use only the companion
 * factories. The store action carries no amount, so the store screen receives just the kid and
 * course.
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
import sport.mojo.android.api.model.LiteKidDto

class FirstTimeClaimFragmentDirections private constructor() {
  /**
   * Private, so callers see only the NavDirections interface returned by the factory below. Being
   * a data class, two instances with equal liteKid and courseId compare equal.
   */
  private data class ActionFirstTimeClaimFragmentToStoreFragment(
    val liteKid: LiteKidDto,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_firstTimeClaimFragment_to_storeFragment

    /**
     * The casts below look impossible when compiled, but the isAssignableFrom checks at runtime
     * ensure only a valid cast executes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes to a returned Bundle do
        // not feed back into this action.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          result.putParcelable("liteKid", this.liteKid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          result.putSerializable("liteKid", this.liteKid as Serializable)
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  companion object {
    fun actionFirstTimeClaimFragmentToStoreFragment(liteKid: LiteKidDto, courseId: Long): NavDirections = ActionFirstTimeClaimFragmentToStoreFragment(liteKid, courseId)

    /**
     * The global factories only forward their parameters. Defaults such as setResult false,
     * position 0L, courseId -1L, event null and eventType unknown are filled in here before
     * forwarding.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
            currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(
        courseId,
        kidId,
        kidName,
        isLiveStream
    )

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
