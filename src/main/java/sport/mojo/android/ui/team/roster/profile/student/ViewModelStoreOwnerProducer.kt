/*
 * Calls the given owner producer again on every invoke, so this class keeps no owner of its own.
 */
package sport.mojo.android.ui.team.roster.profile.student

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
                return ownerProducer()
            }
}
