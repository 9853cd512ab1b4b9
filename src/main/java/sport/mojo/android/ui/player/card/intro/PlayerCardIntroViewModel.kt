/*
 * Empty view model that Hilt can construct and inject, with no dependencies or state.
 */
package sport.mojo.android.ui.player.card.intro

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerCardIntroViewModel @Inject constructor(
) : ViewModel()
