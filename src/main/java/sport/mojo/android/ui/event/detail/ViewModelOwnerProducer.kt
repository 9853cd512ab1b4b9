/*
 * Wraps an owner-producing lambda as a Function0, calling it anew on each invoke without caching
 * the result.
 */
package sport.mojo.android.ui.event.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
