/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy creates the owner on the first
 * invoke and returns that same owner afterward.
 */
package sport.mojo.android.ui.team.roster.profile.student

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    private val ownerExt = { ownerLazy.value }
    override fun invoke(): ViewModelStore = ownerExt().viewModelStore
}
