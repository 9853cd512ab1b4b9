/*
 * ViewModel with no state or methods, built by injection without dependencies.
 */
package sport.mojo.android.ui.event.fanzone

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FanZoneMediaPlayerViewModel @Inject constructor() : ViewModel()
