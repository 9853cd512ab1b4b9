/*
 * Shows the confirmation screen for a pack, filling its title, subtitle and image from whichever
 * of two navigation arguments is set, with litePackAsset taking precedence over packAsset. "Save
 * for later" only navigates up. "Open now" asks the view model to open the pack. The fragment then
 * reacts through three view-model streams: errors show a dialog, the opening flag drives the
 * button's loading state, and a successful open navigates to the pack-open screen with the server
 * response. The binding exists only between onCreateView and onDestroyView, so all observers are
 * bound to viewLifecycleOwner.
 */
package sport.mojo.android.ui.player.card.store.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPackPurchaseConfirmationBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class PackPurchaseConfirmationFragment : Hilt_PackPurchaseConfirmationFragment() {

    private var _viewBinding: FragmentPackPurchaseConfirmationBinding? = null
    /**
     * Throws if read outside the view lifecycle, meaning before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: PackPurchaseConfirmationViewModel by viewModels()

    private val navArgs: PackPurchaseConfirmationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPackPurchaseConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing lets the view hierarchy be released while the fragment instance may still be
        // kept on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get() = R.id.packPurchaseConfirmationFragment

    override val screen get() = MojoAnalytics.Screen.StorePurchaseConfirmation

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.packPurchaseConfirmationToolbar.setNavigationOnClickListener { navigateUp() }

        // When both arguments are set, the lite branch wins. When neither is set, neither branch
        // runs and the toolbar and title keep their layout defaults.
        if (navArgs.litePackAsset != null) {
            viewBinding.packPurchaseConfirmationToolbar.setTitle(
                R.string.pack_purchase_confirmation_title_open
            )
            viewBinding.packPurchaseConfirmationTitleTextView.apply {
                isVisible = false
                text = null
            }
        } else if (navArgs.packAsset != null) {
            viewBinding.packPurchaseConfirmationToolbar.title = null
            viewBinding.packPurchaseConfirmationTitleTextView.apply {
                isVisible = true
                setText(R.string.pack_purchase_confirmation_title_bought)
            }
        }

        // Each field falls back on its own. If litePackAsset is present but its displayTitle is
        // null, packAsset's title is shown alongside the lite subtitle.
        val itemTitle = navArgs.litePackAsset?.displayTitle ?: navArgs.packAsset?.displayTitle
        val itemSubtitle = navArgs.litePackAsset?.displaySubtitle
            ?: navArgs.packAsset?.displaySubtitle
        val itemImageUrl = navArgs.litePackAsset?.assetUrl ?: navArgs.packAsset?.assetUrl

        viewBinding.packPurchaseConfirmationItemTitleTextView.text = itemTitle
        viewBinding.packPurchaseConfirmationItemSubtitleTextView.text = itemSubtitle
        viewBinding.packPurchaseConfirmationItemImageView.run {
            // Loading is asynchronous and tied to this view. A null URL simply yields no image
            // instead of blocking the screen.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(itemImageUrl)
                    .target(this)
                    .crossfade(true)
                    .build()
            )
        }

        viewBinding.packPurchaseConfirmationSaveForLaterButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            navigateUp()
        }
        viewBinding.packPurchaseConfirmationOpenNowButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // The result is not returned here. It arrives later through isOpeningPack and
            // successfullyOpenedPack, observed below.
            viewModel.openPack()
        }

        observeError()
        observeIsOpeningPack()
        observeSuccessfullyOpenedPack()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar text style is restored when returning from
        // another screen.
        setIsSystemStatusBarLightText(true)
    }

    private fun observeError() {
        viewModel.error.observe(
            viewLifecycleOwner,
            { event ->
                if (event.shouldHandleEvent()) {
                    showErrorDialog(event.value)
                }
            }
        )
    }

    private fun observeIsOpeningPack() {
        viewModel.isOpeningPack.observe(
            viewLifecycleOwner,
            {
                // The button shows its loading state while the observed flag is true and returns
                // to normal when it becomes false.
                viewBinding.packPurchaseConfirmationOpenNowButton.setIsLoading(
                    it
                )
            }
        )
    }

    private fun observeSuccessfullyOpenedPack() {
        viewModel.successfullyOpenedPack.observe(
            viewLifecycleOwner,
            { event ->
                if (event.shouldHandleEvent()) {
                    // The non-null assertion requires one of the two assets to supply
                    // packClassType. If neither does, a NullPointerException is thrown during
                    // navigation.
                    safeNavigate(
                        directions =
                            PackPurchaseConfirmationFragmentDirections.actionPackPurchaseConfirmationFragmentToPackOpenFragment(
                                packClassType = navArgs.litePackAsset?.packClassType
                                    ?: navArgs.packAsset?.packClassType!!,
                                openPackResponse = event.value
                            )
                    )
                }
            }
        )
    }
}
