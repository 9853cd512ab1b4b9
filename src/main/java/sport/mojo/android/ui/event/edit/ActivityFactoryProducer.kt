/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws
 * while the fragment is detached.
 */
package sport.mojo.android.ui.event.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
