/*
 * Builds the navigation requests that leave the schedule screen. Each companion function either
 * wraps its arguments in a private data class or forwards to NavGraphMainDirections, and returns
 * the result as NavDirections. The navigation controller reads actionId to find the destination
 * and arguments to get a Bundle, which each class builds afresh from its own fields. Object-typed
 * arguments are stored as Parcelable or Serializable, chosen at run time by checking their
 * declared class.
 */
package sport.mojo.android.ui.event.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.ui.event.fanzone.FanZoneFragment
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means callers reach these actions only through the companion functions.
 */
class ScheduleFragmentDirections private constructor() {
  /**
   * Carries the attendance arguments. courseId is required, while event and eventId are optional,
   * and eventId is written as -1 when the caller gives none. Because this is a data class, two
   * requests with equal fields compare equal.
   */
  private data class ActionScheduleFragmentToAttendanceFragment(
    public val courseId: Long,
    public val event: EventDto? = null,
    public val eventId: Long = -1L
  ) : NavDirections {
    /**
     * The resource id names the action in the navigation graph, and the navigation controller
     * resolves it against the current destination.
     */
    public override val actionId: Int = R.id.action_scheduleFragment_to_attendanceFragment

    /**
     * This is a custom getter, so each read builds a new Bundle from the current fields, and
     * changes to a returned Bundle do not reach this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The class test runs at run time and picks the Bundle method that fits EventDto.
        // Parcelable is tried first, so a type that is both is stored as Parcelable. If EventDto
        // were neither, this chain has no else, so the event key is left out.
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          // Casting to Parcelable? lets a null event through, so the key is present with a null
          // value rather than missing.
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * Every argument is optional here. With no arguments the Bundle holds courseId -1, course null,
   * eventId -1 and event null.
   */
  private data class ActionScheduleFragmentToEventDetailsFragment(
    public val courseId: Long = -1L,
    public val course: CourseDto? = null,
    public val eventId: Long = -1L,
    public val event: EventDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_eventDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // This makes the same run-time choice as for the event. course and event are checked
        // separately, so one could be stored as Parcelable and the other as Serializable.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        return result
      }
  }

  /**
   * entryPoint has no default and is non-null, and its branch below throws rather than skipping
   * the key.
   */
  private data class ActionScheduleFragmentToEventMediaGalleryFragment(
    public val eventId: Long,
    public val entryPoint: EventMediaGalleryFragment.EntryPoint,
    public val startWithMediaSelector: Boolean = false,
    public val title: String? = null,
    public val subtitle: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_scheduleFragment_to_eventMediaGalleryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("startWithMediaSelector", this.startWithMediaSelector)
        // The cast here is to a non-null type, which matches the non-null entryPoint field.
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so the title and subtitle keys are always present and hold null
        // when the caller gave none.
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        return result
      }
  }

  /**
   * For example, actionScheduleFragmentToFanZoneFragment(5, 9) puts courseId 5, eventId 9, tab
   * Chat and launchScore false into the Bundle.
   */
  private data class ActionScheduleFragmentToFanZoneFragment(
    public val courseId: Long,
    public val eventId: Long,
    public val tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
    public val launchScore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_fanZoneFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("eventId", this.eventId)
        // tab is non-null but, unlike entryPoint, this chain has no throwing else. A tab type
        // supporting neither interface would leave the tab key out.
        if (Parcelable::class.java.isAssignableFrom(FanZoneFragment.Tab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FanZoneFragment.Tab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        result.putBoolean("launchScore", this.launchScore)
        return result
      }
  }

  /**
   * Both arguments are optional. With none given, the Bundle holds archivedCourseId -1 and a null
   * memberCourseIds.
   */
  private data class ActionScheduleFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1L,
    public val memberCourseIds: LongArray? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_myTeamsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        // A data class compares a LongArray field by reference, so two requests whose arrays hold
        // the same ids but are different objects are not equal.
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * Only courseId is required. message, post, material and atHomeMaterial default to null, and
   * each is still written under its own key when null, unless its type fits neither interface.
   */
  private data class ActionScheduleFragmentToShareFragment(
    public val courseId: Long,
    public val filterToAdminsAndOwners: Boolean = false,
    public val message: String? = null,
    public val post: PostDto? = null,
    public val material: MaterialDto? = null,
    public val atHomeMaterial: AtHomeMaterialDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_shareFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
        result.putString("message", this.message)
        // The three content objects each have a separate chain, so each one picks its own storage
        // method.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putParcelable("atHomeMaterial", this.atHomeMaterial as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putSerializable("atHomeMaterial", this.atHomeMaterial as Serializable?)
        }
        return result
      }
  }

  /**
   * Team creation and team join code take the same single required argument and build identical
   * Bundles; they differ only in actionId.
   */
  private data class ActionScheduleFragmentToTeamCreateFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_teamCreateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          // This follows the same rule as entryPoint: a type with neither interface fails when the
          // arguments are read.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionScheduleFragmentToTeamJoinCodeFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_teamJoinCodeFragment

    public override val arguments: Bundle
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
   * Both values are primitives, so the Bundle is built without any type checks.
   */
  private data class ActionScheduleFragmentToTeamSettingsFragment(
    public val courseId: Long,
    public val navigateToOrganizationSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_teamSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
      }
  }

  /**
   * Each function applies the same defaults as the data class it builds and returns it as
   * NavDirections. Callers can therefore read the values back only through arguments.
   */
  public companion object {
    public fun actionScheduleFragmentToTeamCreateFragment(onboardNavigationParameters: OnboardNavigationParameters): NavDirections = ActionScheduleFragmentToTeamCreateFragment(onboardNavigationParameters)

    public fun actionScheduleFragmentToTeamJoinCodeFragment(onboardNavigationParameters: OnboardNavigationParameters): NavDirections = ActionScheduleFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    public fun actionScheduleFragmentToTeamSettingsFragment(courseId: Long,
        navigateToOrganizationSearch: Boolean = false): NavDirections =
        ActionScheduleFragmentToTeamSettingsFragment(courseId, navigateToOrganizationSearch)

    public fun actionScheduleFragmentToMyTeamsFragment(archivedCourseId: Long = -1L,
        memberCourseIds: LongArray? = null): NavDirections =
        ActionScheduleFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    public fun actionScheduleFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduleFragment_to_moreFragment)

    /**
     * For example, actionScheduleFragmentToEventDetailsFragment(eventId = 42) sends courseId -1,
     * course null, eventId 42 and event null.
     */
    public fun actionScheduleFragmentToEventDetailsFragment(
      courseId: Long = -1L,
      course: CourseDto? = null,
      eventId: Long = -1L,
      event: EventDto? = null,
    ): NavDirections = ActionScheduleFragmentToEventDetailsFragment(courseId, course, eventId, event)

    public fun actionScheduleFragmentToShareFragment(
      courseId: Long,
      filterToAdminsAndOwners: Boolean = false,
      message: String? = null,
      post: PostDto? = null,
      material: MaterialDto? = null,
      atHomeMaterial: AtHomeMaterialDto? = null,
    ): NavDirections = ActionScheduleFragmentToShareFragment(courseId, filterToAdminsAndOwners,
        message, post, material, atHomeMaterial)

    /**
     * The parameter order is courseId, event, eventId, so positional calls must pass the event
     * object before its id.
     */
    public fun actionScheduleFragmentToAttendanceFragment(
      courseId: Long,
      event: EventDto? = null,
      eventId: Long = -1L,
    ): NavDirections = ActionScheduleFragmentToAttendanceFragment(courseId, event, eventId)

    /**
     * Only courseId and eventId are required. tab falls back to Chat and launchScore to false, the
     * same defaults the data class declares.
     */
    public fun actionScheduleFragmentToFanZoneFragment(
      courseId: Long,
      eventId: Long,
      tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
      launchScore: Boolean = false,
    ): NavDirections = ActionScheduleFragmentToFanZoneFragment(courseId, eventId, tab, launchScore)

    public fun actionScheduleFragmentToEventMediaGalleryFragment(
      eventId: Long,
      entryPoint: EventMediaGalleryFragment.EntryPoint,
      startWithMediaSelector: Boolean = false,
      title: String? = null,
      subtitle: String? = null,
    ): NavDirections = ActionScheduleFragmentToEventMediaGalleryFragment(eventId, entryPoint,
        startWithMediaSelector, title, subtitle)

    /**
     * The actions from here on are global: each call is forwarded unchanged to
     * NavGraphMainDirections, which builds their requests. Changes to their arguments therefore
     * belong there.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * The clip position defaults to 0 milliseconds when the caller gives none.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * All four arguments are required, with no defaults at this level.
     */
    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * course is required, event is optional and eventType defaults to EventType.unknown; all three
     * pass straight through.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is passed through without any check at this level.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
