/*
 * Hilt-injectable ViewModel holding one mutable destination id, null until assigned.
 */
package sport.mojo.android.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SafeNavigateViewModel @Inject constructor() : ViewModel() {

    var currentDestinationId: Int? = null
}
