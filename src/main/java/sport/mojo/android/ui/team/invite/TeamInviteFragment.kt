/*
 * Shows the team invite screen and wires its share button to the current invite. onCreateView
 * inflates the binding, onViewCreated sets up toolbar navigation and starts three LiveData
 * observers on viewLifecycleOwner, and onDestroyView drops the binding. The view model's sign-in
 * check sends the user back when it reports false, its loading flag drives the button's loading
 * state, and each invite update replaces the button's click handler, so sharing uses the most
 * recently observed code and course.
 */
package sport.mojo.android.ui.team.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentTeamInviteBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.InviteUtils

@AndroidEntryPoint(BaseFragment::class)
class TeamInviteFragment : Hilt_TeamInviteFragment() {
    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Invite
    override val destinationId: Int
        get() = R.id.teamInviteFragment

    private val viewModel: TeamInviteViewModel by viewModels()

    private var _viewBinding: FragmentTeamInviteBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTeamInviteBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _viewBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            teamInviteToolbar.setNavigationOnClickListener {
                navigateUp()
            }
        }

        observeCheckIsSignedIn()
        observeIsLoading()
        observeInviteInformation()
    }

    private fun observeCheckIsSignedIn() {
        // Navigates up only when the event is to be handled here and its value is false.
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent() && !event.value) {
                navigateUp()
            }
        })
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            viewBinding.teamInviteButton.setIsLoading(isLoading)
        })
    }

    private fun observeInviteInformation() {
        viewModel.inviteInformation.observe(viewLifecycleOwner, { inviteInformation ->
            val code = inviteInformation.courseInviteCode.code
            val course = inviteInformation.course

            viewBinding.teamInviteButton.setOnClickListener { view ->
                mojoAnalytics.recordButtonTappedEvent(view, screen)
                InviteUtils.showInviteShareSheet(
                    requireContext(),
                    mojoAnalytics,
                    screen,
                    code,
                    course,
                    inviteSentDataStore
                )
            }
        })
    }
}
