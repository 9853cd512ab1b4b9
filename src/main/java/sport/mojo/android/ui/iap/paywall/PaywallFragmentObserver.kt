/*
 * Wraps a single-argument lambda as a LiveData Observer and forwards each changed value to it
 * through an unchecked cast. Because equals and hashCode both use the wrapped lambda, two adapters
 * around the same lambda compare equal and share a hash code.
 */
package sport.mojo.android.ui.iap.paywall

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter that delegates to a lambda; equality is based on the wrapped lambda.
internal class PaywallFragmentObserver(private val function: Function1<*, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
