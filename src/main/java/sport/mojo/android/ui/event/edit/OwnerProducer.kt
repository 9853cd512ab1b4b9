/*
 * Adapts an untyped producer to a ViewModelStoreOwner; the cast throws when the result is null or
 * not an owner.
 */
package sport.mojo.android.ui.event.edit

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
