package sport.mojo.android.start

import android.Manifest
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import android.content.ComponentName
import android.content.ContentProvider
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.Purchases
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import androidx.startup.AppInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import sun.misc.Unsafe
import androidx.navigation.findNavController
import sport.mojo.android.R
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.BackendServer
import sport.mojo.backend.User

/**
 * Starts the app as a device does, against the backend stand-in: the backend runs on a free local
 * port and the app's API base URL setting (`mojo.api.base.url`) points at it before the
 * application is created; then the startup initializers run (the manifest's startup provider) and
 * MainActivity opens, with [uri] as its launch intent's data when given.
 */
object AppStart {

    private val accounts = AtomicInteger()

    /** Starts [server] and points the app at it; call before the application is created. */
    fun pointAt(server: BackendServer) {
        val baseUrl = server.start()
        System.setProperty("mojo.api.base.url", baseUrl)
        // RevenueCat's own setting for its API host: the stand-in answers its calls (nothing bought).
        Purchases.proxyURL = URL(baseUrl)
    }

    fun launch(uri: Uri? = null): ActivityController<MainActivity> {
        // Install-time grants: the manifest's normal-level permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE
        )
        // The host's network: up, with internet, validated.
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        freshProcess()
        val application = RuntimeEnvironment.getApplication()
        tempFilesIn(application.cacheDir)
        // The manifest's content providers start before any activity, highest initOrder first
        // (Firebase's set-up, then the startup initializers).
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        if (uri != null) intent.setAction(Intent.ACTION_VIEW).setData(uri)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it; settle() }
    }

    /**
     * Each launch is a new process: what an earlier test's app left in process-wide state (the
     * startup initializers' run-once record, Segment's singleton client, the process lifecycle that
     * counted the earlier app's activities) is cleared, so the initializers set this app up again.
     */
    private fun freshProcess() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        setFinalStatic(
            ProcessLifecycleOwner::class.java.getDeclaredField("newInstance"),
            ProcessLifecycleOwner::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        )
    }

    private fun setFinalStatic(field: java.lang.reflect.Field, value: Any) {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
    }

    /**
     * As the system does when it starts the app's process, temporary files (File.createTempFile) go to
     * the app's cache. Android reads the java.io.tmpdir setting on each call; the JVM reads it once
     * and keeps it, so its kept copy is set too.
     */
    private fun tempFilesIn(dir: File) {
        System.setProperty("java.io.tmpdir", dir.path)
        setFinalStatic(Class.forName("java.io.File\$TempDirectory", true, null).getDeclaredField("tmpdir"), dir)
    }

    /** The last launch's MainActivity controller. */
    lateinit var controller: ActivityController<MainActivity>

    /**
     * Opens [uri] in the running MainActivity, as a link tapped while the app is open: MainActivity is
     * single-task, so the system delivers the link with FLAG_ACTIVITY_NEW_TASK. The app's navigation
     * answers such a link by restarting the task (it finishes the activity and starts it anew with the
     * link); the system then starts that activity. Returns the activity showing the link.
     */
    fun open(uri: Uri): MainActivity {
        val activity = controller.get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
        if (activity.isFinishing) {
            val finished = controller.pause()
            controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            finished.stop().destroy()
            settle()
        }
        return controller.get()
    }

    /**
     * A returning user: [email] is a verified account on [server] (added there as sign-up and the
     * e-mail link would leave it), with what [seed] gives them on the server (a coach's team by
     * default), who opens the app and signs in from Landing. Returns MainActivity, at Home for a
     * user with a team, and the user.
     */
    fun signIn(
        server: BackendServer,
        email: String = "sam${accounts.incrementAndGet()}@example.com",
        password: String = "Secret123!",
        seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }
    ): Pair<MainActivity, User> {
        val user = User(UUID.randomUUID().toString(), email, password, "Sam", "Reyes").apply { verified = true }
        server.state.users[user.id] = user
        seed(user)
        val activity = launch().get()
        click(activity, R.id.landing_already_text_view)
        type(activity, R.id.sign_in_email_text_field, email)
        type(activity, R.id.sign_in_password_text_field, password)
        click(activity, R.id.mojo_bottom_button_button)
        return activity to user
    }

    /** Lets the app's background work (network calls on other threads) finish and its results land. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Runs [block] and returns the uncaught exceptions that reached this thread's handler meanwhile: a
     * coroutine's uncaught exception (a crash on a device) goes there instead of to the test.
     */
    fun crashesDuring(block: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        return crashes
    }

    /** What the screen shows: texts, fields (`<hint: text>`), buttons and tabs (`[label]`), open dialogs after. */
    fun screen(activity: Activity): List<String> {
        val lines = mutableListOf<String>()
        collect(activity.window.decorView, lines)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            lines += "-- dialog --"
            dialog.window?.decorView?.let { collect(it, lines) }
        }
        popups().forEach { lines += "-- popup --"; collect(it, lines) }
        return lines
    }

    private fun collect(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is BottomNavigationView -> for (i in 0 until view.menu.size()) {
                val item = view.menu.getItem(i)
                lines += if (item.isChecked) "[${item.title}]*" else "[${item.title}]"
            }
            is TextInputLayout -> listOfNotNull(view.hint?.let { "($it)" }, view.error?.let { "!$it" })
                .takeIf { it.isNotEmpty() }?.let { lines += it.joinToString(" ") }
            is EditText -> lines += "<${view.hint ?: ""}: ${view.text}>"
            is TextView -> if (view.text.isNotBlank()) {
                lines += if (view.isClickable) "[${view.text}]" else view.text.toString()
            }
            is ImageView -> view.contentDescription?.takeIf { it.isNotBlank() && view.isClickable }?.let { lines += "[$it]" }
        }
        if (view is ViewGroup && view !is BottomNavigationView) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
        }
    }

    /** The name of the nav_graph_main destination MainActivity shows (its id's name, such as "homeFragment"). */
    fun destination(activity: MainActivity): String? =
        activity.findNavController(R.id.main_nav_host_fragment_container_view).currentDestination?.id
            ?.let(activity.resources::getResourceEntryName)

    /** Opens a destination through the app's own navigation (its Directions classes), as the screen before it would. */
    fun navigate(activity: MainActivity, directions: NavDirections): Fragment {
        activity.findNavController(R.id.main_nav_host_fragment_container_view).navigate(directions)
        settle()
        return fragment(activity)
    }

    /** The fragment nav_graph_main shows (for reaching its view model in rule tests). */
    fun fragment(activity: MainActivity): Fragment = activity.navHostFragmentFragmentManager.primaryNavigationFragment
        ?: activity.navHostFragmentFragmentManager.fragments.last()

    /** Presses Back, as the system button does. */
    fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The shown text [text] (in the activity or an open dialog). */
    fun textView(activity: Activity, text: String): View {
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        return roots.firstNotNullOfOrNull { it.findText(text) }
            ?: throw AssertionError("no shown text \"$text\"; the screen shows ${screen(activity)}")
    }

    /** Clicks the shown text [text] (a list row, a button), or the nearest clickable view around it. */
    fun clickText(activity: Activity, text: String) {
        var target = textView(activity, text)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Clicks a button of the open alert dialog (DialogInterface.BUTTON_POSITIVE and the like). */
    fun dialogButton(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: throw AssertionError("no alert dialog is open")
        dialog.getButton(which).performClick()
        settle()
    }

    /**
     * Answers the app's photo prompt (its options dialog) with the library: the system picker
     * returns a [width]×[height] PNG kept in the app's cache, as a picked gallery photo.
     */
    fun pickPhoto(activity: Activity, width: Int = 64, height: Int = 48) {
        pickItem(activity.getString(R.string.photo_prompt_dialog_option_picker))
        val photo = File(activity.cacheDir, "picked.png")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", photo)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
    }

    /** Answers the app's photo prompt with the camera: the user picks Take photo, then the camera answers ([camera]). */
    fun takePhoto(activity: Activity) {
        pickItem(activity.getString(R.string.photo_prompt_dialog_option_camera))
        camera(activity)
    }

    /**
     * Answers the camera the app started, as the device does: the user grants the camera permission
     * when the app asks for it, and the camera app writes a plain [width]×[height] JPEG (a short MP4
     * for a video capture) to the URI the app gave it (EXTRA_OUTPUT) and reports success.
     */
    fun camera(activity: Activity, width: Int = 64, height: Int = 48) {
        shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.CAMERA in it.requestedPermissions }?.let {
            shadowOf(activity.application).grantPermissions(*it.requestedPermissions)
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
            settle()
        }
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        activity.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!.use {
            if (capture.action == MediaStore.ACTION_VIDEO_CAPTURE) it.write(mp4())
            else ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent())
        settle()
    }

    /** A one-second MP4 with no tracks: its ftyp box, then a movie box holding only the movie header (mvhd). */
    private fun mp4(): ByteArray = ByteBuffer.allocate(20 + 116)
        .putInt(20).put("ftypisom".toByteArray()).putInt(0x200).put("isom".toByteArray())
        .putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
        .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x10000).putShort(0x100)
        .position(20 + 8 + 44).putInt(0x10000).position(20 + 8 + 60).putInt(0x10000).position(20 + 8 + 76).putInt(0x40000000)
        .position(20 + 116 - 4).putInt(1).array()

    /**
     * Answers the share sheet the app started (the system's chooser) as the user picking [target]:
     * where the app asked to hear of the choice (the chooser's result IntentSender, as Android 15
     * names it), the system sends it with the chosen component. Returns the shared intent.
     */
    fun shareTo(activity: Activity, target: ComponentName = ComponentName("com.example.messages", "com.example.messages.Compose")): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        check(chooser.action == Intent.ACTION_CHOOSER) { "no share sheet was started: $chooser" }
        chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)
            ?.sendIntent(activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, target), null, null)
        settle()
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    /** The shown popup windows (drop-down lists), each in a window of its own. */
    private fun popups(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(
        RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)
    ).views.filter { it.isShown && it.javaClass.name.startsWith("android.widget.PopupWindow") }

    /** Picks the row showing [text] in the open drop-down or list dialog (an options menu, a picker). */
    fun pickItem(text: String) {
        val list = popups().firstNotNullOfOrNull { it.findList() } ?: when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.listView
            is android.app.AlertDialog -> dialog.listView
            else -> throw AssertionError("no list dialog is open")
        }
        // A row the adapter makes is not attached, so not shown.
        val row = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).findText(text, shownOnly = false) != null }
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        settle()
    }

    private fun View.findList(): ListView? =
        this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findList() } }

    private fun View.findText(text: String, shownOnly: Boolean = true): View? {
        if (shownOnly && !isShown) return null
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text, shownOnly)?.let { return it }
        return null
    }

    /** Clicks the shown view [id] (in the activity or an open dialog) and lets the app settle. */
    fun click(activity: Activity, id: Int) {
        view<View>(activity, id).let { it.clickTarget() ?: it }.performClick()
        settle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        view<View>(activity, id).let { (it as? EditText ?: (it as ViewGroup).findEditText())!!.setText(text) }
        settle(1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View> view(activity: Activity, id: Int): V =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView })
            .mapNotNull { it.findShown(id) }.lastOrNull() as V? ?: throw AssertionError(
            "no shown view ${activity.resources.getResourceEntryName(id)}; the screen shows ${screen(activity)}"
        )

    private fun View.findShown(id: Int): View? {
        if (!isShown) return null
        if (this.id == id) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShown(id)?.let { return it }
        return null
    }

    /** The view itself when it listens for clicks, else the first descendant that does (a compound control's button). */
    private fun View.clickTarget(): View? {
        if (hasOnClickListeners()) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).clickTarget()?.let { return it }
        return null
    }

    private fun ViewGroup.findEditText(): EditText? {
        for (i in 0 until childCount) when (val child = getChildAt(i)) {
            is EditText -> return child
            is ViewGroup -> child.findEditText()?.let { return it }
        }
        return null
    }
}
