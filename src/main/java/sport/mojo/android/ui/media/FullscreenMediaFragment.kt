/*
 * Plays the media URL from the navigation arguments full screen in landscape, with an exit button
 * that follows the player controls and a buffering indicator that replaces the controls while
 * loading. The player's lifetime follows the fragment lifecycle: on API levels above 23 it is
 * built in onStart and released in onStop, and on 23 and below it is built in onResume and
 * released in onPause. Position, window and play-when-ready live in the view model's
 * playbackState, which is seeded from the arguments and read back from the player on each release.
 * That state is then handed to the previous back-stack entry. For video, a Mux stats collector is
 * bound to the player and released along with it.
 */
package sport.mojo.android.ui.media

import sport.mojo.android.R
import sport.mojo.android.ui.BaseFragment
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentFullscreenMediaBinding
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseFragment::class)
class FullscreenMediaFragment : Hilt_FullscreenMediaFragment() {
    override val destinationId get() = R.id.fullscreenMediaFragment

    private var _viewBinding: FragmentFullscreenMediaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentFullscreenMediaBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being
        // destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.MediaPlayerFullscreen

    private val viewModel: FullscreenMediaViewModel by viewModels()
    private val navArgs: FullscreenMediaFragmentArgs by navArgs()

    /**
     * The callbacks do nothing, but the listener is still given each new player and is added to
     * and removed from it with the other listener.
     */
    private var userInteractionListener = ExoPlayerUserInteractionListener(object : ExoPlayerUserInteractionListener.Callbacks {
        override fun onUserPausedMedia() {
            // no op
        }

        override fun onUserUnpausedMedia() {
            // no op
        }

        override fun onUserPlayedMedia() {
            // no op
        }
    })

    companion object {
        private const val PLAYER_CONTROLS_SHOW_TIMEOUT_MS = 2000
        private const val MUX_PLAYER_NAME = "Android ExoPlayer"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Overwrites the view model's state with the argument on every view creation.
        viewModel.playbackState = navArgs.playbackState

        viewBinding.fullscreenMediaPlayerView.controllerShowTimeoutMs = PLAYER_CONTROLS_SHOW_TIMEOUT_MS
        // The exit button gets the same visibility value as the controller, so it appears and
        // auto-hides with the controls after the 2000 ms timeout.
        viewBinding.fullscreenMediaPlayerView.setControllerVisibilityListener { visibility ->
            viewBinding.fullscreenMediaExitFullscreenButton.visibility = visibility
        }
        viewBinding.fullscreenMediaExitFullscreenButton.setOnClickListener {
            navigateUp()
        }
    }

    private fun savePlaybackState() {
        // With no previous back-stack entry the handle is null and nothing is stored; the reading
        // side must use the same key string.
        val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
        savedStateHandle?.set("saved_state_handle_key_select_playback_state", viewModel.playbackState)
    }

    private var exoPlayer: SimpleExoPlayer? = null
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null
    private var bufferListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Every state other than STATE_BUFFERING, including ready, ended and idle, hides the
            // indicator and shows the controls again.
            setPlayerIsBuffering(state == Player.STATE_BUFFERING)
        }
    }

    fun setPlayerIsBuffering(isBuffering: Boolean) {
        if (isBuffering) {
            viewBinding.fullscreenMediaBufferIndicator.visibility = View.VISIBLE
            viewBinding.fullscreenMediaPlayerView.hideController()
        } else {
            viewBinding.fullscreenMediaBufferIndicator.visibility = View.GONE
            viewBinding.fullscreenMediaPlayerView.showController()
        }
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player is created here, as soon as the fragment is visible; lower
        // versions wait for onResume.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Above API 23 this only builds a player if onStart left none, because initializePlayer
        // reuses an existing one.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
            savePlaybackState()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
            savePlaybackState()
        }
    }

    private fun initializePlayer() {
        // A second call reuses the existing player but still rebinds the view, reloads the artwork
        // and resets the media item.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            userInteractionListener.exoPlayer = exoPlayer
        }
        viewBinding.fullscreenMediaPlayerView.player = exoPlayer
        // Set the loaded image as the PlayerView default artwork so that it shows before the video starts playing
        val target = object : Target {
            override fun onStart(placeholder: Drawable?) {
                // no-op
            }

            override fun onSuccess(result: Drawable) {
                viewBinding.fullscreenMediaPlayerView.setDefaultArtwork(result)
            }

            override fun onError(error: Drawable?) {
                // no-op
            }
        }
        // The request is bound to the view lifecycle, so the artwork is not applied to a destroyed
        // view.
        val request = ImageRequest.Builder(requireContext())
            .data(navArgs.imageUrl)
            .target(target = target)
            .lifecycle(viewLifecycleOwner)
            .build()
        Coil.imageLoader(requireContext()).enqueue(request)

        val mediaItem = MediaItem.fromUri(navArgs.mediaUrl)

        // Skipped for other media types; for video, a new collector is created on every
        // initialization.
        if (navArgs.mediaType == MediaType.video) setUpMuxAnalytics()

        exoPlayer?.apply {
            val startAutoPlay = viewModel.playbackState.playWhenReady
            // An unset position (-1) starts playback from the beginning
            val startPosition = if (viewModel.playbackState.playbackPositionMs == -1L) 0L else viewModel.playbackState.playbackPositionMs
            val startWindow = viewModel.playbackState.currentWindow
            setMediaItem(mediaItem)
            playWhenReady = startAutoPlay
            // Seeking before prepare makes loading start at the restored point rather than at
            // zero.
            seekTo(startWindow, startPosition)
            addListener(userInteractionListener)
            addListener(bufferListener)
            prepare()
        }
    }

    private fun setUpMuxAnalytics() {

        val customData = CustomerData(
            CustomerPlayerData().apply {
                environmentKey = "YOUR_MUX_ENV_KEY"
                viewerUserId = viewModel.getUserId()
            },
            CustomerVideoData().apply {
                videoSourceUrl = navArgs.mediaUrl
                videoTitle = navArgs.analyticsTitle
                videoSeries = navArgs.analyticsSeries
            },
            CustomerViewData()
        )

        // Create a MuxStatsExoPlayer and bind it to the player
        MuxStatsExoPlayer(requireContext(), exoPlayer, MUX_PLAYER_NAME, customData).apply {
            setScreenSize(
                DimensionUtils.getScreenWidthPx(requireActivity()),
                DimensionUtils.getScreenHeightPx(requireActivity())
            )
            setPlayerView(viewBinding.fullscreenMediaPlayerView.videoSurfaceView)
        }.also {
            muxStatsExoPlayer = it
        }
    }

    private fun releasePlayer() {
        // Copies position, window and play-when-ready into the view model before the release, so
        // the savePlaybackState call that follows passes the latest values; with no player, the
        // stored state is left as it was.
        exoPlayer?.let { player ->
            viewModel.playbackState.apply {
                playbackPositionMs = player.currentPosition
                currentWindow = player.currentWindowIndex
                playWhenReady = player.playWhenReady
            }
            player.removeListener(userInteractionListener)
            player.removeListener(bufferListener)
            player.release()
        }
        // Nulling the player lets the next initializePlayer build a fresh instance.
        exoPlayer = null
        muxStatsExoPlayer?.release()
        muxStatsExoPlayer = null
    }

    private fun hideSystemUi() {
        // Reapplied on every onResume; sticky immersive mode lets a swipe show the system bars
        // briefly before they hide again.
        viewBinding.fullscreenMediaPlayerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

}
