/*
 * Shows one step of the team-creation flow, in which the user picks a grade from a list, and
 * stores the choice in a view model shared with the parent fragment. onViewCreated sets the step's
 * title, description and image, hides the stepper and bottom container, and gives the picker the
 * display strings of Grade.values(). A click sends its position to the view model. The observed
 * selectedGradePosition then highlights that row in the picker and, while the view is resumed,
 * updates the parent's bottom button.
 */
package sport.mojo.android.ui.team.create.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.Grade
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageGradeFragment : Hilt_TeamCreatePageGradeFragment() {

    /**
     * The binding only exists between onCreateView and onDestroyView, so reading viewBinding
     * outside that window throws.
     */
    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Because the parent fragment owns this view model, the selection outlives this page's view
     * and is shared with the parent.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels({ requireParentFragment() })
    /**
     * The controller is created once per fragment and reused across view recreations, so it keeps
     * its items between them.
     */
    private val epoxyController = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
        override fun onItemClicked(position: Int) {
            teamCreateViewModel.setSelectedGradePosition(position)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.OnboardingSelectTeamAgeRange

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            teamCreateStepTitleTextView.setText(R.string.team_create_title_grade)
            teamCreateStepDescriptionTextView.setText(R.string.team_create_description_grade)
            teamCreateStepImageView.setImageResource(R.drawable.team_create_grade)
            teamCreateStepRecyclerView.isVisible = true
            teamCreateValueStepper.root.isVisible = false
            teamCreateStepBottomContainer.isVisible = false
        }

        // List positions follow the declaration order of Grade.values(), and these are the
        // positions the click callback passes on.
        val items = Grade.values().map { it.getDisplayString(requireContext()) }
        epoxyController.setItems(items)
        viewBinding.teamCreateStepRecyclerView.setController(epoxyController)

        observeSelectedGradePosition()
    }

    private fun observeSelectedGradePosition() = with(teamCreateViewModel) {
        // The observer is bound to viewLifecycleOwner, so it is removed in onDestroyView and
        // registered again on the next onViewCreated; a null position throws.
        selectedGradePosition.observe(viewLifecycleOwner) { position ->
            epoxyController.setSelectedItemPosition(position!!)
            // The bottom button is only updated here while the view is resumed; otherwise onResume() does it.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                updateBottomButton()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This catches selections that arrived while the observer skipped the button update.
        updateBottomButton()
    }

    private fun updateBottomButton() {
        // The parent must be a TeamCreateFragment, or the cast throws.
        val parentFragment = requireParentFragment() as TeamCreateFragment
        parentFragment.setBottomButtonIsEnabled(teamCreateViewModel.selectedGrade != null)
    }

    /**
     * Resets the scroll position of the [NestedScrollView] when the page is paused.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.root.scrollTo(0, 0)
    }

    override val destinationId get() = -1
}
