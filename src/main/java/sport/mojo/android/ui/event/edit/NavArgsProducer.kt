/*
 * Supplies the fragment's arguments bundle, failing at once with IllegalStateException when no
 * arguments were set.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
