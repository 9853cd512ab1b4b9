/*
 * Exposes screen-launching calls to React Native JavaScript. Each method passes a lambda to the
 * inherited runOnUiThread, which supplies the current activity. Only a MainActivity launches
 * anything, and the activity's callback carries the result back into the JS promise.
 */
package sport.mojo.android.react.module

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.squareup.moshi.Moshi
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.ui.MainActivity

/**
 * Moshi is kept only to turn the share-profile result into JSON before it crosses the bridge.
 */
class NavigationModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics,
    private val moshi: Moshi
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {
    @ReactMethod
    fun launchPaywall(
        paywallConfiguration: String,
        promise: Promise
    ) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            // The callback's value goes to JS unchanged; when the activity is not a MainActivity
            // nothing launches and the promise is left unsettled.
            activity.launchPaywallActivity(paywallConfiguration) {
                promise.resolve(it)
            }
        }
    }

    @ReactMethod
    fun launchLiveStreamBroadcast(
        eventId: Double,
        promise: Promise
    ) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            // JS numbers arrive as Double; toLong truncates toward zero, so 42.9 becomes 42.
            activity.launchLiveStreamBroadcastActivity(eventId.toLong()) {
                // Only a true result resolves the promise, with null; false leaves it pending.
                if (it) {
                    promise.resolve(null)
                }
            }
        }
    }

    @ReactMethod
    fun launchLiveStreamPlayer(
        liveStreamId: String,
        promise: Promise
    ) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            activity.launchLiveStreamPlayerActivity(liveStreamId) {
                if (it) {
                    promise.resolve(null)
                }
            }
        }
    }

    /**
     * Takes no promise, so JS gets no completion signal; the safe cast makes a non-MainActivity a
     * no-op.
     */
    @ReactMethod
    fun launchLiveStreamClip(
        fanZoneMediaItemJson: String,
        currentPositionMilliseconds: Double
    ) = runOnUiThread { activity ->
        (activity as? MainActivity)?.launchLiveStreamClipActivity(
            fanZoneMediaItemJson,
            currentPositionMilliseconds.toLong()
        )
    }

    @ReactMethod
    fun launchShareProfile(
        courseId: Double,
        kidId: Double,
        kidName: String,
        isLiveStream: Boolean,
        promise: Promise
    ) = runOnUiThread { activity ->
        if (activity is MainActivity) {
            activity.launchShareProfileActivity(
                courseId.toLong(),
                kidId.toLong(),
                kidName,
                isLiveStream
            ) {
                // A fresh SharedProfileLinkDto adapter serialises the callback's result, so JS
                // receives a JSON string rather than a map.
                promise.resolve(
                    moshi.adapter(SharedProfileLinkDto::class.java)
                        .toJson(it)
                )
            }
        }
    }

    override fun getName(): String = MODULE_NAME

    companion object {
        private const val MODULE_NAME = "RNNavigationModule"
    }
}
