/*
 * Shows the team-creation step for choosing a practice length, reusing the generic step layout
 * with its list and bottom container hidden and a value stepper shown. The stepper buttons only
 * ask the shared TeamCreateViewModel to change durationMinutes. The observer then redraws the
 * label and button tints, so the screen follows the view model rather than the clicks. The
 * description reads the view model's selectedGrade, which must already be set when the view is
 * created and on every resume.
 */
package sport.mojo.android.ui.team.create.page

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.getRecommendedPracticeLengthMinutes
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel

@AndroidEntryPoint(BaseFragment::class)
internal class TeamCreatePageDurationFragment : Hilt_TeamCreatePageDurationFragment() {

    /**
     * Scoped to the parent fragment so this page shares team-creation state with the parent and
     * its other pages; requireParentFragment throws if this fragment is not nested.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Set only between onCreateView and onDestroyView; the viewBinding getter throws a
     * NullPointerException if read outside that window.
     */
    private var _viewBinding: FragmentTeamCreateStepBinding? = null

    private val viewBinding
        get() = _viewBinding!!

    override val destinationId get() = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment instance does not keep a destroyed view hierarchy alive after
        // its view is gone.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.OnboardingSelectTeamPracticeLength

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamCreateStepTitleTextView
            .setText(R.string.team_create_title_duration)
        setRecommendedPracticeLength()
        viewBinding.teamCreateStepImageView
            .setImageResource(R.drawable.team_create_duration)
        viewBinding.teamCreateStepRecyclerView
            .visibility = View.GONE
        viewBinding.teamCreateValueStepper.root
            .visibility = View.VISIBLE
        viewBinding.teamCreateStepBottomContainer
            .visibility = View.GONE
        viewBinding.teamCreateValueStepper.valueStepperDecrementButton
            .setOnClickListener {
                teamCreateViewModel.decrementDurationMinutes()
            }
        viewBinding.teamCreateValueStepper.valueStepperIncrementButton
            .setOnClickListener {
                teamCreateViewModel.incrementDurationMinutes()
            }

        observeDurationMinutes()
    }

    private fun observeDurationMinutes() {
        // Bound to viewLifecycleOwner so updates stop with the view and never reach a null
        // binding; LiveData also delivers the current value as soon as it attaches.
        teamCreateViewModel.durationMinutes
            .observe(viewLifecycleOwner) { minutes ->
                viewBinding.teamCreateValueStepper.valueStepperTextView
                    .text = getString(R.string.team_create_duration_minutes, minutes)
                // Grey out the stepper button whose limit has been reached
                if (minutes <= 30L) {
                    // At 30 minutes or fewer the decrement button is greyed, so 30 gives a grey
                    // minus and a purple plus. The tint is only visual, because the click listener
                    // stays attached.
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_grey_4)
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_purple_primary)
                        )
                    )
                } else if (minutes >= 120L) {
                    // At 120 or more the increment button is greyed instead; a value in between,
                    // such as 60, falls to the last branch.
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_purple_primary)
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_grey_4)
                        )
                    )
                } else {
                    // Each branch sets both tints so that a button greyed at a limit turns purple
                    // again once the value moves back inside the range.
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_purple_primary)
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.mojo_purple_primary)
                        )
                    )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The bottom button belongs to the parent, so this page re-enables it each time it becomes
        // active, accepting any duration.
        updateBottomButton()
        // Recomputed on resume so the text follows whichever grade the shared view model holds
        // now.
        setRecommendedPracticeLength()
    }

    private fun updateBottomButton() {
        // The cast throws a ClassCastException if any other fragment hosts this page.
        val teamCreateFragment = requireParentFragment() as TeamCreateFragment
        teamCreateFragment.setBottomButtonIsEnabled(true)
    }

    private fun setRecommendedPracticeLength() {
        // selectedGrade is force-unwrapped twice, so a null grade crashes here; it must be set
        // before this page is created or resumed.
        viewBinding.teamCreateStepDescriptionTextView
            .text = getString(
                R.string.team_create_description_duration,
                teamCreateViewModel.selectedGrade!!.getDisplayString(requireContext()),
                teamCreateViewModel.selectedGrade!!.getRecommendedPracticeLengthMinutes(),
            )
    }

    override fun onPause() {
        super.onPause()
        // Resets the scroll position so the page starts at the top when it is shown again.
        viewBinding.root.scrollTo(0, 0)
    }
}
