/*
 * Builds the navigation directions that leave the untagged media gallery screen. The one local
 * action, to the fan zone media player, returns a private data class that carries its four
 * arguments and packs them into a Bundle only when the navigation component reads `arguments`.
 * Every other factory passes its parameters unchanged to the matching global action in
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package sport.mojo.android.ui.team.media.untagged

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
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment

class UntaggedMediaGalleryFragmentDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false. The returned data class compares all four values, so two calls
     * with identical arguments give equal directions.
     */
    public fun actionUntaggedMediaGalleryFragmentToFanZoneMediaPlayerFragment(
      entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
      mediaItemId: String,
      startWithOpenTags: Boolean = false,
      isUntaggedMedia: Boolean = false,
    ): NavDirections = ActionUntaggedMediaGalleryFragmentToFanZoneMediaPlayerFragment(entryPoint,
        mediaItemId, startWithOpenTags, isUntaggedMedia)

    /**
     * This and the following factories forward to global actions in the main graph, keeping the
     * same parameter defaults.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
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
     * A courseId of -1 is passed through when the caller gives none.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * A call with only a course sends a null event and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }

  private data class ActionUntaggedMediaGalleryFragmentToFanZoneMediaPlayerFragment(
    public val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
    public val mediaItemId: String,
    public val startWithOpenTags: Boolean = false,
    public val isUntaggedMedia: Boolean = false,
  ) : NavDirections {
    /**
     * The resource id must match the action declared for this screen in the navigation graph, or
     * navigation fails to find the destination.
     */
    override public val actionId: Int =
        R.id.action_untaggedMediaGalleryFragment_to_fanZoneMediaPlayerFragment

    /**
     * The getter builds a new Bundle on every read, so changes to one result never reach the next.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the class, not the value, so the branch is the same for every EntryPoint.
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java))
            {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java))
            {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          // A Kotlin enum extends java.lang.Enum, which is Serializable, so an enum EntryPoint
          // takes the branch above and never reaches this throw.
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each Bundle key equals its parameter name, and the receiving side reads the value back
        // by that name.
        result.putString("mediaItemId", this.mediaItemId)
        result.putBoolean("startWithOpenTags", this.startWithOpenTags)
        result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
        return result
      }
  }
}
