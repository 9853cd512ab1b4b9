/*
 * Empty view model that this fragment requests but never reads.
 */
package sport.mojo.android.ui.team.join

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TeamJoinWelcomeViewModel @Inject constructor() : ViewModel()
