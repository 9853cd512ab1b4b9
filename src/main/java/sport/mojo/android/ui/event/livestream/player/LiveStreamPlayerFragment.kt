/*
 * Plays an in-progress live stream from an HLS URL in an ExoPlayer and overlays its own top and
 * bottom control containers, which hide themselves five seconds after the last tap. The view model
 * supplies the stream response; each emission starts the player and shows the clip-back, end and
 * share buttons that its capabilities allow. The player is created in onStart or when the response
 * arrives, and released in onStop. Its five listeners are added at creation and removed at
 * release. Clip-back, end-stream and end-tag paths report back through the view model observers or
 * through dialogs, and every exit goes through onDone, which finishes the hosting activity.
 */
package sport.mojo.android.ui.event.livestream.player

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.FanZoneCapability
import sport.mojo.android.api.model.InProgressLiveStreamCapability
import sport.mojo.android.databinding.FragmentLiveStreamPlayerBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.error.MojoErrorCode

import timber.log.Timber

/**
 * Overrides of the player view's built-in controls: tap handling, auto-hide, orientation toggling
 * and window insets are all done here against the binding's containers.
 */
@AndroidEntryPoint(BaseFragment::class)
class LiveStreamPlayerFragment : Hilt_LiveStreamPlayerFragment() {

    /**
     * Passed as the screen argument of the analytics events recorded by this fragment's buttons.
     */
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.LiveStreamPlayer

    companion object {

        /**
         * Fallback paddings in dp, used by onApplyWindowInsets for any side whose system inset is
         * zero.
         */
        private const val DEFAULT_PADDING_LEFT_RIGHT_DP = 20
        private const val DEFAULT_PADDING_TOP_BOTTOM_DP = 10

        /**
         * The timer only uses its finish, so the 1000 ms tick interval has no visible effect;
         * controls hide 5000 ms after the last call to showActionsHideAfterDelay.
         */
        private const val CONTROL_VISIBILITY_TIMEOUT_MILLISECONDS = 5000L
        private const val CONTROL_VISIBILITY_COUNTDOWN_INTERVAL_MILLISECONDS = 1000L

        /**
         * The end-of-stream dialog is scheduled this many milliseconds before the playlist's
         * reported duration.
         */
        private const val LIVE_STREAM_END_PREEMPT_MILLISECONDS = 1000L

        /**
         * Readable labels for Player.STATE_* values, used only in the debug log of
         * playerStateListener.
         */
        private const val PLAYER_STATE_IDLE = "IDLE"
        private const val PLAYER_STATE_BUFFERING = "BUFFERING"
        private const val PLAYER_STATE_READY = "READY"
        private const val PLAYER_STATE_ENDED = "ENDED"
        private const val PLAYER_STATE_UNKNOWN = "UNKNOWN"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; viewBinding throws through checkNotNull
     * outside that window, so callbacks that can outlive the view read _viewBinding with safe
     * calls instead.
     */
    private var _viewBinding: FragmentLiveStreamPlayerBinding? = null
    private val viewBinding: FragmentLiveStreamPlayerBinding
        get() = checkNotNull(_viewBinding)

    private val viewModel: LiveStreamPlayerViewModel by viewModels()
    private val navArgs: LiveStreamPlayerFragmentArgs by navArgs()

    /**
     * Non-null only between initializePlayer and releasePlayer; its volume doubles as the mute
     * state for the volume button.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * At most one live timer: showActionsHideAfterDelay cancels the previous one before starting a
     * new one.
     */
    private var countdownTimer: CountDownTimer? = null

    override val destinationId: Int = R.id.liveStreamPlayerFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLiveStreamPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cancelled before the binding is cleared so a pending hide does not run against a
        // destroyed view.
        countdownTimer?.cancel()
        _viewBinding = null
        super.onDestroyView()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup controls

        viewBinding.liveStreamPlayerCloseButton.setOnClickListener { onDone() }

        // The player view's own controller is turned off; the fragment's top and bottom containers
        // act as the controls.
        viewBinding.liveStreamPlayerPlayerView.useController = false

        // Sets the fullscreen icon for the orientation the view is created in; later changes
        // arrive through onConfigurationChanged.
        updateFullscreenButtonIcon(resources.configuration)

        viewBinding.liveStreamPlayerFullscreenButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.Fullscreen, screen = screen
            )

            // Portrait requests fixed landscape and landscape requests fixed portrait; any other
            // orientation does nothing, and updateFullscreenButtonIcon hides the button in those
            // cases anyway.
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Switch to landscape
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    // Switch to portrait
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        // Uses default picture-in-picture parameters; hiding the overlays is handled in
        // onPictureInPictureModeChanged.
        viewBinding.liveStreamPlayerPipButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.Pip, screen = screen
            )

            // Ask the hosting activity to enter picture in picture mode
            requireActivity().enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }

        // Stays hidden until a stream response lists the canClip capability.
        viewBinding.liveStreamPlayerClipBackButton.visibility = View.GONE
        viewBinding.liveStreamPlayerClipBackButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.ClipBack, screen = screen
            )

            // Null when the player has no HLS manifest or the playlist carries no program date
            // time, so no clip request is sent then.
            val programDateTime = getProgramDateTime()
            if (programDateTime == null) showErrorDialog() // Can't clip without program time
            else viewModel.clipBack(programDateTime)
        }

        // Stays hidden until the response lists canEnd; the confirm dialog's negative button only
        // dismisses, and only the positive one asks the view model to end the stream.
        viewBinding.liveStreamPlayerEndButton.visibility = View.GONE
        viewBinding.liveStreamPlayerEndButton.setOnClickListener { clickedView ->
            mojoAnalytics.recordButtonTappedEvent(clickedView, screen)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.live_stream_player_dialog_end_live_stream_title)
                .setMessage(R.string.live_stream_player_dialog_end_live_stream_message)
                .setNegativeButton(R.string.live_stream_player_dialog_end_live_stream_negative) { _, _ -> }
                .setPositiveButton(R.string.live_stream_player_dialog_end_live_stream_positive) { _, _ ->
                    viewModel.endLiveStream()
                }.show()
        }

        // Shown later only when the response allows sharing and carries a kid profile.
        viewBinding.liveStreamPlayerShareButton.visibility = View.GONE

        // Any non-zero volume counts as unmuted, so 0.5 goes to 0 and 0 goes to 1; the icon is
        // updated by volumeListener, not here. With no player, volume reads as null, so only the
        // Mute event is recorded.
        viewBinding.liveStreamPlayerVolumeButton.setOnClickListener {
            // Note we are using the volume level to store the mute state of the player
            if (exoPlayer?.volume == 0f) {
                mojoAnalytics.recordButtonTappedEvent(
                    button = MojoAnalytics.Button.Unmute, screen = screen
                )
                exoPlayer?.volume = 1f
            } else {
                mojoAnalytics.recordButtonTappedEvent(
                    button = MojoAnalytics.Button.Mute, screen = screen
                )
                exoPlayer?.volume = 0f
            }
        }

        // Each tap shows the containers again and restarts the hide countdown.
        viewBinding.liveStreamPlayerPlayerView.setOnClickListener {
            showActionsHideAfterDelay()
        }

        // Controls start visible and hide after the first five seconds without a tap.
        showActionsHideAfterDelay()

        // Observe livestream
        observeError()
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are added
        // again when the view is recreated.
        observeIsLoadingLiveStream()
        observeInProgressLiveStream()

        // Observe end live stream
        observeIsEndingLiveStream()
        // The loading and ending observers write to the same progress indicator, so the latest
        // emission from either decides its visibility.
        observeSuccessfullyEndedLiveStream()

        // Observe clip back
        observeIsCreatingClip()
        observeSuccessfullyCreatedClip()
    }

    /**
     * Example: calls at t = 0 s and t = 3 s cancel the first timer, so the containers hide at t =
     * 8 s, not at t = 5 s.
     */
    private fun showActionsHideAfterDelay() {
        viewBinding.liveStreamPlayerTopContainer.visibility = View.VISIBLE
        viewBinding.liveStreamPlayerBottomContainer.visibility = View.VISIBLE

        countdownTimer?.cancel()

        countdownTimer = object : CountDownTimer(
                CONTROL_VISIBILITY_TIMEOUT_MILLISECONDS,
                CONTROL_VISIBILITY_COUNTDOWN_INTERVAL_MILLISECONDS,
            ) {

            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // Safe calls because the timer can finish after onDestroyView has cleared the
                // binding.
                _viewBinding?.liveStreamPlayerTopContainer?.visibility = View.GONE
                _viewBinding?.liveStreamPlayerBottomContainer?.visibility = View.GONE
            }
        }.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Keeps the fullscreen icon in step with the orientation whenever the fragment receives a
        // new configuration.
        updateFullscreenButtonIcon(newConfig)
    }

    /**
     * Square and undefined orientations hide the button; portrait shows the enter-fullscreen icon
     * and landscape the exit icon, matching what a tap would request.
     */
    private fun updateFullscreenButtonIcon(configuration: Configuration) {
        when (configuration.orientation) {
            Configuration.ORIENTATION_SQUARE -> {
                viewBinding.liveStreamPlayerFullscreenButton.visibility = View.GONE
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                viewBinding.liveStreamPlayerFullscreenButton.visibility = View.VISIBLE
                viewBinding.liveStreamPlayerFullscreenButton.setIconResource(R.drawable.ic_fullscreen_rounded_0_400_0_24)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                viewBinding.liveStreamPlayerFullscreenButton.visibility = View.VISIBLE
                viewBinding.liveStreamPlayerFullscreenButton.setIconResource(R.drawable.ic_fullscreen_exit_rounded_0_400_0_24)
            }

            Configuration.ORIENTATION_UNDEFINED -> {
                viewBinding.liveStreamPlayerFullscreenButton.visibility = View.GONE
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // Entering picture-in-picture hides both containers. Leaving it shows them without
        // starting the countdown, so they stay up until the next tap.
        if (isInPictureInPictureMode) {
            viewBinding.liveStreamPlayerTopContainer.visibility = View.GONE
            viewBinding.liveStreamPlayerBottomContainer.visibility = View.GONE
        } else {
            viewBinding.liveStreamPlayerTopContainer.visibility = View.VISIBLE
            viewBinding.liveStreamPlayerBottomContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The playlist start time is the program date time in microseconds; it is turned into
     * milliseconds and the player position is added. Example: 5_000_000 µs gives 5_000 ms, plus a
     * position of 2_500 ms gives 7_500. The player is non-null at the last line because the first
     * line returns when it is null.
     */
    private fun getProgramDateTime(): Long? {
        val hlsManifest = exoPlayer?.currentManifest as HlsManifest? ?: return null
        val mediaPlaylist = hlsManifest.mediaPlaylist
        val programDateTimeUs =
            if (mediaPlaylist.hasProgramDateTime) mediaPlaylist.startTimeUs else return null
        val programDateTimeMs = TimeUnit.MICROSECONDS.toMillis(programDateTimeUs)
        return programDateTimeMs + exoPlayer!!.currentPosition
    }

    /**
     * Acts only when result.shouldHandleEvent() is true. After the dialog's button,
     * LiveStreamNotInProgress closes the screen through onDone; any other error leaves the user on
     * the player.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                val error = result.value
                showErrorDialog(error = error) { _, _ ->
                    when (error.mojoErrorCode) {
                        // Leave screen if live stream is no longer in progress
                        MojoErrorCode.FanZone.LiveStreamNotInProgress -> onDone()
                        // Otherwise do nothing
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun observeIsLoadingLiveStream() {
        viewModel.isLoadingLiveStream.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.liveStreamPlayerProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamPlayerProgressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Each emission records a viewed event, then calls initializePlayer, which does nothing if a
     * player already exists, so a later URL is not loaded while the current player lives.
     */
    private fun observeInProgressLiveStream() {
        viewModel.getInProgressLiveStreamResponse.observe(viewLifecycleOwner) { inProgressLiveStreamResponseDto ->
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LiveStreamViewed(
                    liveStreamId = inProgressLiveStreamResponseDto.inProgressLiveStream.id,
                    courseId = inProgressLiveStreamResponseDto.courseId,
                )
            )
            initializePlayer(inProgressLiveStreamResponseDto.inProgressLiveStream.streamUrl)

            // Button visibility is recomputed on every emission, so a capability dropped by a
            // later response hides its button again.
            if (inProgressLiveStreamResponseDto.inProgressLiveStream.capabilities.contains(
                    InProgressLiveStreamCapability.canClip
                )
            ) {
                viewBinding.liveStreamPlayerClipBackButton.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamPlayerClipBackButton.visibility = View.GONE
            }

            if (inProgressLiveStreamResponseDto.inProgressLiveStream.capabilities.contains(
                    InProgressLiveStreamCapability.canEnd
                )
            ) {
                viewBinding.liveStreamPlayerEndButton.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamPlayerEndButton.visibility = View.GONE
            }

            val kidSharedProfile = inProgressLiveStreamResponseDto.kidSharedProfile
            // Shown only when the response capability is present and kidSharedProfile is non-null.
            // The click casts the hosting activity to LaunchShareProfileActivity, so the host must
            // implement it.
            if (inProgressLiveStreamResponseDto.capabilities.contains(FanZoneCapability.showShareProfileButton) && kidSharedProfile != null) {
                viewBinding.liveStreamPlayerShareButton.visibility = View.VISIBLE
                viewBinding.liveStreamPlayerShareButton.setOnClickListener {
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.SharePlayerProfileTapped(
                            entryPoint = screen.screenName,
                            kidId = kidSharedProfile.id,
                            courseId = inProgressLiveStreamResponseDto.courseId,
                        ),
                        screen = screen,
                    )
                    (requireActivity() as LaunchShareProfileActivity).launchShareProfileActivity(
                        courseId = inProgressLiveStreamResponseDto.courseId,
                        kidId = kidSharedProfile.id,
                        kidName = kidSharedProfile.givenName,
                        isLiveStream = true,
                    ) { /* Nothing to do */ }
                }
            } else {
                viewBinding.liveStreamPlayerShareButton.visibility = View.GONE
                // Clears any listener set by an earlier emission so a hidden button keeps no stale
                // profile.
                viewBinding.liveStreamPlayerShareButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Shares the progress indicator with observeIsLoadingLiveStream.
     */
    private fun observeIsEndingLiveStream() {
        viewModel.isEndingLiveStream.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.liveStreamPlayerProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamPlayerProgressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the clip-back button's loading state while the view model is creating a clip.
     */
    private fun observeIsCreatingClip() {
        viewModel.isCreatingClip.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.liveStreamPlayerClipBackButton.setIsLoading(isLoading)
        }
    }

    /**
     * Shown once per handled event; its only button just dismisses it.
     */
    private fun observeSuccessfullyCreatedClip() {
        viewModel.successfullyCreatedClip.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.live_stream_player_dialog_clip_back_success_title)
                    .setMessage(R.string.live_stream_player_dialog_clip_back_success_message)
                    .setPositiveButton(R.string.live_stream_player_dialog_clip_back_success_positive) { _, _ ->
                        /* Nothing to do */
                    }.show()
            }
        }
    }

    /**
     * Playback stops before the dialog appears. The dialog can be closed neither by back nor by an
     * outside tap, so its positive button, which calls onDone, is the only way out.
     */
    private fun observeSuccessfullyEndedLiveStream() {
        viewModel.successfullyEndedLiveStream.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                // Stop playback of the ended live stream
                exoPlayer?.stop()

                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.live_stream_player_dialog_successfully_ended_live_stream_message)
                    .setPositiveButton(R.string.live_stream_player_dialog_successfully_ended_live_stream_positive) { _, _ -> onDone() }
                    .setCancelable(false)
                    .show()
                    .setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * The player is done playing the live stream. The user has completed
     * whatever they needed to do in relation to this fragment's function.
     * This function will finish the hosting activity.
     *
     * If a result needs to be set for the calling destination, it will be
     * set here.
     */
    private fun onDone() {
        // A result is set only when the navigation arguments ask for it; the activity finishes
        // either way.
        if (navArgs.setResult) requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()

        // Passes true so the status bar uses light text over the player.
        setIsSystemStatusBarLightText(true)
    }

    /**
     * On the first start the response is usually not loaded yet and the observer creates the
     * player. On a later start after onStop released it, the cached response rebuilds it here.
     */
    override fun onStart() {
        super.onStart()

        // Initialize the player only if the view model data exists
        viewModel.getInProgressLiveStreamResponse.value?.inProgressLiveStream?.streamUrl?.let {
            initializePlayer(it)
        }
        // Paired with onPause in onStop so the player view follows the fragment's started state.
        viewBinding.liveStreamPlayerPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()

        viewBinding.liveStreamPlayerPlayerView.onPause()
        // Releasing in onStop means a fresh player is built on the next onStart.
        releasePlayer()
    }

    /**
     * The early return keeps a single player when both onStart and the response observer call
     * this. The view is attached and listeners are added before prepare, so the first state
     * changes reach them.
     */
    private fun initializePlayer(mediaUri: String) {
        if (exoPlayer != null) return

        exoPlayer = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            viewBinding.liveStreamPlayerPlayerView.player = exoPlayer
            exoPlayer.addListener(endTagListener)
            exoPlayer.addListener(bufferListener)
            exoPlayer.addListener(screenOnListener)
            exoPlayer.addListener(volumeListener)
            exoPlayer.addListener(playerStateListener)

            val mediaItem = MediaItem.fromUri(mediaUri.toUri())

            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
        }
    }

    /**
     * Listeners are removed before release, and the field is nulled so the next initializePlayer
     * builds a new player instead of returning early.
     */
    private fun releasePlayer() {
        exoPlayer?.let { exoPlayer ->
            exoPlayer.removeListener(endTagListener)
            exoPlayer.removeListener(bufferListener)
            exoPlayer.removeListener(screenOnListener)
            exoPlayer.removeListener(volumeListener)
            exoPlayer.removeListener(playerStateListener)
            exoPlayer.release()
        }
        exoPlayer = null
    }

    /**
     * Logging only; unknown state codes are reported as UNKNOWN.
     */
    private val playerStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val playerState = when (playbackState) {
                Player.STATE_IDLE -> PLAYER_STATE_IDLE
                Player.STATE_BUFFERING -> PLAYER_STATE_BUFFERING
                Player.STATE_READY -> PLAYER_STATE_READY
                Player.STATE_ENDED -> PLAYER_STATE_ENDED
                else -> PLAYER_STATE_UNKNOWN
            }
            Timber.d("ExoPlayer state changed: $playerState")
        }
    }

    /**
     * On every timeline change, if the HLS media playlist has an end tag, a one-shot message is
     * sent to show the ended dialog shortly before the last position. Example: a duration of
     * 3_600_000_000 µs is 3_600_000 ms, so the message fires at 3_599_000 ms.
     */
    private val endTagListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)

            val hlsManifest = exoPlayer?.currentManifest as HlsManifest?
            if (hlsManifest != null) {
                val mediaPlaylist = hlsManifest.mediaPlaylist
                val hasEndTag = mediaPlaylist.hasEndTag
                if (hasEndTag) {
                    // The message is delivered on the main looper, so the dialog is built on the
                    // UI thread. setDeleteAfterDelivery(true) drops it after it fires once.
                    exoPlayer?.createMessage(
                            PlayerMessage.Target { _, _ ->
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.live_stream_player_dialog_live_stream_ended_message)
                                    .setPositiveButton(R.string.live_stream_player_dialog_live_stream_ended_positive) { _, _ ->
                                        onDone()
                                    }
                                    .setCancelable(false)
                                    .show()
                                    .setCanceledOnTouchOutside(false)
                            }
                        )
                        ?.setLooper(Looper.getMainLooper())
                        ?.setPosition(
                            TimeUnit.MICROSECONDS.toMillis(mediaPlaylist.durationUs) - LIVE_STREAM_END_PREEMPT_MILLISECONDS
                        )
                        ?.setDeleteAfterDelivery(true)
                        ?.send()
                }
            }
        }
    }

    /**
     * Shows the buffer indicator only while the player state is buffering and hides it for every
     * other state.
     */
    private val bufferListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING) {
                viewBinding.liveStreamPlayerBufferIndicator.visibility = View.VISIBLE
                // Hide media controller when buffering
                viewBinding.liveStreamPlayerPlayerView.hideController()
            } else {
                viewBinding.liveStreamPlayerBufferIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * keepScreenOn follows isPlaying, so pausing, buffering or ending lets the device sleep again.
     */
    private val screenOnListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Prevent the device from going to sleep during live stream play back
            viewBinding.liveStreamPlayerPlayerView.keepScreenOn = isPlaying
        }
    }

    /**
     * Chooses the icon from the volume the player reports, so it matches whichever code changed
     * the volume.
     */
    private val volumeListener = object : Player.Listener {
        override fun onVolumeChanged(volume: Float) {
            // Note we're using the volume level to store the mute state of the player
            if (volume == 0f) {
                viewBinding.liveStreamPlayerVolumeButton.setIconResource(R.drawable.ic_volume_off_rounded_0_400_0_24)
            } else {
                viewBinding.liveStreamPlayerVolumeButton.setIconResource(R.drawable.ic_volume_up_rounded_0_400_0_24)
            }
        }
    }

    /**
     * Each zero inset side falls back to the default padding converted by DimensionUtils.dpToPx.
     * Example: insets left 0 and top 80 give paddingStart equal to 20 dp in pixels and paddingTop
     * equal to 80.
     */
    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        val defaultLeftRightPadding = DimensionUtils.dpToPx(
            requireContext(), DEFAULT_PADDING_LEFT_RIGHT_DP
        )

        val defaultTopBottomPadding = DimensionUtils.dpToPx(
            requireContext(), DEFAULT_PADDING_TOP_BOTTOM_DP
        )

        val paddingStart =
            if (maxInsets.left == 0) defaultLeftRightPadding else maxInsets.left
        val paddingTop =
            if (maxInsets.top == 0) defaultTopBottomPadding else maxInsets.top
        val paddingEnd =
            if (maxInsets.right == 0) defaultLeftRightPadding else maxInsets.right
        val paddingBottom =
            if (maxInsets.bottom == 0) defaultTopBottomPadding else maxInsets.bottom

        // Apply insets to the top container

        viewBinding.liveStreamPlayerTopContainer.setPadding(
            paddingStart, paddingTop, paddingEnd, viewBinding.liveStreamPlayerTopContainer.paddingBottom
        )

        // Apply insets to the bottom container

        viewBinding.liveStreamPlayerBottomContainer.setPadding(
            paddingStart, viewBinding.liveStreamPlayerBottomContainer.paddingTop, paddingEnd, paddingBottom
        )

        // Apply insets to the middle container

        viewBinding.liveStreamPlayerMiddleContainer.setPadding(
            maxInsets.left, maxInsets.top, maxInsets.right, maxInsets.bottom
        )
    }
}
