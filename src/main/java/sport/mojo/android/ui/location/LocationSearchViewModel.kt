/*
 * Declares an injectable ViewModel for location search that holds no state.
 */
package sport.mojo.android.ui.location

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LocationSearchViewModel @Inject constructor(): ViewModel() {
}
