/*
 * Runs the intro screen of the player card flow: a horizontal carousel of slides that advances on
 * its own, plus a button that starts picking a photo. A chosen photo arrives in onPhotoChoice and
 * goes to the photo confirm screen with the kid and course ids from the navigation arguments. When
 * that screen posts a result under "request_key_photo_confirm", the listener registered in
 * onCreate navigates to the processing screen with a Create action and the returned object id.
 */
package sport.mojo.android.ui.player.card.intro

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPlayerCardIntroBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.media.PhotoConfirmFragment
import sport.mojo.android.ui.media.PhotoPromptFragment
import sport.mojo.android.ui.player.card.PlayerCardProcessingFragment
import sport.mojo.android.ui.player.card.intro.epoxy.controller.PlayerCardIntroEpoxyController

/**
 * Hilt's Gradle plugin pattern: the generated Hilt_PlayerCardIntroFragment extends
 * PhotoPromptFragment, so this class inherits from that base.
 */
@AndroidEntryPoint(PhotoPromptFragment::class)
class PlayerCardIntroFragment : Hilt_PlayerCardIntroFragment() {

    companion object {
        /**
         * Time the loop in onViewCreated waits between automatic slide advances.
         */
        private const val TRANSITION_FREQUENCY_MS = 2500L
    }

    private var _viewBinding: FragmentPlayerCardIntroBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private val navArgs by navArgs<PlayerCardIntroFragmentArgs>()

    // Mandatory
    override val destinationId = R.id.playerCardIntroFragment
    override val screen = MojoAnalytics.Screen.AddPlayerCard

    // Injected
    private val viewModel by viewModels<PlayerCardIntroViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener outlives view
        // recreation while the confirm screen is on top. The result bundle must hold a string
        // under "bundle_key_result".
        setFragmentResultListener("request_key_photo_confirm") { _, bundle ->
            val objectId = bundle.getString("bundle_key_result")!!
            safeNavigate(
                PlayerCardIntroFragmentDirections.actionPlayerCardIntroFragmentToPlayerCardProcessingFragment(
                    PlayerCardProcessingFragment.Action.Create,
                    navArgs.kidId,
                    navArgs.courseId,
                    objectId
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPlayerCardIntroBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the old view hierarchy be released while the fragment
        // stays on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            playerCardIntroToolbar.setNavigationOnClickListener { navigateUp() }
            playerCardIntroButton.setOnClickListener { showPhotoPrompt() }
            playerCardIntroTitleTextView.text = getString(
                R.string.player_card_intro_title, navArgs.firstName
            )
            playerCardIntroRecyclerView.setController(PlayerCardIntroEpoxyController())
            playerCardIntroRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // Snaps the carousel so one slide settles in the centre after each scroll or fling.
            GravitySnapHelper(Gravity.CENTER).also {
                it.attachToRecyclerView(playerCardIntroRecyclerView)
            }

            playerCardIntroScrollingPagerIndicator.attachToRecyclerView(playerCardIntroRecyclerView)

            // Automatically scroll to the next slide every X seconds
            val layoutManager = playerCardIntroRecyclerView.layoutManager as LinearLayoutManager
            // Shared between the scroll listener, which writes it, and the auto-advance loop,
            // which reads it. Before the first layout the position can be RecyclerView.NO_POSITION
            // (-1), and the next step computes (-1 + 1) % n = 0.
            var currentSlideIndex = layoutManager.findFirstVisibleItemPosition()

            playerCardIntroRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentSlideIndex = layoutManager.findFirstVisibleItemPosition()
                }
            })

            viewLifecycleOwner.lifecycleScope.launch {
                // Stops the loop when the view stops and restarts it, delay first, on the next
                // start.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (true) {
                        delay(TRANSITION_FREQUENCY_MS)

                        // Skips a tick while the user is dragging or a scroll is settling, so
                        // manual swipes are not overridden.
                        if (playerCardIntroRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Wraps around: with 3 slides and index 2, (2 + 1) % 3 = 0 returns to
                            // the first slide.
                            val newSlide = (currentSlideIndex + 1) % layoutManager.itemCount
                            playerCardIntroRecyclerView.smoothScrollToPosition(newSlide)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning from later screens restores the status bar text style.
        setIsSystemStatusBarLightText(true)
    }

    override fun onPhotoChoice(uri: Uri) {
        safeNavigate(
            PlayerCardIntroFragmentDirections.actionPlayerCardIntroFragmentToPhotoConfirmFragment(
                uri, PhotoConfirmFragment.PhotoType.PlayerCard, navArgs.kidId, navArgs.courseId
            )
        )
    }
}
