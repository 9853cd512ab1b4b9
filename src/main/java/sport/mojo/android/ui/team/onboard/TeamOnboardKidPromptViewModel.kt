/*
 * Declares an empty ViewModel with no state, which a javax.inject dependency injector can
 * construct.
 */
package sport.mojo.android.ui.team.onboard

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TeamOnboardKidPromptViewModel @Inject constructor() : ViewModel()
