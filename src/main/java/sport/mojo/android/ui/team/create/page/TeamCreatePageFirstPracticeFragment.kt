/*
 * Sets up the shared team-create step layout as a date picker for the first practice. The date
 * lives in the TeamCreateViewModel scoped to the parent fragment, so it survives this page being
 * rebuilt. On first display the view model is seeded with today's date, and that date is pushed
 * into the picker. Every later change in the picker is written straight back to the view model.
 */
package sport.mojo.android.ui.team.create.page

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.ui.team.create.TeamCreateViewModel

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageFirstPracticeFragment : Hilt_TeamCreatePageFirstPracticeFragment() {
    override val screen = MojoAnalytics.Screen.OnboardingSelectFirstLessonDate

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView.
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
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_first_practice)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_first_practice)
        viewBinding.teamCreateStepImageView.isVisible = false
        viewBinding.teamCreateStepRecyclerView.isVisible = false
        viewBinding.teamCreateDatePicker.isVisible = true

        // Default to today; DatePicker months are zero-based
        if (teamCreateViewModel.year == null) {
            // Only year is checked, but the !! reads below also need monthOfYear and dayOfMonth to
            // be set; this block and the listener always write all three together.
            val today = LocalDateTime.now()
            teamCreateViewModel.year = today.year
            // For example, on 15 March monthValue is 3, so 2 is stored, which is the index
            // DatePicker expects.
            teamCreateViewModel.monthOfYear = today.monthValue - 1
            teamCreateViewModel.dayOfMonth = today.dayOfMonth
        }

        // init both shows the stored date and registers the listener. The listener property is
        // built when the fragment is constructed, so it is already non-null here.
        viewBinding.teamCreateDatePicker.init(
            teamCreateViewModel.year!!,
            teamCreateViewModel.monthOfYear!!,
            teamCreateViewModel.dayOfMonth!!,
            onDateChangedListener
        )
    }

    /**
     * Stores the picker's zero-based month unchanged, in the same form the seeding code uses.
     */
    private val onDateChangedListener = DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
        teamCreateViewModel.year = year
        teamCreateViewModel.monthOfYear = monthOfYear
        teamCreateViewModel.dayOfMonth = dayOfMonth
    }
}
