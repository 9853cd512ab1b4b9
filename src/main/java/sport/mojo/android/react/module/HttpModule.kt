/*
 * Returns the native app's HTTP headers to JavaScript, so its requests can carry the same headers.
 */
package sport.mojo.android.react.module

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.headers.HttpHeaders

/** React Native module to provide HTTP headers. */
class HttpModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {

  /** Get the HTTP headers that should be added to requests. */
  @ReactMethod
  fun getHttpRequestHeaders(promise: Promise) {
    // A new map is built on each call from the headers returned at that moment. Each key and value
    // is stored as a string.
    val result = Arguments.createMap().apply {
      HttpHeaders.getHttpHeaders().forEach { (key, value) ->
        putString(key, value)
      }
    }

    // The promise is always resolved and never rejected.
    promise.resolve(result)
  }

  override fun getName() = MODULE_NAME

  companion object {
    private const val MODULE_NAME = "RNHttpModule"
  }
}
