/*
 * Runs the host's live-stream broadcast screen. CameraX shows a back-camera preview on screen, and
 * a second preview stream is fed into the IVS broadcast session once the view model reports that
 * the session was created. Around it sit the controls for zoom, tap-to-focus, quality, mute,
 * clip-back, scoreboard and ending the stream. Control flows from onStart through the camera
 * permission check to setUpCamera and bindCameraUseCases, then to the microphone check; the rest
 * reacts to view-model LiveData observed from onViewCreated. The camera, both Preview use cases
 * and the zoom bounds live in fields shared by binding, gestures and the zoom button. The
 * broadcast session is ended on every onStop, and the screen closes through onDone, which finishes
 * the host activity.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.instacart.truetime.time.TrueTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLiveStreamBroadcastBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoErrorCode
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class LiveStreamBroadcastFragment : Hilt_LiveStreamBroadcastFragment() {

    companion object {
        /**
         * Scheme for Uri.fromParts. Combined with the package name, it builds the uri that
         * ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's own settings page.
         */
        private const val PACKAGE_SCHEME = "package"
        /**
         * Fallback paddings in dp, converted to pixels in onApplyWindowInsets. The horizontal
         * value is used only when a side inset is zero; the vertical value is always added to the
         * inset.
         */
        private const val DEFAULT_PADDING_LEFT_RIGHT_DP = 20
        private const val DEFAULT_PADDING_TOP_BOTTOM_DP = 10

        /**
         * The bottom bar hides 5 s after the last preview touch. The 1 s interval only paces the
         * CountDownTimer, because onTick does nothing.
         */
        private const val CONTROL_VISIBILITY_TIMEOUT_MILLISECONDS = 5_000L
        private const val CONTROL_VISIBILITY_COUNTDOWN_INTERVAL_MILLISECONDS = 1_000L
        /**
         * Both Preview use cases ask for 1920x1080, and CameraX picks a supported size near it.
         * The IVS image source is later sized from the resolution ivsPreview actually received,
         * not from these numbers.
         */
        private const val IVS_PREVIEW_TARGET_RESOLUTION_WIDTH = 1920
        private const val IVS_PREVIEW_TARGET_RESOLUTION_HEIGHT = 1080

        /**
         * Inclusive bounds for the score pickers: 1000 choices, from 0 to 999.
         */
        private const val SCORE_MINIMUM = 0
        private const val SCORE_MAXIMUM = 999

        /**
         * Page opened in a Custom Tab from the tips dialog's positive button.
         */
        private const val TIPS_URL =
            "https://www.sportsapp.example/coachs-corner/11-tips-for-live-streaming-like-a-pro/"
    }

    /**
     * Single background thread that SurfaceRequest.provideSurface uses for its result callback. It
     * is created in onCreate and shut down in onDestroy, so it outlives any re-creation of the
     * view.
     */
    private lateinit var executorService: ExecutorService
    /**
     * Assigned asynchronously in setUpCamera. bindCameraUseCases reads it with !!, so binding must
     * only run after that assignment.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Use case that renders to the on-screen PreviewView.
     */
    private var actualPreview: Preview? = null
    /**
     * Built without a surface provider at bind time. attachCustomCamera later hands it the
     * broadcast session's input surface, so camera frames reach the stream only once a session
     * exists.
     */
    private var ivsPreview: Preview? = null
    /**
     * Last camera bound successfully. It is null until binding succeeds, and the gesture handlers
     * return early while it is null.
     */
    private var camera: Camera? = null

    /**
     * Copies of the latest ZoomState, written only by observeZoomState. The zoom button does
     * nothing until all three are known.
     */
    private var currentZoomRatio: Float? = null
    private var minZoomRatio: Float? = null
    private var maxZoomRatio: Float? = null
    /**
     * The single pending hide timer. It is cancelled and replaced on each preview touch during a
     * connected broadcast.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Limits the pinch analytics event to one per fragment instance.
     */
    private var hasRecordedPinchToZoomEvent: Boolean = false

    private val navArgs by navArgs<LiveStreamBroadcastFragmentArgs>()

    internal val viewModel by viewModels<LiveStreamBroadcastViewModel>()

    /**
     * Index and value coincide (index 37 holds 37), so indexOf gives the dialog's checked position
     * directly. A null or out-of-range score gives -1, which preselects nothing.
     */
    private val possibleScoreValues: List<Int> = (SCORE_MINIMUM..SCORE_MAXIMUM).toList()
    /**
     * Labels passed to setSingleChoiceItems in the same order as possibleScoreValues, so a chosen
     * position maps straight back to its value.
     */
    private val possibleScoreLabels: List<String> = possibleScoreValues.map { score -> "$score" }

    @Inject
    lateinit var errorUtils: ErrorUtils

    @Inject
    lateinit var trueTime: TrueTime

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window viewBinding throws a
     * NullPointerException, so callbacks that may fire later check _viewBinding instead.
     */
    private var _viewBinding: FragmentLiveStreamBroadcastBinding? = null
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        executorService = Executors.newSingleThreadExecutor()

        // Result from the paywall screen. A successful subscription reloads the live-stream
        // configs; any other outcome clears the pending stream quality config id held by the view
        // model.
        setFragmentResultListener("request_key_paywall") { _, bundle ->
            val viaPaywall = bundle.getBoolean("bundle_key_successfully_subscribed", false)

            if (viaPaywall) {
                viewModel.refreshLiveStreamConfig()
            } else {
                viewModel.setPendingStreamQualityConfigId(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLiveStreamBroadcastBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releases the binding before the view goes away. The timer and the posted camera binding
        // rely on this null to skip their work.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the display awake while this window is shown, so a long broadcast with no touches
        // does not let the screen sleep.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Back is intercepted only while the session is connecting or connected. It then opens the
        // end-stream confirmation and returns true; every other state, including no session yet
        // (null), returns false.
        setBackUpInterceptor {
            when (viewModel.broadcastSessionState.value) {
                BroadcastSession.State.CONNECTING,
                BroadcastSession.State.CONNECTED -> {
                    showEndLiveStreamDialog()
                    true
                }
                BroadcastSession.State.DISCONNECTED,
                BroadcastSession.State.ERROR,
                BroadcastSession.State.INVALID,
                null -> false
            }
        }

        // COMPATIBLE makes PreviewView draw through a TextureView instead of a SurfaceView.
        viewBinding.liveStreamBroadcastPreviewView.implementationMode =
            PreviewView.ImplementationMode.COMPATIBLE

        // The end button is visible only while connected, and ending always goes through the
        // confirmation dialog.
        viewBinding.liveStreamBroadcastEndButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)

            showEndLiveStreamDialog()
        }

        // Close exits without confirmation. observeBroadcastSessionState shows it only while no
        // stream is live or while connecting.
        viewBinding.liveStreamBroadcastCloseButton.setOnClickListener { onDone() }

        viewBinding.liveStreamBroadcastZoomTextView.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Zoom, screen)

            // Copied to locals so the null checks smart-cast, since the fields are mutable vars.
            val currentZoomRatio = this.currentZoomRatio
            val minZoomRatio = this.minZoomRatio
            val maxZoomRatio = this.maxZoomRatio

            // Cycles min, then 1x, then max, then back to min. With min 0.5 and max 10: 0.5
            // becomes 1, both 1 and 3.2 become 10, and 10 becomes 0.5. With min 1 the first range
            // is empty, so taps alternate between 1 and max.
            if (currentZoomRatio != null && minZoomRatio != null && maxZoomRatio != null) {
                if (currentZoomRatio in minZoomRatio..<1f) {
                    setZoomRatio(zoomRatio = 1f)
                } else if (currentZoomRatio in 1f..<maxZoomRatio) {
                    setZoomRatio(zoomRatio = maxZoomRatio)
                } else if (currentZoomRatio == maxZoomRatio) {
                    setZoomRatio(zoomRatio = minZoomRatio)
                } else {
                    // Nothing to do.
                }
            }
        }

        viewBinding.liveStreamBroadcastQualityButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Quality, screen)

            val options = mutableListOf<DialogUtils.DialogOption>()
            // If no configs are loaded, the dialog still opens, with an empty option list.
            viewModel.streamQualityConfigs?.also { streamQualityConfigs ->
                for (streamQualityConfig in streamQualityConfigs) {
                    options += DialogUtils.DialogOption(
                        title = streamQualityConfig.displayLabel,
                        subtitle = streamQualityConfig.displaySublabel,
                        onClick = StreamQualitySelectionAction(streamQualityConfig, this@LiveStreamBroadcastFragment)
                    )
                }
            }

            DialogUtils.showOptionsDialog(
                requireContext(),
                null,
                null,
                options
            )
        }

        viewBinding.liveStreamBroadcastGoLiveButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)

            val cameraState = camera?.cameraInfo?.cameraState
            val stateValue = cameraState?.value?.type
            if (stateValue != CameraState.Type.OPEN) {
                Timber.e("Cannot create IVS session. Camera state is not OPEN.")
            }

            viewModel.createLiveStream()
        }

        setUpPinchToZoomAndTapToFocus()

        viewBinding.liveStreamBroadcastClipBackButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.ClipBack, screen)

            // The clip's end time comes from the injected TrueTime clock, as epoch milliseconds
            // through Date.time.
            val currentTime = trueTime.now()
            viewModel.clipBack(endTimeMilliseconds = currentTime.time)
        }

        viewBinding.liveStreamBroadcastTipsButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Tips, screen)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.live_stream_broadcast_dialog_tips_title)
                .setMessage(R.string.live_stream_broadcast_dialog_tips_message)
                .setNegativeButton(R.string.live_stream_broadcast_dialog_tips_negative) { _, _ -> /* Nothing to do. */ }
                .setPositiveButton(R.string.live_stream_broadcast_dialog_tips_positive) { _, _ ->
                    CustomTabsUtils.launchUrl(context = requireContext(), url = TIPS_URL)
                }
                .show()
        }

        // The scoreboard starts hidden and becomes visible only when observeLiteFanZoneMetadata
        // receives a score.
        viewBinding.liveStreamBroadcastScoreboard.visibility = View.GONE
        viewBinding.liveStreamBroadcastMyTeamEditScoreButton.setOnClickListener {
            // indexOf returns -1 when the score is null, so no item is checked. selection follows
            // the last tapped item while the dialog is open.
            val checkedItem = possibleScoreValues.indexOf(viewModel.liteFanZoneMetadata.value?.score?.myTeam?.value)

            var selection = checkedItem
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.live_stream_broadcast_dialog_update_score_title)
                .setNegativeButton(R.string.live_stream_broadcast_dialog_update_score_negative) { _, _ -> /* Nothing to do. */ }
                .setPositiveButton(R.string.live_stream_broadcast_dialog_update_score_positive) { _, _ ->
                    val myTeamValue = possibleScoreValues.getOrNull(selection) ?: return@setPositiveButton
                    // Only my team's score changes; the opponent's current value is resent, or 0
                    // when it is unknown.
                    val opponentValue = viewModel.liteFanZoneMetadata.value?.score?.opponent?.value ?: 0
                    viewModel.updateScore(myTeamValue, opponentValue)
                }
                .setSingleChoiceItems(possibleScoreLabels.toTypedArray(), checkedItem) { _, which -> selection = which }
                .show()
        }
        viewBinding.liveStreamBroadcastOpponentEditScoreButton.setOnClickListener {
            val checkedItem = possibleScoreValues.indexOf(viewModel.liteFanZoneMetadata.value?.score?.opponent?.value)

            var selection = checkedItem
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.live_stream_broadcast_dialog_update_score_title)
                .setNegativeButton(R.string.live_stream_broadcast_dialog_update_score_negative) { _, _ -> /* Nothing to do. */ }
                .setPositiveButton(R.string.live_stream_broadcast_dialog_update_score_positive) { _, _ ->
                    val opponentValue = possibleScoreValues.getOrNull(selection) ?: return@setPositiveButton
                    // Mirrors the handler above: the opponent changes and my team's current score
                    // is resent unchanged, defaulting to 0.
                    val myTeamValue = viewModel.liteFanZoneMetadata.value?.score?.myTeam?.value ?: 0
                    viewModel.updateScore(myTeamValue, opponentValue)
                }
                .setSingleChoiceItems(possibleScoreLabels.toTypedArray(), checkedItem) { _, which -> selection = which }
                .show()
        }
        viewBinding.liveStreamBroadcastScoreboardIntervalButton.setOnClickListener {
            // No dialog is shown when the metadata has no interval options.
            val intervalOptions = viewModel.liteFanZoneMetadata.value?.interval?.options
            if (intervalOptions != null) {
                val intervalTypeDisplayName = viewModel.liteFanZoneMetadata.value?.interval?.intervalTypeDisplayName?.lowercase()
                // -1 when the current interval is null or not among the options. No item is then
                // preselected, and confirming does nothing until an item is tapped.
                val checkedItem = intervalOptions.indexOf(viewModel.liteFanZoneMetadata.value?.interval?.current)
                var selection = checkedItem
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.live_stream_broadcast_dialog_update_interval_title, intervalTypeDisplayName))
                    .setNegativeButton(R.string.live_stream_broadcast_dialog_update_interval_negative) { _, _ -> /* Nothing to do. */ }
                    .setPositiveButton(R.string.live_stream_broadcast_dialog_update_interval_positive) { _, _ -> intervalOptions.getOrNull(selection)?.let { viewModel.updateInterval(it) } }
                    .setSingleChoiceItems(intervalOptions.map { interval -> interval.displayLabel }.toTypedArray(), checkedItem) { _, which -> selection = which }
                    .show()
            }
        }

        // Each observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again for a new one. LiveData delivers its latest value on registration, so
        // the UI is rebuilt from current state.
        observeError()
        observeIsLoadingLiveStreamConfig()
        observeShareInformation()
        observeSelectedStreamQualityConfig()
        observeIsCreatingLiveStream()
        observeDidSuccessfullyCreateBroadcastSession()
        observeIsEndingLiveStream()
        observeHasMicrophonePermission()
        observeIsMuted()
        observeBroadcastSessionState()
        observeNetworkHealth()
        observeIsCreatingClip()
        observeSuccessfullyCreatedClip()
        observeElapsedTimeMilliseconds()
        observeLiteFanZoneMetadata()
    }

    /**
     * Shows the bar now and restarts the timer. Cancelling the previous timer first means each
     * touch pushes the hide back to 5 s after that touch, and only one timer is ever running.
     */
    private fun showBottomActionBarHideAfterDelay() {
        showBottomActionBar()

        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(
            CONTROL_VISIBILITY_TIMEOUT_MILLISECONDS,
            CONTROL_VISIBILITY_COUNTDOWN_INTERVAL_MILLISECONDS
        ) {
            override fun onTick(untilFinished: Long) {}
            // CountDownTimer calls back on the thread that started it, here the main thread. This
            // can happen after the view is gone, which is why hideBottomActionBar is null-safe.
            override fun onFinish() {
                hideBottomActionBar()
            }
        }.start()
    }

    private fun showBottomActionBar() {
        viewBinding.liveStreamBroadcastBottomContainer.visibility = View.VISIBLE
    }

    private fun hideBottomActionBar() {
        // Uses the nullable binding, so a timer firing after onDestroyView does nothing instead of
        // throwing.
        _viewBinding?.run {
            liveStreamBroadcastBottomContainer.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from the app settings page re-checks permissions and
        // rebinds the camera.
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()

        // Light status-bar text and a transparent navigation bar over the full-screen preview,
        // applied again on each resume.
        setIsSystemStatusBarLightText(isLightText = true)
        setIsNavigationBarTransparent(isTransparent = true)
    }

    override fun onStop() {
        super.onStop()

        // Ends the view model's broadcast session on every stop, including trips to app settings
        // from the permission dialogs. onStart sets up the camera again but does not start a new
        // session.
        viewModel.endBroadcastSession()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Shut down with the fragment rather than the view, matching its creation in onCreate.
        executorService.shutdown()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.LiveStreamBroadcast

    override val destinationId: Int
        get() = R.id.liveStreamBroadcastFragment

    /**
     * A nonzero left or right inset replaces the default, while top and bottom add the inset to
     * the default. Example at density 2: a 48 px top inset gives 20 + 48 = 68 px of top padding,
     * and a zero left inset gives 40 px.
     */
    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        val defaultPaddingLeftRight = DimensionUtils.dpToPx(context = requireContext(), dp = DEFAULT_PADDING_LEFT_RIGHT_DP)
        val defaultPaddingTopBottom = DimensionUtils.dpToPx(context = requireContext(), dp = DEFAULT_PADDING_TOP_BOTTOM_DP)

        val paddingLeft = if (maxInsets.left != 0) maxInsets.left else defaultPaddingLeftRight
        val paddingTop =
            if (maxInsets.top != 0) defaultPaddingTopBottom + maxInsets.top else defaultPaddingTopBottom
        val paddingRight = if (maxInsets.right != 0) maxInsets.right else defaultPaddingLeftRight
        val paddingBottom =
            if (maxInsets.bottom != 0) defaultPaddingTopBottom + maxInsets.bottom else defaultPaddingTopBottom

        // The top container keeps its own bottom padding and the bottom container keeps its own
        // top padding; only the edges facing the screen borders change.
        viewBinding.liveStreamBroadcastTopContainer.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            viewBinding.liveStreamBroadcastTopContainer.paddingBottom
        )

        viewBinding.liveStreamBroadcastMiddleContainer.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )

        viewBinding.liveStreamBroadcastBottomContainer.setPadding(
            paddingLeft,
            viewBinding.liveStreamBroadcastBottomContainer.paddingTop,
            paddingRight,
            paddingBottom
        )
    }

    /**
     * Only the positive button acts. The outcome of viewModel.endLiveStream drives the progress
     * indicator and the survey navigation set up in observeIsEndingLiveStream.
     */
    private fun showEndLiveStreamDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.live_stream_broadcast_dialog_end_stream_message)
            .setNegativeButton(R.string.live_stream_broadcast_dialog_end_stream_negative) { _, _ -> /* Nothing to do. */ }
            .setPositiveButton(R.string.live_stream_broadcast_dialog_end_stream_positive) { _, _ -> viewModel.endLiveStream() }
            .show()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPinchToZoomAndTapToFocus() {
        // Each scale step multiplies the camera's live zoom ratio by the gesture factor, so 2.0 x
        // 1.1 asks for 2.2. The ratio is read from ZoomState each time, defaulting to 1 before any
        // state exists. A ratio outside the camera's range makes the CameraX future fail, and
        // setZoomRatio catches and logs that.
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val camera = camera ?: return false

                val currentZoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                setZoomRatio(currentZoomRatio * detector.scaleFactor)

                if (!hasRecordedPinchToZoomEvent) {
                    mojoAnalytics.recordEvent(MojoAnalytics.Event.LiveStreamPinchedToZoom(liveStreamId = viewModel.liveStreamId))
                    hasRecordedPinchToZoomEvent = true
                }

                return true
            }
        })

        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on DOWN makes the touch listener claim the gesture. Without it, the
            // view would not get the later UP that triggers onSingleTapUp.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val camera = camera ?: return false

                // The PreviewView's factory maps view coordinates to camera metering coordinates,
                // taking the preview's scaling and rotation into account.
                val tapCoordinates = viewBinding.liveStreamBroadcastPreviewView.meteringPointFactory.createPoint(e.x, e.y)
                val focusMeteringAction = FocusMeteringAction.Builder(tapCoordinates).build()
                // The focus request runs in the view's lifecycle scope, so its await is cancelled
                // with the view. Any failure, including a superseded focus request, is only
                // logged.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        camera.cameraControl.startFocusAndMetering(focusMeteringAction).await()
                    } catch (e: Exception) {
                        Timber.w("Unable to focus:", e)
                    }
                }
                return true
            }
        })

        // While live, any touch brings back the bottom bar. The scale detector then sees every
        // event, and the tap detector gets an event only when no pinch is in progress, so a pinch
        // does not also trigger focus.
        viewBinding.liveStreamBroadcastPreviewView.setOnTouchListener { _, event ->
            if (viewModel.broadcastSessionState.value == BroadcastSession.State.CONNECTED) {
                showBottomActionBarHideAfterDelay()
            }

            var handled = scaleGestureDetector.onTouchEvent(event)
            if (!scaleGestureDetector.isInProgress) {
                handled = gestureDetector.onTouchEvent(event)
            }

            return@setOnTouchListener handled
        }
    }

    /**
     * Returns at once. A null camera turns the call chain into a no-op, and a rejected ratio is
     * only logged.
     */
    private fun setZoomRatio(zoomRatio: Float) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                camera
                    ?.cameraControl
                    ?.setZoomRatio(zoomRatio)
                    ?.await()
            } catch (e: Exception) {
                Timber.w("Unable to set zoom ratio:", e)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setUpCamera() {
        viewLifecycleOwner.lifecycleScope.launch {
            cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()

            viewBinding.liveStreamBroadcastPreviewView.post {
                if (_viewBinding == null) {
                    return@post
                }

                bindCameraUseCases()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun bindCameraUseCases() {
        // Both previews use the display's rotation at bind time, so streamed frames match the
        // on-screen orientation.
        val rotation = viewBinding.liveStreamBroadcastPreviewView.display.rotation

        val targetResolution = Size(IVS_PREVIEW_TARGET_RESOLUTION_WIDTH, IVS_PREVIEW_TARGET_RESOLUTION_HEIGHT)

        actualPreview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(rotation)
            .build().apply {
                setSurfaceProvider(viewBinding.liveStreamBroadcastPreviewView.surfaceProvider)
            }

        ivsPreview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(rotation)
            .build()

        // Requires setUpCamera to have assigned the provider. unbindAll clears use cases left from
        // an earlier onStart before rebinding.
        val cameraProvider = cameraProvider!!
        cameraProvider.unbindAll()

        // Removes the observers of the previous camera's state, so a rebind does not leave two
        // observers opening duplicate error dialogs.
        camera?.cameraInfo?.cameraState?.removeObservers(viewLifecycleOwner)

        // Without a back camera nothing is bound and no error is shown, and camera keeps its
        // previous value.
        if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
            return
        }

        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        try {
            // Both previews are bound together to the view lifecycle, so CameraX opens and closes
            // the camera along with the view.
            val camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                ivsPreview,
                actualPreview
            )

            observeZoomState(cameraInfo = camera.cameraInfo)
            observeCameraState(cameraInfo = camera.cameraInfo)
            // Assigned only after binding succeeded and the observers were attached; a failed
            // binding leaves the old value.
            this@LiveStreamBroadcastFragment.camera = camera
        } catch (e: Exception) {
            Timber.e("Use case binding failed:", e)

            // A binding failure closes the screen once the error dialog's button is pressed.
            showErrorDialog(
                errorUtils.createMojoError(e)
            ) { _, _ -> onDone() }
        }
    }

    private fun observeZoomState(cameraInfo: CameraInfo) {
        // Runs on every zoom change, whether from a pinch or the zoom button, keeping the three
        // fields and the ratio label in step.
        cameraInfo.zoomState.observe(viewLifecycleOwner) { zoomState ->
            this@LiveStreamBroadcastFragment.minZoomRatio = zoomState.minZoomRatio
            this@LiveStreamBroadcastFragment.maxZoomRatio = zoomState.maxZoomRatio
            this@LiveStreamBroadcastFragment.currentZoomRatio = zoomState.zoomRatio

            viewBinding.liveStreamBroadcastZoomTextView.text = getString(
                R.string.live_stream_broadcast_zoom_ratio,
                zoomState.zoomRatio
            )
        }
    }

    private fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            Timber.d("Camera state changed to: ${cameraState.type}")

            val error = cameraState.error
            if (error != null) {
                // Each CameraX error code gets its own message, and unknown codes fall back to a
                // generic one. The cause and code are carried in the built error. Every error,
                // recoverable or not, closes the screen from the dialog button.
                val errorMessage = when (error.code) {
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> R.string.live_stream_broadcast_error_max_cameras_in_use
                    CameraState.ERROR_CAMERA_IN_USE -> R.string.live_stream_broadcast_error_camera_in_use
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> R.string.live_stream_broadcast_error_other_recoverable_error
                    CameraState.ERROR_STREAM_CONFIG -> R.string.live_stream_broadcast_error_stream_config
                    CameraState.ERROR_CAMERA_DISABLED -> R.string.live_stream_broadcast_error_camera_disabled
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> R.string.live_stream_broadcast_error_fatal_error
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> R.string.live_stream_broadcast_error_do_not_disturb_mode_enabled
                    else -> R.string.live_stream_broadcast_error_generic
                }

                showErrorDialog(
                    error = errorUtils.createMojoError(
                        displayMessageStringResourceId = errorMessage,
                        throwable = error.cause,
                        code = error.code
                    )
                ) { _, _ -> onDone() }
            }
        }
    }

    /**
     * Reads the supported video stabilization modes through Camera2 interop. It enables preview
     * stabilization only when that mode is listed; otherwise the camera is left unchanged.
     */
    fun enablePreviewStabilization(camera: Camera) {
        val supportedVideoStabilizationModes = Camera2CameraInfo
            .from(camera.cameraInfo)
            .getCameraCharacteristic(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)

        if (supportedVideoStabilizationModes != null && supportedVideoStabilizationModes.contains(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION)) {
            Camera2CameraControl
                .from(camera.cameraControl)
                .addCaptureRequestOptions(CaptureRequestOptions.Builder().setCaptureRequestOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION).build())
        }
    }

    private fun observeError() {
        // Only events for which shouldHandleEvent returns true open a dialog.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val error = event.value
                // Broadcast SDK errors close the screen only when the exception is fatal. Other
                // errors close it unless their code is a FanZone error, which just dismisses the
                // dialog.
                if (error.throwable is BroadcastException) {
                    // Handle IVS SDK errors.
                    showErrorDialog(error) { _, _ ->
                        if (error.throwable.isFatal) {
                            onDone()
                        }
                    }
                } else {
                    // Handle app errors.
                    showErrorDialog(error) { _, _ ->
                        if (error.mojoErrorCode !is MojoErrorCode.FanZone) {
                            onDone()
                        }
                    }
                }
            }
        }
    }

    private fun observeIsLoadingLiveStreamConfig() {
        // The same progress indicator is also driven by isEndingLiveStream, and whichever LiveData
        // emits last decides its visibility.
        viewModel.isLoadingLiveStreamConfig.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.liveStreamBroadcastProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamBroadcastProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeShareInformation() {
        // A null value hides the share button and removes its listener. A non-null value is
        // captured by a new listener, so the next emission replaces it.
        viewModel.shareInformation.observe(viewLifecycleOwner) { shareInformation ->
            if (shareInformation == null) {
                viewBinding.liveStreamBroadcastShareButton.visibility = View.GONE
                viewBinding.liveStreamBroadcastShareButton.setOnClickListener(null)
            } else {
                viewBinding.liveStreamBroadcastShareButton.visibility = View.VISIBLE
                viewBinding.liveStreamBroadcastShareButton.setOnClickListener {
                    mojoAnalytics.recordEvent(
                        event = MojoAnalytics.Event.SharePlayerProfileTapped(
                            entryPoint = screen.screenName,
                            kidId = shareInformation.liteKid.id,
                            courseId = shareInformation.courseId
                        ),
                        screen = screen
                    )

                    // The host activity must implement LaunchShareProfileActivity; otherwise this
                    // cast throws a ClassCastException on tap.
                    val activity = requireActivity() as LaunchShareProfileActivity
                    activity.launchShareProfileActivity(
                        courseId = shareInformation.courseId,
                        kidId = shareInformation.liteKid.id,
                        kidName = shareInformation.liteKid.givenName,
                        isLiveStream = true
                    ) {
                        // Left intentionally blank.
                    }
                }
            }
        }
    }

    private fun observeSelectedStreamQualityConfig() {
        // The quality button's label always shows the short label of the currently selected
        // config.
        viewModel.selectedStreamQualityConfig.observe(viewLifecycleOwner) { streamQualityConfig ->
            viewBinding.liveStreamBroadcastQualityButton.text = getString(
                R.string.live_stream_broadcast_quality,
                streamQualityConfig.displayShortLabel
            )
        }
    }

    private fun observeIsCreatingLiveStream() {
        // The go-live button shows its loading state while the live stream is being created.
        viewModel.isCreatingLiveStream.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.liveStreamBroadcastGoLiveButton.setIsLoading(isLoading)
        }
    }

    private fun observeDidSuccessfullyCreateBroadcastSession() {
        // Camera frames are routed into the broadcast only after the session reports success, and
        // only for events not yet handled.
        viewModel.didSuccessfullyCreateBroadcastSession.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && event.value) {
                attachCustomCamera()
            }
        }
    }

    private fun observeIsEndingLiveStream() {
        viewModel.isEndingLiveStream.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.liveStreamBroadcastProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamBroadcastProgressIndicator.visibility = View.GONE
            }
        }
        // Once the stream has ended, a host who has not answered the survey is asked.
        viewModel.successfullyEndedLiveStream.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && !viewModel.hasCompletedSurvey) {
                // The !! requires liveStreamId to be set by the time the stream has ended; a null
                // value throws here.
                findNavController().navigate(
                    LiveStreamBroadcastFragmentDirections.actionLiveStreamBroadcastFragmentToLiveStreamBroadcastSurveyFragment(viewModel.liveStreamId!!)
                )
            }
        }
    }

    private fun observeHasMicrophonePermission() {
        // Permission and mute changes both rebuild the microphone button through one function, so
        // its icon and listener reflect both values.
        viewModel.hasMicrophonePermission.observe(viewLifecycleOwner) {
            processMicrophoneState()
        }
    }

    private fun observeIsMuted() {
        viewModel.isMuted.observe(viewLifecycleOwner) {
            processMicrophoneState()
        }
    }

    private fun observeIsCreatingClip() {
        // The clip-back button shows its loading state while a clip is being created.
        viewModel.isCreatingClip.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.liveStreamBroadcastClipBackButton.setIsLoading(isLoading)
        }
    }

    private fun observeSuccessfullyCreatedClip() {
        // Acknowledge-only dialog; its button just closes it.
        viewModel.successfullyCreatedClip.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.live_stream_broadcast_dialog_clip_back_success_title)
                    .setMessage(R.string.live_stream_broadcast_dialog_clip_back_success_message)
                    .setPositiveButton(R.string.live_stream_broadcast_dialog_clip_back_success_positive) { _, _ -> /* Nothing to do. */ }
                    .show()
            }
        }
    }

    /**
     * isMuted is captured when the listener is built. Any change to either value rebuilds the
     * listener, so the captured value is the current one. Missing values count as false.
     */
    private fun processMicrophoneState() {
        val hasMicrophonePermission = viewModel.hasMicrophonePermission.value ?: false
        val isMuted = viewModel.isMuted.value ?: false

        if (hasMicrophonePermission) {
            if (isMuted) {
                viewBinding.liveStreamBroadcastMicrophoneButton.setIconResource(R.drawable.ic_mic_off_rounded_0_400_0_24)
            } else {
                viewBinding.liveStreamBroadcastMicrophoneButton.setIconResource(R.drawable.ic_mic_rounded_0_400_0_24)
            }

            // The toast names the new state, so a tap while muted says unmuted, and then the view
            // model gets the flipped value.
            viewBinding.liveStreamBroadcastMicrophoneButton.setOnClickListener {
                if (isMuted) {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Unmute, screen)

                    Toast.makeText(requireContext(), R.string.live_stream_broadcast_microphone_unmuted, Toast.LENGTH_SHORT).show()
                } else {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Mute, screen)

                    Toast.makeText(requireContext(), R.string.live_stream_broadcast_microphone_muted, Toast.LENGTH_SHORT).show()
                }

                viewModel.setIsMuted(!isMuted)
            }
        } else {
            // Without permission the button always shows the muted icon, and a tap restarts the
            // permission flow instead of toggling.
            viewBinding.liveStreamBroadcastMicrophoneButton.setIconResource(R.drawable.ic_mic_off_rounded_0_400_0_24)
            viewBinding.liveStreamBroadcastMicrophoneButton.setOnClickListener {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Mute, screen)

                checkMicrophonePermission()
            }
        }
    }

    private fun observeBroadcastSessionState() {
        // null means no session yet: the setup controls (go-live, tips, quality) show and the bar
        // stays up. Connecting hides the setup controls. Connected swaps close for end and adds
        // clip-back. Disconnected, error and invalid leave only the status text and close.
        viewModel.broadcastSessionState.observe(viewLifecycleOwner) { broadcastSessionState ->
            when (broadcastSessionState) {
                BroadcastSession.State.CONNECTING -> {
                    viewBinding.liveStreamBroadcastStatusTextView.setText(R.string.live_stream_broadcast_broadcast_status_connecting)
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.GONE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.GONE
                    // During a broadcast the bar comes back only on a preview touch, through
                    // showBottomActionBarHideAfterDelay.
                    hideBottomActionBar()
                }
                BroadcastSession.State.CONNECTED -> {
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.GONE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.VISIBLE
                    hideBottomActionBar()
                }
                BroadcastSession.State.DISCONNECTED -> {
                    viewBinding.liveStreamBroadcastStatusTextView.setText(R.string.live_stream_broadcast_broadcast_status_disconnected)
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.GONE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.GONE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.GONE
                    hideBottomActionBar()
                }
                BroadcastSession.State.ERROR -> {
                    viewBinding.liveStreamBroadcastStatusTextView.setText(R.string.live_stream_broadcast_broadcast_status_error)
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.GONE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.GONE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.GONE
                    hideBottomActionBar()
                }
                BroadcastSession.State.INVALID -> {
                    viewBinding.liveStreamBroadcastStatusTextView.setText(R.string.live_stream_broadcast_broadcast_status_invalid)
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.GONE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.GONE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.GONE
                    hideBottomActionBar()
                }
                null -> {
                    viewBinding.liveStreamBroadcastStatusTextView.visibility = View.GONE
                    viewBinding.liveStreamBroadcastLiveIndicator.visibility = View.GONE
                    viewBinding.liveStreamBroadcastCloseButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastEndButton.visibility = View.GONE
                    viewBinding.liveStreamBroadcastGoLiveButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastTipsButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastQualityButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastMicrophoneButton.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastZoomTextView.visibility = View.VISIBLE
                    viewBinding.liveStreamBroadcastClipBackButton.visibility = View.GONE
                    // Before going live, the bar stays visible with no hide timer.
                    showBottomActionBar()
                }
            }
        }
    }

    private fun observeNetworkHealth() {
        viewModel.networkHealth.observe(viewLifecycleOwner) { networkHealth ->
            viewBinding.liveStreamBroadcastHealthIndicator.visibility = View.GONE
        }
    }

    private fun observeElapsedTimeMilliseconds() {
        // DateTimeUtils.getDisplayTime formats the elapsed milliseconds for the live indicator
        // label.
        viewModel.elapsedTimeMilliseconds.observe(viewLifecycleOwner) { elapsedTimeMilliseconds ->
            viewBinding.liveStreamBroadcastLiveIndicator.text = getString(
                R.string.live_stream_broadcast_live_timer,
                DateTimeUtils.getDisplayTime(elapsedTimeMilliseconds)
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun attachCustomCamera() {
        viewModel.broadcastSession?.also { broadcastSession ->
            broadcastSession.createImageInputSource()?.also { imageInputSource ->
                val width = ivsPreview?.attachedSurfaceResolution?.width ?: -1
                val height = ivsPreview?.attachedSurfaceResolution?.height ?: -1
                Timber.d("Setting surface source size to: $width x $height")

                imageInputSource.setSize(width, height)

                imageInputSource.inputSurface?.also { inputSurface ->
                    ivsPreview?.setSurfaceProvider { request ->
                        request.provideSurface(
                            inputSurface,
                            executorService
                        ) { result ->
                            Timber.d("SurfaceRequest.Result: $result")
                        }
                    }
                }
            }
        }
    }

    private fun observeLiteFanZoneMetadata() {
        // A null score hides the whole scoreboard. The interval label is set only alongside a
        // score and becomes empty when there is no interval.
        viewModel.liteFanZoneMetadata.observe(viewLifecycleOwner) { liteFanZoneMetadata ->
            if (liteFanZoneMetadata.score == null) {
                viewBinding.liveStreamBroadcastScoreboard.visibility = View.GONE
            } else {
                viewBinding.liveStreamBroadcastScoreboard.visibility = View.VISIBLE
                val score = liteFanZoneMetadata.score

                viewBinding.liveStreamBroadcastScoreboardIntervalButton.text = liteFanZoneMetadata.interval?.current?.shortDisplayLabel

                viewBinding.liveStreamBroadcastMyTeamNameTextView.text = score.myTeam.displayLabel
                viewBinding.liveStreamBroadcastOpponentNameTextView.text = score.opponent.displayLabel

                viewBinding.liveStreamBroadcastMyTeamEditScoreButton.text = score.myTeam.value.toString()
                viewBinding.liveStreamBroadcastOpponentEditScoreButton.text = score.opponent.value.toString()
            }
        }
    }

    private fun onDone() {
        // RESULT_OK is set only when the caller's navigation argument asks for it. finish() always
        // follows and ends the whole host activity, not just this destination.
        if (navArgs.setResult) {
            requireActivity().setResult(Activity.RESULT_OK)
        }

        requireActivity().finish()
    }

    /**
     * Only the camera is checked here; the microphone check follows once camera permission is
     * granted.
     */
    private fun checkPermissions() {
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        // When granted, the permission notice is hidden, the camera set up, then the microphone
        // checked. Otherwise the launcher asks, and its callback continues with the same steps.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewBinding.liveStreamBroadcastStatusPermissionContainer.visibility = View.GONE
            setUpCamera()
            checkMicrophonePermission()
        } else {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun checkMicrophonePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.setHasMicrophonePermission(hasPermission = true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            viewModel.setHasMicrophonePermission(hasPermission = false)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.live_stream_broadcast_request_permission_rationale_dialog_record_audio_title)
                .setMessage(R.string.live_stream_broadcast_request_permission_rationale_dialog_record_audio_message)
                .setNegativeButton(R.string.live_stream_broadcast_request_permission_rationale_dialog_record_audio_negative) { _, _ -> /* Nothing to do. */ }
                .setPositiveButton(R.string.live_stream_broadcast_request_permission_rationale_dialog_record_audio_positive) { _, _ -> requestRecordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO) }
                .show()
        } else {
            viewModel.setHasMicrophonePermission(hasPermission = false)
            requestRecordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Registered as property initializers, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewBinding.liveStreamBroadcastStatusPermissionContainer.visibility = View.GONE
                setUpCamera()
                checkMicrophonePermission()
            } else {
                viewBinding.liveStreamBroadcastStatusPermissionContainer.visibility = View.VISIBLE

                // When rationale is true, the system can still show its prompt, so the button asks
                // again. When it is false after a denial, the button opens this app's settings
                // page instead.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    viewBinding.liveStreamBroadcastStatusPermissionTextView.setText(R.string.live_stream_broadcast_no_permission_camera_can_prompt)
                    viewBinding.liveStreamBroadcastStatusPermissionButton.setText(R.string.live_stream_broadcast_action_allow_access)
                    viewBinding.liveStreamBroadcastStatusPermissionButton.setOnClickListener {
                        checkCameraPermission()
                    }
                } else {
                    viewBinding.liveStreamBroadcastStatusPermissionTextView.setText(R.string.live_stream_broadcast_no_permission_camera_cannot_prompt)
                    viewBinding.liveStreamBroadcastStatusPermissionButton.setText(R.string.live_stream_broadcast_action_go_to_settings)
                    viewBinding.liveStreamBroadcastStatusPermissionButton.setOnClickListener {
                        // FLAG_ACTIVITY_NEW_TASK opens the settings page in its own task; the
                        // package name is fixed in the uri.
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts(
                                    PACKAGE_SCHEME,
                                    "sport.mojo.android",
                                    null
                                )
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                }
            }
        }

    private val requestRecordAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.setHasMicrophonePermission(hasPermission = true)
            } else {
                viewModel.setHasMicrophonePermission(hasPermission = false)

                // The button's listener is replaced with a settings route only when the system
                // will no longer prompt; otherwise the listener set by processMicrophoneState
                // stays.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    viewBinding.liveStreamBroadcastMicrophoneButton.setOnClickListener {
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Mute, screen)

                        // Mid-broadcast, the settings route first closes the screen through onDone
                        // and then opens settings. Outside a broadcast it opens settings and keeps
                        // this screen.
                        when (viewModel.broadcastSessionState.value) {
                            BroadcastSession.State.CONNECTING,
                            BroadcastSession.State.CONNECTED -> {
                                MaterialAlertDialogBuilder(requireActivity())
                                    .setTitle(R.string.live_stream_broadcast_dialog_record_audio_mid_broadcast_title)
                                    .setMessage(R.string.live_stream_broadcast_dialog_record_audio_mid_broadcast_message)
                                    .setNegativeButton(R.string.live_stream_broadcast_dialog_record_audio_mid_broadcast_negative) { _, _ -> /* Nothing to do. */ }
                                    .setPositiveButton(R.string.live_stream_broadcast_dialog_record_audio_mid_broadcast_positive) { _, _ ->
                                        onDone()
                                        startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts(
                                                    PACKAGE_SCHEME,
                                                    "sport.mojo.android",
                                                    null
                                                )
                                            ).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        )
                                    }.show()
                            }
                            BroadcastSession.State.DISCONNECTED,
                            BroadcastSession.State.ERROR,
                            BroadcastSession.State.INVALID,
                            null -> {
                                MaterialAlertDialogBuilder(requireActivity())
                                    .setTitle(R.string.live_stream_broadcast_dialog_record_audio_go_to_settings_title)
                                    .setMessage(R.string.live_stream_broadcast_dialog_record_audio_go_to_settings_message)
                                    .setNegativeButton(R.string.live_stream_broadcast_dialog_record_audio_go_to_settings_negative) { _, _ -> /* Nothing to do. */ }
                                    .setPositiveButton(R.string.live_stream_broadcast_dialog_record_audio_go_to_settings_positive) { _, _ ->
                                        startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts(
                                                    PACKAGE_SCHEME,
                                                    "sport.mojo.android",
                                                    null
                                                )
                                            ).apply {
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        )
                                    }.show()
                            }
                        }
                    }
                }
            }
        }
}
