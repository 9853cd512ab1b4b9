/*
 * Builds the navigation actions that lead away from the timeline event edit screen. Each companion
 * factory wraps its arguments in a private NavDirections data class. That class pairs a
 * navigation-graph action id with an arguments getter, which packs its fields into a Bundle under
 * fixed string keys. The global-action factories hand their parameters unchanged to
 * NavGraphMainDirections. A caller passes the returned NavDirections to navigation, and the
 * destination reads each value back under the same key, so key names and value types must stay in
 * step on both sides.
 */
package sport.mojo.android.ui.player.timeline.edit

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
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment

class TimelineEventEditFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal and share a hash code.
   */
  private data class ActionTimelineEventEditFragmentToEventMediaGalleryFragment(
    val eventId: Long,
    val entryPoint: EventMediaGalleryFragment.EntryPoint,
    val startWithMediaSelector: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null
  ) : NavDirections {
    /**
     * Resource id of the graph action this direction triggers; navigation uses it to resolve the
     * target destination.
     */
    override val actionId: Int = R.id.action_timelineEventEditFragment_to_eventMediaGalleryFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing a returned Bundle does not
        // change this object or later reads.
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("startWithMediaSelector", this.startWithMediaSelector)
        // The branch is chosen by the declared class, not the runtime value, so every call takes
        // the same path. Kotlin enums implement Serializable through java.lang.Enum, so an enum
        // EntryPoint lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, and then on every
          // read of arguments.
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null title or subtitle is still written, so the key exists with a null value instead
        // of being absent.
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        return result
      }
  }

  private data class ActionTimelineEventEditFragmentToFanZoneMediaPlayerFragment(
    val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
    val mediaItemId: String,
    val startWithOpenTags: Boolean = false,
    val isUntaggedMedia: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_timelineEventEditFragment_to_fanZoneMediaPlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same type-based choice as for the gallery entry point, applied to the media player's own
        // EntryPoint type.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both booleans are always written, so with the defaults the Bundle holds false for each,
        // not a missing key.
        result.putString("mediaItemId", this.mediaItemId)
        result.putBoolean("startWithOpenTags", this.startWithOpenTags)
        result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
        return result
      }
  }

  private data class ActionTimelineEventEditFragmentToTimelineMediaItemEditFragment(
    val displayItemId: String,
    val displayTitle: String?,
    val intervalOption: IntervalOptionDto?,
    val intervalOptions: Array<IntervalOptionDto>
  ) : NavDirections {
    override val actionId: Int = R.id.action_timelineEventEditFragment_to_timelineMediaItemEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("displayItemId", this.displayItemId)
        result.putString("displayTitle", this.displayTitle)
        if (Parcelable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
          // The nullable cast lets a null intervalOption through; it is stored as a null entry
          // under "intervalOption".
          result.putParcelable("intervalOption", this.intervalOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
          result.putSerializable("intervalOption", this.intervalOption as Serializable?)
        } else {
          throw UnsupportedOperationException(IntervalOptionDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a parcelable array in the caller's order; the receiving screen reads the same
        // key as an array.
        result.putParcelableArray("intervalOptions", this.intervalOptions)
        return result
      }
  }

  companion object {
    /**
     * Defaults here match the data class defaults. For example, passing only eventId and
     * entryPoint gives startWithMediaSelector false and null title and subtitle.
     */
    public fun actionTimelineEventEditFragmentToEventMediaGalleryFragment(
      eventId: Long,
      entryPoint: EventMediaGalleryFragment.EntryPoint,
      startWithMediaSelector: Boolean = false,
      title: String? = null,
      subtitle: String? = null
    ): NavDirections = ActionTimelineEventEditFragmentToEventMediaGalleryFragment(eventId,
        entryPoint, startWithMediaSelector, title, subtitle)

    /**
     * No parameter has a default, so callers must pass displayTitle and intervalOption explicitly,
     * even as null.
     */
    public fun actionTimelineEventEditFragmentToTimelineMediaItemEditFragment(
      displayItemId: String,
      displayTitle: String?,
      intervalOption: IntervalOptionDto?,
      intervalOptions: Array<IntervalOptionDto>
    ): NavDirections = ActionTimelineEventEditFragmentToTimelineMediaItemEditFragment(displayItemId,
        displayTitle, intervalOption, intervalOptions)

    public fun actionTimelineEventEditFragmentToFanZoneMediaPlayerFragment(
      entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
      mediaItemId: String,
      startWithOpenTags: Boolean = false,
      isUntaggedMedia: Boolean = false
    ): NavDirections = ActionTimelineEventEditFragmentToFanZoneMediaPlayerFragment(entryPoint,
        mediaItemId, startWithOpenTags, isUntaggedMedia)

    /**
     * Global actions delegate to the main graph's directions, so the resulting action id and
     * Bundle are the same as calling NavGraphMainDirections directly.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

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
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * When courseId is omitted, -1 is passed through to the main graph's post action.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitting event and eventType passes null and EventType.unknown on to the main graph's
     * edit-event action.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded as is; nothing here checks it.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
