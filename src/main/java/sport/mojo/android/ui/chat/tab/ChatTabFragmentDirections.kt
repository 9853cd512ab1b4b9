/*
 * Produces NavDirections objects, each pairing a navigation action id from R.id with a Bundle of
 * arguments for that move. Each action that takes arguments has a private data class that holds
 * the values and builds a fresh Bundle whenever its arguments property is read. Callers reach
 * these classes only through the companion object's factory functions, which apply the same
 * defaults as the class constructors. The global actions have no class here and hand their
 * parameters straight to NavGraphMainDirections. No state is shared between calls.
 */
package sport.mojo.android.ui.chat.tab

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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means the class is never instantiated, so the companion object is the
 * only entry point.
 */
class ChatTabFragmentDirections private constructor() {
  /**
   * Both arguments are optional: -1 stands for "no archived course id", and null for "no member
   * course ids".
   */
  private data class ActionChatTabFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1,
    public val memberCourseIds: LongArray? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_myTeamsFragment

    /**
     * A new Bundle is built on each read, so later reads reflect the same immutable constructor
     * values. A null memberCourseIds is stored under its key as null rather than being left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  /**
   * courseId is required. navigateToOrganizationSearch is false unless the caller asks otherwise.
   */
  private data class ActionChatTabFragmentToTeamSettingsFragment(
    public val courseId: Long,
    public val navigateToOrganizationSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_teamSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
      }
  }

  /**
   * The single argument has no default, so a caller must always supply OnboardNavigationParameters
   * to start this action.
   */
  private data class ActionChatTabFragmentToTeamCreateFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_teamCreateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so every call takes the
        // same branch. Parcelable is tried before Serializable, so a type implementing both goes
        // in as a Parcelable. If it implements neither, the exception is thrown when arguments is
        // read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)
            ) {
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
   * This has the same argument and the same Bundle-building logic as the team-create action; only
   * the action id differs.
   */
  private data class ActionChatTabFragmentToTeamJoinCodeFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_teamJoinCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same type test as the team-create action, so both actions store the
        // parameters under the same key in the same way.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)
            ) {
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
   * Only the course id is carried, under the "courseId" key also used by the team-settings action.
   */
  private data class ActionChatTabFragmentToCustomCreateChannelFragment(
    public val courseId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_customCreateChannelFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * The property names drop the underscores of the Bundle keys. For example, KEYCHANNELURL is
   * written under "KEY_CHANNEL_URL". Only the channel URL is required.
   */
  private data class ActionChatTabFragmentToCustomChannelFragment(
    public val KEYCHANNELURL: String,
    public val KEYSTARTINGPOINT: Long = -1,
    public val KEYINPUTTEXT: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatTabFragment_to_customChannelFragment

    /**
     * Defaults apply when a value is absent: the starting point is stored as -1, and the input
     * text as null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so this destination receives no
     * arguments.
     */
    public fun actionChatTabFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatTabFragment_to_moreFragment)

    /**
     * These defaults mirror the data class, so calling with no arguments gives archivedCourseId -1
     * and memberCourseIds null.
     */
    public fun actionChatTabFragmentToMyTeamsFragment(
      archivedCourseId: Long = -1,
      memberCourseIds: LongArray? = null
    ): NavDirections = ActionChatTabFragmentToMyTeamsFragment(archivedCourseId, memberCourseIds)

    public fun actionChatTabFragmentToTeamSettingsFragment(courseId: Long,
        navigateToOrganizationSearch: Boolean = false): NavDirections =
        ActionChatTabFragmentToTeamSettingsFragment(courseId, navigateToOrganizationSearch)

    public fun actionChatTabFragmentToTeamCreateFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionChatTabFragmentToTeamCreateFragment(onboardNavigationParameters)

    public fun actionChatTabFragmentToTeamJoinCodeFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionChatTabFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    public fun actionChatTabFragmentToCustomCreateChannelFragment(courseId: Long): NavDirections =
        ActionChatTabFragmentToCustomCreateChannelFragment(courseId)

    public fun actionChatTabFragmentToCustomChannelFragment(
      KEYCHANNELURL: String,
      KEYSTARTINGPOINT: Long = -1,
      KEYINPUTTEXT: String? = null
    ): NavDirections = ActionChatTabFragmentToCustomChannelFragment(KEYCHANNELURL, KEYSTARTINGPOINT,
        KEYINPUTTEXT)

    /**
     * The global actions below simply forward to NavGraphMainDirections with the same parameters.
     * This one and the next three have no declared return type, so their type is whatever the
     * NavGraphMainDirections call returns.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long,
        setResult: Boolean = false) = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String,
        setResult: Boolean = false) = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0 when no position is given.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0) =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean) = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId,
        kidId, kidName, isLiveStream)

    /**
     * courseId defaults to -1 when the post is opened without a course.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Both event and eventType may be left out, and they are then passed on as null and
     * EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
