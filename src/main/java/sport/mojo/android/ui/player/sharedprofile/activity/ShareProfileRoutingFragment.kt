/*
 * Routes the share-profile flow by observing the view model's flow behavior. Depending on its
 * type, and on whether an FTUE screen must come first, it navigates to the FTUE, the create-link
 * intro or a paywall, asks the hosting activity to show the share sheet, or finishes the activity.
 * Paywalls are opened with setResult true, and their answer comes back through the fragment result
 * listener registered in onCreate. A successful subscription fetches the flow behavior again,
 * which re-runs the routing, while a declined one passes a did-not-subscribe alert to
 * ShareProfileActivity.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AlertDto
import sport.mojo.android.api.model.FlowBehaviorType
import sport.mojo.android.databinding.FragmentShareProfileRoutingBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment

@AndroidEntryPoint(BaseFragment::class)
class ShareProfileRoutingFragment : Hilt_ShareProfileRoutingFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws a NullPointerException.
     */
    private var _viewBinding: FragmentShareProfileRoutingBinding? = null

    private val viewBinding: FragmentShareProfileRoutingBinding get() = _viewBinding!!

    private val navArgs: ShareProfileRoutingFragmentArgs by navArgs()

    private val viewModel: ShareProfileRoutingViewModel by viewModels()

    /**
     * Also passed to showShareSheet, so the share sheet is attributed to this screen.
     */
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.SharedProfileRouting

    override val destinationId: Int
        get() = R.id.shareProfileRoutingFragment

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the listener belongs to the
        // fragment's lifecycle and outlives view recreation while the paywall is on top.
        setFragmentResultListener("request_key_paywall") { _, bundle ->
            val successfullySubscribed = bundle.getBoolean("bundle_key_successfully_subscribed", false)
            if (successfullySubscribed) {
                // The new value is handled by observeFlowBehavior, so routing starts again with
                // the post-subscription behavior.
                viewModel.getSharedProfileFlowBehavior()
            } else {
                // Hand the "did not subscribe" alert to the hosting activity
                val flowBehaviorDto = viewModel.flowBehavior.value!!.value.first
                // The !! throws if the view model has not emitted a flow behavior yet. Only the
                // two paywall types produce an alert, and each requires its paywall data to be
                // non-null. For example, paywallCreateLink returns
                // paywallCreateLinkData.didNotSubscribeAlert, and every other type sends null.
                val alert: AlertDto? = when (flowBehaviorDto.type) {
                    FlowBehaviorType.unknown -> null
                    FlowBehaviorType.shareSheet -> null
                    FlowBehaviorType.createLink -> null
                    FlowBehaviorType.paywallShareSheet -> flowBehaviorDto.paywallShareSheetData!!.didNotSubscribeAlert
                    FlowBehaviorType.paywallCreateLink -> flowBehaviorDto.paywallCreateLinkData!!.didNotSubscribeAlert
                }
                (requireActivity() as ShareProfileActivity).setAlert(alert)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentShareProfileRoutingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers use viewLifecycleOwner, so they are removed with the view and
        // re-attached on each onViewCreated.
        observeError()
        observeIsLoadingFlowBehavior()
        observeFlowBehavior()
    }
    //endregion

    //region Private Methods
    private fun observeError() = viewModel.error.observe(viewLifecycleOwner) { dataEvent ->
        if (dataEvent.shouldHandleEvent()) {
            // Any button on the dialog finishes the hosting activity, which ends the whole share
            // flow after an error.
            showErrorDialog(dataEvent.value) { _, _ ->
                requireActivity().finish()
            }
        }
    }

    /**
     * A true value shows the progress indicator and a false value hides it with GONE, so it takes
     * no layout space.
     */
    private fun observeIsLoadingFlowBehavior() =
        viewModel.isLoadingSharedProfileFlowBehavior.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) viewBinding.shareProfileRoutingProgressIndicator.visibility = View.VISIBLE
            else viewBinding.shareProfileRoutingProgressIndicator.visibility = View.GONE
        }

    private fun observeFlowBehavior() {
        // LiveData redelivers its latest value to each new view observer, so an event is routed
        // only while shouldHandleEvent returns true for it.
        viewModel.flowBehavior.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                val flowBehaviorDto = dataEvent.value.first
                // The second value tells whether the FTUE screen comes first
                if (dataEvent.value.second) {
                    safeNavigate(
                        ShareProfileRoutingFragmentDirections.actionShareProfileRoutingFragmentToShareProfileFtueFragment(
                            courseId = navArgs.courseId,
                            kidId = navArgs.kidId,
                            kidName = navArgs.kidName,
                            isLiveStream = navArgs.isLiveStream,
                            flowBehavior = flowBehaviorDto,
                        )
                    )

                    // Recorded after navigating. The FTUE receives the flow behavior itself, so it
                    // can continue the same flow afterwards.
                    viewModel.setHasSeenFtue(true)
                } else {
                    when (flowBehaviorDto.type) {
                        // An unknown type has nothing to route to, so the flow closes.
                        FlowBehaviorType.unknown -> requireActivity().finish()
                        FlowBehaviorType.shareSheet -> {
                            // The !! requires shareSheetData to be present for this type; if it is
                            // missing, the call throws before the share sheet is shown.
                            val shareSheetDataDto = flowBehaviorDto.shareSheetData!!
                            (requireActivity() as ShareProfileActivity).showShareSheet(
                                screen = screen,
                                kidId = navArgs.kidId,
                                kidName = navArgs.kidName,
                                isLiveStream = navArgs.isLiveStream,
                                sharedProfileLink = shareSheetDataDto.sharedProfileLink,
                            )
                        }
                        FlowBehaviorType.createLink -> {
                            val courseId = navArgs.courseId
                            val kidId = navArgs.kidId
                            val kidName = navArgs.kidName
                            val isLiveStream = navArgs.isLiveStream
                            val createLinkDataDto = flowBehaviorDto.createLinkData!!
                            // The courseId, kidId, kidName and isLiveStream navigation arguments
                            // are forwarded unchanged, and the API access setting comes from the
                            // create-link data.
                            safeNavigate(
                                ShareProfileRoutingFragmentDirections.actionShareProfileRoutingFragmentToShareProfileCreateIntroFragment(
                                    courseId = courseId,
                                    kidId = kidId,
                                    kidName = kidName,
                                    isLiveStream = isLiveStream,
                                    defaultApiAccessSetting = createLinkDataDto.defaultApiAccessSetting,
                                )
                            )
                        }
                        // Always uses the lapsed configuration, regardless of isLiveStream.
                        FlowBehaviorType.paywallShareSheet -> {
                            // With setResult true, the outcome is read by the
                            // request_key_paywall listener set up in onCreate.
                            safeNavigate(
                                ShareProfileRoutingFragmentDirections.actionShareProfileRoutingFragmentToNavGraphPaywall(
                                    paywallConfiguration = PaywallFragment.PaywallConfiguration.SharedProfileLapsed,
                                    setResult = true,
                                )
                            )
                        }
                        FlowBehaviorType.paywallCreateLink -> {
                            // For example, isLiveStream true selects SharedProfileLiveStream and
                            // false selects SharedProfileSharedProfile. Both cases report back
                            // through the same request_key_paywall listener.
                            val paywallConfiguration = if (navArgs.isLiveStream) {
                                PaywallFragment.PaywallConfiguration.SharedProfileLiveStream
                            } else {
                                PaywallFragment.PaywallConfiguration.SharedProfileSharedProfile
                            }

                            safeNavigate(
                                ShareProfileRoutingFragmentDirections.actionShareProfileRoutingFragmentToNavGraphPaywall(
                                    paywallConfiguration = paywallConfiguration,
                                    setResult = true,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
    //endregion
}
