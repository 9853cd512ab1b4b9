/*
 * Shows a looping loading video while the view model processes a player card image, then routes
 * the finished card according to the navigation action. Observers registered in onViewCreated
 * react to the view model's LiveData. An error shows a dialog and leaves the screen. The start of
 * processing plays the video. Success preloads the card's images, then either opens the reveal
 * screen or returns the card as a fragment result. The ExoPlayer exists only between onStart and
 * onStop, and every navigateUp call is preceded by clearing the back interceptor.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPlayerCardProcessingBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.PlayerCardUtils

@AndroidEntryPoint(BaseFragment::class)
class PlayerCardProcessingFragment : Hilt_PlayerCardProcessingFragment() {
    /**
     * Read from navArgs.action; it decides whether a finished card goes on to the reveal screen or
     * back to the caller as a fragment result.
     */
    enum class Action {
        Create,
        Replace,
    }

    private val navArgs: PlayerCardProcessingFragmentArgs by navArgs()
    private var _viewBinding: FragmentPlayerCardProcessingBinding? = null
    private val viewModel: PlayerCardProcessingViewModel by viewModels()

    /**
     * Non-null only between onStart and onStop, which is why the observers reach it through a safe
     * call.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Usable only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PlayerCardProcessing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentPlayerCardProcessingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back-up navigation first asks for confirmation. Discard clears the interceptor before
        // navigateUp so the exit is not intercepted again.
        setBackUpInterceptor {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.player_card_processing_back_up_dialog_message)
                .setNegativeButton(R.string.player_card_processing_back_up_dialog_discard) { _, _
                    ->
                    setBackUpInterceptor(null)
                    navigateUp()
                }
                .setPositiveButton(R.string.player_card_processing_back_up_dialog_stay_here) { _, _
                    ->
                    // Do nothing.
                }
                .show()
            true
        }

        observeError()
        observeIsProcessingImage()
        observeSuccessfullyProcessedImage()
    }

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Only events whose shouldHandleEvent returns true open the dialog; its button
                // clears the interceptor and leaves the screen.
                showErrorDialog(event.value) { _, _ ->
                    setBackUpInterceptor(null)
                    navigateUp()
                }
            }
        }
    }

    private fun observeIsProcessingImage() {
        viewModel.isProcessingImage.observe(viewLifecycleOwner) { isProcessing ->
            if (isProcessing) {
                // If the fragment is stopped, the player is null and this call does nothing;
                // initializePlayer picks up the processing state on the next onStart.
                exoPlayer?.play()
            }
        }
    }

    private fun observeSuccessfullyProcessedImage() {
        viewModel.successfullyProcessedImage.observe(viewLifecycleOwner) { kidCard ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view's lifecycle scope, so it is cancelled with the view; navigation
                // happens only after the card images have been preloaded.
                PlayerCardUtils.preloadImages(context = requireContext(), card = kidCard.card)

                when (navArgs.action) {
                    Action.Create -> {
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.CardCreated(kidId = navArgs.kidId, courseId = navArgs.courseId)
                        )
                        safeNavigate(
                            PlayerCardProcessingFragmentDirections
                                .actionPlayerCardProcessingFragmentToPlayerCardRevealFragment(
                                    kidCard = kidCard
                                )
                        )
                    }
                    Action.Replace -> {
                        // Hands the card back under REQUEST_KEY_REPLACE_PHOTO, keyed by
                        // BUNDLE_KEY_KID_CARD, then leaves without the confirmation dialog.
                        setFragmentResult(
                            REQUEST_KEY_REPLACE_PHOTO,
                            bundleOf(BUNDLE_KEY_KID_CARD to kidCard),
                        )
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
        // Kept paired with the player's lifecycle: the view resumes here once a player is
        // attached, and it pauses in onStop before the player is released.
        viewBinding.playerCardProcessingPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.playerCardProcessingPlayerView.onPause()
        releasePlayer()
    }

    private fun initializePlayer() {
        // Prevents building a second player if one already exists when onStart runs.
        if (exoPlayer != null) {
            return
        }

        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        viewBinding.playerCardProcessingPlayerView.player = exoPlayer

        exoPlayer!!
            .run {
                setMediaItem(MediaItem.fromUri(Uri.parse(LOADING_ANIMATION_VIDEO_URI)))
                // Loops the single animation for however long processing takes.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
                // Catches a processing state that began while no player existed. Comparing with
                // true treats a null value as not processing.
                if (viewModel.isProcessingImage.value == true) {
                    play()
                }
            }
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Empty override, so this screen applies none of the insets it receives.
     */
    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        // Do nothing.
    }

    override val destinationId: Int
        get() = R.id.playerCardProcessingFragment

    companion object {
        private const val LOADING_ANIMATION_VIDEO_URI = "asset:///player_card_loading.mp4"

        const val REQUEST_KEY_REPLACE_PHOTO = "request_key_replace_photo"
        const val BUNDLE_KEY_KID_CARD = "bundle_key_kid_card"
    }
}
