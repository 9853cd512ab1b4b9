/*
 * Declares a ViewModel with no state or logic, created through constructor injection.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class OnboardOptionsViewModel @Inject constructor(): ViewModel()
