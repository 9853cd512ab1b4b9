/*
 * Declares an empty Hilt ViewModel with no injected dependencies.
 */
package sport.mojo.android.ui.player.card

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerCardRevealViewModel @Inject constructor(

): ViewModel() {
}
