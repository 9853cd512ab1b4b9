/*
 * Wraps a value so that it is handled at most once; shouldHandleEvent(false) checks without
 * consuming it.
 */
package sport.mojo.android.ui.livedata

class DataEvent<T>(val value: T) {

    var hasBeenConsumed = false

    fun shouldHandleEvent(consume: Boolean = true): Boolean {
        val shouldHandle = !hasBeenConsumed
        if (shouldHandle && consume) hasBeenConsumed = true
        return shouldHandle
    }
}
