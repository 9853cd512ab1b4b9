/*
 * Returns the fragment's arguments bundle for nav args, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package sport.mojo.android.ui.event.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
