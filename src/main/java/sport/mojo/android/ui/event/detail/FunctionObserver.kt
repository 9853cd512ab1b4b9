/*
 * Adapts a plain Kotlin lambda to a LiveData Observer; equality and hashing go through the wrapped
 * lambda, so two adapters built over the same lambda count as one observer.
 */
package sport.mojo.android.ui.event.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T> constructor(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == other.functionDelegate
        else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
