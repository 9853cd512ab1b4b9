/*
 * Hilt-provided view model for the kid-details screen; it holds no state or logic.
 */
package sport.mojo.android.ui.team.onboard

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardKidDetailsViewModel @Inject constructor(
) : ViewModel()
