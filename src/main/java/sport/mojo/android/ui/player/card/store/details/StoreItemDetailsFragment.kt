package sport.mojo.android.ui.player.card.store.details

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ItemPricingDto
import sport.mojo.android.databinding.FragmentStoreItemDetailsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment
import sport.mojo.android.ui.player.card.store.details.epoxy.controller.RarityEpoxyController

/**
 * A store pack's details (title, picture, prices and rarity chances) with a button to buy it.
 * Opened from the store front; a bought pack goes on to the purchase confirmation, and a lack of
 * Mobucks is handed back to the store, which offers Mobucks packages.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class StoreItemDetailsFragment : Hilt_StoreItemDetailsFragment() {

    private var _viewBinding: FragmentStoreItemDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    private val navArgs: StoreItemDetailsFragmentArgs by navArgs()

    private val viewModel: StoreItemDetailsViewModel by viewModels()

    private val rarityEpoxyController = RarityEpoxyController()

    override val destinationId get(): Int = R.id.storeItemDetailsFragment

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.StoreItemDetails

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        ContextThemeWrapper(
            requireContext(),
            R.style.ThemeOverlay_App_BottomSheetDialog_PlayerCards
        ), theme
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStoreItemDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The store only lists items that carry a pack; the lite pack fills the sheet until the
        // full details arrive.
        val litePack = navArgs.storeItem.pack!!
        bindItem(
            title = litePack.pack.displayTitle,
            subtitle = litePack.pack.displaySubtitle,
            imageUrl = litePack.pack.assetUrl,
            pricing = litePack.pricing
        )

        viewBinding.storeItemDetailsRecyclerView.setController(rarityEpoxyController)

        viewBinding.storeItemDetailsButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            viewModel.buyPack()
        }

        observeError()
        observeIsLoadingPack()
        observeBuyablePack()
        observeIsBuyingPack()
        observeSuccessfullyBoughtPack()
        observeInsufficientCurrency()
    }

    private fun bindItem(title: String, subtitle: String, imageUrl: String, pricing: ItemPricingDto) {
        viewBinding.storeItemDetailsItemTitleTextView.text = title
        viewBinding.storeItemDetailsItemSubtitleTextView.text = subtitle
        loadImage(viewBinding.storeItemDetailsImageView, imageUrl)

        // A price the pack does not offer hides that price, and "or" shows only between two.
        val primaryAmount = pricing.primaryCurrencyAmount
        val secondaryAmount = pricing.secondaryCurrencyAmount
        viewBinding.storeItemDetailsPrimaryPriceTextView.text =
            primaryAmount?.let { String.format("%,d", it) }
        viewBinding.storeItemDetailsPrimaryPriceTextView.isVisible = primaryAmount != null
        viewBinding.storeItemDetailsPrimaryPriceImageView.isVisible = primaryAmount != null
        viewBinding.storeItemDetailsSecondaryPriceTextView.text =
            secondaryAmount?.let { String.format("%,d", it) }
        viewBinding.storeItemDetailsSecondaryPriceTextView.isVisible = secondaryAmount != null
        viewBinding.storeItemDetailsSecondaryPriceImageView.isVisible = secondaryAmount != null
        viewBinding.storeItemDetailsOrTextView.isVisible =
            primaryAmount != null && secondaryAmount != null
    }

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .crossfade(true)
                .build()
        )
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingPack() {
        viewModel.isLoadingPack.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.storeItemDetailsProgressIndicator.isVisible = isLoading
            viewBinding.storeItemDetailsRarityChancesTextView.isVisible = !isLoading
            viewBinding.storeItemDetailsRecyclerView.isVisible = !isLoading
        }
    }

    private fun observeBuyablePack() {
        viewModel.buyablePack.observe(viewLifecycleOwner) { buyablePack ->
            bindItem(
                title = buyablePack.pack.displayTitle,
                subtitle = buyablePack.pack.displaySubtitle,
                imageUrl = buyablePack.pack.assetUrl,
                pricing = buyablePack.pricing
            )
            rarityEpoxyController.setDisplayOdds(buyablePack.pack.displayOdds)
        }
    }

    private fun observeIsBuyingPack() {
        viewModel.isBuyingPack.observe(viewLifecycleOwner) { isBuying ->
            // Disabled while a purchase is in flight so one tap buys one pack.
            viewBinding.storeItemDetailsButton.isEnabled = !isBuying
        }
    }

    private fun observeSuccessfullyBoughtPack() {
        viewModel.successfullyBoughtPack.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                safeNavigate(
                    StoreItemDetailsFragmentDirections.actionStoreItemDetailsFragmentToPackPurchaseConfirmationFragment(
                        kidId = navArgs.kidId,
                        courseId = navArgs.courseId,
                        litePackAsset = null,
                        packAsset = event.value
                    )
                )
            }
        }
    }

    private fun observeInsufficientCurrency() {
        viewModel.insufficientCurrency.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val (mobucksNeeded, mobucksExchangeRate) = event.value
                val litePack = navArgs.storeItem.pack!!.pack

                // The store reads these when it resumes and opens the insufficient currency sheet;
                // after a Mobucks purchase there it comes back here with the same pack id.
                findNavController().previousBackStackEntry?.savedStateHandle?.run {
                    set(SAVED_STATE_HANDLE_KEY_ITEM_ID, litePack.id)
                    set(SAVED_STATE_HANDLE_KEY_ITEM_NAME, litePack.displayTitle)
                    set(SAVED_STATE_HANDLE_KEY_MOBUCKS_NEEDED, mobucksNeeded)
                    set(SAVED_STATE_HANDLE_KEY_MOBUCKS_EXCHANGE_RATE, mobucksExchangeRate)
                }
                dismiss()
            }
        }
    }

    companion object {
        const val SAVED_STATE_HANDLE_KEY_ITEM_ID = "saved_state_handle_key_store_item_details_item_id"
        const val SAVED_STATE_HANDLE_KEY_ITEM_NAME = "saved_state_handle_key_store_item_details_item_name"
        const val SAVED_STATE_HANDLE_KEY_MOBUCKS_NEEDED =
            "saved_state_handle_key_store_item_details_mobucks_needed"
        const val SAVED_STATE_HANDLE_KEY_MOBUCKS_EXCHANGE_RATE =
            "saved_state_handle_key_store_item_details_mobucks_exchange_rate"
    }
}
