/*
 * Declares a stateless ViewModel that the injector can build with no dependencies.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LandingViewModel @Inject constructor() : ViewModel()
