/*
 * Age-range step of team creation. Shows every Grade as a display string in a picker. A tap stores
 * the chosen Grade in the TeamCreateViewModel it shares with the parent fragment and then tells
 * the parent to move to the next page. The list, its strings and the click lookup all come from
 * the same Grade.values() array, so positions stay in step.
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
import sport.mojo.android.api.model.Grade
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.GradeExtensions.getDisplayString
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageAgeFragment : Hilt_TeamCreatePageAgeFragment() {

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the parent fragment, so this page, its sibling steps and TeamCreateFragment share
     * one ViewModel instance and its selections.
     */
    private val teamCreateViewModel by viewModels<TeamCreateViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OnboardingSelectTeamAgeRange

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup views
        viewBinding.apply {
            teamCreateStepTitleTextView.setText(R.string.team_create_title_age)
            teamCreateStepDescriptionTextView.setText(R.string.team_create_description_age)
            teamCreateStepImageView.setImageResource(R.drawable.team_create_age)
        }

        // Create list
        val dataList = Grade.values()
        val dataStringList = dataList.map { it.getDisplayString(requireContext()) }
        // A new controller is built each time the view is created and captures this call's
        // dataList.
        val epoxyController = PickerEpoxyController(object : PickerEpoxyController.Callbacks {

            override fun onItemClicked(position: Int) {
                teamCreateViewModel.setGrade(dataList[position])
                (requireParentFragment() as TeamCreateFragment).continueToNextPage()
            }

        })
        epoxyController.setData(dataStringList)
        viewBinding.teamCreateStepRecyclerView.setController(epoxyController)

    }

}
