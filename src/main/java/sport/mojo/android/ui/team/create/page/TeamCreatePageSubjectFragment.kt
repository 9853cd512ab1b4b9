/*
 * Shows the sport-picking step of team creation. It shares a TeamCreateViewModel that is scoped to
 * the parent fragment. A click in the picker only writes the clicked position into that view
 * model. The selected-position observer then updates the highlight, the sport image and the
 * parent's bottom button. The "add my sport" button passes both subject lists to the parent. The
 * parent must be a TeamCreateFragment, because the code casts to it without checking.
 */
package sport.mojo.android.ui.team.create.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController
import sport.mojo.android.util.SubjectUtils

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageSubjectFragment : Hilt_TeamCreatePageSubjectFragment() {

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val viewBinding: FragmentTeamCreateStepBinding get() = checkNotNull(_viewBinding)

    /**
     * Scoped to the parent fragment, so the selection and subject lists outlive this page and are
     * shared with the parent.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Created once for each fragment instance and kept across view recreation. A click does not
     * redraw the list directly; the highlight comes back through observeSelectedSubjectPosition.
     */
    private val epoxyController = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
        override fun onItemClicked(position: Int) {
            teamCreateViewModel.setSelectedSubjectPosition(position)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // After this, any use of viewBinding throws, so the destroyed view is not kept alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.OnboardingSelectTeamSport
    override val destinationId get(): Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_subject)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_subject)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_sport)

        viewBinding.teamCreateStepRecyclerView.isVisible = true
        viewBinding.teamCreateValueStepper.root.isVisible = false
        // Stays hidden until the loading observer reports false.
        viewBinding.teamCreateStepBottomContainer.isVisible = false

        viewBinding.teamCreateStepRecyclerView.setController(epoxyController)
        // Turns off change animations when selection or loading state re-renders the items.
        viewBinding.teamCreateStepRecyclerView.itemAnimator = null

        viewBinding.teamCreateStepBottomMessage.setText(R.string.team_create_dont_see)
        viewBinding.teamCreateStepBottomButton.setText(R.string.team_create_add_my_sport)
        viewBinding.teamCreateStepBottomButton.setOnClickListener {
            // These throw if either list has not been emitted yet.
            val inactiveSubjects = teamCreateViewModel.inactiveSubjects.value!!
            val activeSubjects = teamCreateViewModel.activeSubjects.value!!
            (requireParentFragment() as TeamCreateFragment).onAddMySportClicked(inactiveSubjects, activeSubjects)
        }

        observeIsLoadingSubjects()
        observeActiveSubjects()
        observeSelectedSubjectPosition()
    }

    private fun observeIsLoadingSubjects() {
        // Observing on the view lifecycle removes the observers when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        val owner = viewLifecycleOwner
        teamCreateViewModel.isLoadingSubjects.observe(owner) { isLoading ->
            if (isLoading) {
                viewBinding.teamCreateStepBottomContainer.isVisible = false
                epoxyController.setIsLoading(true)
            } else {
                viewBinding.teamCreateStepBottomContainer.isVisible = true
                epoxyController.setIsLoading(false)
            }
        }
    }

    private fun observeActiveSubjects() {
        val owner = viewLifecycleOwner
        teamCreateViewModel.activeSubjects.observe(owner) { subjects ->
            val subjectNames = subjects.map(SubjectDto::name)
            epoxyController.setItems(subjectNames)
        }
    }

    private fun observeSelectedSubjectPosition() {
        val owner = viewLifecycleOwner
        teamCreateViewModel.selectedSubjectPosition.observe(owner) { position ->
            epoxyController.setSelectedItemPosition(position)
            // LiveData replays the current value once the view starts, which is before onResume.
            // This check stops a page that is not resumed from changing the parent's button;
            // onResume applies the state later.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                updateBottomButton()
            }

            val subject = teamCreateViewModel.selectedSubject
            // A null subject, or an id that maps to no sport, falls to the null branch and shows
            // the generic image. Baseball and BaseballSoftball share one image.
            val imageRes = when (SubjectUtils.getSportFromSubjectId(subject?.id)) {
                SubjectUtils.Sport.Soccer -> R.drawable.team_create_sport_soccer
                SubjectUtils.Sport.Lacrosse -> R.drawable.team_create_sport_lacrosse
                SubjectUtils.Sport.Baseball, SubjectUtils.Sport.BaseballSoftball -> R.drawable.team_create_sport_baseball
                SubjectUtils.Sport.Softball -> R.drawable.team_create_sport_softball
                SubjectUtils.Sport.FlagFootball -> R.drawable.team_create_sport_flag_football
                SubjectUtils.Sport.Basketball -> R.drawable.team_create_sport_basketball
                null -> R.drawable.team_create_sport
            }
            viewBinding.teamCreateStepImageView.setImageResource(imageRes)
        }
    }

    override fun onResume() {
        super.onResume()
        // The parent's button is shared, so its enabled state is set again each time this page
        // resumes.
        updateBottomButton()
    }

    /**
     * Enabled only while a subject is selected.
     */
    private fun updateBottomButton() {
        (requireParentFragment() as TeamCreateFragment).setBottomButtonIsEnabled(teamCreateViewModel.selectedSubject != null)
    }

    override fun onPause() {
        super.onPause()
        // Resets the scroll so the page shows its top when it is next displayed.
        viewBinding.root.scrollTo(0, 0)
    }
}
