/*
 * Yields the host activity's ViewModelStore, so view models kept there live as long as that
 * activity's store.
 */
package sport.mojo.android.ui.event.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
