/*
 * Returns the lazily held owner's view model store, reading that owner only when invoked and never
 * at construction.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
