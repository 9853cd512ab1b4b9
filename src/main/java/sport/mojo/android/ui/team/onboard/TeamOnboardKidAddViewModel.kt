/*
 * Declares an injectable view model for the add-kid screen that holds no state.
 */
package sport.mojo.android.ui.team.onboard

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamOnboardKidAddViewModel @Inject constructor(
) : ViewModel()
