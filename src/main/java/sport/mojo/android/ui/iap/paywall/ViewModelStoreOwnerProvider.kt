/*
 * Calls the supplied producer on every invoke, and nothing is cached here.
 */
package sport.mojo.android.ui.iap.paywall

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
