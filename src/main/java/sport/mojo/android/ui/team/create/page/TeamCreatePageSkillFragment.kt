/*
 * Shows one step of a team-creation flow in which the user picks a skill level from a list. It
 * shares a TeamCreateViewModel with its parent fragment. A click writes the chosen position into
 * the view model, and the LiveData observer feeds it back to the controller to highlight the row.
 * While this page is resumed, it enables the parent TeamCreateFragment's bottom button only when a
 * skill is selected.
 */
package sport.mojo.android.ui.team.create.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.Type
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageSkillFragment : Hilt_TeamCreatePageSkillFragment() {

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Scoped to the parent fragment, so every page that uses this owner gets the same view model
     * instance and selection state.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Built once per fragment, not per view, so it survives view recreation; the click only
     * records the position, and the highlight returns through the observer.
     */
    private val epoxyController = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
        override fun onItemClicked(position: Int) {
            teamCreateViewModel.setSelectedSkillPosition(position)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.OnboardingSelectTeamPlayerSkillLevel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_skill)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_skill)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_skill)
        // The layout is shared by several steps, so this step shows the list and hides the stepper
        // and bottom container.
        viewBinding.teamCreateStepRecyclerView.isVisible = true
        viewBinding.teamCreateValueStepper.root.isVisible = false
        viewBinding.teamCreateStepBottomContainer.isVisible = false

        // Labels keep the order of SKILL_OPTIONS, so a clicked position indexes the same entry in
        // that list.
        epoxyController.setItems(TeamCreateViewModel.SKILL_OPTIONS.map {
            it.getDisplayString(requireContext(), Type.Player)
        })
        viewBinding.teamCreateStepRecyclerView.setController(epoxyController)

        observeSelectedSkillPosition()
    }

    private fun observeSelectedSkillPosition() {
        teamCreateViewModel.selectedSkillPosition.observe(
            viewLifecycleOwner, Observer { skillPosition ->
                epoxyController.setSelectedItemPosition(skillPosition)
                // A page that exists but is not resumed skips this, so it does not overwrite the
                // parent's shared button state.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    updateBottomButton()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Catches up on any changes the observer skipped while the page was not resumed.
        updateBottomButton()
    }

    private fun updateBottomButton() {
        val teamCreateFragment = requireParentFragment() as TeamCreateFragment
        // The cast throws ClassCastException if the parent is not a TeamCreateFragment.
        teamCreateFragment.setBottomButtonIsEnabled(teamCreateViewModel.selectedSkill != null)
    }

    override fun onPause() {
        super.onPause()
        // Resets the scroll so the page starts at the top when it is shown again.
        viewBinding.root.scrollTo(0, 0)
    }

    override val destinationId get(): Int {
        return -1
    }
}
