/*
 * Hosts the app's navigation graph behind a bottom navigation bar, and lets screens reach platform
 * flows through it: camera capture, media picking, a paywall and live-stream activities. Each
 * public launch method stores the caller's callback in a single field and starts a launcher
 * registered when the activity is constructed; that launcher's result lambda then passes the
 * outcome to whatever callback is stored at that moment. Incoming links take two paths:
 * onNewIntent gives the intent straight to the NavController, while the Branch session callback
 * records attribution traits and turns the referring params into a yougotmojo URI. onCreate must
 * set up the in-app update manager before onResume reads it, and ViewModel LiveData drives the
 * offline banner, its inset padding and two tab badges.
 */
package sport.mojo.android.ui

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.segment.analytics.Traits
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.activity.result.contract.LiveStreamBroadcastActivityResultContract
import sport.mojo.android.activity.result.contract.LiveStreamPlayerActivityResultContract
import sport.mojo.android.activity.result.contract.PaywallActivityResultContract
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.data.json.getArrayOrNull
import sport.mojo.android.data.json.getBooleanOrNull
import sport.mojo.android.data.json.getStringOrNull
import sport.mojo.android.databinding.ActivityMainBinding
import sport.mojo.android.extensions.isNumber
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastFragmentArgs
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerFragmentArgs
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragmentArgs
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.media.LaunchCameraViewModel
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * The top-most UI controller of the app
 */
@AndroidEntryPoint(LaunchShareProfileActivity::class)
class MainActivity : Hilt_MainActivity(), DefaultHardwareBackBtnHandler {

    /**
     * Receives the recorded video's URI, or null when the capture did not succeed.
     */
    fun interface CaptureVideoActivityResultCallback {
        fun onResult(uri: Uri?)
    }

    /**
     * Receives the boolean that LiveStreamBroadcastActivityResultContract parses from the
     * broadcast activity's result.
     */
    fun interface LiveStreamBroadcastActivityResultCallback {
        fun onResult(shouldRefresh: Boolean)
    }

    /**
     * Receives the boolean that LiveStreamPlayerActivityResultContract parses from the player
     * activity's result.
     */
    fun interface LiveStreamPlayerActivityResultCallback {
        fun onResult(shouldRefresh: Boolean)
    }

    /**
     * Receives the boolean that PaywallActivityResultContract parses from the paywall activity's
     * result.
     */
    fun interface PaywallActivityResultCallback {
        fun onResult(successfullySubscribed: Boolean)
    }

    /**
     * Receives the picked URIs, at most PICK_MULTIPLE_VISUAL_MEDIA_MAX_ITEMS of them; the picker
     * contract yields an empty list when the user picks nothing.
     */
    fun interface PickVisualMediaActivityResultCallback {
        fun onResult(uris: List<Uri>)
    }

    /**
     * Receives the photo's URI, or null when the camera reported failure or was cancelled.
     */
    fun interface TakePictureActivityResultCallback {
        fun onResult(uri: Uri?)
    }

    /**
     * Hilt injects this during super.onCreate, so it must not be read from property initializers;
     * here it is used only inside update-flow failure handlers.
     */
    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * Used to record deep-link and Branch-link events and to attach Branch attribution traits to
     * the user.
     */
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * Parses the fan-zone media item JSON passed to launchLiveStreamClipActivity.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Created in checkForInAppUpdate during onCreate; onResume reads it, which works because
     * onCreate always runs before the first onResume.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Each flow has a single pending-callback slot: a second launch replaces the first caller's
     * callback, and a slot is never cleared, so it keeps the last caller. If the activity is
     * recreated while a flow is open, the slot is null and the ?. calls drop the result.
     */
    private var captureVideoActivityResultCallback: CaptureVideoActivityResultCallback? = null
    private var liveStreamBroadcastActivityResultCallback: LiveStreamBroadcastActivityResultCallback? = null
    private var liveStreamPlayerActivityResultCallback: LiveStreamPlayerActivityResultCallback? = null
    private var paywallActivityResultCallback: PaywallActivityResultCallback? = null
    private var pickVisualMediaActivityResultCallback: PickVisualMediaActivityResultCallback? = null
    private var takePictureActivityResultCallback: TakePictureActivityResultCallback? = null
    /**
     * Assigned in onCreate; every view access and the inset listener depend on it.
     */
    private lateinit var viewBinding: ActivityMainBinding

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. The lambda uses takePictureActivityResultLauncher,
     * which is declared later; this works because the lambda only runs after construction has
     * finished.
     */
    private val requestCameraPermissionActivityResultLauncherPicture =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                // createCameraFile supplies the output URI that TakePicture writes to;
                // getLatestCameraFileUri reads it back when the result arrives.
                takePictureActivityResultLauncher.launch(launchCameraViewModel.createCameraFile(this), options)
            } else {
                // This branch runs when the user denied the permission and the system will no
                // longer show a rationale. Because asking again would not show the system dialog,
                // the user is sent to the permission-settings dialog. If a rationale could still
                // be shown, nothing happens, and the pending callback is never called.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    findNavController(R.id.main_nav_host_fragment_container_view).navigate(
                        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }
        }

    /**
     * Same as the picture launcher, except that on grant it opens the video camera with a file
     * created using VIDEO_FILE_SUFFIX.
     */
    private val requestCameraPermissionActivityResultLauncherVideo =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                captureVideoActivityResultLauncher.launch(
                    launchCameraViewModel.createCameraFile(this, LaunchCameraViewModel.VIDEO_FILE_SUFFIX), options)
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    findNavController(
                        R.id.main_nav_host_fragment_container_view
                    ).navigate(
                        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }
        }

    /**
     * Allows up to PICK_MULTIPLE_VISUAL_MEDIA_MAX_ITEMS (5) selections and passes the list on
     * unchanged, including an empty one.
     */
    private val pickVisualMediaActivityResultLauncher =
        registerForActivityResult(
            PickMultipleVisualMedia(PICK_MULTIPLE_VISUAL_MEDIA_MAX_ITEMS)
        ) { uris: List<Uri> ->
            pickVisualMediaActivityResultCallback?.onResult(uris)
        }

    /**
     * The TakePicture contract only returns a success flag, so the URI comes from the view model,
     * which remembers the file it created before launch.
     */
    private val takePictureActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                val latestCameraFileUri = launchCameraViewModel.getLatestCameraFileUri(this)
                takePictureActivityResultCallback?.onResult(latestCameraFileUri)
            } else {
                takePictureActivityResultCallback?.onResult(null)
            }
        }

    /**
     * Follows the picture flow: on success it reads back the file that createCameraFile made with
     * the video suffix, otherwise it passes null.
     */
    private val captureVideoActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success: Boolean ->
            if (success) {
                val latestCameraFileUri = launchCameraViewModel.getLatestCameraFileUri(this)
                captureVideoActivityResultCallback?.onResult(latestCameraFileUri)
            } else {
                captureVideoActivityResultCallback?.onResult(null)
            }
        }

    /**
     * The contract turns the paywall activity's result into a Boolean; the lambda only forwards
     * it.
     */
    private val paywallActivityResultLauncher =
        registerForActivityResult(PaywallActivityResultContract()) {
            paywallActivityResultCallback?.onResult(it)
        }

    private val liveStreamBroadcastActivityResultLauncher =
        registerForActivityResult(LiveStreamBroadcastActivityResultContract()) {
            liveStreamBroadcastActivityResultCallback?.onResult(it)
        }

    private val liveStreamPlayerActivityResultLauncher =
        registerForActivityResult(LiveStreamPlayerActivityResultContract()) {
            liveStreamPlayerActivityResultCallback?.onResult(it)
        }

    /**
     * Both view models are created lazily on first access, which is after onCreate has started.
     */
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Holds the camera file between createCameraFile before launch and getLatestCameraFileUri
     * after the result, so the file survives while the camera app is in the foreground.
     */
    private val launchCameraViewModel by viewModels<LaunchCameraViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition - must be called before super.onCreate()
        installSplashScreen()

        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // While the offline banner is visible, the banner takes the top inset and the insets
        // passed down have their top removed, so content below does not pad for the status bar a
        // second time. For example, if dpToPx returns 32 for 16 dp and the combined top inset is
        // 24, the banner's top padding is 56. When the banner is hidden, the insets pass through
        // unchanged. The banner's padding is not reset then, but a GONE banner takes no space.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, windowInsetsCompat: WindowInsetsCompat ->
            if (viewBinding.mainInternetConnectionBanner.isVisible) {
                val basePaddingPx = DimensionUtils.dpToPx(this, NETWORK_CONNECTION_BANNER_BASE_TOP_PADDING_DP)
                val insets = windowInsetsCompat.getInsets(
                    WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
                )
                viewBinding.mainInternetConnectionBanner.updatePadding(
                    top = basePaddingPx + insets.top
                )
                // Each type is rebuilt separately, keeping its left, right and bottom and setting
                // top to 0, so bottom insets such as the keyboard still reach children.
                val ime = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime())
                val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                val displayCutout = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout())
                val imeInsets = Insets.of(ime.left, 0, ime.right, ime.bottom)
                val systemBarsInsets = Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom)
                val displayCutoutInsets =
                    Insets.of(displayCutout.left, 0, displayCutout.right, displayCutout.bottom)
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.ime(), imeInsets)
                    .setInsets(WindowInsetsCompat.Type.systemBars(), systemBarsInsets)
                    .setInsets(WindowInsetsCompat.Type.displayCutout(), displayCutoutInsets)
                    .build()
            }
            return@setOnApplyWindowInsetsListener windowInsetsCompat
        }
        // checkForInAppUpdate comes first because onResume reads appUpdateManager, which it
        // creates. The observers are registered with this activity as lifecycle owner, so they
        // only deliver while the activity is started.
        checkForInAppUpdate()
        setUpBottomNavigationView()
        observeIsConnectedToInternet()
        observeUnreadMessageCount()
        observeUnreadMessageCountFanZone()
        observeOnSignOut()
    }

    /**
     * Starts an immediate, blocking update only when all three conditions hold: an update is
     * available, its priority is at least IN_APP_UPDATE_IMMEDIATE_PRIORITY_THRESHOLD (5), and the
     * immediate type is allowed. For example, priority 4 starts nothing and priority 5 starts the
     * flow. The query runs asynchronously, and only its success listener acts.
     */
    private fun checkForInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.updatePriority() >= IN_APP_UPDATE_IMMEDIATE_PRIORITY_THRESHOLD &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    try {
                        // Passing a request code sends the outcome to the deprecated
                        // onActivityResult below, not to an Activity Result launcher.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            ACTIVITY_RESULT_REQUEST_CODE_IN_APP_UPDATE_IMMEDIATE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        val msg = "Error launching in-app update flow:"
                        Timber.e(e, msg)
                        // Failure to launch is logged and passed to errorUtils; the activity stays
                        // open without the update.
                        errorUtils.createMojoError(e)
                    }
                }
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the immediate-update request code is handled. Any result other than RESULT_OK, such
        // as the user cancelling, finishes the activity, so the app cannot be used without
        // installing the update.
        if (requestCode == ACTIVITY_RESULT_REQUEST_CODE_IN_APP_UPDATE_IMMEDIATE) {
            if (resultCode != RESULT_OK) {
                finish()
            }
        }
    }

    private fun convertBranchUrlToMojoUri(url: String): Uri {
        val uri = Uri.parse(url)
        val path = uri.pathSegments.first()
        val query = uri.pathSegments.subList(1, uri.pathSegments.size).joinToString("/")
        val encodedQuery = uri.query
        return Uri.Builder()
            .scheme("yougotmojo")
            .authority(path)
            .path(query)
            .encodedQuery(encodedQuery)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Resumes an immediate update that is already in progress, for example after the user left
        // the app during the update flow, so the blocking screen appears again.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        ACTIVITY_RESULT_REQUEST_CODE_IN_APP_UPDATE_IMMEDIATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    val msg = "Error launching in-app update flow:"
                    Timber.e(e, msg)
                    errorUtils.createMojoError(e)
                }
            }
        }
    }

    private fun observeOnSignOut() {
        // shouldHandleEvent decides whether this emission should be handled, so sign-out handling
        // is gated per event.
        viewModel.onSignedOut.observe(this) { event: DataEvent<Unit> ->
            if (event.shouldHandleEvent()) {
                // Replaces the activity intent, because NavController checks the activity intent
                // for a deep link when a graph is set. The old link would otherwise be opened
                // again after sign-out.
                intent = Intent()
                // This must run after the intent is replaced, because resetGraph makes the
                // NavController rebuild its stack.
                resetGraph()
            }
        }
    }

    /** Clears the back stack down to the main graph's start destination, and the tabs' saved histories. */
    fun resetGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.main_nav_host_fragment_container_view
        ) as NavHostFragment
        // Setting an equal graph again keeps the back stack, so the stack is cleared down to the
        // start destination explicitly, and each bottom-bar tab's saved back stack is dropped.
        with(navHostFragment.navController) {
            // Popping up to the graph id inclusively removes every entry, then the start
            // destination is pushed as the only one.
            navigate(graph.startDestinationId, null, NavOptions.Builder().setPopUpTo(graph.id, true).build())
            val tabs = viewBinding.mainBottomNavigationView.menu
            // Bottom-bar items use the tab destinations' ids, so each item id is also the key of
            // that tab's saved back stack.
            for (i in 0 until tabs.size()) clearBackStack(tabs.getItem(i).itemId)
        }
    }

    /**
     * setupWithNavController links tab selection and the selected state to the NavController's
     * destinations, and it handles the per-tab back stacks that resetGraph clears.
     */
    private fun setUpBottomNavigationView() {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.main_nav_host_fragment_container_view
        ) as NavHostFragment
        viewBinding.mainBottomNavigationView.setupWithNavController(navHostFragment.navController)
    }

    /**
     * The divider is shown and hidden together with the bar, so no divider line is left when the
     * bar is gone.
     */
    fun setBottomNavigationIsVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.mainBottomNavigationDivider.visibility = View.VISIBLE
            viewBinding.mainBottomNavigationView.visibility = View.VISIBLE
        } else {
            viewBinding.mainBottomNavigationDivider.visibility = View.GONE
            viewBinding.mainBottomNavigationView.visibility = View.GONE
        }
    }

    /**
     * Only the menu items are switched, not the view, so the bar stays visible but its tabs ignore
     * taps while disabled.
     */
    fun setBottomNavigationIsEnabled(isEnabled: Boolean) {
        with(viewBinding.mainBottomNavigationView) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = isEnabled
            }
        }
    }

    /**
     * Stores the callback before the permission check, because the grant result arrives
     * asynchronously in the permission launcher, which reaches the camera result that reads this
     * slot.
     */
    fun takePicture(takePictureActivityResultCallback: TakePictureActivityResultCallback) {
        this.takePictureActivityResultCallback = takePictureActivityResultCallback
        checkCameraPermission(false)
    }

    /**
     * Launch the camera to take a video
     *
     * @param captureVideoActivityResultCallback The callback to execute when we get the result of the camera flow
     */
    fun captureVideo(captureVideoActivityResultCallback: CaptureVideoActivityResultCallback) {
        this.captureVideoActivityResultCallback = captureVideoActivityResultCallback
        checkCameraPermission(true)
    }

    /**
     * Handles three cases. If permission is granted, the camera opens at once. If a rationale
     * should be shown, a dialog asks first. Otherwise the system permission dialog is requested
     * directly. isVideo picks which permission launcher and which camera contract are used, so
     * picture and video results go to different callbacks.
     */
    private fun checkCameraPermission(isVideo: Boolean) {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                if (isVideo) {
                    captureVideoActivityResultLauncher.launch(
                        launchCameraViewModel.createCameraFile(this, LaunchCameraViewModel.VIDEO_FILE_SUFFIX), options)
                } else {
                    takePictureActivityResultLauncher.launch(launchCameraViewModel.createCameraFile(this), options)
                }
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                // The negative button does nothing, so declining here leaves the stored callback
                // uncalled.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.main_request_permission_rationale_dialog_camera_title)
                    .setMessage(R.string.main_request_permission_rationale_dialog_camera_message)
                    .setNegativeButton(R.string.main_request_permission_rationale_dialog_camera_negative) { _, _ -> }
                    .setPositiveButton(R.string.main_request_permission_rationale_dialog_camera_positive) { _, _ ->
                        if (isVideo) {
                            requestCameraPermissionActivityResultLauncherVideo.launch(Manifest.permission.CAMERA)
                        } else {
                            requestCameraPermissionActivityResultLauncherPicture.launch(Manifest.permission.CAMERA)
                        }
                    }
                    .show()
            }

            else -> {
                if (isVideo) {
                    requestCameraPermissionActivityResultLauncherVideo.launch(Manifest.permission.CAMERA)
                } else {
                    requestCameraPermissionActivityResultLauncherPicture.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }

    /**
     * Uses the same slide-in animation as the other launchers. Picking is limited to images and
     * videos, and the callback slot is set before launch.
     */
    fun pickVisualMedia(pickVisualMediaActivityResultCallback: PickVisualMediaActivityResultCallback) {
        this.pickVisualMediaActivityResultCallback = pickVisualMediaActivityResultCallback
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
        val request = PickVisualMediaRequest(PickVisualMedia.ImageAndVideo)
        pickVisualMediaActivityResultLauncher.launch(request, options)
    }

    fun launchPaywallActivity(
        paywallConfiguration: String,
        paywallActivityResultCallback: PaywallActivityResultCallback
    ) {
        this.paywallActivityResultCallback = paywallActivityResultCallback
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
        // setResult = true is passed in the fragment args, and the paywall result reaches the
        // callback through the contract. PaywallConfiguration.valueOf throws
        // IllegalArgumentException if the string does not exactly match a constant name.
        paywallActivityResultLauncher.launch(
            PaywallFragmentArgs(
                paywallConfiguration = PaywallFragment.PaywallConfiguration.valueOf(paywallConfiguration),
                setResult = true
            ).toBundle(),
            options
        )
    }

    fun launchLiveStreamBroadcastActivity(
        eventId: Long,
        liveStreamBroadcastActivityResultCallback: LiveStreamBroadcastActivityResultCallback
    ) {
        this.liveStreamBroadcastActivityResultCallback = liveStreamBroadcastActivityResultCallback
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
        // Packs the event id with setResult = true into the bundle that the broadcast contract
        // launches with.
        liveStreamBroadcastActivityResultLauncher.launch(
            LiveStreamBroadcastFragmentArgs(
                eventId = eventId,
                setResult = true
            ).toBundle(),
            options
        )
    }

    fun launchLiveStreamPlayerActivity(
        liveStreamId: String,
        liveStreamPlayerActivityResultCallback: LiveStreamPlayerActivityResultCallback
    ) {
        this.liveStreamPlayerActivityResultCallback = liveStreamPlayerActivityResultCallback
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
        // Same as the broadcast launcher, but the live stream is identified by its String id.
        liveStreamPlayerActivityResultLauncher.launch(
            LiveStreamPlayerFragmentArgs(
                liveStreamId = liveStreamId,
                setResult = true
            ).toBundle(),
            options
        )
    }

    /**
     * Unlike the other launchers, this one navigates through the NavController and registers no
     * callback, so it returns no result. Moshi throws if the JSON is malformed, and the !! below
     * throws if the JSON is the literal null.
     */
    fun launchLiveStreamClipActivity(fanZoneMediaItemJson: String, currentPositionMilliseconds: Long) {
        val fanZoneMediaItem = moshi.adapter(FanZoneMediaItemDto::class.java).fromJson(fanZoneMediaItemJson)
        val navController = findNavController(R.id.main_nav_host_fragment_container_view)
        // Fails fast if the JSON parses to null.
        navController.navigate(
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem!!, currentPositionMilliseconds)
        )
    }

    override fun onStart() {
        super.onStart()
        // Sets up the Branch session from the intent's data on every start. The listener is a
        // property initialized when the object is constructed, so it exists even though it is
        // declared further down.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the activity's current one, so later reads of intent,
        // including the Branch session and the sign-out reset, see it rather than the launch
        // intent.
        setIntent(intent)
        intent?.let {
            // The force-new-session extra is put on the intent before reInit, so the Branch
            // session is built again for this link rather than reusing the session from onStart.
            it.putExtra(BRANCH_INTENT_KEY_FORCE_NEW_SESSION, true)
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
            // The NavController tries the link as well; a false return is normal for Branch links,
            // which arrive through the Branch listener instead.
            if (handleDeepLink(it)) {
                Timber.d("New intent handled as deep link by navigation controller.")
            } else {
                val msg = "New intent NOT handled as deep link by navigation controller. This may be a Branch " +
                    "deep link, which is handled by other means."
                Timber.d(msg)
            }
        }
    }

    /**
     * Performs recognition and action for a given intent.
     * @param intent The intent to process.
     * @return Whether or not the intent was successfully handled as a deep link.
     */
    private fun handleDeepLink(intent: Intent?): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.main_nav_host_fragment_container_view
        ) as NavHostFragment
        // The analytics event is recorded only for handled links. If the intent or its data is
        // null, the recorded string is "null".
        val handled = navHostFragment.navController.handleDeepLink(intent)
        if (handled) {
            mojoAnalytics.recordEvent(MojoAnalytics.Event.DeepLinkOpened(intent?.data.toString()))
        }
        return handled
    }

    private val branchReferralInitListener: Branch.BranchReferralInitListener = Branch.BranchReferralInitListener {
            referringParams: JSONObject?, error: BranchError? ->
        if (error == null) {
            Timber.d("Received Branch initialization callback: $referringParams")
            if (referringParams == null) {
                Timber.e("Branch referring params is null.")
                return@BranchReferralInitListener
            }

            // Only an explicit true counts; a missing key or false records nothing.
            if (referringParams.getBooleanOrNull(BRANCH_KEY_CLICKED_BRANCH_LINK) == true) {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.BranchLinkOpened(referringParams.toString()))
            }

            // The medium normally comes from ~feature, but when the feature is "marketing" the
            // ~medium value is used instead, and it may be null.
            var utmMedium = referringParams.getStringOrNull(BRANCH_KEY_FEATURE)
            if (utmMedium == BRANCH_VALUE_FEATURE_MARKETING) {
                utmMedium = referringParams.getStringOrNull(BRANCH_KEY_MEDIUM)
            }
            // Numeric tags are dropped and only word tags become campaign types. For example,
            // ["summer","123","promo"] gives ["summer","promo"]. A list that ends up empty becomes
            // null, so the trait is left out.
            val initialCampaignTypes = referringParams.getArrayOrNull(BRANCH_KEY_TAGS)?.let {
                val initialCampaignTypes = mutableListOf<String>()
                for (i in 0 until it.length()) {
                    val initialCampaignType = it.getString(i)
                    if (!initialCampaignType.isNumber()) {
                        initialCampaignTypes += initialCampaignType
                    }
                }
                initialCampaignTypes.ifEmpty { null }
            }
            // Both campaign-id variables read ~campaign_id, and the initial and current UTM
            // campaign and source pairs read the same keys, so each pair carries the same value.
            val campaignId = referringParams.getStringOrNull(BRANCH_KEY_CAMPAIGN_ID)
            val initialCampaignId = referringParams.getStringOrNull(BRANCH_KEY_CAMPAIGN_ID)
            val initialReferringLink = referringParams.getStringOrNull(BRANCH_KEY_REFERRING_LINK)
            val initialSecondaryPublisher = referringParams.getStringOrNull(BRANCH_KEY_SECONDARY_PUBLISHER)
            val initialUtmCampaign = referringParams.getStringOrNull(BRANCH_KEY_CAMPAIGN)
            val initialUtmSource = referringParams.getStringOrNull(BRANCH_KEY_CHANNEL)
            val utmCampaign = referringParams.getStringOrNull(BRANCH_KEY_CAMPAIGN)
            val utmSource = referringParams.getStringOrNull(BRANCH_KEY_CHANNEL)

            @Suppress("SpellCheckingInspection")
            val traits = Traits().also { t: Traits ->
                utmMedium?.let {
                    t.putValue("utm_medium", it)
                }
                initialCampaignTypes?.let {
                    t.putValue("initial_campaign_type", it.toTypedArray())
                }
                initialReferringLink?.let {
                    t.putValue("initial_referring_link", it)
                }
                initialSecondaryPublisher?.let {
                    t.putValue("initial_secondary_publisher", it)
                }
                initialUtmCampaign?.let {
                    t.putValue("initial_utm_campaign", it)
                }
                utmMedium?.let {
                    t.putValue("initial_utm_medium", it)
                }
                initialUtmSource?.let {
                    t.putValue("initial_utm_source", it)
                }
                utmCampaign?.let {
                    t.putValue("utm_campaign", it)
                }
                utmSource?.let {
                    t.putValue("utm_source", it)
                }
                campaignId?.let {
                    t.putValue("campaign_id", it)
                }
                initialCampaignId?.let {
                    t.putValue("initial_campaign_id", it)
                }
            }
            mojoAnalytics.addUserTraits(traits)

            // Branch may include a deep link path or URL in the referring params.
            val androidDeepLinkPath = referringParams.getStringOrNull(BRANCH_KEY_ANDROID_DEEPLINK_PATH)
            val deepLinkPath = referringParams.getStringOrNull(BRANCH_KEY_DEEPLINK_PATH)
            val originalUrl = referringParams.getStringOrNull(BRANCH_KEY_ORIGINAL_URL)
            val referringLink = referringParams.getStringOrNull(BRANCH_KEY_REFERRING_LINK)
            // The first non-null key wins, checked in this order: $android_deeplink_path,
            // $deeplink_path, $original_url, ~referring_link. The two path keys are parsed as they
            // are, while the two URLs are rewritten to the yougotmojo scheme by
            // convertBranchUrlToMojoUri.
            val deepLinkUri = when {
                androidDeepLinkPath != null -> Uri.parse(androidDeepLinkPath)
                deepLinkPath != null -> Uri.parse(deepLinkPath)
                originalUrl != null -> {
                    convertBranchUrlToMojoUri(originalUrl)
                }
                referringLink != null -> {
                    convertBranchUrlToMojoUri(referringLink)
                }
                else -> null
            }
            if (deepLinkUri != null) {
                // The URI is wrapped in an ACTION_VIEW intent because NavController.handleDeepLink
                // matches intents, not bare URIs. If no key is present, no navigation is tried.
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, deepLinkUri)
                deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (handleDeepLink(deepLinkIntent)) {
                    Timber.d("Successfully handled deep link: $deepLinkUri")
                } else {
                    Timber.e("Unable to handle deep link.")
                }
            }
        } else {
            // On a Branch error only a log is written; no traits are recorded and no link is
            // followed.
            Timber.e("Branch error: ${error.message}")
        }
    }

    /**
     * React Native calls this when its JavaScript does not handle back; the NavController then
     * moves up one level.
     */
    override fun invokeDefaultOnBackPressed() {
        findNavController(R.id.main_nav_host_fragment_container_view).navigateUp()
    }

    private fun observeIsConnectedToInternet() {
        viewModel.isConnectedToInternet.observe(this) { isConnectedToInternet ->
            if (isConnectedToInternet) {
                viewBinding.mainInternetConnectionBanner.visibility = View.GONE
            } else {
                viewBinding.mainInternetConnectionBanner.visibility = View.VISIBLE
            }
            // Asks for insets again so the inset listener applies or drops the banner's top
            // padding to match its new visibility.
            viewBinding.root.requestApplyInsets()
        }
    }

    private fun observeUnreadMessageCount() {
        // The badge properties are set again on every emission. maxCharacterCount 3 means counts
        // above 99 show as 99+, and a count of 0 hides the badge.
        viewModel.unreadMessageCount.observe(this) { unreadMessageCount ->
            with(viewBinding.mainBottomNavigationView.getOrCreateBadge(R.id.chatTabFragment)) {
                maxCharacterCount = CHAT_BADGE_MAX_CHARACTER_COUNT
                backgroundColor = getColor(R.color.mojo_red)
                isVisible = unreadMessageCount > 0
                number = unreadMessageCount
            }
        }
    }

    private fun observeUnreadMessageCountFanZone() {
        viewModel.unreadMessageCountFanZone.observe(this) { unreadMessageCountFanZone ->
            with(viewBinding.mainBottomNavigationView.getOrCreateBadge(R.id.scheduleFragment)) {
                maxCharacterCount = CHAT_BADGE_MAX_CHARACTER_COUNT
                backgroundColor = getColor(R.color.mojo_red)
                isVisible = unreadMessageCountFanZone > 0
                number = unreadMessageCountFanZone
            }
        }
    }

    /**
     * Gives callers the nav host's child FragmentManager, which holds the destination fragments.
     * The cast throws if the container does not hold a NavHostFragment.
     */
    val navHostFragmentFragmentManager: FragmentManager get() {
        return supportFragmentManager.findFragmentById(
            R.id.main_nav_host_fragment_container_view
        ).let {
            it as NavHostFragment
            it.childFragmentManager
        }
    }
    companion object {
        /**
         * In dp, converted with DimensionUtils each time insets are applied, then added to the top
         * system inset.
         */
        private const val NETWORK_CONNECTION_BANNER_BASE_TOP_PADDING_DP = 16
        private const val IN_APP_UPDATE_IMMEDIATE_PRIORITY_THRESHOLD = 5
        /**
         * Only needs to match between startUpdateFlowForResult and onActivityResult.
         */
        private const val ACTIVITY_RESULT_REQUEST_CODE_IN_APP_UPDATE_IMMEDIATE = 111
        @Suppress("unused")
        private const val ACTIVITY_RESULT_REQUEST_CODE_IN_APP_UPDATE_FLEXIBLE = 222
        private const val CHAT_BADGE_MAX_CHARACTER_COUNT = 3
        /**
         * Upper limit passed to PickMultipleVisualMedia.
         */
        private const val PICK_MULTIPLE_VISUAL_MEDIA_MAX_ITEMS = 5

        /**
         * Keys read from the Branch referring params JSON; the backslash escapes $ so Kotlin does
         * not treat it as a string template.
         */
        private const val BRANCH_KEY_ANDROID_DEEPLINK_PATH = "\$android_deeplink_path" // Prefixed key
        private const val BRANCH_KEY_CAMPAIGN = "~campaign" // Prefixed key
        private const val BRANCH_KEY_CAMPAIGN_ID = "~campaign_id" // Prefixed key
        private const val BRANCH_KEY_CHANNEL = "~channel" // Prefixed key
        private const val BRANCH_KEY_DEEPLINK_PATH = "\$deeplink_path" // Prefixed key
        private const val BRANCH_KEY_FEATURE = "~feature" // Prefixed key
        private const val BRANCH_KEY_MEDIUM = "~medium" // Prefixed key
        private const val BRANCH_KEY_ORIGINAL_URL = "\$original_url" // Prefixed key
        private const val BRANCH_KEY_TAGS = "~tags" // Prefixed key
        /**
         * When ~feature equals this value, utm_medium is taken from ~medium instead.
         */
        private const val BRANCH_VALUE_FEATURE_MARKETING = "marketing"
        private const val BRANCH_KEY_REFERRING_LINK = "~referring_link" // Prefixed key
        private const val BRANCH_KEY_SECONDARY_PUBLISHER = "~secondary_publisher" // Prefixed key

        private const val BRANCH_KEY_CLICKED_BRANCH_LINK = "+clicked_branch_link" // Not prefixed key
        /**
         * Extra put on the new intent in onNewIntent before the Branch session is re-initialised.
         */
        private const val BRANCH_INTENT_KEY_FORCE_NEW_SESSION = "branch_force_new_session" // Intent key
    }
}
