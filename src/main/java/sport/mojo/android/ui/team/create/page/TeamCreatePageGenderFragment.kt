/*
 * Sets up the shared team-create step layout as a gender picker. Each Gender value becomes a
 * localized label that PickerEpoxyController shows in the recycler view. Tapping a row stores the
 * matching Gender in the view model scoped to the parent fragment. It then asks the parent
 * TeamCreateFragment to move to the next page.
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
import sport.mojo.android.api.model.Gender
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.GenderExtensions.getDisplayString
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageGenderFragment : Hilt_TeamCreatePageGenderFragment() {
    override val screen = MojoAnalytics.Screen.OnboardingSelectTeamGender

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Non-null accessor, valid only while the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    // Shared with the parent team-create fragment
    private val teamCreateViewModel by viewModels<TeamCreateViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the view references while the fragment instance may live on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_gender)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_gender)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_gender)
        // The same array supplies the labels and the tap lookup, so row n maps to genders[n];
        // tapping the third row stores genders[2].
        val genders = Gender.values()
        val genderLabels = genders.map { gender -> gender.getDisplayString(requireContext()) }
        val controller = PickerEpoxyController(object : PickerEpoxyController.Callbacks {
            override fun onItemClicked(position: Int) {
                teamCreateViewModel.gender = genders[position]
                (requireParentFragment() as TeamCreateFragment).continueToNextPage()
            }
        })
        controller.setData(genderLabels)
        viewBinding.teamCreateStepRecyclerView.setController(controller)
    }
}
