/*
 * Shows the player card of one selected kid and lets the user move between the kids' cards with
 * chevron buttons or a toolbar popup, share the kid's profile, and open the paywall. All screen
 * content comes from the view model's LiveData. Each viewerState emission rebuilds the toolbar
 * chooser, may show a one-time dialog, preloads the neighbouring cards, renders the card and sets
 * up the share button. isLoadingKidCards toggles a progress overlay, error shows a dialog, and a
 * false checkIsSignedIn leaves the screen. The fragment listens for a paywall fragment result to
 * refresh its data, and publishes a shared profile link as its own fragment result.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPlayerCardViewerBinding
import sport.mojo.android.extensions.model.firstNameLastInitial
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.util.PlayerCardUtils

/**
 * The annotation argument names BaseFragment as the class that the Hilt-generated parent
 * Hilt_PlayerCardViewerFragment extends.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlayerCardViewerFragment : Hilt_PlayerCardViewerFragment() {

    /**
     * courseId from these arguments is passed to both the share analytics event and the share
     * profile launch.
     */
    private val navArgs: PlayerCardViewerFragmentArgs by navArgs()

    override val destinationId = R.id.playerCardViewerFragment

    override val screen = MojoAnalytics.Screen.PlayerCardView

    /**
     * Scoped to this fragment rather than its view, so state such as
     * hasShownRemovedPremiumAssetsDialogMap outlives view recreation, and a dialog already shown
     * is not shown again after rotation.
     */
    internal val viewModel: PlayerCardViewerViewModel by viewModels()

    private var _viewBinding: FragmentPlayerCardViewerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException. Delayed coroutines touching it run in viewLifecycleOwner's scope,
     * which is cancelled when the view is destroyed.
     */
    internal val viewBinding: FragmentPlayerCardViewerBinding
        get() = checkNotNull(_viewBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Refresh the data after a successful subscription on the paywall
        setFragmentResultListener("request_key_paywall") { _, bundle ->
            val successfullySubscribed = bundle.getBoolean("bundle_key_successfully_subscribed", false)
            // A result bundle without the flag reads as false, so closing the paywall without
            // subscribing leaves the data as it is.
            if (successfullySubscribed) {
                viewModel.refreshData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPlayerCardViewerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.playerCardViewerToolbar.setNavigationOnClickListener { navigateUp() }

        // By default don't show the dropdown and change kid buttons
        // They are only shown if there are multiple player cards that can be viewed
        viewBinding.playerCardViewerToolbarChooserDropdownImageView.visibility = View.GONE
        viewBinding.playerCardViewerChevronLeft.visibility = View.GONE
        viewBinding.playerCardViewerChevronRight.visibility = View.GONE

        viewBinding.playerCardViewerChevronLeft.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Left, screen)
            viewModel.decrementSelectedKidPosition()
        }

        viewBinding.playerCardViewerChevronRight.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Right, screen)
            viewModel.incrementSelectedKidPosition()
        }

        // Tapping the card re-shows the chevrons and restarts their fade-out timer; the null check
        // is needed because showChevronButtonsIfNecessary calls checkNotNull on viewerState and
        // would throw before the first state arrives.
        viewBinding.playerCardViewerPlayerCardProtector.root.setOnClickListener { if (viewModel.viewerState.value != null) showChevronButtonsIfNecessary() }

        // Every observer is bound to viewLifecycleOwner, so it stops receiving updates when the
        // view and its binding are released.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingKidCards()
        observeViewerState()
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { checkIsSignedInEvent ->
            if (checkIsSignedInEvent.shouldHandleEvent()) {
                val checkIsSignedIn = checkIsSignedInEvent.value
                // Only a false value acts; a signed-in result leaves the screen as it is.
                if (!checkIsSignedIn) {
                    navigateUp()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the light status bar text is applied again
        // each time this screen comes back to the foreground.
        setIsSystemStatusBarLightText(true)
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { errorModelEvent ->
            if (errorModelEvent.shouldHandleEvent()) {
                val errorModel = errorModelEvent.value
                showErrorDialog(errorModel)
            }
        }
    }

    private fun observeIsLoadingKidCards() {
        viewModel.isLoadingKidCards.observe(viewLifecycleOwner) { isLoadingKidCards ->
            if (isLoadingKidCards) {
                if (viewModel.viewerState.value == null) {
                    // There isn't any data yet,
                    // we need to ensure that the progress indicator we use is opaque
                    viewBinding.playerCardViewerProgressIndicator.setBackgroundResource(R.color.mojo_rich_black)
                } else {
                    // When a card is already shown, the translucent background keeps it visible
                    // under the spinner while new data loads.
                    viewBinding.playerCardViewerProgressIndicator.setBackgroundResource(R.color.mojo_true_black_alpha_75)
                }
                viewBinding.playerCardViewerProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.playerCardViewerProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeViewerState() {
        viewModel.viewerState.observe(viewLifecycleOwner) { viewerState ->
            val selectedKidCard = viewModel.getSelectedKidCard()
            val kid = selectedKidCard.kid
            val card = selectedKidCard.card
            val canShowShareProfileButton = selectedKidCard.canShowShareProfileButton

            // region - Setup the toolbar
            // Set the text that appears in the toolbar
            viewBinding.playerCardViewerToolbarChooserTextView.text =
                "${kid.givenName} ${kid.familyName.first()}."

            // The toolbar label and each popup label are givenName plus the first character of
            // familyName, e.g. Ana and Lopez give "Ana L."; first() throws on an empty familyName.
            // A new popup listing only the unselected kids is built on every emission.
            if (viewerState.kidCards.size > 1) {
                val unselectedKidCards = viewModel.getUnselectedKidCards()

                // Create the labels that appear in the popup window
                val popupWindowTextList = unselectedKidCards.map { unselectedKidCard ->
                    val unselectedKid = unselectedKidCard.kid
                    "${unselectedKid.givenName} ${unselectedKid.familyName.first()}."
                }

                // Create the popup window and set its content
                val listPopupWindow = ListPopupWindow(
                    requireContext(),
                    null,
                    R.attr.listPopupWindowStyle,
                )

                // Anchored to the name text, so the list opens beneath the toolbar name the user
                // tapped.
                listPopupWindow.anchorView = viewBinding.playerCardViewerToolbarChooserTextView
                listPopupWindow.setAdapter(ArrayAdapter(
                    requireContext(),
                    R.layout.list_popup_window_item,
                    popupWindowTextList
                ))

                // Show the correct card when the user selects an item
                listPopupWindow.setOnItemClickListener(
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.ToolbarName, screen)
                        // The adapter was built from unselectedKidCards in the same order, so the
                        // clicked position indexes this list directly.
                        val clickedKidCard = unselectedKidCards[position]
                        // Selection goes by id because popup positions differ from kidCards
                        // positions: with kids A, B, C and B selected the popup shows [A, C], and
                        // tapping C gives position 1 although C sits at index 2.
                        viewModel.setSelectedKidById(clickedKidCard.kid.id)
                        listPopupWindow.dismiss()
                    })

                // Ensure any other buttons are disabled while the popup is open
                listPopupWindow.isModal = true

                // Replacing the listener on each emission means only the newest popup, holding the
                // current unselected list, can be opened.
                viewBinding.playerCardViewerToolbarChooserTextView.setOnClickListener {
                    listPopupWindow.show()
                }
                viewBinding.playerCardViewerToolbarChooserDropdownImageView.visibility = View.VISIBLE
            } else {
                // There is only one kid so we shouldn't do anything
                viewBinding.playerCardViewerToolbarChooserTextView.setOnClickListener(null)
                viewBinding.playerCardViewerToolbarChooserDropdownImageView.visibility = View.GONE
            }
            // endregion

            val hasShownRemovedPremiumAssetsDialog =
                viewModel.hasShownRemovedPremiumAssetsDialogMap.getOrDefault(kid.id, false)

            // The flag is keyed by kid id and set before the dialog shows, so any later emission
            // for that kid skips it whichever button is pressed.
            if (selectedKidCard.removedPremiumAssets && !hasShownRemovedPremiumAssetsDialog) {
                viewModel.hasShownRemovedPremiumAssetsDialogMap[kid.id] = true
                // The positive button opens the paywall with the PlayerCard configuration; a
                // successful subscription reported under request_key_paywall is handled by the
                // listener registered in onCreate.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.player_card_viewer_removed_premium_assets_dialog_title)
                    .setMessage(R.string.player_card_viewer_removed_premium_assets_dialog_message)
                    .setNegativeButton(R.string.player_card_viewer_removed_premium_assets_dialog_negative_button) { _, _ ->
                        // Do nothing
                    }
                    .setPositiveButton(R.string.player_card_viewer_removed_premium_assets_dialog_positive_button) { _, _ ->
                        safeNavigate(
                            PlayerCardViewerFragmentDirections.actionPlayerCardViewerFragmentToNavGraphPaywall(
                                PaywallFragment.PaywallConfiguration.PlayerCard,
                                true,
                            ),
                        )
                    }
                    .show()
            }

            // Loading the neighbouring cards' images ahead lets a chevron tap show them without
            // waiting; at either end of the list the previous or next card is null and is skipped.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getPreviousKidCard()?.card?.let { previousCard ->
                    // Preload the images of the previous card
                    PlayerCardUtils.preloadImages(requireContext(), previousCard)
                }

                viewModel.getNextKidCard()?.card?.let { nextCard ->
                    // Preload the images of the next card
                    PlayerCardUtils.preloadImages(requireContext(), nextCard)
                }
            }

            // The header reads as three lines: the kid's short name, the card's season, then the
            // fixed protector text.
            viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorHeaderTextView.text =
                kid.firstNameLastInitial + "\n" + card.displaySeason + "\n" + getString(R.string.player_card_viewer_card_protector_text)

            // Called on every emission, so switching cards briefly shows the chevrons that fit the
            // new position and restarts their fade-out.
            showChevronButtonsIfNecessary()

            // Ensure that the animations are playing
            if (!viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationFirst.isAnimating) {
                // The five sparkle animations start staggered by SPARKLE_ANIMATION_OFFSET_MS, at
                // 0, 100, 200, 300 and 400 ms; the check on the first one keeps later emissions
                // from restarting the sequence.
                viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationFirst.playAnimation()
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(SPARKLE_ANIMATION_OFFSET_MS)
                    viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationSecond.playAnimation()
                    delay(SPARKLE_ANIMATION_OFFSET_MS)
                    viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationThird.playAnimation()
                    delay(SPARKLE_ANIMATION_OFFSET_MS)
                    viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationFourth.playAnimation()
                    delay(SPARKLE_ANIMATION_OFFSET_MS)
                    viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardLottieAnimationFifth.playAnimation()
                }
            }

            // Set the card to be displayed on the screen
            viewBinding.playerCardViewerPlayerCardProtector.playerCardProtectorCardView.setCard(
                card,
                viewLifecycleOwner.lifecycleScope
            )

            if (canShowShareProfileButton) {
                viewBinding.playerCardViewerShareProfileButton.visibility = View.VISIBLE
                viewBinding.playerCardViewerShareProfileButton.setOnClickListener {
                    // The event records the screen name, kid id and course id before the share
                    // flow opens.
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.SharePlayerProfileTapped(
                            screen.screenName,
                            kid.id,
                            navArgs.courseId,
                        ),
                        screen,
                    )
                    // The cast throws ClassCastException if the host activity does not implement
                    // LaunchShareProfileActivity.
                    val launchShareProfileActivity = requireActivity() as LaunchShareProfileActivity
                    // When a link is produced, the callback publishes it with the kid id under
                    // REQUEST_KEY_PLAYER_CARD_VIEWER for whichever fragment listens for that key.
                    launchShareProfileActivity.launchShareProfileActivity(
                        navArgs.courseId,
                        kid.id,
                        kid.givenName,
                        false,
                        { sharedProfileLink ->
                            setFragmentResult(
                                REQUEST_KEY_PLAYER_CARD_VIEWER,
                                bundleOf(
                                    BUNDLE_KEY_KID_ID to kid.id,
                                    BUNDLE_KEY_SHARED_PROFILE_LINK to sharedProfileLink,
                                ),
                            )
                        },
                    )
                }
            } else {
                // INVISIBLE rather than GONE keeps the button's layout space, so the rest of the
                // layout stays put between kids that can and cannot share.
                viewBinding.playerCardViewerShareProfileButton.visibility = View.INVISIBLE
                viewBinding.playerCardViewerShareProfileButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Shared by every call to showChevronButtonsIfNecessary so each call cancels the previous
     * pending fade-out before starting its own.
     */
    private var fadeOutChevronButtonsJob: Job? = null

    private fun showChevronButtonsIfNecessary() {
        // Precondition: viewerState must already hold a value; every caller checks or is driven by
        // an emission.
        val viewerState = checkNotNull(viewModel.viewerState.value)
        // With one card the chevrons are hidden at once without animation, and no fade-out job is
        // started.
        if (viewerState.kidCards.size == 1) {
            viewBinding.playerCardViewerChevronLeft.visibility = View.GONE
            viewBinding.playerCardViewerChevronRight.visibility = View.GONE
        } else {
            val selectedKidPosition = viewModel.getSelectedKidPosition()

            // For three cards: at position 0 the left chevron fades out and the right in; at
            // position 1 both fade in; at position 2 only the left shows.
            if (selectedKidPosition == 0) {
                fade(viewBinding.playerCardViewerChevronLeft, isVisible = false)
            } else {
                fade(viewBinding.playerCardViewerChevronLeft, isVisible = true)
            }

            if (selectedKidPosition == viewerState.kidCards.size - 1) {
                fade(viewBinding.playerCardViewerChevronRight, isVisible = false)
            } else {
                fade(viewBinding.playerCardViewerChevronRight, isVisible = true)
            }

            // Without the cancel, an older timer could hide chevrons that a later tap had just
            // shown, well before the full FADE_OUT_CHEVRON_BUTTONS_DELAY_MS.
            fadeOutChevronButtonsJob?.cancel()
            fadeOutChevronButtonsJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(FADE_OUT_CHEVRON_BUTTONS_DELAY_MS)
                fade(viewBinding.playerCardViewerChevronLeft, isVisible = false)
                fade(viewBinding.playerCardViewerChevronRight, isVisible = false)
            }
        }
    }

    private fun fade(button: MaterialButton, isVisible: Boolean) {
        // The button becomes VISIBLE before its alpha rises, and becomes GONE only after alpha
        // reaches 0, so a faded button stops taking taps once the 200 ms animation ends.
        val newAlpha = if (isVisible) 1.0f else 0.0f
        button.animate()
            .alpha(newAlpha)
            .setDuration(FADE_CHEVRON_DURATION_MS)
            .withStartAction {
                if (isVisible) {
                    button.visibility = View.VISIBLE
                }
            }
            .withEndAction {
                if (!isVisible) {
                    button.visibility = View.GONE
                }
            }.start()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be collected while the fragment itself stays
        // alive, e.g. on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        // The insets are applied as padding on the content container, so the card and buttons stay
        // clear of the system bars while the background still fills the screen.
        viewBinding.playerCardViewerContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom,
        )
    }

    companion object {
        /**
         * Public keys, so a fragment that listens for the shared profile result can read the kid
         * id and link from the bundle.
         */
        const val REQUEST_KEY_PLAYER_CARD_VIEWER = "request_key_player_card_viewer"
        const val BUNDLE_KEY_SHARED_PROFILE_LINK = "bundle_key_shared_profile_link"
        const val BUNDLE_KEY_KID_ID = "bundle_key_kid_id"
        /**
         * The chevrons stay visible for 3 seconds after the last card change or card tap before
         * fading out.
         */
        private const val FADE_OUT_CHEVRON_BUTTONS_DELAY_MS = 3000L
        private const val SPARKLE_ANIMATION_OFFSET_MS = 100L
        private const val FADE_CHEVRON_DURATION_MS = 200L
    }
}
