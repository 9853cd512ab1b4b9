/*
 * Runs the screen where a user edits a kid's player card, with most of the drawing and editing
 * done by a PlayerCardView. Card data arrives through PlayerCardEditorViewModel's kidCard LiveData
 * and is pushed into the card view. The card view's edit-mode callbacks decide which toolbar
 * message, Done button, top-level menu and tool panel are shown. Assets picked in the items drawer
 * come back as a fragment result and are applied to the card. Saving sends the card view's
 * component updates to the view model; on success the new kid card is returned under
 * REQUEST_KEY_PLAYER_CARD_EDITOR and the screen closes.
 */
package sport.mojo.android.ui.player.card.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.CardImageCapability
import sport.mojo.android.api.model.CardImageType
import sport.mojo.android.api.model.CardTextType
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.databinding.FragmentPlayerCardEditorBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.player.card.editor.epoxy.controller.PaletteEpoxyController
import sport.mojo.android.view.PlayerCardView

/**
 * Hilt injects this fragment, with BaseFragment as its declared superclass; destinationId, screen,
 * setBackUpInterceptor, navigateUp and onApplyWindowInsets are members taken from that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlayerCardEditorFragment : Hilt_PlayerCardEditorFragment() {

    /**
     * Keys under which a successful save is returned to whichever screen opened the editor.
     */
    companion object {
        const val REQUEST_KEY_PLAYER_CARD_EDITOR = "request_key_player_card_editor"
        const val BUNDLE_KEY_KID_CARD = "bundle_key_kid_card"
    }

    override val destinationId: Int
        get() = R.id.playerCardEditorFragment

    /**
     * Backing field for the view binding; it is only non-null between onCreateView and
     * onDestroyView.
     */
    private var _viewBinding: FragmentPlayerCardEditorBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, so every listener that
     * uses it must only run while the view exists.
     */
    private val viewBinding: FragmentPlayerCardEditorBinding get() = _viewBinding!!

    /**
     * Supplies kidCard and courseId; they are read for analytics, for items-drawer navigation and
     * for the paywall check.
     */
    private val navArgs: PlayerCardEditorFragmentArgs by navArgs()
    /**
     * Fragment-scoped, so userHasMadeChange and selectedRgba outlive view recreation, such as a
     * rotation.
     */
    private val viewModel: PlayerCardEditorViewModel by viewModels()

    /**
     * Created once per fragment instance and kept across view recreations; the palette
     * RecyclerView is re-attached to it in onViewCreated.
     */
    private val epoxyController = PaletteEpoxyController(object : PaletteEpoxyController.Callbacks {
        // A swatch tap updates two places: the view model, which then feeds selectedRgba back to
        // the controller to mark the swatch, and the card view, which recolours the selected text
        // right away.
        override fun onSwatchClicked(rgba: String) {
            viewModel.setSelectedRgba(rgba)
            viewBinding.playerCardEditorPlayerCardView.setSelectedTextColor(rgba)
        }
    })

    /**
     * Result listeners are registered in onCreate rather than in onViewCreated, so that each is
     * registered once for the life of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the asset picked in the items drawer, together with the image capabilities the
        // card allows for it. Fragment results reach a listener only once the fragment is at least
        // started, and the view exists by then.
        setFragmentResultListener(
            "request_key_items_drawer_fragment"
        ) { _, bundle ->
            val liteInventoryItemDto = bundle.getParcelable<LiteInventoryItemDto>(
                "bundle_key_lite_inventory_item"
            )!!
            // The capability list must be present and every string must be the exact name of a
            // CardImageCapability; a missing list or an unknown name throws.
            val cardImageCapabilities = bundle.getStringArrayList(
                "bundle_key_card_image_capabilities"
            )!!.map { CardImageCapability.valueOf(it) }
            // The chosen item must carry a cardAsset; its type decides whether it replaces the
            // background, replaces the film or adds a sticker.
            val cardAsset = liteInventoryItemDto.cardAsset!!
            // Each branch returns the analytics asset type, so the CardAssetApplied event below is
            // recorded once for every result, including types that change nothing.
            val analyticsType = when (cardAsset.type) {
                AssetType.background -> {
                    viewBinding.playerCardEditorPlayerCardView.setBackground(
                        liteCardAsset = cardAsset,
                        capabilities = cardImageCapabilities
                    )
                    MojoAnalytics.Event.CardAssetApplied.AssetType.Background
                }

                AssetType.film -> {
                    viewBinding.playerCardEditorPlayerCardView.setFilm(
                        liteCardAsset = cardAsset,
                        capabilities = cardImageCapabilities
                    )
                    MojoAnalytics.Event.CardAssetApplied.AssetType.Film
                }

                AssetType.sticker -> {
                    // Stickers are added alongside existing ones, while background and film go
                    // through setters.
                    viewBinding.playerCardEditorPlayerCardView.addSticker(
                        liteCardAsset = cardAsset,
                        capabilities = cardImageCapabilities
                    )
                    MojoAnalytics.Event.CardAssetApplied.AssetType.Sticker
                }

                // Card backs and unknown assets leave the card untouched and are only logged as
                // Unknown.
                AssetType.cardBack,
                AssetType.unknown -> {
                    MojoAnalytics.Event.CardAssetApplied.AssetType.Unknown
                }
            }
            mojoAnalytics.recordEvent(
                event = MojoAnalytics.Event.CardAssetApplied(
                    assetId = cardAsset.id,
                    assetType = analyticsType
                )
            )
        }
        // Receives the outcome of the paywall.
        setFragmentResultListener(
            "request_key_paywall"
        ) { _, bundle ->
            val successfullySubscribed = bundle.getBoolean(
                "bundle_key_successfully_subscribed",
                false
            )
            // The card is reloaded only when the subscription succeeded and the card was handed
            // over with premium assets removed; for example, a card without removed assets is not
            // reloaded even after a successful purchase.
            if (successfullySubscribed && navArgs.kidCard.removedPremiumAssets) {
                viewModel.refreshCard()
            }
        }
    }

    /**
     * Inflates the binding and stores it in the backing field that viewBinding reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPlayerCardEditorBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Releases the binding before the base class tears down, so that views are not held after they
     * are destroyed.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Passed with each button-tap analytics event recorded below.
     */
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.EditPlayerCard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back or up handling runs in three stages: an active edit mode is left first, then
        // unsaved changes are confirmed, and only otherwise does navigation go ahead. Returning
        // true consumes the event.
        setBackUpInterceptor {
            // While any tool is active, back only returns the card to EditMode.None, which fires
            // onEditModeChanged(None) and restores the top-level menu.
            if (viewBinding.playerCardEditorPlayerCardView.editMode != PlayerCardView.EditMode.None) {
                viewBinding.playerCardEditorPlayerCardView.resetEditMode()
                return@setBackUpInterceptor true
            } else if (viewModel.userHasMadeChange) {
                // The dialog is shown and the event consumed; leaving only happens through the
                // discard button, while "keep editing" just closes the dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.player_card_editor_back_up_dialog_message)
                    .setNegativeButton(
                        R.string.player_card_editor_back_up_dialog_keep_editing,
                        null
                    )
                    .setPositiveButton(R.string.player_card_editor_back_up_dialog_discard) { _, _ ->
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.CardUpdateDiscarded(
                                kidId = navArgs.kidCard.kid.kid.id,
                                courseId = navArgs.courseId,
                                cardVersion = navArgs.kidCard.card.cardVersion,
                                editorVersion = 2
                            )
                        )
                        // The interceptor is removed before navigateUp, so that the way out goes
                        // ahead without the unsaved-changes check being applied again.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()
                return@setBackUpInterceptor true
            } else {
                return@setBackUpInterceptor false
            }
        }

        // Toolbar up goes through navigateUp, the same route the discard button uses.
        viewBinding.playerCardEditorToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        // Done only leaves the current edit mode; it does not save.
        viewBinding.playerCardEditorToolbarActionDoneButton.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.resetEditMode()
        }
        // Start-up state matches EditMode.None: Done is hidden and the neutral message is shown.
        viewBinding.playerCardEditorToolbarActionDoneButton.isGone = true
        viewBinding.playerCardEditorToolbarMessageTextView.setText(
            R.string.player_card_editor_message_edit_mode_none
        )

        // Turns on editing in the card view; the listener below converts its mode changes into
        // screen layout.
        viewBinding.playerCardEditorPlayerCardView.setIsEditable(true)
        viewBinding.playerCardEditorPlayerCardView.setEditListener(
            object : PlayerCardView.EditListener {
                // Each mode shows its own message and, apart from None, shows Done and hides the
                // top-level menu. At most one tool panel is made visible per mode. Panels are
                // hidden with isInvisible, so the layout keeps their space and the card does not
                // shift. For example, entering Sticker shows only the add-sticker button; once a
                // sticker is applied, StickerApplied swaps it for the sticker action flow.
                override fun onEditModeChanged(editMode: PlayerCardView.EditMode) {
                    when (editMode) {
                        PlayerCardView.EditMode.None -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_none
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isGone = true
                            // Showing the top-level menu again also decides whether Save is
                            // visible, based on userHasMadeChange.
                            setTopLevelMenuIsVisible(true)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.ProfileImage -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_profile_image
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isVisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.Background -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_background_image
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isVisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.ProfileName -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_profile_name
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)

                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isVisible = true
                            // Seeds the view model with the current text colour, so the palette
                            // marks the matching swatch through observeSelectedRgba.
                            viewModel.setSelectedRgba(
                                viewBinding.playerCardEditorPlayerCardView.getSelectedTextColor()
                            )
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.CourseName -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_course_name
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isVisible = true
                            // As with profile names, the palette starts from the course name's
                            // current colour.
                            viewModel.setSelectedRgba(
                                viewBinding.playerCardEditorPlayerCardView.getSelectedTextColor()
                            )
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.Sticker -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_sticker
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isVisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.StickerApplied -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_sticker_applied
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isVisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.Film -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_film
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isVisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isInvisible = true
                        }

                        PlayerCardView.EditMode.FilmApplied -> {
                            viewBinding.playerCardEditorToolbarMessageTextView.setText(
                                R.string.player_card_editor_message_edit_mode_film_applied
                            )
                            viewBinding.playerCardEditorToolbarActionDoneButton.isVisible = true
                            setTopLevelMenuIsVisible(false)
                            viewBinding.playerCardEditorActionFlowProfileImage.isInvisible = true
                            viewBinding.playerCardEditorPaletteRecyclerView.isInvisible = true
                            viewBinding.playerCardEditorButtonReplaceBackground.isInvisible = true
                            viewBinding.playerCardEditorButtonAddSticker.isInvisible = true
                            viewBinding.playerCardEditorActionFlowSticker.isInvisible = true
                            viewBinding.playerCardEditorButtonAddFilm.isInvisible = true
                            viewBinding.playerCardEditorActionFlowFilm.isVisible = true
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }

                // Called by the card view on edits; the CardEdited event is recorded only for the
                // first edit, because the flag is set right after it.
                override fun onEdited() {
                    if (!viewModel.userHasMadeChange) {
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.CardEdited(
                                kidId = navArgs.kidCard.kid.kid.id,
                                courseId = navArgs.courseId,
                                cardVersion = navArgs.kidCard.card.cardVersion,
                                editorVersion = 2
                            )
                        )
                        // From now on, back triggers the discard dialog, and the Save button
                        // appears the next time the top-level menu is shown.
                        viewModel.userHasMadeChange = true
                    }
                }
            }
        )

        // Each top-level menu button logs a tap and then asks the card view to select a component;
        // the resulting edit-mode change drives the layout through the listener above.
        viewBinding.playerCardEditorMenuButtonProfileName.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditProfileName,
                screen = screen
            )
            // Selects the first text component of the profileName type on the card.
            viewBinding.playerCardEditorPlayerCardView.selectFirstTextOfType(CardTextType.profileName)
        }
        viewBinding.playerCardEditorMenuButtonCourseName.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditTeamName,
                screen = screen
            )
            viewBinding.playerCardEditorPlayerCardView.selectFirstTextOfType(CardTextType.courseName)
        }
        viewBinding.playerCardEditorMenuButtonProfileImage.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditProfileImage,
                screen = screen
            )
            viewBinding.playerCardEditorPlayerCardView.selectFirstImageOfType(CardImageType.profileImage)
        }
        viewBinding.playerCardEditorMenuButtonSticker.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditSticker,
                screen = screen
            )
            // Stickers and films use dedicated edit-mode entry points instead of selecting a
            // component.
            viewBinding.playerCardEditorPlayerCardView.enterStickerEditMode()
        }
        viewBinding.playerCardEditorMenuButtonFilm.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditFilm,
                screen = screen
            )
            viewBinding.playerCardEditorPlayerCardView.enterFilmEditMode()
        }
        viewBinding.playerCardEditorMenuButtonBackground.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                button = MojoAnalytics.Button.EditBackground,
                screen = screen
            )
            viewBinding.playerCardEditorPlayerCardView.selectFirstImageOfType(CardImageType.background)
        }
        // Logs the tap using the tapped view itself, not a named Button constant.
        viewBinding.playerCardEditorTopLevelSaveButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                view = it,
                screen = screen
            )
            onSaveClicked()
        }

        // Tool panels start out gone; after the first mode change they are switched between
        // visible and invisible.
        viewBinding.playerCardEditorPaletteRecyclerView.isGone = true
        // Re-attaches the long-lived palette controller to the newly inflated RecyclerView.
        viewBinding.playerCardEditorPaletteRecyclerView.setController(epoxyController)
        viewBinding.playerCardEditorButtonReplaceBackground.isGone = true
        viewBinding.playerCardEditorButtonReplaceBackground.setOnClickListener {
            // The background images already on the card are sent to the items drawer as
            // appliedImages; the chosen asset comes back through the items-drawer result listener
            // registered in onCreate.
            val cardImages = viewBinding.playerCardEditorPlayerCardView
                .getAppliedCardImages(CardImageType.background)
                .toTypedArray()
            safeNavigate(
                PlayerCardEditorFragmentDirections
                    .actionPlayerCardEditorFragmentToItemsDrawerFragment(
                        liteKid = navArgs.kidCard.kid.kid,
                        courseId = navArgs.courseId,
                        assetType = AssetType.background,
                        appliedImages = cardImages
                    )
            )
        }
        viewBinding.playerCardEditorButtonAddSticker.isGone = true
        viewBinding.playerCardEditorButtonAddSticker.setOnClickListener {
            // Same flow as for the background, but with the stickers currently applied and the
            // sticker asset type.
            val cardImages = viewBinding.playerCardEditorPlayerCardView
                .getAppliedCardImages(CardImageType.sticker)
                .toTypedArray()
            safeNavigate(
                PlayerCardEditorFragmentDirections
                    .actionPlayerCardEditorFragmentToItemsDrawerFragment(
                        liteKid = navArgs.kidCard.kid.kid,
                        courseId = navArgs.courseId,
                        assetType = AssetType.sticker,
                        appliedImages = cardImages
                    )
            )
        }
        viewBinding.playerCardEditorActionFlowSticker.isGone = true
        // Sticker actions operate on the sticker that is currently selected in the card view.
        viewBinding.playerCardEditorButtonMoveForwardSticker.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardCurrentlySelectedStickerForward()
        }
        viewBinding.playerCardEditorButtonMoveBackwardSticker.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardCurrentlySelectedStickerBackward()
        }
        viewBinding.playerCardEditorButtonDeleteSticker.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.removeCurrentlySelectedSticker()
        }
        viewBinding.playerCardEditorButtonAddFilm.isGone = true
        viewBinding.playerCardEditorButtonAddFilm.setOnClickListener {
            // Same drawer flow, restricted to film assets and to the films already applied.
            val cardImages = viewBinding.playerCardEditorPlayerCardView
                .getAppliedCardImages(CardImageType.film)
                .toTypedArray()
            safeNavigate(
                PlayerCardEditorFragmentDirections
                    .actionPlayerCardEditorFragmentToItemsDrawerFragment(
                        liteKid = navArgs.kidCard.kid.kid,
                        courseId = navArgs.courseId,
                        assetType = AssetType.film,
                        appliedImages = cardImages
                    )
            )
        }
        viewBinding.playerCardEditorActionFlowFilm.isGone = true
        // Film and profile-image actions use per-type calls that take a CardImageType instead of a
        // selection.
        viewBinding.playerCardEditorButtonMoveForwardFilm.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardImageTypeForward(CardImageType.film)
        }
        viewBinding.playerCardEditorButtonMoveBackwardFilm.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardImageTypeBackward(CardImageType.film)
        }
        viewBinding.playerCardEditorButtonDeleteFilm.setOnClickListener {
            // Removes the film through a dedicated call; no type argument is passed here.
            viewBinding.playerCardEditorPlayerCardView.removeFilm()
        }
        viewBinding.playerCardEditorActionFlowProfileImage.isGone = true
        viewBinding.playerCardEditorButtonMoveForwardProfileImage.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardImageTypeForward(CardImageType.profileImage)
        }
        viewBinding.playerCardEditorButtonMoveBackwardProfileImage.setOnClickListener {
            viewBinding.playerCardEditorPlayerCardView.moveCardImageTypeBackward(CardImageType.profileImage)
        }

        // Shows the initial menu; Save is visible only if the view model already records a change,
        // for example after the view was recreated mid-edit.
        setTopLevelMenuIsVisible(true)

        // All observers are bound to viewLifecycleOwner, so they stop with the view and are
        // attached again when a new view is created.
        observeError()
        observeIsSavingCard()
        observeSuccessfullySavedCard()
        observeSelectedRgba()
        observeIsLoadingKidCard()
        observeKidCard()
    }

    /**
     * The light status-bar text is set again on every resume, not just once when the view is
     * created.
     */
    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    /**
     * Save is shown only together with the menu and only after an edit. For example, with the menu
     * shown and no edits, Save is invisible but keeps its space.
     */
    private fun setTopLevelMenuIsVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.playerCardEditorTopLevelMenuFlow.isVisible = true
            if (viewModel.userHasMadeChange) {
                viewBinding.playerCardEditorTopLevelSaveButton.isVisible = true
            } else {
                viewBinding.playerCardEditorTopLevelSaveButton.isInvisible = true
            }
        } else {
            viewBinding.playerCardEditorTopLevelMenuFlow.isInvisible = true
            viewBinding.playerCardEditorTopLevelSaveButton.isInvisible = true
        }
    }

    /**
     * Collects the card view's pending component updates and hands them to the view model; the
     * result arrives through isSavingCard, error and successfullySavedCard.
     */
    private fun onSaveClicked() {
        viewModel.saveCard(
            cardComponentUpdates = viewBinding.playerCardEditorPlayerCardView.getCardComponentUpdates()
        )
    }

    /**
     * An error is shown in a dialog only when event.shouldHandleEvent() returns true.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    /**
     * Shares the progress indicator with observeIsLoadingKidCard; the most recent emission from
     * either LiveData decides whether it is shown.
     */
    private fun observeIsSavingCard() {
        viewModel.isSavingCard.observe(viewLifecycleOwner) { isSavingCard ->
            if (isSavingCard) {
                viewBinding.playerCardEditorProgressIndicator.isVisible = true
            } else {
                viewBinding.playerCardEditorProgressIndicator.isGone = true
            }
        }
    }

    /**
     * On a successful save, logs CardUpdated with the card view's propertiesChanged, returns the
     * saved value under the request key, removes the back interceptor and leaves the screen. The
     * result is set before navigateUp, so the previous screen can read it when it resumes.
     */
    private fun observeSuccessfullySavedCard() {
        viewModel.successfullySavedCard.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.CardUpdated(
                        kidId = navArgs.kidCard.kid.kid.id,
                        courseId = navArgs.courseId,
                        cardVersion = navArgs.kidCard.card.cardVersion,
                        editorVersion = 2,
                        properties = viewBinding.playerCardEditorPlayerCardView
                            .propertiesChanged
                    )
                )
                setFragmentResult(
                    requestKey = REQUEST_KEY_PLAYER_CARD_EDITOR,
                    result = bundleOf(
                        BUNDLE_KEY_KID_CARD to event.value,
                    )
                )
                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    /**
     * Keeps the palette's highlighted swatch in step with the view model, whether the colour came
     * from a swatch tap or was seeded on entering a text edit mode.
     */
    private fun observeSelectedRgba() {
        viewModel.selectedRgba.observe(viewLifecycleOwner) { selectedRgba ->
            epoxyController.setSelectedRgba(selectedRgba)
        }
    }

    /**
     * Loading state for the kid card, shown with the same progress indicator used while saving.
     */
    private fun observeIsLoadingKidCard() {
        viewModel.isLoadingKidCard.observe(viewLifecycleOwner) { isLoadingCard ->
            if (isLoadingCard) {
                viewBinding.playerCardEditorProgressIndicator.isVisible = true
            } else {
                viewBinding.playerCardEditorProgressIndicator.isGone = true
            }
        }
    }

    /**
     * Gives each handled kid card to the card view together with the view's lifecycleScope, so
     * that coroutines the card view starts in that scope are cancelled when the view is destroyed.
     */
    private fun observeKidCard() {
        viewModel.kidCard.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val kidCard = event.value
                viewBinding.playerCardEditorPlayerCardView.setCard(
                    card = kidCard.card,
                    coroutineScope = viewLifecycleOwner.lifecycleScope
                )
            }
        }
    }

    /**
     * Pads the content container by the insets given, so the editor is laid out inside them on all
     * four sides.
     */
    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        viewBinding.playerCardEditorContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom,
        )
    }

}
