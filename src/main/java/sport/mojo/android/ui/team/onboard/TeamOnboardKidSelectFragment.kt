/*
 * Lets the user pick which kids to put on a team during team onboarding. The kid list is drawn by
 * an Epoxy controller, whose check and add-kid callbacks go to TeamOnboardKidSelectViewModel or
 * start navigation. The fragment observes the view model's LiveData to update the list, the list
 * header and the bottom button. A new kid comes back from the kid details screen as a fragment
 * result with a first and last name, which is passed to addKid. After a save event, the screen
 * moves on to the invite screen or the kid goals screen, depending on the navigation args.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamOnboardKidSelectBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.team.onboard.epoxy.controller.TeamOnboardEpoxyController

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class TeamOnboardKidSelectFragment : Hilt_TeamOnboardKidSelectFragment() {

    companion object {
        /**
         * The check below uses strictly greater-than, so the dialog appears only when the user has
         * three or more kids; with exactly two it goes straight to navigation.
         */
        private const val WHOLE_ROSTER_THRESHOLD = 2
    }

    private var _viewBinding: FragmentTeamOnboardKidSelectBinding? = null
    /**
     * The binding exists only between onCreateView and onDestroyView, and reading it outside that
     * window throws through the !! assertion.
     */
    private val viewBinding: FragmentTeamOnboardKidSelectBinding
        get() = _viewBinding!!
    private val viewModel: TeamOnboardKidSelectViewModel by viewModels()
    private val navArgs: TeamOnboardKidSelectFragmentArgs by navArgs()

    /**
     * The controller is built with the fragment, before any view exists, and is attached to the
     * RecyclerView in onViewCreated; its callbacks reach viewModel and mojoAnalytics only when the
     * user interacts.
     */
    private val epoxyController = TeamOnboardEpoxyController(object : TeamOnboardEpoxyController.Callbacks {

        override fun onCheckedChange(id: Long, isChecked: Boolean) {
            viewModel.onCheckedChange(id, isChecked)
        }

        override fun onAddKidClicked() {
            mojoAnalytics.recordButtonTappedEvent(R.string.team_onboard_kid_select_add_kid, screen)
            // If more than two kids are in my roster and the dialog has not been shown yet, show it once
            // before continuing to add a kid
            if (viewModel.getMyKidCount() > WHOLE_ROSTER_THRESHOLD && !viewModel.hasShownDialog) {
                // The flag is set before the dialog opens, so choosing cancel still counts as
                // shown and the next tap navigates directly; the flag lives in the view model and
                // so survives configuration changes.
                viewModel.hasShownDialog = true
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.team_onboard_kid_select_dialog_title)
                    .setMessage(R.string.team_onboard_kid_select_dialog_message)
                    .setNegativeButton(R.string.team_onboard_kid_select_dialog_cancel) { _, _ -> }
                    .setPositiveButton(R.string.team_onboard_kid_select_dialog_add_kid) { _, _ ->
                        safeNavigate(TeamOnboardKidSelectFragmentDirections
                            .actionTeamOnboardKidSelectFragmentToOnboardKidDetailsFragment())
                    }.show()
            } else {
                safeNavigate(TeamOnboardKidSelectFragmentDirections
                    .actionTeamOnboardKidSelectFragmentToOnboardKidDetailsFragment())
            }
        }

    })

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.TeamSelectKids

    override val destinationId get(): Int = R.id.teamOnboardKidSelectFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it is in place when the kid details screen
        // returns its result; both name keys must be present in the bundle, or the !! assertions
        // throw.
        setFragmentResultListener("request_key_add_kid") { _, bundle ->
            val firstName = bundle.getString("bundle_key_first_name")!!
            val lastName = bundle.getString("bundle_key_last_name")!!
            viewModel.addKid(firstName, lastName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTeamOnboardKidSelectBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy while it sits on the
        // back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.teamOnboardKidSelectToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        setBottomButtonTextResource(R.string.team_onboard_kid_select_action_continue)
        setBottomButtonOnClickListener {
            viewModel.save()
        }
        // Starts disabled until the kids observer reports at least one checked kid.
        setBottomButtonIsEnabled(false)
        viewBinding.teamOnboardKidSelectRecyclerView.setController(epoxyController)
        viewBinding.teamOnboardKidSelectRecyclerView.layoutManager =
            StickyHeaderLinearLayoutManager(requireContext())

        // All observers use viewLifecycleOwner, so they are removed with the view and attached
        // again when it is recreated.
        observeError()
        observeIsLoadingMyKids()
        observeKids()
        observeIsSaving()
        observeSuccessfullySaved()
        observeInitialKidCount()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingMyKids() {
        viewModel.isLoadingMyKids.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeKids() {
        viewModel.kids.observe(viewLifecycleOwner) { kids ->
            epoxyController.setKids(kids)
            // For example, three kids with one checked gives a count of 1 and enables the button,
            // while zero checked disables it again.
            val checkedCount = kids.count { it.isChecked }
            setBottomButtonIsEnabled(checkedCount > 0)
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isLoading ->
            setBottomButtonIsLoading(isLoading)
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // When createdTeam is true, the flow goes to the invite screen; otherwise it goes
                // to kid goals. Both routes pass the same onboarding parameters and courseId
                // forward.
                val destination = if (navArgs.onboardNavigationParameters.createdTeam) {
                    TeamOnboardKidSelectFragmentDirections
                        .actionTeamOnboardKidSelectFragmentToOnboardInviteFragment(
                            onboardNavigationParameters = navArgs.onboardNavigationParameters,
                            courseId = navArgs.courseId,
                        )
                } else {
                    TeamOnboardKidSelectFragmentDirections
                        .actionTeamOnboardKidSelectFragmentToOnboardKidGoalsFragment(
                            onboardNavigationParameters = navArgs.onboardNavigationParameters,
                            courseId = navArgs.courseId,
                        )
                }
                safeNavigate(destination)
            }
        }
    }

    private fun observeInitialKidCount() {
        viewModel.initialKidCount.observe(viewLifecycleOwner) { initialKidCount ->
            if (initialKidCount > 0) {
                epoxyController.setHeaderInformation(
                    titleStringResourceId = R.string.team_onboard_kid_select_title_with_kids,
                    messageStringResourceId = R.string.team_onboard_kid_select_message,
                )
            } else {
                epoxyController.setHeaderInformation(
                    titleStringResourceId = R.string.team_onboard_kid_select_title_no_kids,
                    messageStringResourceId = R.string.team_onboard_kid_select_message,
                )
            }
        }
    }

}
