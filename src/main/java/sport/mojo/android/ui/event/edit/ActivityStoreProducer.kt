/*
 * Hands out the host activity's view-model store, so view models created through it live at
 * activity scope.
 */
package sport.mojo.android.ui.event.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
