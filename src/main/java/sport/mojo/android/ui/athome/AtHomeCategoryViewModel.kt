/*
 * A ViewModel with no state or members, made by an injectable no-argument constructor.
 */
package sport.mojo.android.ui.athome

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AtHomeCategoryViewModel @Inject constructor() : ViewModel() {

}
