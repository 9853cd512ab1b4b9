/*
 * Hands back the wrapped fragment on every call, giving a fixed owner producer.
 */
package sport.mojo.android.ui.event.detail

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
