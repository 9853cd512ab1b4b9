/*
 * Shows a bottom sheet that lets the user pick a background, film or sticker for a player card,
 * and sends the chosen item back to the screen that opened it. The navigation arguments give the
 * asset type, the images already on the card and the ids used to open the store. The view model
 * supplies a drawer response, which the Epoxy controller draws as a grid. A click on a grid item
 * goes through the callback object, which checks the count limit, ownership, subscription and
 * remaining quantity. It then either posts a fragment result and closes, or shows a dialog that
 * leads to the paywall or the store.
 */
package sport.mojo.android.ui.player.card.editor.items

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.LimitReason
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.databinding.FragmentItemsDrawerBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.player.card.editor.items.epoxy.controller.ItemsDrawerEpoxyController

/**
 * Hilt makes Hilt_ItemsDrawerFragment a subclass of BaseBottomSheetDialogFragment, so this sheet
 * keeps the base sheet behaviour and also gets injection for its view model.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ItemsDrawerFragment : Hilt_ItemsDrawerFragment() {

    companion object {
        /**
         * The controller and the GridLayoutManager both use this span count, so the span sizes the
         * controller reports fit the grid's columns.
         */
        private const val GRID_SPAN_COUNT = 4
        /**
         * The screen that listens for this sheet's fragment result must use this key; the two
         * bundle keys below name the values that the result carries.
         */
        const val REQUEST_KEY_ITEMS_DRAWER_FRAGMENT = "request_key_items_drawer_fragment"
        const val BUNDLE_KEY_LITE_INVENTORY_ITEM = "bundle_key_lite_inventory_item"
        const val BUNDLE_KEY_LITE_CARD_IMAGE_CAPABILITIES = "bundle_key_card_image_capabilities"
    }

    /**
     * The view model is scoped to this fragment, so it lives as long as the sheet does, across
     * view re-creation.
     */
    private val viewModel by viewModels<ItemsDrawerViewModel>()
    /**
     * Safe Args supplies assetType, appliedImages, liteKid and courseId, which are read both
     * during setup and on every click.
     */
    private val navArgs by navArgs<ItemsDrawerFragmentArgs>()

    /**
     * The backing binding is set only while a view exists; reading viewBinding outside
     * onCreateView to onDestroyView throws on the `!!`.
     */
    private var _viewBinding: FragmentItemsDrawerBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * This is assigned in onViewCreated before any observer is registered, because the observers
     * call into it straight away.
     */
    lateinit var epoxyController: ItemsDrawerEpoxyController

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The context wrapper lays the player-card bottom sheet overlay over the fragment's own
        // theme, and the sheet is built with both.
        return BottomSheetDialog(
            ContextThemeWrapper(
                requireContext(),
                R.style.ThemeOverlay_App_BottomSheetDialog_PlayerCards,
            ),
            theme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _viewBinding = FragmentItemsDrawerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is dropped first so that the destroyed view hierarchy is not held after the
        // view goes away.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * This is the analytics screen the base class reports for this sheet.
     */
    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.PlayerCardEditItemsDrawer
    }

    /**
     * This navigation destination id identifies this sheet to the base class.
     */
    override val destinationId get(): Int {
        return R.id.itemsDrawerFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title depends on the asset type. For cardBack and unknown the sheet is dismissed,
        // but the rest of this method still runs in this call.
        when (navArgs.assetType) {
            AssetType.background -> {
                viewBinding.itemsDrawerTitleTextView.setText(R.string.items_drawer_title_replace_background)
            }

            AssetType.film -> {
                viewBinding.itemsDrawerTitleTextView.setText(R.string.items_drawer_title_add_film)
            }

            AssetType.sticker -> {
                viewBinding.itemsDrawerTitleTextView.setText(R.string.items_drawer_title_add_sticker)
            }

            AssetType.cardBack, AssetType.unknown -> {
                dismiss()
            }
        }

        // All item clicks arrive through this callback object; the controller only draws the grid
        // and reports which item was tapped with which action.
        epoxyController = ItemsDrawerEpoxyController(
            requireContext(),
            object : ItemsDrawerEpoxyController.Callbacks {
                override fun onItemClicked(
                    liteInventoryItem: LiteInventoryItemDto,
                    action: ItemsDrawerEpoxyController.Action,
                ) {
                    // A response must already have been posted by the view model; `!!` throws if
                    // an item is tapped before then. The same holds for the item's cardAsset
                    // below.
                    val response = viewModel.getItemDrawerResponse.value!!
                    val asset = liteInventoryItem.cardAsset!!

                    // Only background, film and sticker assets can go on the card; a tap on any
                    // other type does nothing.
                    when (asset.type) {
                        AssetType.background,
                        AssetType.film,
                        AssetType.sticker,
                        -> when (action) {
                            // Replacing skips the card-wide count limit and goes straight to the
                            // ownership checks.
                            ItemsDrawerEpoxyController.Action.AddFirstOrReplace -> {
                                attemptToAddItem(liteInventoryItem, action)
                            }

                            ItemsDrawerEpoxyController.Action.AddFirstOrAddAnother -> {
                                // The applied count plus the new one must not pass maxAssetCount,
                                // and a null maximum means no limit. For example, with a maximum
                                // of 4, three applied images give 3 + 1 <= 4, which allows the
                                // add, while four applied images give 5 <= 4, which blocks it.
                                val canAddAnother =
                                    navArgs.appliedImages.size + 1 <= (response.assetCardConfig.maxAssetCount
                                        ?: Int.MAX_VALUE)
                                if (canAddAnother) {
                                    attemptToAddItem(liteInventoryItem, action)
                                } else {
                                    // Show the message that matches the reason the limit was reached.
                                    when (response.assetCardConfig.limitReason) {
                                        // Only a limit caused by a missing subscription gets a
                                        // dialog, and its positive button opens the player-card
                                        // paywall.
                                        LimitReason.requiresSubscription -> {
                                            MaterialAlertDialogBuilder(requireContext())
                                                .setTitle(R.string.items_drawer_dialog_title_maximum_applied_title_stickers)
                                                .setMessage(R.string.items_drawer_dialog_message_maximum_applied_title_stickers)
                                                .setNegativeButton(R.string.items_drawer_dialog_negative_button_maximum_applied_title_stickers) { _, _ ->
                                                    // No thanks for now..
                                                }
                                                .setPositiveButton(R.string.items_drawer_dialog_positive_button_maximum_applied_title_stickers) { _, _ ->
                                                    safeNavigate(
                                                        ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToNavGraphPaywall(
                                                            PaywallFragment.PaywallConfiguration.PlayerCard,
                                                            true,
                                                        ),
                                                    )
                                                }
                                                .show()
                                        }

                                        else -> {
                                            // Nothing needs to be done here, there is no reason to show a message.
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // Unknown and other items aren't supported, so we don't care about these asset types.
                        }
                    }
                }

                // This decides whether the tapped item can be returned. Owned items (quantity > 0)
                // pass a subscription check and, when adding another, a per-asset quantity check.
                // Items that are not owned lead to a store or paywall dialog, chosen by
                // subscription state.
                private fun attemptToAddItem(
                    liteInventoryItem: LiteInventoryItemDto,
                    action: ItemsDrawerEpoxyController.Action,
                ) {
                    val response = viewModel.getItemDrawerResponse.value!!
                    val asset = liteInventoryItem.cardAsset!!
                    // The quantity is the number held in the inventory, not the number left after
                    // the images already applied.
                    if (liteInventoryItem.quantity > 0) {
                        // An owned item that needs a subscription is blocked while the user is not
                        // subscribed; the dialog offers the paywall.
                        if (asset.isSubscriberOnly && !response.isSubscribed) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.items_drawer_dialog_title_owned_mojo_plus_required)
                                .setMessage(R.string.items_drawer_dialog_message_owned_mojo_plus_required)
                                .setNegativeButton(R.string.items_drawer_dialog_negative_button_owned_mojo_plus_required) { _, _ ->
                                    // No thanks for now..
                                }
                                .setPositiveButton(R.string.items_drawer_dialog_positive_button_owned_mojo_plus_required) { _, _ ->
                                    safeNavigate(
                                        ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToNavGraphPaywall(
                                            PaywallFragment.PaywallConfiguration.PlayerCard,
                                            true,
                                        ),
                                    )
                                }
                                .show()
                        } else {
                            // The per-asset count check runs only when adding another copy;
                            // AddFirstOrReplace always passes.
                            val hasSufficientQuantity: Boolean = when (action) {
                                ItemsDrawerEpoxyController.Action.AddFirstOrAddAnother -> {
                                    // This counts the card's applied images that use this same
                                    // asset. For example, with quantity 2 and two applied images
                                    // of this asset, 2 - 2 = 0, so the insufficient-quantity
                                    // dialog appears, and its positive button opens the store.
                                    val currentQuantityUsed =
                                        navArgs.appliedImages.count { it.assetId == asset.id }
                                    val actualQuantity =
                                        liteInventoryItem.quantity - currentQuantityUsed
                                    if (actualQuantity == 0) {
                                        MaterialAlertDialogBuilder(requireContext())
                                            .setTitle(R.string.items_drawer_dialog_title_insufficient_quantity)
                                            .setMessage(R.string.items_drawer_dialog_message_insufficient_quantity)
                                            .setNegativeButton(R.string.items_drawer_dialog_negative_button_insufficient_quantity) { _, _ ->
                                                // No thanks for now..
                                            }
                                            .setPositiveButton(R.string.items_drawer_dialog_positive_button_insufficient_quantity) { _, _ ->
                                                safeNavigate(
                                                    ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToStoreFragment(
                                                        navArgs.liteKid,
                                                        navArgs.courseId,
                                                    ),
                                                )
                                            }
                                            .show()
                                        // Returning false keeps the sheet open and sends no
                                        // result, so the user stays in the drawer behind the
                                        // dialog.
                                        false
                                    } else {
                                        true
                                    }
                                }

                                ItemsDrawerEpoxyController.Action.AddFirstOrReplace -> {
                                    true
                                }
                            }

                            if (hasSufficientQuantity) {
                                // The result carries the whole inventory item plus the names of
                                // the card's capabilities as plain strings, so the receiver gets
                                // them as a list of strings.
                                setFragmentResult(
                                    REQUEST_KEY_ITEMS_DRAWER_FRAGMENT,
                                    bundleOf(
                                        BUNDLE_KEY_LITE_INVENTORY_ITEM to liteInventoryItem,
                                        BUNDLE_KEY_LITE_CARD_IMAGE_CAPABILITIES to response.assetCardConfig.capabilities.map { it.name },
                                    ),
                                )
                                // The sheet closes only after the result is posted, so the
                                // listener gets it as the drawer goes away.
                                dismiss()
                            }
                        }
                    } else {
                        // A subscriber who does not own the item can only buy it, so the store is
                        // offered instead of the paywall.
                        if (response.isSubscribed) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.items_drawer_dialog_title_item_not_owned)
                                .setMessage(R.string.items_drawer_dialog_message_item_not_owned)
                                .setNegativeButton(R.string.items_drawer_dialog_negative_button_item_not_owned) { _, _ ->
                                    // No thanks for now..
                                }
                                .setPositiveButton(R.string.items_drawer_dialog_positive_button_item_not_owned) { _, _ ->
                                    safeNavigate(
                                        ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToStoreFragment(
                                            navArgs.liteKid,
                                            navArgs.courseId,
                                        ),
                                    )
                                }
                                .show()
                        } else {
                            // A non-subscriber who taps a subscriber-only item is sent toward the
                            // paywall, with a message chosen by asset type.
                            if (asset.isSubscriberOnly) {
                                // The message differs for backgrounds, films and stickers;
                                // cardBack and unknown map to -1 here.
                                val additionalMessageResId = when (asset.type) {
                                    AssetType.background -> R.string.items_drawer_dialog_message_item_not_owned_mojo_plus_required_backgrounds
                                    AssetType.film -> R.string.items_drawer_dialog_message_item_not_owned_mojo_plus_required_films
                                    AssetType.sticker -> R.string.items_drawer_dialog_message_item_not_owned_mojo_plus_required_stickers
                                    AssetType.cardBack,
                                    AssetType.unknown,
                                    -> -1
                                }
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.items_drawer_dialog_title_item_not_owned_mojo_plus_required)
                                    .setMessage(additionalMessageResId)
                                    .setNegativeButton(R.string.items_drawer_dialog_negative_button_item_not_owned_mojo_plus_required) { _, _ ->
                                        // No thanks for now..
                                    }
                                    .setPositiveButton(R.string.items_drawer_dialog_positive_button_item_not_owned_mojo_plus_required) { _, _ ->
                                        safeNavigate(
                                            ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToNavGraphPaywall(
                                                PaywallFragment.PaywallConfiguration.PlayerCard,
                                                true,
                                            ),
                                        )
                                    }
                                    .show()
                            } else {
                                // A plain item that is not owned, for a user without a
                                // subscription, is offered in the store, as for subscribers.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.items_drawer_dialog_title_item_not_owned)
                                    .setMessage(R.string.items_drawer_dialog_message_item_not_owned)
                                    .setNegativeButton(R.string.items_drawer_dialog_negative_button_item_not_owned) { _, _ ->
                                        // No thanks for now..
                                    }
                                    .setPositiveButton(R.string.items_drawer_dialog_positive_button_item_not_owned) { _, _ ->
                                        safeNavigate(
                                            ItemsDrawerFragmentDirections.actionItemsDrawerFragmentToStoreFragment(
                                                navArgs.liteKid,
                                                navArgs.courseId,
                                            ),
                                        )
                                    }
                                    .show()
                            }
                        }
                    }
                }
            },
        ).apply {
            // The controller is told the same column count as the layout manager, so its span
            // sizes add up to full rows.
            setSpanCount(GRID_SPAN_COUNT)
        }

        viewBinding.itemsDrawerRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), GRID_SPAN_COUNT).apply {
                // The controller's spanSizeLookup decides how many of the four columns each grid
                // entry takes.
                spanSizeLookup = epoxyController.spanSizeLookup
            }
        viewBinding.itemsDrawerRecyclerView.setController(epoxyController)

        // The observers come last because each one calls epoxyController, which only exists from
        // this point on.
        observeError()
        observeIsLoading()
        observeGetItemDrawerResponse()
    }

    private fun observeError() {
        // Each error is passed to showErrorDialog only when shouldHandleEvent allows it, which
        // keeps one event from opening its dialog more than once.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        // The loading flag goes straight to the controller, which decides how the grid shows
        // loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeGetItemDrawerResponse() {
        // Each new response rebuilds the grid together with the images already applied, which the
        // controller needs in order to draw the items' state.
        viewModel.getItemDrawerResponse.observe(viewLifecycleOwner) { response ->
            epoxyController.setData(response, navArgs.appliedImages)
        }
    }
}
