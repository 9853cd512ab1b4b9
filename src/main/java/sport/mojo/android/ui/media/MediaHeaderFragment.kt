/*
 * Abstract fragment that shows a header image and, once media details arrive, an ExoPlayer-backed
 * player with a buffering indicator, keep-screen-on, fullscreen mode and, for video, Mux
 * monitoring. setMediaInformation stores the URL, type and analytics labels, builds the player and
 * loads the image twice with Coil: once into the header view and once as the player's default
 * artwork. The player exists only between onStart and onStop. onStop saves its position and play
 * state and releases it, and onStart rebuilds it from those values, but only after a media URL has
 * been set. Fullscreen is an isFullscreen flag set by the fullscreen button and cleared by the up
 * interceptor. Subclasses receive the user's play, pause and fullscreen actions through the
 * abstract callbacks.
 */
package sport.mojo.android.ui.media

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxSDKViewPresentation
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentMediaHeaderBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.AnimationUtils

/**
 * Header showing an image and, once set, a playable media item with fullscreen support, using
 * [sport.mojo.android.databinding.FragmentMediaHeaderBinding].
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
abstract class MediaHeaderFragment : Hilt_MediaHeaderFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the public getter throws outside that
     * window, so player listeners and callbacks that use it must only fire while the view exists.
     */
    private var _mediaHeaderViewBinding: FragmentMediaHeaderBinding? = null
    val mediaHeaderViewBinding: FragmentMediaHeaderBinding get() = _mediaHeaderViewBinding!!
    /**
     * Read by the up interceptor, the controller visibility listener and onResume to choose
     * between fullscreen and normal behaviour.
     */
    private var isFullscreen = false
    private var exoPlayer: ExoPlayer? = null
    /**
     * Playback position in ms taken from the released player and used as the start position of the
     * next one; it starts at 0, so the first player starts at the beginning.
     */
    private var savedPlaybackPosition = 0L
    /**
     * Starts false, so a newly built player does not autoplay and the initial image stays up until
     * tapped.
     */
    private var savedPlayWhenReady = false
    /**
     * Only assigned for video media, so every use goes through a safe call.
     */
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null
    /**
     * Null until setMediaInformation runs; initializePlayer returns early while it is null, so
     * onStart before that builds no player.
     */
    private var mediaUrl: String? = null
    private var mediaType: MediaType? = null
    private var analyticsTitle: String? = null
    private var analyticsSeries: String? = null

    private val viewModel: MediaHeaderViewModel by viewModels()

    /**
     * Forwards the user's pause, unpause and play actions to the abstract callbacks.
     */
    private val userInteractionListener: ExoPlayerUserInteractionListener =
        ExoPlayerUserInteractionListener(
            object : ExoPlayerUserInteractionListener.Callbacks {
                override fun onUserPausedMedia() {
                    this@MediaHeaderFragment.onUserPausedMedia()
                }

                override fun onUserUnpausedMedia() {
                    this@MediaHeaderFragment.onUserUnpausedMedia()
                }

                override fun onUserPlayedMedia() {
                    this@MediaHeaderFragment.onUserPlayedMedia()
                }
            }
        )

    /**
     * Shows the buffer indicator and hides the player controller while the media is buffering.
     */
    private val bufferListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_BUFFERING shows the indicator; idle, ready and ended all hide it.
            if (playbackState == Player.STATE_BUFFERING) {
                mediaHeaderViewBinding.mediaHeaderBufferIndicator.isVisible = true
                mediaHeaderViewBinding.mediaHeaderPlayerView.hideController()
            } else {
                mediaHeaderViewBinding.mediaHeaderBufferIndicator.isVisible = false
            }
        }
    }

    /**
     * Keeps the screen on when the player is playing.
     */
    private val screenOnListener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Follows isPlaying, so pausing, buffering or reaching the end lets the screen turn
            // off again.
            mediaHeaderViewBinding.mediaHeaderPlayerView.keepScreenOn = isPlaying
        }
    }

    /**
     * Called whenever the user pauses media.
     */
    abstract fun onUserPausedMedia()

    /**
     * Called whenever the user unpauses media.
     */
    abstract fun onUserUnpausedMedia()

    /**
     * Called whenever the user plays media.
     */
    abstract fun onUserPlayedMedia()

    /**
     * Called when the fullscreen button is tapped, after the analytics event is recorded and
     * before enterFullScreen runs.
     */
    abstract fun onUserFullScreenedMedia()

    abstract override val screen: MojoAnalytics.Screen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the FragmentManager attaches the returned root view
        // itself.
        _mediaHeaderViewBinding = FragmentMediaHeaderBinding.inflate(inflater, container, false)
        return mediaHeaderViewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the binding is not kept past the view; the artwork
        // target reads the nullable field for this reason.
        _mediaHeaderViewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mediaHeaderViewBinding.mediaHeaderPlayerView.controllerShowTimeoutMs =
            PLAYER_CONTROLS_SHOW_TIMEOUT_MS

        // Outside fullscreen the enter-fullscreen button mirrors the controller's visibility,
        // appearing and hiding with it; in fullscreen it stays hidden whatever the controller
        // does.
        mediaHeaderViewBinding.mediaHeaderPlayerView.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                if (isFullscreen) {
                    // Don't show fullscreen toggle in fullscreen
                    mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.isVisible = false
                } else {
                    mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.visibility = visibility
                }
            },
        )

        mediaHeaderViewBinding.mediaHeaderNavigationButton.setOnClickListener {
            navigateUp()
        }

        // In fullscreen the first up press only leaves fullscreen; otherwise the interceptor
        // removes itself and then navigates up.
        setBackUpInterceptor {
            if (isFullscreen) {
                exitFullscreen()
            } else {
                setBackUpInterceptor(null)
                navigateUp()
            }
            true // Always intercept up presses
        }

        // The player container stays gone until setMediaInformation shows it.
        setMediaPlayerIsVisible(false)

        // Tapping the initial image hides it and starts playback.
        mediaHeaderViewBinding.mediaHeaderInitialImageContainer.setOnClickListener {
            // Local copy allows a smart cast; a tap before any player exists is ignored and the
            // image stays visible.
            val exoPlayer = this.exoPlayer
            if (exoPlayer != null) {
                mediaHeaderViewBinding.mediaHeaderInitialImageContainer.isVisible = false
                exoPlayer.play()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the system bar state that matches the current mode whenever the fragment
        // resumes.
        setAreSystemBarsVisible(!isFullscreen)
        setIsSystemStatusBarLightText(true)
    }

    private fun setMediaPlayerIsVisible(isVisible: Boolean) {
        if (isVisible) {
            mediaHeaderViewBinding.mediaHeaderPlayerContainer.visibility = View.VISIBLE
        } else {
            mediaHeaderViewBinding.mediaHeaderPlayerContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the loading indicator immediately; hides it by crossfading to the content.
     */
    fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        if (isVisible) {
            mediaHeaderViewBinding.mediaHeaderProgressIndicator.isVisible = true
        } else {
            // Already hidden, so the crossfade is skipped rather than replayed on repeated calls.
            if (mediaHeaderViewBinding.mediaHeaderProgressIndicator.isGone) return

            AnimationUtils.crossfadeViews(
                showView = mediaHeaderViewBinding.mediaHeaderContentContainer,
                hideView = mediaHeaderViewBinding.mediaHeaderProgressIndicator,
            )
        }
    }

    /**
     * Sets the media to play, the header image and the analytics information.
     */
    fun setMediaInformation(
        mediaUrl: String,
        mediaType: MediaType,
        imageUrl: String,
        analyticsTitle: String,
        analyticsSeries: String,
    ) {
        this.mediaUrl = mediaUrl
        this.mediaType = mediaType
        this.analyticsTitle = analyticsTitle
        this.analyticsSeries = analyticsSeries

        // Builds the player right away rather than waiting for the next onStart, unless a player
        // already exists.
        initializePlayer()
        setMediaPlayerIsVisible(true)

        // The fullscreen button only gets a handler once media is set.
        mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Fullscreen, screen)
            onUserFullScreenedMedia()
            enterFullScreen()
        }

        val mediaImageView = mediaHeaderViewBinding.mediaHeaderImageView
        val imageLoader = mediaImageView.context.imageLoader
        // Loads the header image straight into the image view with a crossfade.
        val request = ImageRequest.Builder(mediaImageView.context)
            .data(imageUrl)
            .target(mediaImageView)
            .apply {
                crossfade(true)
            }
            .build()
        imageLoader.enqueue(request)

        // Use the image as the player's default artwork
        val defaultArtworkRequest = ImageRequest.Builder(requireContext())
            .data(imageUrl)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // The load can finish after onDestroyView, so the nullable binding is used;
                    // only success is handled, so a failed load leaves the artwork unchanged.
                    _mediaHeaderViewBinding?.mediaHeaderPlayerView?.defaultArtwork = result
                }
            })
            .build()
        requireContext().imageLoader.enqueue(defaultArtworkRequest)

        // Must run after initializePlayer so the check sees the current player's position and play
        // state.
        showInitialImageIfNecessary()
    }

    /**
     * Shows the initial image while playback hasn't started yet.
     */
    private fun showInitialImageIfNecessary() {
        val player = exoPlayer
        // The image is shown only when a player exists, sits at position 0 and is not set to play.
        // Example: rebuilt at 0 ms with playWhenReady false shows it; at 15000 ms, or with no
        // player, it is hidden.
        if (player != null && player.currentPosition == 0L) {
            if (!player.playWhenReady) {
                mediaHeaderViewBinding.mediaHeaderInitialImageContainer.isVisible = true
                return
            }
        }
        mediaHeaderViewBinding.mediaHeaderInitialImageContainer.isVisible = false
    }

    /**
     * Sets the navigation button's icon to a close or a back arrow.
     */
    fun setMediaHeaderNavigationIsClose(isClose: Boolean) {
        val icon = if (isClose) {
            R.drawable.ic_close_rounded_0_400_0_24
        } else {
            R.drawable.ic_arrow_back_rounded_0_400_0_24
        }
        mediaHeaderViewBinding.mediaHeaderNavigationButton.setIconResource(icon)
    }

    public override fun onStart() {
        super.onStart()
        // Rebuilds the player released in onStop; before any media is set this does nothing.
        initializePlayer()
        mediaHeaderViewBinding.mediaHeaderPlayerView.onResume()
    }

    public override fun onStop() {
        super.onStop()
        mediaHeaderViewBinding.mediaHeaderPlayerView.onPause()
        // The player is released on every stop. The player rebuilt in onStart is new, with the
        // media item set at the saved position and play state.
        releasePlayer()
    }

    private fun initializePlayer() {
        // Only load the media if it exists
        if (mediaUrl == null) return

        // setMediaInformation and onStart both call this; the guard stops a second player and
        // duplicate listeners.
        if (exoPlayer != null) return // already initialized
        exoPlayer = ExoPlayer.Builder(requireContext())
            .build()

        // mediaUrl is a mutable property, so the earlier null check gives no smart cast here.
        val mediaItem = MediaItem.fromUri(checkNotNull(mediaUrl))

        // Only video gets a Mux monitor; other types leave muxStatsExoPlayer null.
        if (mediaType == MediaType.video) {
            setUpMuxAnalytics()
        }

        exoPlayer?.let { player ->
            mediaHeaderViewBinding.mediaHeaderPlayerView.player = player
            // The interaction listener needs the player to tell plays, pauses and unpauses apart.
            userInteractionListener.exoPlayer = exoPlayer
            player.addListener(userInteractionListener)
            player.addListener(bufferListener)
            player.addListener(screenOnListener)
            // The saved position and play state restore playback where the previous player
            // stopped; prepare comes last so it starts with both already applied.
            player.setMediaItem(mediaItem, savedPlaybackPosition)
            player.playWhenReady = savedPlayWhenReady
            player.prepare()
        }
    }

    private fun setUpMuxAnalytics() {
        // Passes the title, series, URL and the view model's user id to Mux for this view.
        val customerData = CustomerData()

        customerData.customerVideoData = CustomerVideoData().apply {
            videoTitle = analyticsTitle
            videoSeries = analyticsSeries
            videoSourceUrl = mediaUrl
        }

        customerData.customerPlayerData = CustomerPlayerData().apply {
            viewerUserId = viewModel.userId
        }

        customerData.customerViewData = CustomerViewData()

        // initializePlayer, the only caller, assigns exoPlayer just before this call.
        muxStatsExoPlayer = checkNotNull(exoPlayer).monitorWithMuxData(
            context = requireContext(),
            envKey = "YOUR_MUX_ENV_KEY",
            playerView = mediaHeaderViewBinding.mediaHeaderPlayerView,
            data = customerData,
        )
    }

    private fun releasePlayer() {
        val player = exoPlayer
        if (player != null) {
            // Read before release so the next player built in onStart resumes from here.
            savedPlaybackPosition = player.currentPosition
            savedPlayWhenReady = player.playWhenReady
            // Listeners are detached so the released player keeps no references to this fragment's
            // objects.
            player.removeListener(userInteractionListener)
            player.removeListener(bufferListener)
            player.removeListener(screenOnListener)
            player.release()
        }
        // Cleared even without a player so the next initializePlayer always builds a new one.
        exoPlayer = null
        muxStatsExoPlayer?.release()
        muxStatsExoPlayer = null
    }

    private fun enterFullScreen() {
        // SENSOR lets the activity rotate freely in fullscreen; exitFullscreen locks it back to
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        setAreSystemBarsVisible(false)
        mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.isVisible = false
        mediaHeaderViewBinding.mediaHeaderInitialImageContainer.isVisible = false
        // The player container fills its parent while fullscreen.
        mediaHeaderViewBinding.mediaHeaderPlayerContainer.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Set after the layout change; from here the controller listener keeps the fullscreen
        // button hidden.
        isFullscreen = true
        muxStatsExoPlayer?.presentationChange(MuxSDKViewPresentation.FULLSCREEN)
    }

    private fun exitFullscreen() {
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setAreSystemBarsVisible(true)
        // Match the fullscreen button to the controller's visibility
        if (mediaHeaderViewBinding.mediaHeaderPlayerView.isControllerVisible) {
            mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.isVisible = true
        } else {
            mediaHeaderViewBinding.mediaHeaderEnterFullscreenButton.isVisible = false
        }
        // enterFullScreen hid the initial image, so it is shown again only if playback hasn't
        // started.
        showInitialImageIfNecessary()
        mediaHeaderViewBinding.mediaHeaderPlayerContainer.updateLayoutParams {
            width = 0 // matchConstraint
            height = 0 // matchConstraint
        }
        isFullscreen = false
        muxStatsExoPlayer?.presentationChange(MuxSDKViewPresentation.NORMAL)
    }

    companion object {
        /**
         * The controller hides after 2000 ms, i.e. 2 seconds, without interaction.
         */
        private const val PLAYER_CONTROLS_SHOW_TIMEOUT_MS = 2000
    }
}
