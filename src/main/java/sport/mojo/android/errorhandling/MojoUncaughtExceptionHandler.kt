/*
 * Acts as a thread's uncaught-exception handler that either absorbs a throwable or hands it on. A
 * throwable whose class simple name is in the absorb list is only logged as a warning and reported
 * to analytics. Every other throwable is logged as an error and passed to the wrapped default
 * handler.
 */
package sport.mojo.android.errorhandling

import sport.mojo.android.analytics.MojoAnalytics
import timber.log.Timber

/**
 * @param defaultUncaughtExceptionHandler The handler that uncaught exceptions which are not absorbed are passed on to.
 * */
class MojoUncaughtExceptionHandler(
    private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
    private val mojoAnalytics: MojoAnalytics,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (shouldAbsorb(throwable)) {
            Timber.w(throwable, "Uncaught exception was absorbed.")
            // Only the message goes to analytics, and it may be null.
            mojoAnalytics.recordEvent(MojoAnalytics.Event.UncaughtExceptionAbsorbed(throwable.message))
        } else {
            Timber.e(throwable, "Uncaught exception was not absorbed.")
            // If the default handler is null, nothing else handles the exception after logging.
            defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun shouldAbsorb(throwable: Throwable): Boolean {
        // Matching is by simple name, not by type, so a class with that name in any package is
        // absorbed. An anonymous class has a null simple name and falls to false.
        return when (throwable::class.simpleName) {
            EXCEPTION_CLASS_SIMPLE_NAME_CANNOT_DELIVERY_BROADCAST_EXCEPTION -> true
            // Add more here if needed.
            else -> false
        }
    }

    companion object {
        private const val EXCEPTION_CLASS_SIMPLE_NAME_CANNOT_DELIVERY_BROADCAST_EXCEPTION = "CannotDeliverBroadcastException"
    }
}
