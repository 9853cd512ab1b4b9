/*
 * Shows an introductory screen for sharing a kid's profile: a title built from the navigation
 * arguments, an automatic slideshow and one action button. The button passes the view model's
 * current flow behavior to handleFlowBehavior. That method opens the host activity's share sheet,
 * navigates to link creation, opens a paywall, or closes the activity. When the paywall returns a
 * successful subscription, the view model refreshes the flow behavior, and the refreshed value
 * comes back through an observer into the same handler. A failed refresh shows an error dialog
 * that finishes the activity.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.FlowBehaviorDto
import sport.mojo.android.api.model.FlowBehaviorType
import sport.mojo.android.databinding.FragmentShareProfileFtueBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.extensions.setUpAutomaticSlideShow
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * Hilt generates Hilt_ShareProfileFtueFragment as a subclass of BaseFragment, and this class
 * extends it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShareProfileFtueFragment : Hilt_ShareProfileFtueFragment() {

    private val viewModel: ShareProfileFtueViewModel by viewModels()
    private val navArgs by navArgs<ShareProfileFtueFragmentArgs>()

    /**
     * Each pair links a slide drawable to its caption string. List order sets slide order.
     */
    private val slideContentResourceIds = listOf(
        R.drawable.share_profile_ftue_shared_profile to R.string.share_profile_ftue_caption_shared_profile,
        R.drawable.share_profile_ftue_live_stream to R.string.share_profile_ftue_caption_live_stream,
    )
    private var _viewBinding: FragmentShareProfileFtueBinding? = null
    /**
     * Throws if it is read outside the span from onCreateView to onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.SharedProfileFtue

    override val destinationId: Int
        get() = R.id.shareProfileFtueFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentShareProfileFtueBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener exists when the paywall screen pops back with
        // its result. The key and the boolean key must match what the paywall sets. A missing
        // boolean counts as not subscribed.
        setFragmentResultListener("request_key_paywall") { _, bundle ->
            val successfullySubscribed = bundle.getBoolean("bundle_key_successfully_subscribed", false)
            if (successfullySubscribed) {
                // Shows nothing now. The refreshed behavior arrives through
                // observeRefreshedFlowBehavior and is passed to handleFlowBehavior.
                viewModel.refreshSharedProfileFlowBehavior()
            } else {
                val sharedProfileFlowBehavior = viewModel.sharedProfileFlowBehavior
                val alert = when (sharedProfileFlowBehavior.type) {
                    // Expects that a paywallCreateLink behavior always carries
                    // paywallCreateLinkData. Otherwise the !! throws.
                    FlowBehaviorType.paywallCreateLink -> sharedProfileFlowBehavior.paywallCreateLinkData!!.didNotSubscribeAlert
                    FlowBehaviorType.paywallShareSheet -> sharedProfileFlowBehavior.paywallShareSheetData!!.didNotSubscribeAlert
                    FlowBehaviorType.createLink -> null
                    FlowBehaviorType.shareSheet -> null
                    FlowBehaviorType.unknown -> null
                }
                // Only paywall behaviors produce an alert. Its button has no listener, so pressing
                // it only dismisses the dialog.
                alert?.let {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(it.displayTitle)
                        .setMessage(it.displayBody)
                        .setPositiveButton(R.string.share_profile_paywall_did_not_subscribe_dialog_positive, null)
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.shareProfileFtueToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // Both title strings format kidName into their text. Only the wording differs between live
        // stream and shared profile.
        if (navArgs.isLiveStream) {
            viewBinding.shareProfileFtueTitleTextView.text =
                getString(R.string.share_profile_ftue_title_live_stream, navArgs.kidName)
        } else {
            viewBinding.shareProfileFtueTitleTextView.text =
                getString(R.string.share_profile_ftue_title_shared_profile, navArgs.kidName)
        }

        viewBinding.shareProfileFtueButton.setOnClickListener {
            handleFlowBehavior(viewModel.sharedProfileFlowBehavior)
        }

        // Each slide stays for SLIDE_TRANSITION_FREQUENCY_MS (5000 ms) before the show moves on.
        setUpAutomaticSlideShow(
            slideContentResourceIds,
            viewBinding.shareProfileFtueRecyclerView,
            viewBinding.shareProfileFtueScrollingPagerIndicator,
            SLIDE_TRANSITION_FREQUENCY_MS,
        )

        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed.
        observeError()
        observeIsRefreshingFlowBehavior()
        observeRefreshedFlowBehavior()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Only events whose shouldHandleEvent returns true get here. Closing the dialog
                // finishes the whole activity.
                showErrorDialog(event.value) { _, _ ->
                    requireActivity().finish()
                }
            }
        }
    }

    private fun observeIsRefreshingFlowBehavior() {
        // Shows a loading state on the action button while a post-paywall refresh is running.
        viewModel.isRefreshingSharedProfileFlowBehavior.observe(viewLifecycleOwner) { isRefreshing ->
            viewBinding.shareProfileFtueButton.setIsLoading(isRefreshing)
        }
    }

    private fun observeRefreshedFlowBehavior() {
        viewModel.refreshedFlowBehavior.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                handleFlowBehavior(event.value)
            }
        }
    }

    /**
     * Handles taps on the action button and refreshed behaviors the same way. Each non-paywall
     * branch reads its own optional data payload with !!.
     */
    private fun handleFlowBehavior(flowBehavior: FlowBehaviorDto) {
        when (flowBehavior.type) {
            FlowBehaviorType.shareSheet -> {
                // The host must be ShareProfileActivity, or the cast throws.
                val sharedProfileLink = flowBehavior.shareSheetData!!.sharedProfileLink
                (requireActivity() as ShareProfileActivity)
                    .showShareSheet(screen, navArgs.kidId, navArgs.kidName, navArgs.isLiveStream, sharedProfileLink)
            }
            FlowBehaviorType.createLink -> {
                safeNavigate(
                    ShareProfileFtueFragmentDirections.actionShareProfileFtueFragmentToShareProfileCreateFragment(
                        navArgs.courseId,
                        navArgs.kidId,
                        navArgs.kidName,
                        navArgs.isLiveStream,
                        flowBehavior.createLinkData!!.defaultApiAccessSetting
                    )
                )
            }
            // Always uses the lapsed configuration, whatever isLiveStream is.
            FlowBehaviorType.paywallShareSheet -> {
                safeNavigate(
                    ShareProfileFtueFragmentDirections.actionShareProfileFtueFragmentToNavGraphPaywall(
                        PaywallFragment.PaywallConfiguration.SharedProfileLapsed,
                        true
                    )
                )
            }
            FlowBehaviorType.paywallCreateLink -> {
                // For example, isLiveStream = true picks SharedProfileLiveStream and false picks
                // SharedProfileSharedProfile. The paywall result then reaches the listener set in
                // onCreate.
                val paywallConfiguration = if (navArgs.isLiveStream) {
                    PaywallFragment.PaywallConfiguration.SharedProfileLiveStream
                } else {
                    PaywallFragment.PaywallConfiguration.SharedProfileSharedProfile
                }
                safeNavigate(
                    ShareProfileFtueFragmentDirections.actionShareProfileFtueFragmentToNavGraphPaywall(
                        paywallConfiguration,
                        true
                    )
                )
            }
            // An unrecognized behavior type closes the screen instead of guessing an action.
            FlowBehaviorType.unknown -> requireActivity().finish()
        }
    }

    companion object {
        private const val SLIDE_TRANSITION_FREQUENCY_MS: Long = 5000
    }
}
