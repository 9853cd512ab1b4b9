/*
 * An empty ViewModel that the dependency injector builds through its @Inject constructor.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ShareProfileCreateIntroViewModel @Inject constructor(): ViewModel() {
}
