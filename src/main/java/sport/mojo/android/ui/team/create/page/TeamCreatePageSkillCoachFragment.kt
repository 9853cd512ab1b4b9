/*
 * Shows one team-creation step where the user picks the coach's skill level from a fixed list of
 * four levels. The view binding is inflated in onCreateView, filled in onViewCreated and released
 * in onDestroyView. A tap on a row maps the row position back to a Skill, stores it as the
 * instructor skill in the TeamCreateViewModel owned by the parent fragment, then casts the parent
 * to TeamCreateFragment and asks it to advance to the next page.
 */
package sport.mojo.android.ui.team.create.page

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.Skill
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.SkillExtensions
import sport.mojo.android.extensions.model.SkillExtensions.getDisplayString
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageSkillCoachFragment : Hilt_TeamCreatePageSkillCoachFragment() {

    override val screen: MojoAnalytics.Screen?
        get() = MojoAnalytics.Screen.OnboardingSelectTeamCoachSkillLevel
    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; used outside
     * that window, the !! throws.
     */
    private val viewBinding: FragmentTeamCreateStepBinding
        get() = _viewBinding!!
    /**
     * Scoped to the parent fragment rather than to this page, so every page hosted by the same
     * parent gets one shared instance and the selection outlives this page.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment keeps no references to views after they are destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_skill_coach)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_skill_coach)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_skill_coach)

        // List order defines row order: the controller shows displayStrings at the same indices,
        // so tapping position 2 resolves to Skill.seasoned.
        val skills = listOf(Skill.newbie, Skill.talented, Skill.seasoned, Skill.advanced)
        val displayStrings = skills.map {
            it.getDisplayString(requireContext(), SkillExtensions.Type.Coach)
        }

        val controller = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
            override fun onItemClicked(position: Int) {
                val skill = skills[position]
                teamCreateViewModel.setInstructorSkill(skill)
                (requireParentFragment() as TeamCreateFragment).continueToNextPage()
            }
        })
        // Display strings use the Coach type, which is the only difference in labelling from the
        // players step.
        controller.setData(displayStrings)
        viewBinding.teamCreateStepRecyclerView.setController(controller)
    }
}
