/*
 * Builds the navigation requests for the app's global actions. Each private data class pairs one
 * action id from R.id with the arguments its destination reads, and the companion's factory
 * functions are the only way to create these classes. A caller hands the returned NavDirections to
 * the AndroidX Navigation library, which uses actionId to pick the destination and arguments as
 * its input Bundle. The keys written into each Bundle must match the argument names the
 * destination declares, since the receiving screen looks values up by these strings. Object
 * arguments are stored as Parcelable or Serializable, depending on which interface their class
 * implements.
 */
package sport.mojo.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor leaves the companion object as the sole entry point, and the class
 * itself holds no state.
 */
class NavGraphMainDirections private constructor() {
  /**
   * As a data class, two instances with the same eventId and setResult compare equal. setResult is
   * false when the caller omits it.
   */
  private data class ActionGlobalLiveStreamBroadcastActivity(
    public val eventId: Long,
    public val setResult: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_liveStreamBroadcastActivity

    /**
     * Each read builds a fresh Bundle from the current property values, so changes a caller makes
     * to a returned Bundle never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  private data class ActionGlobalLiveStreamPlayerActivity(
    public val liveStreamId: String,
    public val setResult: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_liveStreamPlayerActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("liveStreamId", this.liveStreamId)
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  private data class ActionGlobalLiveStreamClipActivity(
    public val fanZoneMediaItem: FanZoneMediaItemDto,
    public val currentPositionMilliseconds: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_liveStreamClipActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a class implementing both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
          result.putParcelable("fanZoneMediaItem", this.fanZoneMediaItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
          result.putSerializable("fanZoneMediaItem", this.fanZoneMediaItem as Serializable)
        } else {
         // Reached only when the class implements neither interface. The exception is raised when
         // arguments is read, not when the directions object is created.
         throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
             " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("currentPositionMilliseconds", this.currentPositionMilliseconds)
        return result
      }
  }

  /**
   * All four values are required and have no defaults, so the factory must be given each one.
   */
  private data class ActionGlobalShareProfileActivity(
    public val courseId: Long,
    public val kidId: Long,
    public val kidName: String,
    public val isLiveStream: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_shareProfileActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        return result
      }
  }

  /**
   * When courseId is not supplied it falls back to -1, and that value is still written into the
   * Bundle.
   */
  private data class ActionGlobalPostFragment(
    public val postId: String,
    public val courseId: Long = -1L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_postFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("postId", this.postId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  private data class ActionGlobalEditEventFragment(
    public val course: CourseDto,
    public val event: EventDto? = null,
    public val eventType: EventType = EventType.unknown,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_editEventFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // course is required, so if its class matches neither interface the result is the
        // exception below rather than a missing key.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
         throw UnsupportedOperationException(CourseDto::class.java.name +
             " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast keeps a null event as null, so with the defaults the Bundle maps
        // "event" to null. Unlike course, if EventDto matches neither interface the key is simply
        // not written.
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        // The same Parcelable-then-Serializable order applies here. If neither interface matches,
        // no "eventType" entry is written.
        if (Parcelable::class.java.isAssignableFrom(EventType::class.java)) {
          result.putParcelable("eventType", this.eventType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventType::class.java)) {
          result.putSerializable("eventType", this.eventType as Serializable)
        }
        return result
      }
  }

  /**
   * Both arguments are optional: a call with no arguments yields courseId -1 and isOnboarding
   * false.
   */
  private data class ActionGlobalTeamInviteFragment(
    public val courseId: Long = -1L,
    public val isOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_teamInviteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("isOnboarding", this.isOnboarding)
        return result
      }
  }

  private data class ActionGlobalPermissionSettingsDialogFragment(
    public val permission: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_permissionSettingsDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("permission", this.permission)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface instead of the private class. Each repeats
   * that class's defaults, so omitted parameters get the same values.
   */
  public companion object {
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = ActionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = ActionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        ActionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = ActionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        ActionGlobalPostFragment(postId, courseId)

    /**
     * Calling with only a course gives event null and eventType EventType.unknown, which arguments
     * then writes as described above.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = ActionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        ActionGlobalPermissionSettingsDialogFragment(permission)

    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = ActionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
