/*
 * An empty view model with an injectable constructor that takes no arguments; it holds no state.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class OnboardNotificationsViewModel @Inject constructor(
) : ViewModel() {
}
