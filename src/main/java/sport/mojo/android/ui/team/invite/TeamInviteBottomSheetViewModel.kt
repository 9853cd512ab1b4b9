/*
 * Hilt-injectable view model with no state or methods.
 */
package sport.mojo.android.ui.team.invite

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamInviteBottomSheetViewModel @Inject constructor() : ViewModel()
