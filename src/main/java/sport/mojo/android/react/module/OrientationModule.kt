/*
 * Lets JavaScript switch the current activity between a fixed portrait orientation and
 * sensor-driven rotation, registered as RNOrientationModule.
 */
package sport.mojo.android.react.module

import android.content.pm.ActivityInfo
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import sport.mojo.android.analytics.MojoAnalytics

class OrientationModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {
    @ReactMethod
    fun lockPortraitOrientation() = runOnUiThread { activity ->
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Overwrites a portrait lock set by lockPortraitOrientation, letting the device sensor decide
     * rotation again.
     */
    @ReactMethod
    fun sensorOrientation() = runOnUiThread { activity ->
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun getName(): String = MODULE_NAME

    companion object {
        private const val MODULE_NAME = "RNOrientationModule"
    }
}
