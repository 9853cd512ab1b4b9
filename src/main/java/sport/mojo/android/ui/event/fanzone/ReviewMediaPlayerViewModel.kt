/*
 * A ViewModel with no dependencies, state or behaviour.
 */
package sport.mojo.android.ui.event.fanzone

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ReviewMediaPlayerViewModel @Inject constructor(
) : ViewModel()
