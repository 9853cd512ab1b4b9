/*
 * Declares an injectable ViewModel that holds no state or behaviour.
 */
package sport.mojo.android.ui.player.card

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FirstTimeClaimViewModel @Inject constructor() : ViewModel()
