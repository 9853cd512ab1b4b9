/*
 * An empty ViewModel with an injectable no-argument constructor, holding no state or behaviour.
 */
package sport.mojo.android.ui.event.edit

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class NotifyTeamViewModel @Inject constructor() : ViewModel()
