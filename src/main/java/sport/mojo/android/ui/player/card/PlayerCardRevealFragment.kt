/*
 * Plays a bundled reveal video for a player card, then returns the card to the caller and
 * navigates up. The player view is revealed and playback starts only when the reveal button is
 * tapped. An ExoPlayer is built in onStart and released in onStop, so one exists only while the
 * fragment is started. The playback-state listener is the only place that sets the fragment
 * result. Leaving through the toolbar navigates up without one.
 */
package sport.mojo.android.ui.player.card

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPlayerCardRevealBinding
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class PlayerCardRevealFragment : Hilt_PlayerCardRevealFragment() {

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.RevealPlayerCard
    override val destinationId: Int
        get() = R.id.playerCardRevealFragment

    private var _viewBinding: FragmentPlayerCardRevealBinding? = null
    /**
     * Non-null accessor that throws if used outside the span between onCreateView and
     * onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private val navArgs: PlayerCardRevealFragmentArgs by navArgs()
    private val viewModel: PlayerCardRevealViewModel by viewModels()

    private var exoPlayer: ExoPlayer? = null
    /**
     * Kept as one field instance so that releasePlayer can remove the same listener it added.
     */
    private val playbackStateListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Once the video reaches its end, the card from the navigation arguments is returned
            // under REQUEST_KEY_REVEAL_CARD with BUNDLE_KEY_KID_CARD, before leaving the screen.
            if (playbackState == Player.STATE_ENDED) {
                setFragmentResult(REQUEST_KEY_REVEAL_CARD, bundleOf(BUNDLE_KEY_KID_CARD to navArgs.kidCard))
                navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentPlayerCardRevealBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.playerCardRevealToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.playerCardRevealButton.setOnClickListener {
            viewBinding.playerCardRevealPlayerView.visibility = View.VISIBLE
            // When exoPlayer is null, the ?. call skips play and only the view is shown.
            exoPlayer?.play()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar switches to light text each time this screen
        // returns to the foreground.
        setIsSystemStatusBarLightText(true)
    }

    override fun onStart() {
        super.onStart()
        // The player must exist before the PlayerView resumes, so that the view already has a
        // player attached.
        initializePlayer()
        viewBinding.playerCardRevealPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.playerCardRevealPlayerView.onPause()
        // Pausing the view comes before releasing the player it shows.
        releasePlayer()
    }

    private fun initializePlayer() {
        // Returns early when a player already exists, so repeated calls never build a second
        // instance.
        if (exoPlayer != null) return
        val exoPlayer = ExoPlayer.Builder(requireContext())
            .build()
        viewBinding.playerCardRevealPlayerView.player = exoPlayer
        exoPlayer.addListener(playbackStateListener)
        val mediaItem = MediaItem.fromUri(Uri.parse(REVEAL_ANIMATION_VIDEO_URI))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // The field is assigned only after the listener, media item and prepare are all set up.
        this.exoPlayer = exoPlayer
    }

    private fun releasePlayer() {
        exoPlayer?.let { player ->
            player.removeListener(playbackStateListener)
            player.release()
        }
        // Clearing the field lets the next onStart build a fresh player.
        exoPlayer = null
    }

    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        // Each inset becomes padding on the content view, keeping it clear of the system bars.
        viewBinding.playerCardRevealContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom,
        )
    }

    companion object {

        private const val REVEAL_ANIMATION_VIDEO_URI =
            "asset:///player_card_reveal.mp4"

        /**
         * These keys are public so that the calling screen can register for the result and read
         * the card from the bundle.
         */
        const val REQUEST_KEY_REVEAL_CARD = "request_key_reveal_card"
        const val BUNDLE_KEY_KID_CARD = "bundle_key_kid_card"
    }
}
