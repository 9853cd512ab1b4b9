/*
 * Runs the app's React Native modules through a real ReactNativeHost, which holds the autolinked
 * packages and MojoReactPackage wired with objects from an AppNetwork. setUp starts a
 * BackendServer and creates the React context. Each test invokes a module method by name as JS
 * would and reads the returned promise. UI modules need an activity, so those tests first resume
 * the host over a plain AppCompatActivity. Media tests write files to the cache dir and observe
 * the shadow ContentResolver's inserts, updates and deletes.
 */
package sport.mojo.android.react

import android.app.Application
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import sport.mojo.android.data.DataResult
import sport.mojo.android.di.NetworkModule
import sport.mojo.android.http.AppNetwork
import sport.mojo.backend.BackendServer

/** The app's native modules, called as JS calls them, through the React host MojoApplication builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MojoReactPackageTest {

    private val backend = BackendServer()
    private lateinit var app: AppNetwork
    private lateinit var reactNativeHost: ReactNativeHost

    @Before
    fun setUp() {
        app = AppNetwork(backend.start())
        reactNativeHost = object : ReactNativeHost(app.context) {
            override fun getUseDeveloperSupport() = false

            // The modules under test come from MojoReactPackage, built from the same repository,
            // analytics and error objects the AppNetwork holds.
            override fun getPackages(): List<ReactPackage> = PackageList(this).packages + MojoReactPackage(
                CoroutineScope(SupervisorJob()), app.errorUtils, app.mojoAnalytics, NetworkModule().provideMoshi(), app.userRepository
            )
        }
        // Creates the React context that js() later reads; js() fails with a null pointer if it is
        // not there yet.
        reactNativeHost.reactInstanceManager.createReactContextInBackground()
    }

    @After
    fun tearDown() {
        // Tears down the React instance before stopping the backend it may still be calling.
        reactNativeHost.clear()
        backend.shutdown()
    }

    /**
     * Returns the call's promise, or null, after idling the main looper, so work the module posted
     * to the main thread runs before the test reads the result.
     */
    private fun js(module: String, method: String, vararg args: Any?): PromiseImpl? =
        reactNativeHost.reactInstanceManager.currentReactContext!!.catalystInstance.invoke(module, method, *args).also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * Modules that act on the current activity find it only after onHostResume; the back handler
     * given here just finishes the activity.
     */
    private fun hostActivity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { activity ->
            reactNativeHost.reactInstanceManager.onHostResume(activity) { activity.finish() }
        }

    @Test
    fun `getUserInfo gives JS the signed-in user and tokens`() = runBlocking {
        app.userRepository.signUp(EMAIL, PASSWORD, "Sam", "Reyes").last()
        // The link comes from the one message the backend sent to this address; opening it
        // completes sign-up before signing in.
        val link = backend.state.outbox.single { it.to == EMAIL }.link!!
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        val userId = (app.userRepository.signIn(EMAIL, PASSWORD).last() as DataResult.Success).value.id

        val user = (js("RNUserModule", "getUserInfo")!!.value as ReadableMap).getMap("user")!!

        assertEquals(userId, user.getString("userId"))
        assertEquals(app.userRepository.getAccessToken().first(), user.getString("accessToken"))
        assertEquals(app.userRepository.getRefreshToken().first(), user.getString("refreshToken"))
    }

    @Test
    fun `getHttpRequestHeaders gives JS the headers of API calls`() {
        val headers = js("RNHttpModule", "getHttpRequestHeaders")!!.value as ReadableMap

        assertEquals("Android", headers.getString("X-M-P"))
        assertEquals("sport.mojo.android", headers.getString("X-M-BNDL"))
    }

    @Test
    fun `trackError reports the JS error to Crashlytics`() {
        // Drops earlier log lines so only what this call logs is searched.
        ShadowLog.clear()

        js("RNAnalyticsModule", "trackError", "Fan zone feed failed to load")

        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.throwable.message!!.contains("Fan zone feed failed to load") })
    }

    @Test
    fun `showDialog resolves with the button pressed`() {
        hostActivity()

        val promise = js("RNDialogModule", "showDialog", "Leave the stream?", null, "Stay", "Leave", null, true, true)!!
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("positive", promise.value)
    }

    @Test
    fun `showDialog resolves negative when the dialog is cancelled with Back`() {
        hostActivity()

        val promise = js("RNDialogModule", "showDialog", "Leave the stream?", null, "Stay", "Leave", null, true, true)!!
        (ShadowDialog.getLatestDialog() as AlertDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("negative", promise.value)
    }

    @Test
    fun `lockPortraitOrientation locks the host activity to portrait`() {
        val activity = hostActivity()

        js("RNOrientationModule", "lockPortraitOrientation")

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun `setIsSystemStatusBarLightText switches the status bar text colour`() {
        val activity = hostActivity()
        val insetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)

        // The flag has the inverse sense of the insets controller's: false (no light text) means a
        // light status bar with dark text, so the check reads true.
        js("RNStatusBarModule", "setIsSystemStatusBarLightText", false)
        assertTrue(insetsController.isAppearanceLightStatusBars)
        js("RNStatusBarModule", "setIsSystemStatusBarLightText", true)
        assertFalse(insetsController.isAppearanceLightStatusBars)
    }

    @Test
    fun `transformMedia hands an image back as it is, with its type and size`() {
        val image = File(app.context.cacheDir, "photo.png").apply { writeBytes(PNG) }

        val media = js("RNMediaEditorModule", "transformMedia", Uri.fromFile(image).toString())!!.value as ReadableMap

        assertEquals(Uri.fromFile(image).toString(), media.getString("uri"))
        assertEquals("image/png", media.getString("mimeType"))
        assertEquals(PNG.size, media.getInt("size"))
    }

    @Test
    fun `transformMedia of a video without size metadata rejects`() {
        // The file holds image bytes under an .mp4 name, so it carries no video size metadata.
        val video = File(app.context.cacheDir, "clip.mp4").apply { writeBytes(PNG) }

        val promise = js("RNMediaEditorModule", "transformMedia", Uri.fromFile(video).toString())!!

        assertTrue(promise.isRejected)
    }

    @Test
    fun `exportMedia copies an image to Pictures-MOJO and publishes it`() {
        val image = File(app.context.cacheDir, "photo.png").apply { writeBytes(PNG) }
        val resolver = shadowOf(app.context.contentResolver)
        val exported = ByteArrayOutputStream()
        // The shadow resolver routes writes for the first row the insert creates, id 1 under the
        // external images URI, into this buffer, so the copied bytes can be compared.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)}/1"), exported)

        val promise = js("RNMediaExportModule", "exportMedia", Uri.fromFile(image).toString(), "image/png")!!

        assertEquals(true, promise.value)
        assertArrayEquals(PNG, exported.toByteArray())
        // Exactly one row is inserted, placed under Pictures/MOJO.
        assertEquals("Pictures/MOJO", resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Exactly one update follows the copy, and it clears IS_PENDING, making the item visible.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }

    @Test
    fun `exportMedia of a missing file rejects and deletes the pending row`() {
        val missing = File(app.context.cacheDir, "deleted.png")
        val resolver = shadowOf(app.context.contentResolver)

        val promise = js("RNMediaExportModule", "exportMedia", Uri.fromFile(missing).toString(), "image/png")!!

        assertTrue(promise.isRejected)
        // The row inserted for the export, id 1, is the only one deleted after the copy fails.
        assertEquals(listOf(Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)}/1")), resolver.deletedUris)
    }

    private companion object {
        const val EMAIL = "parent@example.com"
        const val PASSWORD = "Kickoff-2024"
        /**
         * The same bytes serve as the image content and as the unreadable video content above.
         */
        val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13)
    }
}
