/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when none
 * are set.
 */
package sport.mojo.android.ui.iap.paywall

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
