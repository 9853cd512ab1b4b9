/*
 * Returns the host activity's default ViewModel factory on each call, so requireActivity throws if
 * the fragment is not attached.
 */
package sport.mojo.android.ui.event.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
