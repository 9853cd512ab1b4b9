/*
 * Supplies view-model creation extras from the caller's producer, falling back to the host
 * activity's defaults when that producer is absent or returns null.
 */
package sport.mojo.android.ui.event.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
