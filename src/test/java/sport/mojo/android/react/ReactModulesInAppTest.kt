/*
 * Calls the native modules that need MainActivity by signing in through the real app launch and
 * resuming its own React host over that activity. js() returns a function that invokes a module
 * method and lets the app settle after each call. The activity is kept for answer(). When a module
 * starts an activity for a result, answer() or AppStart.camera plays the system's reply. Each test
 * then reads the promise's value, or the fragment result the module delivered.
 */
package sport.mojo.android.react

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.MojoApplication
import sport.mojo.android.react.module.TimelineModule
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity

/** The native modules that need MainActivity, called as JS calls them from a route the running app hosts. */
@RunWith(RobolectricTestRunner::class)
class ReactModulesInAppTest : WithBackend() {

    /** Signs in and brings the app's React host up over MainActivity, as a hosted route does. */
    private fun js(): (String, String, Array<Any?>) -> PromiseImpl? {
        // A full sign-in launch, leaving MainActivity at Home with a seeded team.
        val (activity, _) = AppStart.signIn(server)
        val manager = (activity.application as MojoApplication).reactNativeHost.reactInstanceManager
        manager.createReactContextInBackground()
        // MainActivity is both the host activity and the default Back handler.
        manager.onHostResume(activity, activity)
        // Kept for answer(), which replies to activities this activity starts.
        this.activity = activity
        // Settling after every call lets the module's background and main-thread work finish
        // before the test reads the promise.
        return { module, method, args ->
            manager.currentReactContext!!.catalystInstance.invoke(module, method, *args).also { AppStart.settle() }
        }
    }

    private lateinit var activity: MainActivity

    /** Answers the activity MainActivity started for a result, as the system would. */
    private fun answer(resultCode: Int, data: Intent?): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        // Delivering the result to the intent that was started is what completes the module's
        // pending promise.
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        AppStart.settle()
        return started.intent
    }

    @Test
    fun pickMediaResolvesWithThePickedItemsMetadata() {
        val call = js()
        val image = File(activity.cacheDir, "photo.png")
        // A 4×3 bitmap saved as PNG, so the picked item's width can be checked as 4.
        image.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val promise = call("RNMediaPickerModule", "pickMedia", arrayOf())!!

        answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        val items = promise.value as ReadableArray
        assertEquals(1, items.size())
        assertEquals(4, items.getMap(0)!!.getInt("width"))
    }

    @Test
    fun takePictureAndCaptureVideoResolveWithWhatTheCameraMade() {
        val call = js()
        val promise = call("RNMediaPickerModule", "takePicture", arrayOf())!!

        // The camera reply writes a 4×3 JPEG to the output URI the module gave and grants the
        // camera permission if it was asked for.
        AppStart.camera(activity, width = 4, height = 3)

        val item = (promise.value as ReadableArray).getMap(0)!!
        assertEquals("image/jpeg", item.getString("mimeType"))
        assertEquals(4, item.getInt("width"))
        // The capture file sits directly in the cache dir, as its URI's parent shows.
        assertEquals(activity.cacheDir, File(Uri.parse(item.getString("uri")).path!!).parentFile)

        val video = call("RNMediaPickerModule", "captureVideo", arrayOf())!!
        AppStart.camera(activity)

        val videos = video.value as ReadableArray
        assertEquals(1, videos.size())
        assertEquals("video/mp4", videos.getMap(0)!!.getString("mimeType"))
    }

    @Test
    fun launchPaywallOpensThePaywallAndResolvesFalseWhenLeftUnpaid() {
        val call = js()
        val promise = call("RNNavigationModule", "launchPaywall", arrayOf("Default"))!!

        // A cancelled result with no data means the paywall closed unpaid, so the promise settles
        // with false.
        val intent = answer(Activity.RESULT_CANCELED, null)

        assertEquals(PaywallReactNativeActivity::class.java.name, intent.component!!.className)
        assertEquals(false, promise.value)
    }

    @Test
    fun onTimelineUpdatedHandsTheKidsTimelineToTheScreenListening() {
        val call = js()
        var received: Bundle? = null
        // Registered with the activity as lifecycle owner, so the result is delivered while the
        // activity is started.
        activity.navHostFragmentFragmentManager.setFragmentResultListener(TimelineModule.REQUEST_KEY_TIMELINE_UPDATED, activity) { _, bundle ->
            received = bundle
        }

        // The kid id arrives as a JS number, a double, and is read back below as the long 7.
        call("RNTimelineModule", "onTimelineUpdated", arrayOf(7.0, "{\"events\":[]}"))

        assertEquals(7L, received!!.getLong(TimelineModule.BUNDLE_KEY_KID_ID))
        assertEquals("{\"events\":[]}", received!!.getString(TimelineModule.BUNDLE_KEY_TIMELINE_JSON))
    }
}
