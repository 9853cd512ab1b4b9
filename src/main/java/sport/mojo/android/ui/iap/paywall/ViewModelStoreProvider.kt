/*
 * Returns the lazily resolved owner's ViewModelStore, forcing the Lazy on the first call.
 */
package sport.mojo.android.ui.iap.paywall

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
