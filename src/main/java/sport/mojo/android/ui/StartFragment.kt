/*
 * Decides where the app goes from its start screen. Once the view exists, it asks StartViewModel
 * to determine a destination, then observes that model's error and destination LiveData under the
 * view lifecycle. Each event is acted on only when shouldHandleEvent() returns true: errors open a
 * dialog, and each destination maps to one navigation action. The Practice and AtHome routes first
 * reset the activity's start destination.
 */
package sport.mojo.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentStartBinding
import sport.mojo.android.http.error.MojoError

@AndroidEntryPoint(BaseFragment::class)
class StartFragment : Hilt_StartFragment() {

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Start

    /**
     * Non-null only from onCreateView until onDestroyView; reading viewBinding outside that window
     * throws through the !! below.
     */
    private var _viewBinding: FragmentStartBinding? = null
    private val viewBinding
        get() = _viewBinding!!

    private val viewModel: StartViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentStartBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no views after its view is destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the observers attach; LiveData hands its latest value to an observer
        // once the view lifecycle is started, so an early result still arrives.
        viewModel.determineDestination()
        observeError()
        observeDestination()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The payload is cast to MojoError; any other type throws ClassCastException.
                showErrorDialog(event.value as MojoError)
            }
        }
    }

    private fun observeDestination() {
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val destination = event.value as StartViewModel.Destination

                // Parameterless destinations compare by equality, while AcceptInvite is matched
                // with is because it carries an invite code; a destination matching no branch
                // causes no navigation.
                if (destination == StartViewModel.Destination.Unauthenticated) {
                    safeNavigate(StartFragmentDirections.actionStartFragmentToLandingFragment())
                } else if (destination == StartViewModel.Destination.Onboard) {
                    safeNavigate(StartFragmentDirections.actionStartFragmentToOnboardValuePropsFragment())
                } else if (destination is StartViewModel.Destination.AcceptInvite) {
                    val inviteCode = (event.value as StartViewModel.Destination.AcceptInvite).inviteCode
                    safeNavigate(StartFragmentDirections.actionStartFragmentToTeamJoinConfirmFragment(inviteCode))
                } else if (destination == StartViewModel.Destination.Practice) {
                    (requireActivity() as MainActivity).setStartDestination(R.id.practiceFragment)
                    safeNavigate(StartFragmentDirections.actionStartFragmentToPracticeFragment())
                } else if (destination == StartViewModel.Destination.AtHome) {
                    (requireActivity() as MainActivity).setStartDestination(R.id.atHomeFragment)
                    safeNavigate(StartFragmentDirections.actionStartFragmentToAtHomeFragment())
                }
            }
        }
    }
}
