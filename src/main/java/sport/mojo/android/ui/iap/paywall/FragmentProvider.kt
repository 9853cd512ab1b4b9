/*
 * Returns the Fragment it was constructed with, unchanged, on every call.
 */
package sport.mojo.android.ui.iap.paywall

import androidx.fragment.app.Fragment

internal class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
