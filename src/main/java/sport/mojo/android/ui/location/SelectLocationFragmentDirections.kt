/*
 * Builds the navigation requests available from the location-selection screen. Each companion
 * factory returns a NavDirections whose actionId names the destination and whose arguments Bundle
 * carries the values. Two actions lead to the location edit and search screens through private
 * data classes, and the rest forward to NavGraphMainDirections for global actions. The edit
 * action's Bundle is rebuilt each time arguments is read, so its type checks run then rather than
 * when the factory is called.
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

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SelectLocationFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal arguments are equal and share a hash code.
   */
  private data class ActionSelectLocationFragmentToEditLocationFragment(
    val courseId: Long,
    val action: EditLocationViewModel.Action,
    val autocompletePrediction: AutocompletePrediction? = null,
    val autocompleteSessionToken: String? = null,
    val place: PlaceDto? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectLocationFragment_to_editLocationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      // Because action is required, an Action type that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException here, when arguments is read. The optional arguments
      // below instead silently omit their entry in that case.
      if (Parcelable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      } else {
        throw UnsupportedOperationException(EditLocationViewModel.Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Null optional values are still written under their keys, so the receiving screen sees the
      // key with a null value rather than a missing key.
      if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
        result.putParcelable("autocompletePrediction", this.autocompletePrediction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
        result.putSerializable("autocompletePrediction", this.autocompletePrediction as Serializable?)
      }
      result.putString("autocompleteSessionToken", this.autocompleteSessionToken)
      if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
        result.putParcelable("place", this.place as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
        result.putSerializable("place", this.place as Serializable?)
      }
      return result
    }
  }

  private data class ActionSelectLocationFragmentToLocationSearchFragment(
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectLocationFragment_to_locationSearchFragment

    /**
     * Only courseId is passed; for example, courseId 7 produces a Bundle with the single entry
     * courseId = 7L.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      return result
    }
  }

  companion object {
    fun actionSelectLocationFragmentToEditLocationFragment(
      courseId: Long,
      action: EditLocationViewModel.Action,
      autocompletePrediction: AutocompletePrediction? = null,
      autocompleteSessionToken: String? = null,
      place: PlaceDto? = null
    ): NavDirections =
        ActionSelectLocationFragmentToEditLocationFragment(courseId, action,
        autocompletePrediction, autocompleteSessionToken, place)

    fun actionSelectLocationFragmentToLocationSearchFragment(courseId: Long): NavDirections =
        ActionSelectLocationFragmentToLocationSearchFragment(courseId)

    /**
     * The global factories below forward every argument to NavGraphMainDirections, so the defaults
     * declared here, such as setResult false, are the ones that apply when callers omit them.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0L
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Only course is required; event defaults to null and eventType to EventType.unknown before
     * forwarding.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
