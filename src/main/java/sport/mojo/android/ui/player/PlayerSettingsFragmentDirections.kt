/*
 * Builds the navigation requests that leave the player settings screen. Each companion function
 * returns a NavDirections holding an action id and an argument Bundle. Three actions are private
 * data classes whose arguments getter packs their fields into a fresh Bundle under fixed string
 * keys. The global actions are forwarded unchanged, defaults included, to NavGraphMainDirections.
 * The private constructor leaves the companion functions as the only way to get these objects.
 */
package sport.mojo.android.ui.player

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
import sport.mojo.android.api.model.PlayerInfoDto

class PlayerSettingsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same five values are equal and hash alike.
   */
  private data class ActionPlayerSettingsFragmentToEditStudentProfileFragment(
    public val courseId: Long,
    public val liteKid: LiteKidDto,
    public val playerInfo: PlayerInfoDto,
    public val canUpdateKid: Boolean,
    public val canUpdateCourseProfile: Boolean,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_playerSettingsFragment_to_editStudentProfileFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not carry over
     * to the next read. The key strings must match the argument names the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      // The check is on the declared class LiteKidDto, not on the runtime object. Parcelable is
      // tried first, so a type that implements both interfaces is stored with putParcelable. If
      // the type implements neither, the exception is thrown when arguments is read, not when the
      // directions object is created.
      if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
        result.putParcelable("liteKid", this.liteKid as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
        result.putSerializable("liteKid", this.liteKid as Serializable)
      } else {
        throw UnsupportedOperationException(LiteKidDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Uses the same order and failure rule as liteKid, applied to PlayerInfoDto.
      if (Parcelable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
        result.putParcelable("playerInfo", this.playerInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
        result.putSerializable("playerInfo", this.playerInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PlayerInfoDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("canUpdateKid", this.canUpdateKid)
      result.putBoolean("canUpdateCourseProfile", this.canUpdateCourseProfile)
      return result
    }
  }

  /**
   * Holds only primitives and a String, so its arguments getter needs no type check and cannot
   * throw.
   */
  private data class ActionPlayerSettingsFragmentToSharedProfileSettingsFragment(
    public val courseId: Long,
    public val kidId: Long,
    public val kidName: String,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_playerSettingsFragment_to_sharedProfileSettingsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      result.putLong("kidId", this.kidId)
      result.putString("kidName", this.kidName)
      return result
    }
  }

  /**
   * Carries kidId alone, with no courseId or kidName, unlike the shared-profile action.
   */
  private data class ActionPlayerSettingsFragmentToExternalSharedProfileSettingsFragment(
    public val kidId: Long,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_playerSettingsFragment_to_externalSharedProfileSettingsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("kidId", this.kidId)
      return result
    }
  }

  companion object {
    public fun actionPlayerSettingsFragmentToEditStudentProfileFragment(
      courseId: Long,
      liteKid: LiteKidDto,
      playerInfo: PlayerInfoDto,
      canUpdateKid: Boolean,
      canUpdateCourseProfile: Boolean,
    ): NavDirections = ActionPlayerSettingsFragmentToEditStudentProfileFragment(courseId, liteKid,
        playerInfo, canUpdateKid, canUpdateCourseProfile)

    /**
     * If the caller leaves them out, event is passed as null and eventType as EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionPlayerSettingsFragmentToSharedProfileSettingsFragment(
      courseId: Long,
      kidId: Long,
      kidName: String,
    ): NavDirections = ActionPlayerSettingsFragmentToSharedProfileSettingsFragment(courseId, kidId,
        kidName)

    public fun actionPlayerSettingsFragmentToExternalSharedProfileSettingsFragment(kidId: Long):
        NavDirections = ActionPlayerSettingsFragmentToExternalSharedProfileSettingsFragment(kidId)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)

    /**
     * If the caller leaves it out, setResult is passed as false.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * If the caller leaves it out, currentPositionMilliseconds is passed as 0L.
     */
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
     * If the caller leaves it out, courseId is passed as -1L, and the value is forwarded without
     * any check.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)
  }
}
