/*
 * Builds the navigation requests that the course media gallery screen can hand to the Navigation
 * library, one per outgoing action. Each private data class pairs a fixed action id with the
 * values that action needs and packs them into a fresh Bundle under fixed string keys whenever
 * `arguments` is read. Callers only reach these classes through the companion factories, which
 * return the plain NavDirections interface. Global actions are forwarded to
 * NavGraphMainDirections, so they produce the same directions as any other screen in the main
 * graph.
 */
package sport.mojo.android.ui.team.media

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object.
 */
class CourseMediaGalleryFragmentDirections private constructor() {
  /**
   * Direction to team creation carrying one OnboardNavigationParameters value under the key
   * "onboardNavigationParameters".
   */
  private data class ActionCourseMediaGalleryFragmentToTeamCreateFragment(
    val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_teamCreateFragment

    /**
     * The compiler cannot prove these casts valid, but each cast only runs inside the branch whose
     * isAssignableFrom check has just succeeded.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the runtime object, so the same branch is
        // taken for every instance and Parcelable wins when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          // This exception is raised only when `arguments` is read, not when the direction is
          // built, so an unsupported type fails at navigation time.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as the team-create direction; only the action id differs, so both targets read
   * the parameters under the same key.
   */
  private data class ActionCourseMediaGalleryFragmentToTeamJoinCodeFragment(
    val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_teamJoinCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to team settings; navigateToOrganizationSearch defaults to false when the factory is
   * called with just a course id.
   */
  private data class ActionCourseMediaGalleryFragmentToTeamSettingsFragment(
    val courseId: Long,
    val navigateToOrganizationSearch: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_teamSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The flag is written even when false, so the bundle always holds both keys.
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
      }
  }

  /**
   * archivedCourseId defaults to -1L and memberCourseIds to null. Because memberCourseIds is an
   * array, data class equality compares it by reference, so two directions with equal-content
   * arrays are not equal.
   */
  private data class ActionCourseMediaGalleryFragmentToMyTeamsFragment(
    val archivedCourseId: Long = -1L,
    val memberCourseIds: LongArray? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_myTeamsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        // A null array is stored as a null value under "memberCourseIds" rather than the key being
        // left out.
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * Direction to the media player: a required entry point and media item id, plus two flags that
   * both default to false.
   */
  private data class ActionCourseMediaGalleryFragmentToFanZoneMediaPlayerFragment(
    val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
    val mediaItemId: String,
    val startWithOpenTags: Boolean = false,
    val isUntaggedMedia: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_fanZoneMediaPlayerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The entry point type is checked for Parcelable first, then Serializable. An enum passes
        // the Serializable branch because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id is non-null here, so the string key is always present with a value.
        result.putString("mediaItemId", this.mediaItemId)
        result.putBoolean("startWithOpenTags", this.startWithOpenTags)
        result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
        return result
      }
  }

  /**
   * Direction to an event's media gallery. title and subtitle are optional and default to null.
   */
  private data class ActionCourseMediaGalleryFragmentToEventMediaGalleryFragment(
    val eventId: Long,
    val entryPoint: EventMediaGalleryFragment.EntryPoint,
    val startWithMediaSelector: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseMediaGalleryFragment_to_eventMediaGalleryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("startWithMediaSelector", this.startWithMediaSelector)
        // eventId and startWithMediaSelector are already in the bundle at this point, but if the
        // entry point check throws, the whole bundle is discarded with the exception.
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null title or subtitle values are stored as nulls under their keys.
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        return result
      }
  }

  /**
   * Direction to the untagged media gallery, carrying only the course id under "courseId".
   */
  private data class ActionCourseMediaGalleryFragmentToUntaggedMediaGalleryFragment(
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_courseMediaGalleryFragment_to_untaggedMediaGalleryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Each factory mirrors its class's constructor, including defaults. For example,
   * `actionCourseMediaGalleryFragmentToTeamSettingsFragment(42)` yields a bundle with courseId 42
   * and navigateToOrganizationSearch false.
   */
  companion object {
    fun actionCourseMediaGalleryFragmentToTeamCreateFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionCourseMediaGalleryFragmentToTeamCreateFragment(onboardNavigationParameters)

    fun actionCourseMediaGalleryFragmentToTeamJoinCodeFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionCourseMediaGalleryFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    fun actionCourseMediaGalleryFragmentToTeamSettingsFragment(courseId: Long,
        navigateToOrganizationSearch: Boolean = false): NavDirections =
        ActionCourseMediaGalleryFragmentToTeamSettingsFragment(courseId,
        navigateToOrganizationSearch)

    fun actionCourseMediaGalleryFragmentToMyTeamsFragment(archivedCourseId: Long = -1L,
        memberCourseIds: LongArray? = null): NavDirections =
        ActionCourseMediaGalleryFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    /**
     * The "more" screen takes no arguments, so ActionOnlyNavDirections is used; it carries just
     * the action id and an empty bundle.
     */
    fun actionCourseMediaGalleryFragmentToMoreFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_courseMediaGalleryFragment_to_moreFragment)

    fun actionCourseMediaGalleryFragmentToFanZoneMediaPlayerFragment(entryPoint:
        FanZoneMediaPlayerFragment.EntryPoint, mediaItemId: String, startWithOpenTags: Boolean =
        false, isUntaggedMedia: Boolean = false): NavDirections =
        ActionCourseMediaGalleryFragmentToFanZoneMediaPlayerFragment(entryPoint, mediaItemId,
        startWithOpenTags, isUntaggedMedia)

    fun actionCourseMediaGalleryFragmentToEventMediaGalleryFragment(eventId: Long, entryPoint:
        EventMediaGalleryFragment.EntryPoint, startWithMediaSelector: Boolean = false, title: String?
        = null, subtitle: String? = null): NavDirections =
        ActionCourseMediaGalleryFragmentToEventMediaGalleryFragment(eventId, entryPoint,
        startWithMediaSelector, title, subtitle)

    fun actionCourseMediaGalleryFragmentToUntaggedMediaGalleryFragment(courseId: Long): NavDirections =
        ActionCourseMediaGalleryFragmentToUntaggedMediaGalleryFragment(courseId)

    /**
     * From here on, the factories forward to NavGraphMainDirections with their arguments
     * unchanged, so the argument packing for these global actions is defined there.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds defaults to 0L when only the media item is passed.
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
     * courseId defaults to -1L and is passed through unchanged.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * With no event given, the direction carries a null event and EventType.unknown unless the
     * caller names a type.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
