/*
 * At startup, reports any stack trace saved during the previous run as an analytics crash event
 * and then empties the store. It also installs an uncaught-exception handler that saves each new
 * crash's trace before passing control on. AnalyticsInitializer runs first as a declared
 * dependency.
 */
package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.di.InitializerEntryPoint

/**
 * Class which handles the tracking of your apps crashes as an analytics event.
 */
internal class CrashReportingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val entryPoint = EntryPoints.get(context.applicationContext, InitializerEntryPoint::class.java)
        val coroutineScope = entryPoint.applicationCoroutineScope
        val crashDataStore = entryPoint.crashDataStore
        val mojoAnalytics = entryPoint.mojoAnalytics

        // Launched on the application scope so create doesn't wait. The store is cleared whether
        // or not a trace was found.
        coroutineScope.launch {
            val previousCrash = crashDataStore.getCrashStackTrace().first()

            previousCrash?.let {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.ApplicationCrashed(it))
            }

            crashDataStore.clear()
        }

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            runBlocking {
                // runBlocking makes the write finish before the previous handler runs, since that
                // handler may end the process.
                crashDataStore.setCrashStackTrace(throwable.stackTraceToString())
            }

            // When no handler was set before, nothing runs after saving.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(AnalyticsInitializer::class.java)
}
