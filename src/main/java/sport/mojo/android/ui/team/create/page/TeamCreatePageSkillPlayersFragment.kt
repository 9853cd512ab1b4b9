/*
 * Presents the team-creation step for choosing the players' skill level from the same four levels,
 * labelled with the Player display type. The binding follows the usual fragment pattern: it is
 * created in onCreateView, populated in onViewCreated and cleared in onDestroyView. Choosing a row
 * stores the matching Skill through setSkill on the TeamCreateViewModel owned by the parent
 * fragment, then moves the parent TeamCreateFragment to its next page.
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
class TeamCreatePageSkillPlayersFragment : Hilt_TeamCreatePageSkillPlayersFragment() {

    override val screen: MojoAnalytics.Screen?
        get() = MojoAnalytics.Screen.OnboardingSelectTeamPlayerSkillLevel
    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Only usable while the view exists; outside that span _viewBinding is null and the !! throws
     * a NullPointerException.
     */
    private val viewBinding: FragmentTeamCreateStepBinding
        get() = _viewBinding!!
    /**
     * The owner is the parent fragment, so this page writes into the view model instance it shares
     * with its host rather than into a private one.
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
        // Cleared before super.onDestroyView so no view references are held once the view
        // hierarchy is gone.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_skill_players)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_skill_players)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_skill_players)

        val skills = listOf(Skill.newbie, Skill.talented, Skill.seasoned, Skill.advanced)
        val displayStrings = skills.map {
            it.getDisplayString(requireContext(), SkillExtensions.Type.Player)
        }

        val controller = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
            override fun onItemClicked(position: Int) {
                // The position indexes the same list that built displayStrings, so position 0
                // yields Skill.newbie and position 3 yields Skill.advanced.
                val skill = skills[position]
                teamCreateViewModel.setSkill(skill)
                (requireParentFragment() as TeamCreateFragment).continueToNextPage()
            }
        })
        // The labels are computed once in onViewCreated with requireContext() and handed to the
        // controller as a fixed list.
        controller.setData(displayStrings)
        viewBinding.teamCreateStepRecyclerView.setController(controller)
    }
}
