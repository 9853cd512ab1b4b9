/*
 * Returns, on every call, the same fragment it was constructed with.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.fragment.app.Fragment

private class ViewModelOwnerFragmentGetter(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
