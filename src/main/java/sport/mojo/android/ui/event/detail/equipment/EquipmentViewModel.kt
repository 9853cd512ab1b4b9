/*
 * Holds no state or logic; the fragment obtains it through viewModels().
 */
package sport.mojo.android.ui.event.detail.equipment

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EquipmentViewModel @Inject constructor(): ViewModel() {

}
