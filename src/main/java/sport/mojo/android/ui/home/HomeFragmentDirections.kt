/*
 * Builds the navigation actions that start from the home screen. Each companion factory takes
 * typed arguments, fills in defaults, and wraps them in a private data class or an
 * ActionOnlyNavDirections. The result is a NavDirections, which the Navigation library reads for
 * an action id and a Bundle. Each data class builds a new Bundle every time its arguments property
 * is read, writing one key per constructor parameter. Object arguments go in as Parcelable when
 * the type allows it, otherwise as Serializable. The global actions at the end hand their
 * arguments to NavGraphMainDirections and return what it returns.
 */
package sport.mojo.android.ui.home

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
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.ui.event.fanzone.FanZoneFragment
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterViewModel
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means this class is never instantiated, so callers reach every action
 * through the companion functions only.
 */
class HomeFragmentDirections private constructor() {
  /**
   * The onboarding parameters are required, so the arguments getter throws if their type is
   * neither Parcelable nor Serializable. The remaining fields have defaults, which are written
   * into the Bundle even when the caller left them out.
   */
  private data class ActionHomeFragmentToOnboardValuePropsFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters,
    public val isInviteAcceptAfterSignUp: Boolean,
    public val courseId: Long = -1L,
    public val inviteCode: String? = null,
    public val kids: Array<LiteKidDto>? = null
  ) : NavDirections {
    /**
     * Navigation resolves this id against the graph of the current destination, so the action must
     * exist on the home destination there.
     */
    public override val actionId: Int = R.id.action_homeFragment_to_onboardValuePropsFragment

    /**
     * This is a getter, not a stored value, so each read produces a new Bundle that reflects the
     * current field values and shares no state with earlier reads.
     */
    public override val arguments: Bundle
      /**
       * This silences the warning that casting a DTO class to Parcelable or Serializable can never
       * succeed. The isAssignableFrom check above each cast decides at run time which cast
       * actually executes.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as Parcelable. An enum class fails this check but passes the Serializable one, because
        // every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
            {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          // This branch exists only for the non-null parameter. A nullable argument whose type
          // fails both checks has no else branch, so its key is left out of the Bundle.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        result.putLong("courseId", this.courseId)
        result.putString("inviteCode", this.inviteCode)
        // putParcelableArray accepts a Kotlin Array<LiteKidDto> only if LiteKidDto is a Parcelable
        // subtype. A null kids value still writes the "kids" key with a null value.
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  /**
   * The invite code is the only required field. Here onboardNavigationParameters is nullable, so
   * its type check falls through without throwing, unlike the onboarding action above.
   */
  private data class ActionHomeFragmentToTeamJoinConfirmFragment(
    public val inviteCode: String,
    public val onboardNavigationParameters: OnboardNavigationParameters? = null,
    public val isInviteAcceptAfterSignUp: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_teamJoinConfirmFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null onboardNavigationParameters passes the nullable cast, and the key is stored with
        // a null value.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
            {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable?)
        }
        result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  /**
   * courseId has no default here, so callers must always supply a real course id.
   * navigateToOrganizationSearch defaults to false.
   */
  private data class ActionHomeFragmentToTeamSettingsFragment(
    public val courseId: Long,
    public val navigateToOrganizationSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_teamSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
      }
  }

  /**
   * As a data class with a LongArray field, its equals and hashCode use array identity. Two
   * instances built from separate arrays with equal contents are therefore not equal.
   */
  private data class ActionHomeFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1L,
    public val memberCourseIds: LongArray? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_myTeamsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        // A null array is stored as a key with a null value, not omitted, so the receiver sees the
        // key present but null.
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * Every field is optional, so the screen can be reached by ids, by objects, or both. For
   * example, passing only eventId = 42 yields courseId -1, course null, eventId 42 and event null
   * in the Bundle.
   */
  private data class ActionHomeFragmentToEventDetailsFragment(
    public val courseId: Long = -1L,
    public val course: CourseDto? = null,
    public val eventId: Long = -1L,
    public val event: EventDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_eventDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The id and the object for the course are written under separate keys, and nothing here
        // checks that they agree with each other.
        result.putLong("courseId", this.courseId)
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
   * Only courseId is required. Calling with courseId = 7 alone gives filterToAdminsAndOwners false
   * and null for message, post, material and atHomeMaterial. The three object keys appear only if
   * their type passes one of the two checks.
   */
  private data class ActionHomeFragmentToShareFragment(
    public val courseId: Long,
    public val filterToAdminsAndOwners: Boolean = false,
    public val message: String? = null,
    public val post: PostDto? = null,
    public val material: MaterialDto? = null,
    public val atHomeMaterial: AtHomeMaterialDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_shareFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
        // putString accepts null, so an absent message is still written under the key "message".
        result.putString("message", this.message)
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
   * The event may be given as an object, as an id, or neither. eventId defaults to -1 and is
   * always written after the optional event object.
   */
  private data class ActionHomeFragmentToAttendanceFragment(
    public val courseId: Long,
    public val event: EventDto? = null,
    public val eventId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_attendanceFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * Both action and course are required, so the getter throws UnsupportedOperationException for
   * each of them whose type is neither Parcelable nor Serializable. eventId defaults to -1.
   */
  private data class ActionHomeFragmentToMaterialFilterFragment(
    public val action: MaterialFilterViewModel.Action,
    public val course: CourseDto,
    public val eventId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_materialFilterFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same reflection pattern applies to a nested type, checked by its own Java class, so
        // the enclosing ViewModel does not have to be serializable.
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java))
            {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * This is the same pattern as the material filter action, with an optional eventDuration. The
   * TimeSpan check has no else branch, so a TimeSpan type that fits neither interface simply
   * leaves out the "eventDuration" key.
   */
  private data class ActionHomeFragmentToLessonTemplateFilterFragment(
    public val action: LessonTemplateFilterViewModel.Action,
    public val course: CourseDto,
    public val eventId: Long = -1L,
    public val eventDuration: TimeSpan? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_lessonTemplateFilterFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java))
            {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("eventId", this.eventId)
        // A null eventDuration is cast to a nullable interface type, so no NullPointerException
        // occurs, and the key is stored with a null value.
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          result.putSerializable("eventDuration", this.eventDuration as Serializable?)
        }
        return result
      }
  }

  /**
   * Both ids are written as longs. kidId defaults to -1, and Bundle key order is irrelevant to the
   * receiver.
   */
  private data class ActionHomeFragmentToPlayerHomeFragment(
    public val courseId: Long,
    public val kidId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_playerHomeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * All three parameters are required and have no defaults. liteKid must be Parcelable or
   * Serializable, or reading the arguments throws.
   */
  private data class ActionHomeFragmentToFirstTimeClaimFragment(
    public val amount: Int,
    public val liteKid: LiteKidDto,
    public val courseId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_firstTimeClaimFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("amount", this.amount)
        // Given the Parcelable requirement implied by the kids array above, this first branch is
        // the one taken for LiteKidDto.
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

  /**
   * layoutId is a non-null String, so a value is always present under "layoutId". courseId falls
   * back to -1.
   */
  private data class ActionHomeFragmentToExploreFragment(
    public val layoutId: String,
    public val courseId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_exploreFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("layoutId", this.layoutId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * tab defaults to FanZoneFragment.Tab.Chat and launchScore to false, so the minimal call needs
   * only the two ids.
   */
  private data class ActionHomeFragmentToFanZoneFragment(
    public val courseId: Long,
    public val eventId: Long,
    public val tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
    public val launchScore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_fanZoneFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("eventId", this.eventId)
        // tab is non-null, yet this chain has no else branch. If the Tab type fits neither
        // interface, the "tab" key is silently left out instead of throwing.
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
   * entryPoint is required and checked with a throwing else branch. title and subtitle default to
   * null and are written with putString either way.
   */
  private data class ActionHomeFragmentToEventMediaGalleryFragment(
    public val eventId: Long,
    public val entryPoint: EventMediaGalleryFragment.EntryPoint,
    public val startWithMediaSelector: Boolean = false,
    public val title: String? = null,
    public val subtitle: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_eventMediaGalleryFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("startWithMediaSelector", this.startWithMediaSelector)
        // The Parcelable check comes before the Serializable one, matching every other object
        // argument in this class.
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java))
            {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java))
            {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        return result
      }
  }

  /**
   * Every field is optional. courseId and subjectId default to -1, and skill to null, so a call
   * with no arguments writes exactly three keys: -1, -1 and null.
   */
  private data class ActionHomeFragmentToAtHomeMaterialFilterFragment(
    public val courseId: Long = -1L,
    public val subjectId: Int = -1,
    public val skill: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_atHomeMaterialFilterFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putInt("subjectId", this.subjectId)
        result.putString("skill", this.skill)
        return result
      }
  }

  /**
   * These are the only public entry points. Each returns the NavDirections interface, so the
   * private data classes behind them can change without affecting callers.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle, which
     * suits destinations that take no arguments.
     */
    public fun actionHomeFragmentToLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_landingFragment)

    /**
     * The defaults here repeat those of the data class, so a default changed in one place and not
     * the other makes direct construction and factory calls disagree.
     */
    public fun actionHomeFragmentToOnboardValuePropsFragment(onboardNavigationParameters: OnboardNavigationParameters,
        isInviteAcceptAfterSignUp: Boolean, courseId: Long = -1L, inviteCode: String? = null,
        kids: Array<LiteKidDto>? = null): NavDirections =
        ActionHomeFragmentToOnboardValuePropsFragment(onboardNavigationParameters,
        isInviteAcceptAfterSignUp, courseId, inviteCode, kids)

    public fun actionHomeFragmentToTeamJoinConfirmFragment(inviteCode: String,
        onboardNavigationParameters: OnboardNavigationParameters? = null,
        isInviteAcceptAfterSignUp: Boolean = false): NavDirections =
        ActionHomeFragmentToTeamJoinConfirmFragment(inviteCode, onboardNavigationParameters,
        isInviteAcceptAfterSignUp)

    public fun actionHomeFragmentToTeamSettingsFragment(courseId: Long,
        navigateToOrganizationSearch: Boolean = false): NavDirections =
        ActionHomeFragmentToTeamSettingsFragment(courseId, navigateToOrganizationSearch)

    public fun actionHomeFragmentToMyTeamsFragment(archivedCourseId: Long = -1L,
        memberCourseIds: LongArray? = null): NavDirections =
        ActionHomeFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    public fun actionHomeFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_moreFragment)

    /**
     * Unlike most factories here, every parameter has a default, so
     * actionHomeFragmentToEventDetailsFragment() compiles and sends -1 ids with null objects.
     */
    public fun actionHomeFragmentToEventDetailsFragment(courseId: Long = -1L, course: CourseDto? =
        null, eventId: Long = -1L, event: EventDto? = null): NavDirections =
        ActionHomeFragmentToEventDetailsFragment(courseId, course, eventId, event)

    public fun actionHomeFragmentToShareFragment(
      courseId: Long,
      filterToAdminsAndOwners: Boolean = false,
      message: String? = null,
      post: PostDto? = null,
      material: MaterialDto? = null,
      atHomeMaterial: AtHomeMaterialDto? = null
    ): NavDirections = ActionHomeFragmentToShareFragment(courseId, filterToAdminsAndOwners, message,
        post, material, atHomeMaterial)

    public fun actionHomeFragmentToAttendanceFragment(
      courseId: Long,
      event: EventDto? = null,
      eventId: Long = -1L
    ): NavDirections = ActionHomeFragmentToAttendanceFragment(courseId, event, eventId)

    public fun actionHomeFragmentToMaterialFilterFragment(
      action: MaterialFilterViewModel.Action,
      course: CourseDto,
      eventId: Long = -1L
    ): NavDirections = ActionHomeFragmentToMaterialFilterFragment(action, course, eventId)

    /**
     * The modifier and the fun keyword sit on separate lines, but this is still an ordinary public
     * factory taking a required action and course, plus an optional eventId and eventDuration.
     */
    public
        fun actionHomeFragmentToLessonTemplateFilterFragment(action: LessonTemplateFilterViewModel.Action,
        course: CourseDto, eventId: Long = -1L, eventDuration: TimeSpan? = null):
        NavDirections = ActionHomeFragmentToLessonTemplateFilterFragment(action, course, eventId,
        eventDuration)

    public fun actionHomeFragmentToPlayerHomeFragment(courseId: Long, kidId: Long = -1L):
        NavDirections = ActionHomeFragmentToPlayerHomeFragment(courseId, kidId)

    public fun actionHomeFragmentToFirstTimeClaimFragment(amount: Int, liteKid: LiteKidDto,
        courseId: Long): NavDirections = ActionHomeFragmentToFirstTimeClaimFragment(amount, liteKid,
        courseId)

    public fun actionHomeFragmentToExploreFragment(layoutId: String, courseId: Long = -1L):
        NavDirections = ActionHomeFragmentToExploreFragment(layoutId, courseId)

    public fun actionHomeFragmentToFanZoneFragment(
      courseId: Long,
      eventId: Long,
      tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
      launchScore: Boolean = false
    ): NavDirections = ActionHomeFragmentToFanZoneFragment(courseId, eventId, tab, launchScore)

    public fun actionHomeFragmentToEventMediaGalleryFragment(
      eventId: Long,
      entryPoint: EventMediaGalleryFragment.EntryPoint,
      startWithMediaSelector: Boolean = false,
      title: String? = null,
      subtitle: String? = null
    ): NavDirections = ActionHomeFragmentToEventMediaGalleryFragment(eventId, entryPoint,
        startWithMediaSelector, title, subtitle)

    public
        fun actionHomeFragmentToAtHomeMaterialFilterFragment(courseId: Long = -1L, subjectId: Int =
        -1, skill: String? = null): NavDirections =
        ActionHomeFragmentToAtHomeMaterialFilterFragment(courseId, subjectId, skill)

    /**
     * The global actions add no logic of their own. They forward their parameters, including the
     * default values chosen here, to NavGraphMainDirections.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds defaults to 0, and that value is passed on as is.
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
     * eventType defaults to EventType.unknown when the caller omits it, and event defaults to
     * null, so only course is required.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded unchanged, with no default and no validation at this
     * level.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
