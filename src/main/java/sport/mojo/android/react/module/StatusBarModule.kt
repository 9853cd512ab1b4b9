/*
 * Lets JavaScript choose light or dark status-bar text on the current activity, registered as
 * RNStatusBarModule.
 */
package sport.mojo.android.react.module

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.extensions.setIsSystemStatusBarLightText

class StatusBarModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {
    @ReactMethod
    fun setIsSystemStatusBarLightText(isLightText: Boolean) = runOnUiThread { activity ->
        activity.setIsSystemStatusBarLightText(isLightText)
    }

    override fun getName(): String = MODULE_NAME

    companion object {
        private const val MODULE_NAME = "RNStatusBarModule"
    }
}
