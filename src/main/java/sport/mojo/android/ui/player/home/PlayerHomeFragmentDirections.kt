/*
 * Builds the navigation requests that leave the player home screen. Each private data class pairs
 * one navigation action id with the typed arguments for its target, and packs those arguments into
 * a Bundle only when its arguments property is read. Callers never see these classes: they call
 * the companion factories, which return them as plain NavDirections for a NavController to follow.
 * Object arguments go into the Bundle as Parcelable or Serializable, chosen by a runtime check on
 * the declared type. The global actions at the end build nothing here and forward to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.player.home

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
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration
import sport.mojo.android.ui.player.card.PlayerCardViewerViewModel.DisplayType

/**
 * The private constructor keeps the class from being instantiated, so everything is reached
 * through the companion object.
 */
class PlayerHomeFragmentDirections private constructor() {
  /**
   * Carries the kid, first name and course for the player card intro screen. As a data class, two
   * instances with equal values compare equal and hash alike.
   */
  private data class ActionPlayerHomeFragmentToPlayerCardIntroFragment(
    val kidId: Long,
    val firstName: String,
    val courseId: Long
  ) : NavDirections {
    /**
     * actionId is the generated resource id of the action in the navigation graph, and the
     * NavController resolves the destination from it.
     */
    override val actionId: Int = R.id.action_playerHomeFragment_to_playerCardIntroFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // Bundle do not show up in later reads.
        val result = Bundle()
        // The key strings are how the destination reads the values back, so renaming a key here
        // without renaming the matching argument breaks the lookup.
        result.putLong("kidId", this.kidId)
        result.putString("firstName", this.firstName)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  private data class ActionPlayerHomeFragmentToPlayerCardEditHomeFragment(
    val courseId: Long,
    val kidId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_playerCardEditHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        return result
      }
  }

  private data class ActionPlayerHomeFragmentToStoreFragment(
    val liteKid: LiteKidDto,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_storeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object. Parcelable wins when a
        // type implements both interfaces, and Serializable is the fallback. A type implementing
        // neither throws UnsupportedOperationException when arguments is read, not when the
        // direction is created.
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

  private data class ActionPlayerHomeFragmentToTimelineEventEditFragment(
    val kidId: Long,
    val liteTimelineEvent: LiteTimelineEventDto
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_timelineEventEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        // Same Parcelable-then-Serializable choice as the store action. The kid id is written
        // first, but key order has no effect on lookup in a Bundle.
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
   * startWithOpenTags and isUntaggedMedia default to false, and those defaults are written
   * explicitly, so the destination finds both booleans whether or not the caller passed them.
   */
  private data class ActionPlayerHomeFragmentToFanZoneMediaPlayerFragment(
    val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
    val mediaItemId: String,
    val startWithOpenTags: Boolean = false,
    val isUntaggedMedia: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_fanZoneMediaPlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Kotlin enum would fail the Parcelable test unless it declared that interface, and
        // would then take the Serializable branch, since enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mediaItemId", this.mediaItemId)
        result.putBoolean("startWithOpenTags", this.startWithOpenTags)
        result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
        return result
      }
  }

  private data class ActionPlayerHomeFragmentToReviewMediaPlayerFragment(
    val mediaItemId: String,
    val courseId: Long,
    val kidId: Long,
    val kidGivenName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_reviewMediaPlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mediaItemId", this.mediaItemId)
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidGivenName", this.kidGivenName)
        return result
      }
  }

  /**
   * All three arguments are optional. An omitted courseId or subjectId is stored as -1, and skill
   * may be null.
   */
  private data class ActionPlayerHomeFragmentToAtHomeMaterialFilterFragment(
    val courseId: Long = -1,
    val subjectId: Int = -1,
    val skill: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_atHomeMaterialFilterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putInt("subjectId", this.subjectId)
        // putString accepts null, so an omitted skill is stored as a null entry under its key
        // rather than being left out.
        result.putString("skill", this.skill)
        return result
      }
  }

  private data class ActionPlayerHomeFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallConfiguration,
    val setResult: Boolean = false
  ) : NavDirections {
    /**
     * The target is a nested navigation graph rather than a single fragment, so the arguments go
     * to that graph's start.
     */
    override val actionId: Int = R.id.action_playerHomeFragment_to_nav_graph_paywall

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // setResult defaults to false and is always written next to the configuration.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  private data class ActionPlayerHomeFragmentToAttendanceFragment(
    val courseId: Long,
    val event: EventDto? = null,
    val eventId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_attendanceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // This branch has no else. A null event is stored under the key as a null Parcelable or
        // Serializable. If EventDto implemented neither interface, the key would simply be absent
        // instead of an exception being thrown.
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        // eventId is stored as given. For example, calling with only courseId 5 yields courseId 5,
        // a null event and eventId -1.
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * The three permission flags travel as separate booleans, and the shared profile link is
   * nullable.
   */
  private data class ActionPlayerHomeFragmentToPlayerSettingsFragment(
    val courseId: Long,
    val liteKidPlayerInfo: LiteKidPlayerInfoDto,
    val canUpdateKid: Boolean,
    val canUpdateCourseProfile: Boolean,
    val canViewSharedProfileSettings: Boolean,
    val sharedProfileLink: SharedProfileLinkDto?
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_playerSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          result.putParcelable("liteKidPlayerInfo", this.liteKidPlayerInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          result.putSerializable("liteKidPlayerInfo", this.liteKidPlayerInfo as Serializable)
        } else {
          throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("canUpdateKid", this.canUpdateKid)
        result.putBoolean("canUpdateCourseProfile", this.canUpdateCourseProfile)
        result.putBoolean("canViewSharedProfileSettings", this.canViewSharedProfileSettings)
        // Unlike event, this nullable link still throws when its class has neither interface, even
        // if the value itself is null, because only the class is checked.
        if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          result.putParcelable("sharedProfileLink", this.sharedProfileLink as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          result.putSerializable("sharedProfileLink", this.sharedProfileLink as Serializable?)
        } else {
          throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * displayType defaults to DisplayType.CourseKids and kidId to -1, so a caller can pass only
   * courseId.
   */
  private data class ActionPlayerHomeFragmentToPlayerCardViewerFragment(
    val courseId: Long,
    val displayType: DisplayType = DisplayType.CourseKids,
    val kidId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerHomeFragment_to_playerCardViewerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This branch also has no else, so a DisplayType with neither interface would leave the
        // key out silently. kidId and courseId are written after it, and that order does not
        // matter to readers of the Bundle.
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
   * Each factory passes its parameters unchanged and in order to the matching private class, and
   * returns it typed as NavDirections so the concrete classes stay hidden.
   */
  companion object {
    public fun actionPlayerHomeFragmentToPlayerCardIntroFragment(
      kidId: Long,
      firstName: String,
      courseId: Long
    ): NavDirections =
        ActionPlayerHomeFragmentToPlayerCardIntroFragment(kidId, firstName, courseId)

    public fun actionPlayerHomeFragmentToPlayerCardEditHomeFragment(courseId: Long, kidId: Long):
        NavDirections = ActionPlayerHomeFragmentToPlayerCardEditHomeFragment(courseId, kidId)

    /**
     * liteKid is not serialized here. Serialization happens only when the returned direction's
     * arguments is read.
     */
    public fun actionPlayerHomeFragmentToStoreFragment(liteKid: LiteKidDto, courseId: Long):
        NavDirections = ActionPlayerHomeFragmentToStoreFragment(liteKid, courseId)

    public fun actionPlayerHomeFragmentToTimelineEventEditFragment(kidId: Long, liteTimelineEvent:
        LiteTimelineEventDto): NavDirections =
        ActionPlayerHomeFragmentToTimelineEventEditFragment(kidId, liteTimelineEvent)

    /**
     * The defaults repeat those of the data class, so leaving out the two flags here gives false
     * for both.
     */
    public fun actionPlayerHomeFragmentToFanZoneMediaPlayerFragment(
      entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
      mediaItemId: String,
      startWithOpenTags: Boolean = false,
      isUntaggedMedia: Boolean = false
    ): NavDirections = ActionPlayerHomeFragmentToFanZoneMediaPlayerFragment(entryPoint, mediaItemId,
        startWithOpenTags, isUntaggedMedia)

    public fun actionPlayerHomeFragmentToReviewMediaPlayerFragment(
      mediaItemId: String,
      courseId: Long,
      kidId: Long,
      kidGivenName: String
    ): NavDirections = ActionPlayerHomeFragmentToReviewMediaPlayerFragment(mediaItemId, courseId,
        kidId, kidGivenName)

    /**
     * For example, calling this with subjectId = 3 alone produces courseId -1, subjectId 3 and
     * skill null in the Bundle.
     */
    public fun actionPlayerHomeFragmentToAtHomeMaterialFilterFragment(
      courseId: Long = -1,
      subjectId: Int = -1,
      skill: String? = null
    ): NavDirections = ActionPlayerHomeFragmentToAtHomeMaterialFilterFragment(courseId, subjectId,
        skill)

    /**
     * setResult defaults to false here and is forwarded as is.
     */
    public fun actionPlayerHomeFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration,
        setResult: Boolean = false): NavDirections =
        ActionPlayerHomeFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    /**
     * event and eventId default to null and -1, matching the data class.
     */
    public fun actionPlayerHomeFragmentToAttendanceFragment(
      courseId: Long,
      event: EventDto? = null,
      eventId: Long = -1
    ): NavDirections = ActionPlayerHomeFragmentToAttendanceFragment(courseId, event, eventId)

    public fun actionPlayerHomeFragmentToPlayerSettingsFragment(
      courseId: Long,
      liteKidPlayerInfo: LiteKidPlayerInfoDto,
      canUpdateKid: Boolean,
      canUpdateCourseProfile: Boolean,
      canViewSharedProfileSettings: Boolean,
      sharedProfileLink: SharedProfileLinkDto?
    ): NavDirections = ActionPlayerHomeFragmentToPlayerSettingsFragment(courseId, liteKidPlayerInfo,
        canUpdateKid, canUpdateCourseProfile, canViewSharedProfileSettings, sharedProfileLink)

    public fun actionPlayerHomeFragmentToPlayerCardViewerFragment(
      courseId: Long,
      displayType: DisplayType = DisplayType.CourseKids,
      kidId: Long = -1
    ): NavDirections = ActionPlayerHomeFragmentToPlayerCardViewerFragment(courseId, displayType,
        kidId)

    /**
     * The global actions below reuse directions from NavGraphMainDirections, so their action ids
     * and Bundles come from there. These wrappers only restate the signatures and pass every
     * argument through.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0 here before being forwarded with the media item.
     */
    public fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * All four arguments are required here and are passed on in the same order.
     */
    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * courseId defaults to -1 when only a post id is given.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown when the caller omits them.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded unchanged as the only argument.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
