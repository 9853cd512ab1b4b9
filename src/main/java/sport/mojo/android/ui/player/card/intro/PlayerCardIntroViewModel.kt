package sport.mojo.android.ui.player.card.intro

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds no state or dependencies; the empty injected constructor lets the injector create it.
 */
class PlayerCardIntroViewModel @Inject constructor(
) : ViewModel()
