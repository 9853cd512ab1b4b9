/*
 * Connects JavaScript calls to native analytics and error reporting. trackEvent copies the
 * JavaScript map into Segment Properties before recording the event. trackError wraps the message
 * in a local exception type so the error utilities receive an exception.
 */
package sport.mojo.android.react.module

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.segment.analytics.Properties
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.util.error.ErrorUtils

/** React Native module to report analytics events and errors. */
class AnalyticsModule(
    reactContext: ReactApplicationContext,
    private val mojoAnalytics: MojoAnalytics,
    private val errorUtils: ErrorUtils,
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {

  /** Create a new analytics event. */
  @ReactMethod
  fun trackEvent(name: String, properties: ReadableMap) {
    val eventProperties = Properties().apply {
      // Each entry is copied with the key and value the bridge supplies. An empty map records the
      // event with no properties.
      properties.entryIterator.forEach { entry ->
        put(entry.key, entry.value)
      }
    }

    mojoAnalytics.recordEvent(name, eventProperties)
  }

  /** Record a new error. */
  @ReactMethod
  fun trackError(message: String) {
    // The nested exception class carries the JavaScript message, so the reported error shows that
    // text.
    val exception = ReactNativeException(message)

    errorUtils.createMojoError(exception)
  }

  override fun getName() = MODULE_NAME

  companion object {
    /**
     * JavaScript must use this exact name to reach the module.
     */
    private const val MODULE_NAME = "RNAnalyticsModule"
  }

  class ReactNativeException(override val message: String) : Exception(message)
}
