/*
 * Shows a player's card for editing and redraws the screen from the view model's kidCard LiveData.
 * Each new card sets the toolbar title and shows or hides the edit and photo buttons according to
 * the card's capabilities. It also renders the card and passes it back to the calling screen as a
 * fragment result. Listeners registered in onCreate take results from the photo confirm, photo
 * replace, editor and paywall screens and either navigate onward or push a new card into the view
 * model. Several handlers use !! on viewModel.kidCard.value, so they assume a card has already
 * loaded.
 */
package sport.mojo.android.ui.player.card

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CardCapability
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.databinding.FragmentPlayerCardEditHomeBinding
import sport.mojo.android.extensions.model.firstNameLastInitial
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.media.PhotoConfirmFragment
import sport.mojo.android.ui.media.PhotoPromptFragment

/**
 * Hilt injects this fragment, and the base named in the annotation supplies the photo prompt and
 * the onPhotoChoice callback used below.
 */
@AndroidEntryPoint(PhotoPromptFragment::class)
class PlayerCardEditHomeFragment : Hilt_PlayerCardEditHomeFragment() {
    private val navArgs: PlayerCardEditHomeFragmentArgs by navArgs()
    private val viewModel: PlayerCardEditHomeViewModel by viewModels()

    private var _viewBinding: FragmentPlayerCardEditHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen = MojoAnalytics.Screen.PlayerCardEditHome
    override val destinationId: Int = R.id.playerCardEditHomeFragment

    /**
     * Pads the content container, not the root, by the given insets on every side.
     */
    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        viewBinding.playerCardEditHomeContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom,
        )
    }

    // region Fragment Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentPlayerCardEditHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Clearing the binding first keeps the fragment from holding on to a destroyed view hierarchy.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * The listeners are registered once per fragment instance, so they still receive results after
     * the view is recreated on return from another screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // region FragmentResult Handling
        setFragmentResultListener("request_key_photo_confirm") { _, result ->
            val photoUriString = result.getString("bundle_key_result")!!
            // This is reachable only through the photo flow, whose button is shown only after a
            // card has arrived, so the value is expected to be non-null.
            val kidCard = viewModel.kidCard.value!!

            safeNavigate(
                PlayerCardEditHomeFragmentDirections.actionPlayerCardEditHomeFragmentToPlayerCardProcessingFragment(
                    PlayerCardProcessingFragment.Action.Replace,
                    kidCard.kid.kid.id,
                    navArgs.courseId,
                    photoUriString,
                ),
            )
        }

        setFragmentResultListener("request_key_replace_photo") { _, result ->
            val kidCard = viewModel.kidCard.value!!

            // The event is recorded before setKidCard runs, so it carries the previous card's
            // version.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.CardPhotoUpdated(
                    kidCard.kid.kid.id,
                    navArgs.courseId,
                    kidCard.card.cardVersion,
                    2,
                ),
            )

            // Setting the card fires observeKidCard, which redraws the screen and passes the new
            // card back to the caller.
            viewModel.setKidCard(result.getParcelable<KidCardDto>("bundle_key_kid_card")!!)
        }

        setFragmentResultListener("request_key_player_card_editor") { _, result ->
            val editedKidCard = result.getParcelable<KidCardDto>("bundle_key_kid_card")!!
            viewModel.setKidCard(editedKidCard)
        }

        setFragmentResultListener("request_key_paywall") { _, result ->
            val successfullySubscribed = result.getBoolean("bundle_key_successfully_subscribed", false)
            // If the flag is missing, it reads as false and nothing happens.
            if (successfullySubscribed) {
                val kidCard = viewModel.kidCard.value!!
                // Fetches the card again only when premium assets had been stripped from it;
                // otherwise the current card stands.
                if (kidCard.removedPremiumAssets) {
                    viewModel.loadKidCard()
                }
            }
        }

        // endregion FragmentResult Handling
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.playerCardEditHomeToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.playerCardEditHomePhotoButton.setOnClickListener {
            val name = viewBinding.playerCardEditHomePhotoButtonLabelTextView.text.toString()
            mojoAnalytics.recordButtonTappedEvent(name, screen)
            showPhotoPrompt()
        }
        // Both buttons start hidden until observeKidCard decides from the card's capabilities
        // whether to show them.
        viewBinding.playerCardEditHomePhotoButton.visibility = View.GONE
        viewBinding.playerCardEditHomeEditButton.visibility = View.GONE

        // All observers are bound to viewLifecycleOwner, so they stop with the view, and the
        // binding they touch is always live.
        observeError()
        observeIsLoadingKidCard()
        observeKidCard()
    }

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    // endregion Fragment Overrides

    // region ViewModel Event Observers

    private fun observeError() =
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }

    private fun observeIsLoadingKidCard() =
        viewModel.isLoadingKidCard.observe(viewLifecycleOwner) { isLoadingKidCard ->
            if (isLoadingKidCard) {
                // With no card yet, the indicator gets a solid background; once a card is shown,
                // it gets a translucent one so the card remains visible beneath it.
                if (viewModel.kidCard.value == null) {
                    viewBinding.playerCardEditHomeProgressIndicator.setBackgroundResource(R.color.mojo_rich_black)
                } else {
                    viewBinding.playerCardEditHomeProgressIndicator.setBackgroundResource(R.color.mojo_true_black_alpha_75)
                }
                viewBinding.playerCardEditHomeProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.playerCardEditHomeProgressIndicator.visibility = View.GONE
            }
        }

    private fun observeKidCard() =
        viewModel.kidCard.observe(viewLifecycleOwner) { kidCard ->
            viewBinding.playerCardEditHomeToolbar.title = kidCard.kid.firstNameLastInitial
            // Click listeners are reassigned on every emission so that they capture the current
            // card, which is the one sent to the editor.
            if (kidCard.card.capabilities.contains(CardCapability.canEdit)) {
                viewBinding.playerCardEditHomeEditButton.visibility = View.VISIBLE
                // Cards made with a newer editor version can't be edited by this app
                if (kidCard.card.editorVersion <= 2) {
                    viewBinding.playerCardEditHomeEditButton.setOnClickListener {
                        val name = viewBinding.playerCardEditHomeEditButtonLabelTextView.text.toString()
                        mojoAnalytics.recordButtonTappedEvent(name, screen)
                        safeNavigate(
                            PlayerCardEditHomeFragmentDirections.actionPlayerCardEditHomeFragmentToPlayerCardEditorFragment(
                                navArgs.courseId,
                                kidCard,
                            ),
                        )
                    }
                } else {
                    // For a newer card, for example editorVersion 3, the button stays visible, but
                    // tapping it shows a toast instead of opening the editor.
                    viewBinding.playerCardEditHomeEditButton.setOnClickListener {
                        val name = viewBinding.playerCardEditHomeEditButtonLabelTextView.text.toString()
                        mojoAnalytics.recordButtonTappedEvent(name, screen)
                        Toast.makeText(
                            requireContext(),
                            R.string.player_card_edit_home_app_out_of_date,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            } else {
                viewBinding.playerCardEditHomeEditButton.visibility = View.GONE
            }
            // Whether the photo button shows depends only on this capability, independent of the
            // edit button.
            if (kidCard.card.capabilities.contains(CardCapability.canReplaceUserImage)) {
                viewBinding.playerCardEditHomePhotoButton.visibility = View.VISIBLE
            } else {
                viewBinding.playerCardEditHomePhotoButton.visibility = View.GONE
            }

            // The flag lives in the view model, so the dialog appears once per view model rather
            // than again on each emission or view recreation.
            if (kidCard.removedPremiumAssets && !viewModel.hasShownRemovedPremiumAssetsDialog) {
                viewModel.hasShownRemovedPremiumAssetsDialog = true

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.player_card_edit_home_removed_premium_assets_dialog_title)
                    .setMessage(R.string.player_card_edit_home_removed_premium_assets_dialog_message)
                    .setNegativeButton(R.string.player_card_edit_home_removed_premium_assets_dialog_negative_button) { _, _ -> }
                    .setPositiveButton(R.string.player_card_edit_home_removed_premium_assets_dialog_positive_button) { _, _ ->
                        safeNavigate(
                            PlayerCardEditHomeFragmentDirections.actionPlayerCardEditHomeFragmentToNavGraphPaywall(
                                PaywallFragment.PaywallConfiguration.PlayerCard,
                                true,
                            ),
                        )
                    }.show()
            }

            // The view lifecycle scope ties any work the card view starts to this view's lifetime.
            viewBinding.playerCardEditHomePlayerCardView.setCard(
                kidCard.card,
                viewLifecycleOwner.lifecycleScope,
            )

            // Every emission republishes the card under this key, so the calling screen always
            // receives the latest edited version.
            setFragmentResult(REQUEST_KEY_PLAYER_CARD_EDIT_HOME, bundleOf(BUNDLE_KEY_KID_CARD to kidCard))
        }

    // endregion ViewModel Event Observers

    override fun onPhotoChoice(uri: Uri) {
        // As with the confirm listener, a card must already be loaded, because the photo prompt is
        // reachable only from the button that a loaded card reveals.
        val kidCard = viewModel.kidCard.value!!
        safeNavigate(
            PlayerCardEditHomeFragmentDirections.actionPlayerCardEditHomeFragmentToPhotoConfirmFragment(
                uri,
                PhotoConfirmFragment.PhotoType.PlayerCard,
                kidCard.kid.kid.id,
                navArgs.courseId,
            ),
        )
    }

    /**
     * The calling screen reads these keys to receive the edited card.
     */
    companion object {
        const val REQUEST_KEY_PLAYER_CARD_EDIT_HOME = "request_key_player_card_edit_home"
        const val BUNDLE_KEY_KID_CARD = "bundle_key_kid_card"
    }
}
