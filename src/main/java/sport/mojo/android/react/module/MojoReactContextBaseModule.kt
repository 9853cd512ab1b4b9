/*
 * Base class for bridge modules that must act on the current activity. runOnUiThread runs a task
 * against it on the main dispatcher; when no AppCompatActivity is available, it logs an error and
 * records an analytics event instead.
 */
package sport.mojo.android.react.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import timber.log.Timber
import kotlin.stackTraceToString

abstract class MojoReactContextBaseModule(
    reactContext: ReactApplicationContext,
    private val mojoAnalytics: MojoAnalytics,
) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * The task runs later in the activity's lifecycleScope, so this returns before it executes,
     * and the task is cancelled if that lifecycle is destroyed first.
     */
    fun runOnUiThread(task: (AppCompatActivity) -> Unit) {
        currentActivity?.let {
            if (it is AppCompatActivity) {
                it.lifecycleScope.launch(Dispatchers.Main) {
                    task(it)
                }
            } else {
                Timber.e("Unable to run React module task on UI thread. Current activity is not an instance of AppCompatActivity.")
                // Throwable().stackTraceToString() records the caller's stack at this point
                // without throwing anything.
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ReactNativeBridgeActivityNotAppCompat(Throwable().stackTraceToString()),
                )
            }
        } ?: run {
            Timber.e("Unable to run React module task on UI thread. Current activity is null.")
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ReactNativeBridgeActivityNull(Throwable().stackTraceToString()),
            )
        }
    }
}
