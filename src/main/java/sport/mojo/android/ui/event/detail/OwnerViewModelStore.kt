/*
 * Returns the ViewModelStore of the lazily resolved owner, creating the owner on first call
 * through the Lazy delegate.
 */
package sport.mojo.android.ui.event.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
