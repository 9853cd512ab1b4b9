/*
 * Supplies a lazily resolved owner's ViewModelStore as a function object.
 */
package sport.mojo.android.ui.chat.channel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class CustomChannelFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved at call time, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
