/*
 * Builds the navigation requests that the student profile screen can issue, each one a
 * NavDirections value that pairs an action id with a Bundle of arguments. Callers go through the
 * companion's factory functions, which hide the private data classes and return only the
 * NavDirections interface. A NavController then reads actionId and arguments from that value. Each
 * read of arguments builds a fresh Bundle under fixed string keys, which the destination must read
 * back by the same names. The global actions at the end hand off to NavGraphMainDirections instead
 * of building their own objects.
 */
package sport.mojo.android.ui.team.roster.profile.student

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
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.player.card.PlayerCardViewerViewModel.DisplayType

/**
 * The private constructor means the class is never instantiated and serves only to hold the
 * companion's factories and the nested request types.
 */
class StudentProfileFragmentDirections private constructor() {
  /**
   * Request for the player settings screen, carrying six values. Being a data class, two requests
   * with equal fields are equal and hash alike.
   */
  private data class ActionStudentProfileFragmentToPlayerSettingsFragmentFragment(
    public val courseId: Long,
    public val liteKidPlayerInfo: LiteKidPlayerInfoDto,
    public val canUpdateKid: Boolean,
    public val canUpdateCourseProfile: Boolean,
    public val canViewSharedProfileSettings: Boolean,
    public val sharedProfileLink: SharedProfileLinkDto?
  ) : NavDirections {
    /**
     * Fixed for every instance. The R value ties this request to one action declared in the
     * navigation resource.
     */
    public override val actionId: Int = R.id.action_studentProfileFragment_to_playerSettingsFragmentFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is created on every read, so a caller that changes a returned bundle does
        // not affect later reads.
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The test is on the declared class, not on the runtime object, so every instance takes
        // the same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          result.putParcelable("liteKidPlayerInfo", this.liteKidPlayerInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          result.putSerializable("liteKidPlayerInfo", this.liteKidPlayerInfo as Serializable)
        } else {
          // The throw happens when arguments is read, not when the request is created, so creating
          // the request succeeds even for a type that can't be stored.
          throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("canUpdateKid", this.canUpdateKid)
        result.putBoolean("canUpdateCourseProfile", this.canUpdateCourseProfile)
        result.putBoolean("canViewSharedProfileSettings", this.canViewSharedProfileSettings)
        // sharedProfileLink may be null. The nullable cast lets a null go into the bundle, so the
        // key is present with a null value rather than missing.
        if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          result.putParcelable("sharedProfileLink", this.sharedProfileLink as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          result.putSerializable("sharedProfileLink", this.sharedProfileLink as
              Serializable?)
        } else {
          throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Request for the player card intro. All three values are required and have no defaults.
   */
  private data class ActionStudentProfileFragmentToPlayerCardIntroFragment(
    public val kidId: Long,
    public val firstName: String,
    public val courseId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_playerCardIntroFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These key strings must match the argument names the destination reads, or it will not
        // find the values.
        result.putLong("kidId", this.kidId)
        result.putString("firstName", this.firstName)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Request for the player card edit home, carrying two required ids.
   */
  private data class ActionStudentProfileFragmentToPlayerCardEditHomeFragment(
    public val courseId: Long,
    public val kidId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_playerCardEditHomeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        return result
      }
  }

  /**
   * Calling with no arguments gives archivedCourseId = -1L and memberCourseIds = null, and both
   * are still written to the bundle.
   */
  private data class ActionStudentProfileFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1L,
    public val memberCourseIds: LongArray? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_myTeamsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        // A null array is stored as a null value under the key. Data class equality compares
        // arrays by reference, so two requests holding equal but separate arrays are not equal.
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * Request for a course member's profile, identified by a numeric course id and a string user id.
   */
  private data class ActionStudentProfileFragmentToUserCourseMemberProfile(
    public val courseId: Long,
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_userCourseMemberProfile

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * Request for the timeline event editor. The event object is required and goes through the same
   * Parcelable-then-Serializable choice as above.
   */
  private data class ActionStudentProfileFragmentToTimelineEventEditFragment(
    public val kidId: Long,
    public val liteTimelineEvent: LiteTimelineEventDto
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_timelineEventEditFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        if (Parcelable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
          result.putParcelable("liteTimelineEvent", this.liteTimelineEvent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
          result.putSerializable("liteTimelineEvent", this.liteTimelineEvent as Serializable)
        } else {
          throw UnsupportedOperationException(LiteTimelineEventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Request for the fan zone media player. Both flags default to false when left out.
   */
  private data class ActionStudentProfileFragmentToFanZoneMediaPlayerFragment(
    public val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
    public val mediaItemId: String,
    public val startWithOpenTags: Boolean = false,
    public val isUntaggedMedia: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_fanZoneMediaPlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // entryPoint is non-null, so the non-null cast is used. If its type implements neither
        // interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The order in which keys are written does not matter, because the receiver looks each
        // value up by key.
        result.putString("mediaItemId", this.mediaItemId)
        result.putBoolean("startWithOpenTags", this.startWithOpenTags)
        result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
        return result
      }
  }

  /**
   * Request for attendance. event defaults to null and eventId to -1L, so a caller can supply
   * either value, both, or neither.
   */
  private data class ActionStudentProfileFragmentToAttendanceFragment(
    public val courseId: Long,
    public val event: EventDto? = null,
    public val eventId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_attendanceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          // A null event is stored as a null value under the "event" key.
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }

        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * Property names drop the underscores that the bundle keys keep: KEYCHANNELURL is written as
   * "KEY_CHANNEL_URL", KEYSTARTINGPOINT as "KEY_STARTING_POINT" and KEYINPUTTEXT as
   * "KEY_INPUT_TEXT".
   */
  private data class ActionStudentProfileFragmentToCustomChannelFragment(
    public val KEYCHANNELURL: String,
    public val KEYSTARTINGPOINT: Long = -1L,
    public val KEYINPUTTEXT: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_customChannelFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
      }

    /**
     * Compares the same three fields a data class would: identity first, then exact class, then
     * each field in turn, returning false at the first difference.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionStudentProfileFragmentToCustomChannelFragment

      if (KEYCHANNELURL != other.KEYCHANNELURL) return false
      if (KEYSTARTINGPOINT != other.KEYSTARTINGPOINT) return false
      if (KEYINPUTTEXT != other.KEYINPUTTEXT) return false

      return true
    }

    /**
     * Combines the field hashes with the multiplier 31, and a null KEYINPUTTEXT counts as 0. With
     * the default starting point, (-1L).hashCode() is 0, because -1 xor (-1 ushr 32) leaves only
     * the high 32 bits set. So url "u" with defaults hashes to 961 * "u".hashCode().
     */
    public override fun hashCode(): Int {
      var result = KEYCHANNELURL.hashCode()
      result = 31 * result + KEYSTARTINGPOINT.hashCode()
      result = 31 * result + (KEYINPUTTEXT?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Request for the player card viewer. displayType defaults to CourseKids and kidId to -1L.
   */
  private data class ActionStudentProfileFragmentToPlayerCardViewerFragment(
    public val courseId: Long,
    public val displayType: DisplayType = DisplayType.CourseKids,
    public val kidId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_studentProfileFragment_to_playerCardViewerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // displayType is non-null, so its value is written whenever its type implements one of the
        // two interfaces.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }

        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Factory functions with the same parameters and defaults as the nested types. Returning
   * NavDirections keeps the concrete classes private to this file.
   */
  public companion object {
    public fun actionStudentProfileFragmentToPlayerSettingsFragmentFragment(
      courseId: Long,
      liteKidPlayerInfo: LiteKidPlayerInfoDto,
      canUpdateKid: Boolean,
      canUpdateCourseProfile: Boolean,
      canViewSharedProfileSettings: Boolean,
      sharedProfileLink: SharedProfileLinkDto?
    ): NavDirections =
        ActionStudentProfileFragmentToPlayerSettingsFragmentFragment(courseId,
        liteKidPlayerInfo, canUpdateKid, canUpdateCourseProfile, canViewSharedProfileSettings,
        sharedProfileLink)

    public fun actionStudentProfileFragmentToPlayerCardIntroFragment(
      kidId: Long,
      firstName: String,
      courseId: Long
    ): NavDirections = ActionStudentProfileFragmentToPlayerCardIntroFragment(kidId, firstName,
        courseId)

    public fun actionStudentProfileFragmentToPlayerCardEditHomeFragment(courseId: Long,
        kidId: Long): NavDirections = ActionStudentProfileFragmentToPlayerCardEditHomeFragment(courseId,
        kidId)

    /**
     * Both arguments can be left out, which gives the -1L and null values described above.
     */
    public fun actionStudentProfileFragmentToMyTeamsFragment(archivedCourseId: Long = -1L,
        memberCourseIds: LongArray? = null): NavDirections =
        ActionStudentProfileFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    public fun actionStudentProfileFragmentToUserCourseMemberProfile(
      courseId: Long,
      userId: String
    ): NavDirections = ActionStudentProfileFragmentToUserCourseMemberProfile(courseId, userId)

    public fun actionStudentProfileFragmentToTimelineEventEditFragment(kidId: Long,
        liteTimelineEvent: LiteTimelineEventDto): NavDirections =
        ActionStudentProfileFragmentToTimelineEventEditFragment(kidId, liteTimelineEvent)

    public fun actionStudentProfileFragmentToFanZoneMediaPlayerFragment(
      entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
      mediaItemId: String,
      startWithOpenTags: Boolean = false,
      isUntaggedMedia: Boolean = false
    ): NavDirections = ActionStudentProfileFragmentToFanZoneMediaPlayerFragment(entryPoint,
        mediaItemId, startWithOpenTags, isUntaggedMedia)

    public fun actionStudentProfileFragmentToAttendanceFragment(courseId: Long, event: EventDto? =
        null, eventId: Long = -1L): NavDirections =
        ActionStudentProfileFragmentToAttendanceFragment(courseId, event, eventId)

    /**
     * The parameter names carry no underscores, while the bundle keys written later do.
     */
    public fun actionStudentProfileFragmentToCustomChannelFragment(KEYCHANNELURL: String,
        KEYSTARTINGPOINT: Long = -1L, KEYINPUTTEXT: String? = null): NavDirections =
        ActionStudentProfileFragmentToCustomChannelFragment(KEYCHANNELURL, KEYSTARTINGPOINT,
        KEYINPUTTEXT)

    public fun actionStudentProfileFragmentToPlayerCardViewerFragment(
      courseId: Long,
      displayType: DisplayType = DisplayType.CourseKids,
      kidId: Long = -1L
    ): NavDirections = ActionStudentProfileFragmentToPlayerCardViewerFragment(courseId, displayType,
        kidId)

    /**
     * Global actions are forwarded to NavGraphMainDirections, so their ids and argument handling
     * come from the main graph. This makes them reachable from this screen as well.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0L, the start of the media item.
     */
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

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown, so only the course is required.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * Takes one permission string and forwards it unchanged to the main graph's action.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
