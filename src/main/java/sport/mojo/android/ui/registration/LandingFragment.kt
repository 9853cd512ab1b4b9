/*
 * Shows the welcome screen: a looping background video, a sign-up button and two lines of text. In
 * each line one embedded action phrase is coloured, and tapping the line opens sign-in or
 * claim-account. The view binding exists only between onCreateView and onDestroyView. The
 * ExoPlayer exists only between onStart and onStop: initializePlayer does nothing while a player
 * exists, and releasePlayer clears the reference so the next onStart builds a new one. Pressing
 * back finishes the hosting activity.
 */
package sport.mojo.android.ui.registration

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLandingBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LandingFragment : Hilt_LandingFragment() {

    companion object {
        private const val VIDEO_URI = "asset:///landing.mp4"
    }

    private var _viewBinding: FragmentLandingBinding? = null
    private val viewBinding: FragmentLandingBinding
        get() = _viewBinding!!

    private val viewModel: LandingViewModel by viewModels()

    private var exoPlayer: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentLandingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The reference is dropped so the fragment does not hold the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.Welcome

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back from this screen finishes the activity. The lambda returns true after doing so.
        setBackUpInterceptor {
            requireActivity().finish()
            true
        }

        viewBinding.landingSignUpButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(LandingFragmentDirections.actionLandingFragmentToSignUpFragment())
        }

        val signInText = getString(R.string.landing_action_sign_in)
        val landingAlreadyText = getString(R.string.landing_already, signInText)
        // The phrase is found inside the formatted sentence so that only the phrase is coloured.
        // For example, in "Already have an account? Sign in" with the phrase "Sign in", the start
        // is 25 and the end is 32.
        val startSignInIndex = landingAlreadyText.indexOf(signInText)
        val endSignInIndex = startSignInIndex + signInText.length
        val signInColorSpan =
            ForegroundColorSpan(requireContext().getColor(R.color.old_mojo_blue_primary))
        val spannable = SpannableString(landingAlreadyText)
        spannable.setSpan(
            signInColorSpan,
            startSignInIndex,
            endSignInIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.landingAlreadyTextView.text = spannable

        viewBinding.landingAlreadyTextView.setOnClickListener {
            // The phrase text is recorded here, while the sign-up button records its view.
            mojoAnalytics.recordButtonTappedEvent(signInText, screen)
            safeNavigate(LandingFragmentDirections.actionLandingFragmentToSignInFragment(null, false))
        }

        val needText = getString(R.string.landing_action_claim)
        val landingNeedText = getString(R.string.landing_need, needText)
        // This uses the same substring search as the sign-in line to find the range to colour.
        val startClaimAccountIndex = landingNeedText.indexOf(needText)
        val endClaimAccountIndex = startClaimAccountIndex + needText.length
        val needLinkColorSpan =
            ForegroundColorSpan(requireContext().getColor(R.color.old_mojo_blue_primary))
        val needSpan = SpannableString(landingNeedText)
        needSpan.setSpan(
            needLinkColorSpan,
            startClaimAccountIndex,
            endClaimAccountIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.landingNeedTextView.text = needSpan

        viewBinding.landingNeedTextView.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(needText, screen)
            safeNavigate(LandingFragmentDirections.actionLandingFragmentToClaimAccountFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    override fun onStart() {
        super.onStart()
        // The player is built here and released in onStop, so the video only plays while the
        // fragment is started.
        initializePlayer()
        viewBinding.landingPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.landingPlayerView.onPause()
        releasePlayer()
    }

    private fun initializePlayer() {
        // This guard stops a repeated onStart, with no onStop in between, from creating a second
        // player.
        if (exoPlayer != null) {
            return
        }
        exoPlayer = ExoPlayer.Builder(requireContext())
            .build()
            .also { player ->
                viewBinding.landingPlayerView.player = player
                val mediaItem = MediaItem.fromUri(Uri.parse(VIDEO_URI))
                player.setMediaItem(mediaItem)
                // REPEAT_MODE_ONE loops the single asset video without end.
                player.repeatMode = Player.REPEAT_MODE_ONE
                // With playWhenReady set before prepare, playback starts as soon as the player is
                // ready.
                player.playWhenReady = true
                player.prepare()
            }
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        // Clearing the reference lets the guard in initializePlayer pass on the next onStart.
        exoPlayer = null
    }

    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        // Only the content container is padded by the insets. The player view is not padded.
        viewBinding.landingContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom
        )
    }

    override val destinationId get(): Int = R.id.landingFragment

}
