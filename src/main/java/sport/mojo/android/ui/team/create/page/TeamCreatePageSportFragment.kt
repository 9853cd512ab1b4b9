/*
 * Shows the sport-selection step of team creation by filling a shared step layout with a sport
 * title, description and image, and attaching a SubjectEpoxyController to its list. Subjects come
 * from the parent fragment's TeamCreateViewModel and are pushed into the controller on each
 * update. Taps come back through the controller's callbacks. Choosing an active subject stores its
 * id in the shared view model, adds an analytics user trait and asks the parent to move on. The
 * "add my sport" item passes the inactive subjects to the parent. The parent must be a
 * TeamCreateFragment, because both callbacks cast to it.
 */
package sport.mojo.android.ui.team.create.page

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.segment.analytics.Traits
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.SubjectEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageSportFragment : Hilt_TeamCreatePageSportFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws because of the !! in its getter.
     */
    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    private val viewBinding: FragmentTeamCreateStepBinding
        get() = _viewBinding!!

    // Shared with the parent team creation flow
    private val teamCreateViewModel by viewModels<TeamCreateViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The controller belongs to the fragment rather than to its view, so it survives view
     * recreation and keeps the last subjects it was given.
     */
    private val epoxyController = SubjectEpoxyController(object : SubjectEpoxyController.Callbacks {
        override fun onSubjectClicked(subject: SubjectDto) {
            // The id is written into the view model shared with the parent before the parent is
            // asked to advance.
            teamCreateViewModel.setSubjectId(subject.id)
            val traits = Traits().apply {
                putValue("initial_sport_selected", subject.name)
            }
            mojoAnalytics.addUserTraits(traits)
            (requireParentFragment() as TeamCreateFragment).continueToNextPage()
        }

        override fun onAddMySportClicked(inactiveSubjects: List<SubjectDto>) {
            (requireParentFragment() as TeamCreateFragment).onAddMySportClicked(inactiveSubjects)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view's hierarchy is not held by the fragment.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.OnboardingSelectTeamSport

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            teamCreateStepTitleTextView.setText(R.string.team_create_title_sport)
            teamCreateStepDescriptionTextView.setText(R.string.team_create_description_sport)
            teamCreateStepImageView.setImageResource(R.drawable.team_create_sport)

            teamCreateStepRecyclerView.setController(epoxyController)
        }

        observeSubjects()
    }

    private fun observeSubjects() {
        // Tied to viewLifecycleOwner, so no update reaches the controller after the view is
        // destroyed, and a recreated view gets the current value again when it observes.
        teamCreateViewModel.subjects.observe(viewLifecycleOwner) { subjects ->
            epoxyController.setSubjects(subjects)
        }
    }
}
