/*
 * An empty Hilt-injectable ViewModel with no state or methods of its own.
 */
package sport.mojo.android.ui.event.media

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class EventMediaGalleryViewModel @Inject constructor() : ViewModel() {
}
