/*
 * Forwards media and timeline updates from JavaScript to native fragments by posting fragment
 * results on the MainActivity's nav host FragmentManager. The public request and bundle keys form
 * the contract: a listener registered under a request key reads the JSON, and for timelines the
 * kid id, from the bundle.
 */
package sport.mojo.android.react.module

import androidx.core.os.bundleOf
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.MainActivity

class TimelineModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {
    @ReactMethod
    fun onMediaUpdated(json: String) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            // A result posted before any listener is started is held until one registers, and a
            // newer result under the same key replaces it.
            activity.navHostFragmentFragmentManager.setFragmentResult(
                REQUEST_KEY_MEDIA_UPDATED,
                bundleOf(BUNDLE_KEY_MEDIA_JSON to json)
            )
        }
    }

    @ReactMethod
    fun onTimelineUpdated(kidId: Double, json: String) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            activity.navHostFragmentFragmentManager.setFragmentResult(
                REQUEST_KEY_TIMELINE_UPDATED,
                bundleOf(
                    BUNDLE_KEY_KID_ID to kidId.toLong(),
                    BUNDLE_KEY_TIMELINE_JSON to json
                )
            )
        }
    }

    override fun getName(): String = MODULE_NAME

    companion object {
        const val REQUEST_KEY_MEDIA_UPDATED = "request_key_event_media_updated"
        const val REQUEST_KEY_TIMELINE_UPDATED = "request_key_event_timeline_updated"
        const val BUNDLE_KEY_MEDIA_JSON = "bundle_key_media_json"
        const val BUNDLE_KEY_KID_ID = "bundle_key_kid_id"
        const val BUNDLE_KEY_TIMELINE_JSON = "bundle_key_timeline_json"
        private const val MODULE_NAME = "RNTimelineModule"
    }
}
