/*
 * Supplies CreationExtras for view model creation as a function object, taking them from an
 * optional producer or else from a lazily resolved store owner.
 */
package sport.mojo.android.ui.chat.channel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The lazy owner is only resolved when no producer was passed, since a present producer's non-null
 * result is returned directly.
 */
internal class CustomChannelFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Producer's extras first, then the owner's default extras, then empty extras
    override fun invoke() = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
