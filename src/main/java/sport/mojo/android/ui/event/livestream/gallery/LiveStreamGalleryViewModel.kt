/*
 * Backs the gallery fragment with an empty ViewModel that holds no state and takes no injected
 * dependencies.
 */
package sport.mojo.android.ui.event.livestream.gallery

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LiveStreamGalleryViewModel @Inject constructor(): ViewModel() {
}
