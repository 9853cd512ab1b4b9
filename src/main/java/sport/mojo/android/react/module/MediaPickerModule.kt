/*
 * Exposes React Native methods that open the host activity's gallery picker, photo camera or video
 * camera, and resolve the caller's promise with an array of metadata maps for the chosen URIs.
 * Each call first moves onto the activity through runOnUiThread, and only acts when that activity
 * is a MainActivity. Results are handled in the activity's callback: no media resolves an empty
 * array, while chosen media is read by MediaMetadataUtils on the IO dispatcher before resolving.
 * onEventMediaSelected sends data the other way, passing a JSON string from JavaScript to native
 * fragments as a fragment result.
 */
package sport.mojo.android.react.module

import androidx.core.os.bundleOf
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.di.ApplicationCoroutineScope
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.util.MediaMetadataUtils

class MediaPickerModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {

    /**
     * React Native registers the module under this name, so JavaScript reaches it as
     * RNMediaPickerModule.
     */
    override fun getName() = MODULE_NAME

    @ReactMethod
    fun pickMedia(promise: Promise) {
        runOnUiThread { activity ->
            if (activity is MainActivity) {
                activity.pickVisualMedia { uriList ->
                    if (uriList.isNullOrEmpty()) {
                        promise.resolve(Arguments.createArray())
                    } else {
                        // Metadata is read on Dispatchers.IO in the injected application scope,
                        // not the activity's lifecycleScope used by runOnUiThread, and the promise
                        // is resolved from that background coroutine.
                        applicationCoroutineScope.launch(context = Dispatchers.IO) {
                            val event = MediaMetadataUtils.getMediaMetadata(reactApplicationContext, uriList)
                            val out = Arguments.createArray()
                            // Produces one map per metadata entry, in the order getMediaMetadata
                            // returns them.
                            event.forEach {
                                out.pushMap(it.toReadableMap())
                            }
                            promise.resolve(out)
                        }
                    }
                }
            }
        }
    }

    @ReactMethod
    fun takePicture(promise: Promise) {
        runOnUiThread { activity ->
            if (activity is MainActivity) {
                activity.takePicture { uri ->
                    if (uri == null) {
                        promise.resolve(Arguments.createArray())
                    } else {
                        applicationCoroutineScope.launch(context = Dispatchers.IO) {
                            val event = MediaMetadataUtils.getMediaMetadata(reactApplicationContext, listOf(uri))
                            val out = Arguments.createArray()
                            event.forEach {
                                out.pushMap(it.toReadableMap())
                            }
                            promise.resolve(out)
                        }
                    }
                }
            }
        }
    }

    @ReactMethod
    fun captureVideo(promise: Promise) {
        runOnUiThread { activity ->
            if (activity is MainActivity) {
                // Works like takePicture, but starts video capture instead of a photo.
                activity.captureVideo { uri ->
                    if (uri == null) {
                        promise.resolve(Arguments.createArray())
                    } else {
                        applicationCoroutineScope.launch(context = Dispatchers.IO) {
                            val event = MediaMetadataUtils.getMediaMetadata(reactApplicationContext, listOf(uri))
                            val out = Arguments.createArray()
                            event.forEach {
                                out.pushMap(it.toReadableMap())
                            }
                            promise.resolve(out)
                        }
                    }
                }
            }
        }
    }

    @ReactMethod
    fun onEventMediaSelected(json: String) {
        runOnUiThread { activity ->
            if (activity is MainActivity) {
                // The JSON goes into a bundle under BUNDLE_KEY_MEDIA_JSON. It is posted on the nav
                // host's fragment manager under REQUEST_KEY_SELECT_EVENT_MEDIA, so only a listener
                // registered there with that key receives it.
                activity.navHostFragmentFragmentManager.setFragmentResult(
                    REQUEST_KEY_SELECT_EVENT_MEDIA,
                    bundleOf(BUNDLE_KEY_MEDIA_JSON to json),
                )
            }
        }
    }

    companion object {
        /**
         * Public so the receiving fragment can read the bundle with the same key.
         */
        const val BUNDLE_KEY_MEDIA_JSON = "bundle_key_media"

        private const val MODULE_NAME = "RNMediaPickerModule"
        const val REQUEST_KEY_SELECT_EVENT_MEDIA = "request_key_select_event_media"
    }
}
