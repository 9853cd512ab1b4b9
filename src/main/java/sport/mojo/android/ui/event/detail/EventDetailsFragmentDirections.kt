/*
 * Builds the navigation actions that lead away from the event details screen, each as a
 * NavDirections that pairs a fixed action id with a Bundle of arguments. A caller uses only the
 * companion factory functions; each returns a private data class, or for global actions a value
 * from NavGraphMainDirections. The Bundle is rebuilt on every read of arguments, so a later change
 * to a passed object's fields shows up in the next read. Every class picks Parcelable or
 * Serializable storage per argument type by reflection, and non-null object arguments must support
 * one of the two.
 */
package sport.mojo.android.ui.event.detail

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
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.ui.event.fanzone.FanZoneFragment
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterViewModel
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class EventDetailsFragmentDirections private constructor() {
  /**
   * Arguments for the edit-event screen; only course is required, and event and eventType fall
   * back to null and EventType.unknown.
   */
  private data class ActionEventDetailsFragmentToEditEventFragment(
    val course: CourseDto,
    val event: EventDto? = null,
    val eventType: EventType = EventType.unknown
  ) : NavDirections {
    /**
     * A getter, not a stored field, so the id is read from R on each access.
     */
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_editEventFragment

    /**
     * Course, event and eventType are written in that order under fixed string keys, which the
     * receiving screen must read under the same names.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the declared class, not the runtime object, so for a given build the same
      // branch is taken on every call.
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable)
      } else {
        // Only the required course throws when its type supports neither interface; the optional
        // event and eventType branches below skip the key instead.
        throw UnsupportedOperationException(CourseDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null event is still written as a null value under "event", because the cast to
      // Parcelable? or Serializable? lets null pass through.
      if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      }
      // eventType is non-null with a default, so the key is always present when EventType is
      // Parcelable or Serializable.
      if (Parcelable::class.java.isAssignableFrom(EventType::class.java)) {
        result.putParcelable("eventType", this.eventType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventType::class.java)) {
        result.putSerializable("eventType", this.eventType as Serializable)
      }
      return result
    }
  }

  /**
   * Carries a plain String array, which Bundle stores natively, so no reflection check is needed.
   */
  private data class ActionEventDetailsFragmentToEquipmentFragment(
    val equipment: Array<String>
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_equipmentFragment

    /**
     * Stores the same array reference; the Bundle does not copy it here.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putStringArray("equipment", this.equipment)
      return result
    }

    /**
     * Hashes by array contents, so two instances built from different arrays holding the same
     * strings produce the same hash code.
     */
    override fun hashCode(): Int {
      return equipment.contentHashCode()
    }
  }

  /**
   * The print screen needs one non-null event, so its only argument throws if EventDto supports
   * neither interface.
   */
  private data class ActionEventDetailsFragmentToEventPrintFragment(
    val event: EventDto
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_eventPrintFragment

    /**
     * For example, an EventDto that implements Parcelable ends up under "event" via putParcelable,
     * and the Serializable branch is never reached.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putParcelable("event", this.event as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putSerializable("event", this.event as Serializable)
      } else {
        throw UnsupportedOperationException(EventDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both action and course are required; eventId defaults to -1L and eventDuration to null when
   * the caller omits them.
   */
  private data class ActionEventDetailsFragmentToLessonTemplateFilterFragment(
    val action: LessonTemplateFilterViewModel.Action,
    val course: CourseDto,
    val eventId: Long = -1L,
    val eventDuration: TimeSpan? = null
  ) : NavDirections {
    /**
     * Split over two lines only for width; it still returns a single resource id.
     */
    override val actionId: Int get() =
        R.id.action_eventDetailsFragment_to_lessonTemplateFilterFragment

    /**
     * Action and course may each throw; the first failing check stops the build, so course is
     * never checked if action fails.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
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
      // Primitive longs go straight into the Bundle, so the -1L default is written as is whenever
      // no eventId is passed.
      result.putLong("eventId", this.eventId)
      // eventDuration may be null; in that case the key is still written, carrying a null value.
      if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putSerializable("eventDuration", this.eventDuration as Serializable?)
      }
      return result
    }
  }

  /**
   * Same shape as the lesson template filter action minus the duration, with
   * MaterialFilterViewModel's own Action type.
   */
  private data class ActionEventDetailsFragmentToMaterialFilterFragment(
    val action: MaterialFilterViewModel.Action,
    val course: CourseDto,
    val eventId: Long = -1L
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_materialFilterFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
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
      // eventId is stored last; key order in a Bundle does not matter to a reader that looks
      // values up by name.
      result.putLong("eventId", this.eventId)
      return result
    }
  }

  /**
   * Every argument has a default, so the factory can be called with no arguments at all and still
   * yields a valid action with ReadOnlyActivity as the display type.
   */
  private data class ActionEventDetailsFragmentToActivityDetailsFragment(
    val displayType: ActivityDetailsFragment.DisplayType =
        ActivityDetailsFragment.DisplayType.ReadOnlyActivity,
    val course: CourseDto? = null,
    val chatDestinationsCourseId: Long = -1L,
    val event: EventDto? = null,
    val eventId: Long = -1L,
    val materialId: Long = -1L,
    val material: MaterialDto? = null,
    val activityId: Long = -1L,
    val lessonTemplateId: Long = -1L,
    val lessonTemplateTitle: String? = null
  ) : NavDirections {
    /**
     * Each data class has its own action id, so two instances with equal arguments but different
     * classes never compare equal.
     */
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_activityDetailsFragment

    /**
     * Ten keys are written: three optional objects checked by reflection, six longs and one
     * nullable string, and no branch throws for this action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // displayType has a non-null default, so when its class is neither Parcelable nor
      // Serializable the key is simply omitted rather than failing.
      if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
        result.putParcelable("displayType", this.displayType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
        result.putSerializable("displayType", this.displayType as Serializable)
      }
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      // For example, calling the factory with only eventId = 12 stores 12 under "eventId" and -1L
      // under chatDestinationsCourseId, materialId, activityId and lessonTemplateId.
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
      // putString accepts null, so a missing title is written as a null entry rather than left
      // out.
      result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
      return result
    }
  }

  /**
   * eventId has no default here, so the caller must always supply one, unlike the filter actions.
   */
  private data class ActionEventDetailsFragmentToLessonEditFragment(
    val course: CourseDto,
    val eventId: Long,
    val useCloseButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_lessonEditFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable)
      } else {
        throw UnsupportedOperationException(CourseDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The boolean is stored even when false, so the receiver always finds both keys.
      result.putLong("eventId", this.eventId)
      result.putBoolean("useCloseButton", this.useCloseButton)
      return result
    }
  }

  /**
   * Both arguments are required, and the event check throws when EventDto supports neither
   * interface.
   */
  private data class ActionEventDetailsFragmentToRateEventFragment(
    val courseId: Long,
    val event: EventDto
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_rateEventFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // courseId is a primitive and is written before the event check, but a throw there discards
      // the whole Bundle anyway.
      result.putLong("courseId", this.courseId)
      if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putParcelable("event", this.event as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putSerializable("event", this.event as Serializable)
      } else {
        throw UnsupportedOperationException(EventDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * For example, a call with only courseId = 7 stores 7 under "courseId", a null under "event" and
   * -1L under "eventId".
   */
  private data class ActionEventDetailsFragmentToAttendanceFragment(
    val courseId: Long,
    val event: EventDto? = null,
    val eventId: Long = -1L
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_attendanceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      }
      // eventId and event are independent; nothing here requires that they refer to the same
      // event.
      result.putLong("eventId", this.eventId)
      return result
    }
  }

  /**
   * courseId and eventId are required; tab defaults to Chat and launchScore to false.
   */
  private data class ActionEventDetailsFragmentToFanZoneFragment(
    val courseId: Long,
    val eventId: Long,
    val tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
    val launchScore: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventDetailsFragment_to_fanZoneFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      result.putLong("eventId", this.eventId)
      // The tab key is left out only when Tab supports neither interface; otherwise the default
      // Chat is always written.
      if (Parcelable::class.java.isAssignableFrom(FanZoneFragment.Tab::class.java)) {
        result.putParcelable("tab", this.tab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FanZoneFragment.Tab::class.java)) {
        result.putSerializable("tab", this.tab as Serializable)
      }
      // launchScore is stored after tab; both reach the Bundle even at their default values.
      result.putBoolean("launchScore", this.launchScore)
      return result
    }
  }

  /**
   * The factories hide the private classes and return the NavDirections interface, so callers
   * depend only on actionId and arguments.
   */
  companion object {
    /**
     * Default values here mirror those of the data class, so omitting an argument in either place
     * gives the same result.
     */
    fun actionEventDetailsFragmentToEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = ActionEventDetailsFragmentToEditEventFragment(course, event, eventType)

    /**
     * The array is passed through without a copy, so later changes to it by the caller show up in
     * the next arguments read.
     */
    fun actionEventDetailsFragmentToEquipmentFragment(equipment: Array<String>): NavDirections =
        ActionEventDetailsFragmentToEquipmentFragment(equipment)

    fun actionEventDetailsFragmentToEventPrintFragment(event: EventDto): NavDirections =
        ActionEventDetailsFragmentToEventPrintFragment(event)

    /**
     * The long argument list is passed on positionally, so the parameter order must match the data
     * class constructor.
     */
    fun actionEventDetailsFragmentToLessonTemplateFilterFragment(
      action: LessonTemplateFilterViewModel.Action,
      course: CourseDto,
      eventId: Long = -1L,
      eventDuration: TimeSpan? = null
    ): NavDirections = ActionEventDetailsFragmentToLessonTemplateFilterFragment(action, course,
        eventId, eventDuration)

    fun actionEventDetailsFragmentToMaterialFilterFragment(
      action: MaterialFilterViewModel.Action,
      course: CourseDto,
      eventId: Long = -1L
    ): NavDirections = ActionEventDetailsFragmentToMaterialFilterFragment(action, course, eventId)

    /**
     * Named arguments let a caller set any subset of these ten values; the rest take the defaults
     * listed here.
     */
    fun actionEventDetailsFragmentToActivityDetailsFragment(
      displayType: ActivityDetailsFragment.DisplayType =
          ActivityDetailsFragment.DisplayType.ReadOnlyActivity,
      course: CourseDto? = null,
      chatDestinationsCourseId: Long = -1L,
      event: EventDto? = null,
      eventId: Long = -1L,
      materialId: Long = -1L,
      material: MaterialDto? = null,
      activityId: Long = -1L,
      lessonTemplateId: Long = -1L,
      lessonTemplateTitle: String? = null
    ): NavDirections = ActionEventDetailsFragmentToActivityDetailsFragment(
        displayType,
        course,
        chatDestinationsCourseId,
        event,
        eventId,
        materialId,
        material,
        activityId,
        lessonTemplateId,
        lessonTemplateTitle
        )

    fun actionEventDetailsFragmentToLessonEditFragment(
      course: CourseDto,
      eventId: Long,
      useCloseButton: Boolean = false
    ): NavDirections = ActionEventDetailsFragmentToLessonEditFragment(course, eventId,
        useCloseButton)

    /**
     * Both values are required; there is no default for either.
     */
    fun actionEventDetailsFragmentToRateEventFragment(courseId: Long, event: EventDto):
        NavDirections = ActionEventDetailsFragmentToRateEventFragment(courseId, event)

    fun actionEventDetailsFragmentToAttendanceFragment(
      courseId: Long,
      event: EventDto? = null,
      eventId: Long = -1L
    ): NavDirections = ActionEventDetailsFragmentToAttendanceFragment(courseId, event, eventId)

    fun actionEventDetailsFragmentToFanZoneFragment(
      courseId: Long,
      eventId: Long,
      tab: FanZoneFragment.Tab = FanZoneFragment.Tab.Chat,
      launchScore: Boolean = false
    ): NavDirections = ActionEventDetailsFragmentToFanZoneFragment(courseId, eventId, tab,
        launchScore)

    /**
     * The global live stream, clip, share, post, edit and permission actions are forwarded
     * unchanged to NavGraphMainDirections, which builds their Bundles.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * postId is required while courseId falls back to -1L before being forwarded.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Takes the same arguments and defaults as the local edit-event action but delegates to the
     * global graph, so the two may carry different action ids.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded as given, with no check or default applied here.
     */
    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
