package sport.mojo.android.ui.event.edit

/**
 * Shared stateless callback for places that need an action but take none.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
