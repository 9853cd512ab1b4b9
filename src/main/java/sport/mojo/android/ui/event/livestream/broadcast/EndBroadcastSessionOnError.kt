/*
 * A private suspend extension that ends the broadcast session by calling endBroadcastSession.
 */
package sport.mojo.android.ui.event.livestream.broadcast

private suspend fun LiveStreamBroadcastViewModel.endBroadcastSessionOnError() {
    endBroadcastSession()
}
