/*
 * Forwards each call to the given producer, so the owner is fetched anew on every invocation and
 * never stored.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
