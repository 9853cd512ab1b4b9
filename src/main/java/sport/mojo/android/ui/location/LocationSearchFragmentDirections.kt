/*
 * Builds the navigation requests that leave the location search screen. One request goes to the
 * edit-location screen and carries a course id, an Action, and an optional prediction, session
 * token and place. The others are shortcuts to the main graph's global actions. Callers get a
 * NavDirections from the companion object and hand it to a navigation controller, which reads
 * actionId and arguments. The private constructor leaves the companion functions as the only way
 * in.
 */
package sport.mojo.android.ui.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.ui.location.EditLocationViewModel.Action

class LocationSearchFragmentDirections private constructor() {
  /**
   * Holds the five values unchanged, and as a data class it compares and hashes by all of them, so
   * two requests with equal arguments are equal.
   */
  private data class ActionLocationSearchFragmentToEditLocationFragment(
    public val courseId: Long,
    public val action: Action,
    public val autocompletePrediction: AutocompletePrediction? = null,
    public val autocompleteSessionToken: String? = null,
    public val place: PlaceDto? = null
  ) : NavDirections {
    /**
     * Names the navigation-graph action to run, which is the same for every instance.
     */
    override val actionId: Int = R.id.action_locationSearchFragment_to_editLocationFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so later reads reflect no mutation
        // of earlier results.
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The put method is chosen by checking the class at runtime. An enum Action implements
        // Serializable through java.lang.Enum, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          // This is thrown when arguments is read, not when the request is created, so an
          // unsupported Action type only fails at navigation time.
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike action, this has no failing else branch: if neither interface matches, the key is
        // left out. A null prediction passes the nullable cast and is stored as null under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
          result.putParcelable("autocompletePrediction",
              this.autocompletePrediction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
          result.putSerializable("autocompletePrediction",
              this.autocompletePrediction as Serializable?)
        }
        // A null token is still written, so the key is always present.
        result.putString("autocompleteSessionToken", this.autocompleteSessionToken)
        // Same rule as the prediction: a null place is stored as null, and an unmatched type omits
        // the key.
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          result.putSerializable("place", this.place as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Only courseId and action are required. The return type hides the private class, so callers
     * see only actionId and arguments.
     */
    public fun actionLocationSearchFragmentToEditLocationFragment(
      courseId: Long,
      action: Action,
      autocompletePrediction: AutocompletePrediction? = null,
      autocompleteSessionToken: String? = null,
      place: PlaceDto? = null
    ): NavDirections = ActionLocationSearchFragmentToEditLocationFragment(
        courseId = courseId,
        action = action,
        autocompletePrediction = autocompletePrediction,
        autocompleteSessionToken = autocompleteSessionToken, 
        place = place)

    /**
     * This and each following function forward their arguments unchanged to
     * NavGraphMainDirections, so global actions can be reached from this screen's directions.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
      eventId = eventId,
      setResult = setResult
    )

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(
      courseId = courseId,
      kidId = kidId,
      kidName = kidName,
      isLiveStream = isLiveStream
    )

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(
      course = course,
      event = event,
      eventType = eventType
    )

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
