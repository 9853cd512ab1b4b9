/*
 * Builds the navigation request from the material filter screen to the material list screen. The
 * factory in the companion wraps its five arguments in a private NavDirections. Its actionId names
 * the navigation action, and its arguments getter packs the values into a Bundle under keys named
 * after the fields. The outer class has a private constructor and serves only as a holder for the
 * factory.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto

class MaterialFilterFragmentDirections private constructor() {
  private data class ActionMaterialFilterFragmentToMaterialListFragment(
    val action: MaterialFilterViewModel.Action,
    val displayType: MaterialListFragment.DisplayType,
    val course: CourseDto,
    val eventId: Long,
    val filter: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_materialFilterFragment_to_materialListFragment

    /**
     * A new Bundle is built on every read, so a caller that changes it does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each object argument is stored as Parcelable when its declared class allows it,
        // otherwise as Serializable; if neither applies, this throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
          result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
          result.putSerializable("displayType", this.displayType as Serializable)
        } else {
          throw UnsupportedOperationException(MaterialListFragment.DisplayType::class.java.name +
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
        // eventId and filter have no defaults here, so every caller passes both; a null filter is
        // stored as a null String under "filter".
        result.putString("filter", this.filter)
        return result
      }
  }

  companion object {
    /**
     * Returns the private type as plain NavDirections, so callers can only navigate with it.
     */
    fun actionMaterialFilterFragmentToMaterialListFragment(
      action: MaterialFilterViewModel.Action,
      displayType: MaterialListFragment.DisplayType,
      course: CourseDto,
      eventId: Long,
      filter: String?
    ): NavDirections = ActionMaterialFilterFragmentToMaterialListFragment(action, displayType,
        course, eventId, filter)
  }
}
