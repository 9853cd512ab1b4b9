/*
 * Empty injectable view model the onboarding-complete fragment obtains through viewModels().
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class OnboardCompleteViewModel @Inject constructor() : ViewModel()
