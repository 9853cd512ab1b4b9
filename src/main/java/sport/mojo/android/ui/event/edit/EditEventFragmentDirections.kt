/*
 * Builds the NavDirections that move away from the edit-event screen, each pairing a fixed action
 * id with an arguments Bundle. Callers get them only through the companion factory functions,
 * because the outer constructor is private and each direction class is private too. Global actions
 * are passed straight on to NavGraphMainDirections. Each `arguments` read builds its Bundle at
 * that moment, using keys that must match the argument names the destination reads. Object
 * arguments are stored as Parcelable or Serializable, chosen by checking the declared class at
 * runtime.
 */
package sport.mojo.android.ui.event.edit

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
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.ui.event.edit.EditEventViewModel.RecurrenceBehavior
import sport.mojo.android.ui.event.edit.EditEventViewModel.Score
import sport.mojo.android.ui.event.edit.NotifyTeamFragment.Action
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration

/**
 * The private constructor means this class is never instantiated; all use goes through the
 * companion object's functions.
 */
class EditEventFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions with equal recurrenceBehavior
   * compare equal.
   */
  private data class ActionEditEventFragmentToRecurrenceFragment(
    val recurrenceBehavior: RecurrenceBehavior,
  ) : NavDirections {
    /**
     * This id must name an action declared on the edit-event destination in the navigation graph,
     * or navigating with it fails at runtime.
     */
    override val actionId: Int = R.id.action_editEventFragment_to_recurrenceFragment

    /**
     * This silences the compiler's cast warnings for the `as Parcelable` and `as Serializable`
     * casts below.
     */
    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of `arguments`, so changing a returned Bundle does
        // not affect later reads.
        val result = Bundle()
        // The test checks the declared class RecurrenceBehavior, not the runtime class of the
        // value. Parcelable wins when a type implements both interfaces. Java enums implement
        // Serializable, so an enum type takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
          result.putParcelable("recurrenceBehavior", this.recurrenceBehavior as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
          result.putSerializable("recurrenceBehavior", this.recurrenceBehavior as
              Serializable)
        } else {
          // The failure happens when `arguments` is read, not when the direction is constructed,
          // so a bad type only shows up at navigation time.
          throw UnsupportedOperationException(RecurrenceBehavior::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Works like the recurrence direction, storing the single required Score under the "score" key.
   */
  private data class ActionEditEventFragmentToEditScoreFragment(
    val score: Score,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_editScoreFragment

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Score::class.java)) {
          result.putParcelable("score", this.score as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Score::class.java)) {
          result.putSerializable("score", this.score as Serializable)
        } else {
          throw UnsupportedOperationException(Score::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * selectedPlace may be null and has no throwing else branch. A null value passes through the
   * nullable cast and is stored as a null entry under "selectedPlace".
   */
  private data class ActionEditEventFragmentToSelectLocationFragment(
    val courseId: Long,
    val selectedPlace: PlaceDto? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_selectLocationFragment

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // courseId is stored as a primitive long, with no class check, and has no default.
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          result.putParcelable("selectedPlace", this.selectedPlace as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          result.putSerializable("selectedPlace", this.selectedPlace as Serializable?)
        }
        return result
      }
  }

  /**
   * The NotifyTeamFragment.Action value goes under the "action" key, using the same
   * Parcelable-then-Serializable choice.
   */
  private data class ActionEditEventFragmentToNotifyTeamFragment(
    val action: Action,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_notifyTeamFragment

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All four arguments are optional, with -1L for absent ids. For example, passing only event = e
   * gives a Bundle with courseId -1, course null, eventId -1 and event e.
   */
  private data class ActionEditEventFragmentToEventDetailsFragment(
    val courseId: Long = -1L,
    val course: CourseDto? = null,
    val eventId: Long = -1L,
    val event: EventDto? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_eventDetailsFragment

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // If CourseDto were neither Parcelable nor Serializable, the "course" key would simply be
        // left out here instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        // The longs and objects are put in declaration order. Order does not matter in a Bundle,
        // but each key must stay spelled as the destination expects.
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
   * Both course and event are required and non-null, so each has a throwing else branch, unlike
   * the nullable pair in the event-details direction.
   */
  private data class ActionEditEventFragmentToGenerateLessonFragment(
    val course: CourseDto,
    val event: EventDto,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_generateLessonFragment

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The event check runs after course has been put. An exception here discards the partly
        // filled Bundle.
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
   * The target is a nested navigation graph for the paywall rather than a single fragment, so the
   * arguments go to that graph's start destination.
   */
  private data class ActionEditEventFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallConfiguration,
    val setResult: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_nav_graph_paywall

    @Suppress("unchecked_cast")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as
              Serializable)
        } else {
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // setResult defaults to false and is always written, so the destination can read it
        // without a missing-key case.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  /**
   * Only primitive longs are passed, so there is no cast suppression and no class check. Both
   * default to -1L.
   */
  private data class ActionEditEventFragmentToScheduleFragment(
    val courseId: Long = -1L,
    val eventId: Long = -1L,
  ) : NavDirections {
    override val actionId: Int = R.id.action_editEventFragment_to_scheduleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, keeping the concrete classes private, and
   * repeats the default values of the class it builds.
   */
  companion object {
    fun actionEditEventFragmentToRecurrenceFragment(recurrenceBehavior: RecurrenceBehavior):
        NavDirections = ActionEditEventFragmentToRecurrenceFragment(recurrenceBehavior)

    fun actionEditEventFragmentToEditScoreFragment(score: Score): NavDirections =
        ActionEditEventFragmentToEditScoreFragment(score)

    /**
     * Omitting selectedPlace yields a direction whose Bundle still holds the "selectedPlace" key
     * with a null value.
     */
    fun actionEditEventFragmentToSelectLocationFragment(courseId: Long, selectedPlace: PlaceDto? =
        null): NavDirections = ActionEditEventFragmentToSelectLocationFragment(courseId,
        selectedPlace)

    fun actionEditEventFragmentToNotifyTeamFragment(action: Action): NavDirections =
        ActionEditEventFragmentToNotifyTeamFragment(action)

    /**
     * Named arguments let callers give only the ids or only the objects. Any left out fall back to
     * -1L or null.
     */
    fun actionEditEventFragmentToEventDetailsFragment(courseId: Long = -1L, course: CourseDto? =
        null, eventId: Long = -1L, event: EventDto? = null): NavDirections =
        ActionEditEventFragmentToEventDetailsFragment(courseId, course, eventId, event)

    /**
     * Both ids default to -1L, so calling this with no arguments still yields a valid Bundle.
     */
    fun actionEditEventFragmentToScheduleFragment(courseId: Long = -1L, eventId: Long = -1L):
        NavDirections = ActionEditEventFragmentToScheduleFragment(courseId, eventId)

    fun actionEditEventFragmentToGenerateLessonFragment(course: CourseDto, event: EventDto):
        NavDirections = ActionEditEventFragmentToGenerateLessonFragment(course, event)

    fun actionEditEventFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration,
        setResult: Boolean = false): NavDirections =
        ActionEditEventFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    /**
     * From here on, the global actions add nothing. Their action ids and Bundles come entirely
     * from NavGraphMainDirections, so they match whatever that class defines.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds defaults to 0L and is forwarded unchanged with the media item.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * All four profile-sharing arguments are required, and they are forwarded in the same order as
     * received.
     */
    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(
        courseId,
        kidId,
        kidName,
        isLiveStream
    )

    /**
     * postId is required. courseId defaults to -1L when the post is opened without a course.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * This reopens the edit-event destination through the global action. With only a course given,
     * event is null and eventType is EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(
        course,
        event,
        eventType
    )

    /**
     * The permission string is forwarded as is to the global permission-settings dialog action.
     */
    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
