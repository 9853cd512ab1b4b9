/*
 * Returns the fragment's argument bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsGetter(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException(
            "Fragment $thisNavArgs has null arguments"
        )
    }
}
