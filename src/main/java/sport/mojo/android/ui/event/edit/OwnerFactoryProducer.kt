/*
 * Chooses a view-model factory: the lazy owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package sport.mojo.android.ui.event.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val factoryPromise = owner?.defaultViewModelProviderFactory
        // An owner that only implements ViewModelStoreOwner makes the as? cast yield null, so the
        // fragment's factory is chosen.
        return if (owner != null && factoryPromise != null) factoryPromise else fragment.defaultViewModelProviderFactory
    }
}
