/*
 * Builds the navigation requests that leave the custom channel screen. Each private data class
 * pairs one navigation action id with the arguments its destination expects, and its arguments
 * getter packs those fields into a fresh Bundle under fixed string keys. Callers never see these
 * classes: they call the matching companion function, which returns the object typed only as
 * NavDirections for a NavController to follow. Object-typed arguments go in as Parcelable when
 * their class implements it, and otherwise as Serializable, chosen at runtime by reflection on the
 * declared class. The global actions at the end keep no state here and forward straight to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.chat.channel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.sendbird.android.channel.ChannelType

import java.io.Serializable

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.event.fanzone.FanZoneFragment.Tab
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment.DisplayType

/**
 * The private constructor means no instance is ever made. All access goes through the companion
 * object.
 */
class CustomChannelFragmentDirections private constructor() {
  /**
   * Both arguments are required. Being a data class, two requests with equal fields compare equal.
   */
  private data class ActionCustomChannelFragmentToCustomChannelSettingsFragment(
    public val KEYCHANNELURL: String,
    public val courseId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_customChannelSettingsFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect the
     * next. The key strings must match the ones the destination reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The Bundle key is the string "KEY_CHANNEL_URL", not the property name, so the receiving
        // screen must look up that exact string.
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Both strings are non-null Kotlin types, so null cannot be passed from Kotlin callers.
   */
  private data class ActionCustomChannelFragmentToChatUserProfileFragment(
    public val channelUrl: String,
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_chatUserProfileFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("channelUrl", this.channelUrl)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * Every field has a default. A call with no arguments yields DisplayType.ReadOnlyActivity, null
   * course, event and material, and -1 for each of the five Long ids.
   */
  private data class ActionCustomChannelFragmentToActivityDetailsFragment(
    public val displayType: DisplayType = DisplayType.ReadOnlyActivity,
    public val course: CourseDto? = null,
    public val chatDestinationsCourseId: Long = -1,
    public val event: EventDto? = null,
    public val eventId: Long = -1,
    public val materialId: Long = -1,
    public val material: MaterialDto? = null,
    public val activityId: Long = -1,
    public val lessonTemplateId: Long = -1,
    public val lessonTemplateTitle: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_activityDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the value, so each call takes the same branch.
        // An enum lands in the Serializable branch unless it also implements Parcelable, because
        // every Java enum implements Serializable. If neither test passes, the key is left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        }
        // Casting to a nullable Parcelable lets a null course through, so the "course" key is
        // still written but holds null.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        // The Long ids are always written, including the default -1, so the key is present even
        // when no id was given.
        result.putLong("chatDestinationsCourseId", this.chatDestinationsCourseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        result.putLong("materialId", this.materialId)
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        result.putLong("activityId", this.activityId)
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        // putString accepts null, so the default null title is stored under the key rather than
        // skipped.
        result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
      }
  }

  /**
   * subjectId is an Int and is stored with putInt, so the destination must read it as an Int. The
   * two Long values use putLong.
   */
  private data class ActionCustomChannelFragmentToAtHomeMaterialDetailsFragment(
    public val subjectId: Int,
    public val materialId: Long,
    public val courseId: Long = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customChannelFragment_to_atHomeMaterialDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        result.putLong("materialId", this.materialId)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * All four arguments are optional, so a caller can pass an id, an object, both or neither. For
   * example, courseId 5 alone stores 5, a null course, eventId -1 and a null event.
   */
  private data class ActionCustomChannelFragmentToEventDetailsFragment(
    public val courseId: Long = -1,
    public val course: CourseDto? = null,
    public val eventId: Long = -1,
    public val event: EventDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_eventDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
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
   * courseId and eventId are required. With no other arguments, the tab is Tab.Chat and
   * launchScore is false.
   */
  private data class ActionCustomChannelFragmentToFanZoneFragment(
    public val courseId: Long,
    public val eventId: Long,
    public val tab: Tab = Tab.Chat,
    public val launchScore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_fanZoneFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("eventId", this.eventId)
        // tab is non-null, so the plain non-null cast cannot meet null here.
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        result.putBoolean("launchScore", this.launchScore)
        return result
      }
  }

  /**
   * All six arguments are required and have no defaults.
   */
  private data class ActionCustomChannelFragmentToChatReactionFragment(
    public val channelUrl: String,
    public val channelType: ChannelType,
    public val messageId: Long,
    public val position: Int,
    public val reactionKey: String,
    public val courseId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customChannelFragment_to_chatReactionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("channelUrl", this.channelUrl)
        if (Parcelable::class.java.isAssignableFrom(ChannelType::class.java)) {
          result.putParcelable("channelType", this.channelType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChannelType::class.java)) {
          result.putSerializable("channelType", this.channelType as Serializable)
        } else {
          // Here an unsupported type throws instead of being skipped. Reading arguments, which
          // happens when navigating, would then fail rather than send a Bundle without
          // "channelType".
          throw UnsupportedOperationException(ChannelType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("messageId", this.messageId)
        result.putInt("position", this.position)
        result.putString("reactionKey", this.reactionKey)
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Each factory returns NavDirections rather than the private class, so callers depend only on
   * the action id and the Bundle.
   */
  public companion object {
    public fun actionCustomChannelFragmentToCustomChannelSettingsFragment(KEYCHANNELURL: String,
        courseId: Long): NavDirections =
        ActionCustomChannelFragmentToCustomChannelSettingsFragment(KEYCHANNELURL, courseId)

    public fun actionCustomChannelFragmentToChatUserProfileFragment(channelUrl: String,
        userId: String): NavDirections =
        ActionCustomChannelFragmentToChatUserProfileFragment(channelUrl, userId)

    /**
     * These defaults repeat the ones on the data class, so named arguments let a caller set only
     * the fields it has, such as material and materialId.
     */
    public fun actionCustomChannelFragmentToActivityDetailsFragment(
      displayType: DisplayType = DisplayType.ReadOnlyActivity,
      course: CourseDto? = null,
      chatDestinationsCourseId: Long = -1,
      event: EventDto? = null,
      eventId: Long = -1,
      materialId: Long = -1,
      material: MaterialDto? = null,
      activityId: Long = -1,
      lessonTemplateId: Long = -1,
      lessonTemplateTitle: String? = null
    ): NavDirections = ActionCustomChannelFragmentToActivityDetailsFragment(displayType, course,
        chatDestinationsCourseId, event, eventId, materialId, material, activityId,
        lessonTemplateId, lessonTemplateTitle)

    /**
     * courseId defaults to -1 while subjectId and materialId must be given.
     */
    public fun actionCustomChannelFragmentToAtHomeMaterialDetailsFragment(
      subjectId: Int,
      materialId: Long,
      courseId: Long = -1
    ): NavDirections = ActionCustomChannelFragmentToAtHomeMaterialDetailsFragment(subjectId,
        materialId, courseId)

    public fun actionCustomChannelFragmentToEventDetailsFragment(
      courseId: Long = -1,
      course: CourseDto? = null,
      eventId: Long = -1,
      event: EventDto? = null
    ): NavDirections = ActionCustomChannelFragmentToEventDetailsFragment(courseId, course, eventId,
        event)

    public fun actionCustomChannelFragmentToFanZoneFragment(
      courseId: Long,
      eventId: Long,
      tab: Tab = Tab.Chat,
      launchScore: Boolean = false
    ): NavDirections = ActionCustomChannelFragmentToFanZoneFragment(courseId, eventId, tab,
        launchScore)

    public fun actionCustomChannelFragmentToChatReactionFragment(
      channelUrl: String,
      channelType: ChannelType,
      messageId: Long,
      position: Int,
      reactionKey: String,
      courseId: Long
    ): NavDirections = ActionCustomChannelFragmentToChatReactionFragment(channelUrl, channelType,
        messageId, position, reactionKey, courseId)

    /**
     * The global actions below build nothing here. They hand their arguments unchanged to
     * NavGraphMainDirections, so the action ids and keys come from there.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0 when the caller has no playback position.
     */
    public fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * course is required, while event may be null and eventType falls back to EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
