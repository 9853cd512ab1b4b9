/*
 * One step of a team-creation flow that reuses a shared step layout to show a roster-size stepper,
 * hiding the list and bottom container. Roster size lives in a view model owned by the parent
 * fragment; the stepper buttons ask it to change the value, and an observer redraws the number and
 * button tints. Each time this page resumes it enables the parent's bottom button, and on pause it
 * scrolls back to the top.
 */
package sport.mojo.android.ui.team.create.page

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateStepBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.create.TeamCreateFragment
import sport.mojo.android.ui.team.create.TeamCreateViewModel

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageRosterFragment : Hilt_TeamCreatePageRosterFragment() {

    override val screen get() = MojoAnalytics.Screen.OnboardingSelectTeamPlayerCount

    /**
     * Scoped to the parent fragment, so every page of the flow shares one instance and one roster
     * value; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val teamCreateViewModel: TeamCreateViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private var _viewBinding: FragmentTeamCreateStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentTeamCreateStepBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Team title, description and image
        viewBinding.teamCreateStepTitleTextView.setText(R.string.team_create_title_roster)
        viewBinding.teamCreateStepDescriptionTextView.setText(R.string.team_create_description_roster)
        viewBinding.teamCreateStepImageView.setImageResource(R.drawable.team_create_roster)

        // RecyclerView
        viewBinding.teamCreateStepRecyclerView.isVisible = false

        // The layout is shared with other steps, so each page chooses which parts appear; here the
        // stepper takes the place of the hidden list.
        viewBinding.teamCreateValueStepper.root.isVisible = true

        // Bottom layout container
        viewBinding.teamCreateStepBottomContainer.isVisible = false

        // Set up click listeners
        viewBinding.teamCreateValueStepper.valueStepperDecrementButton.setOnClickListener {
            // Only requests a change; the shown number updates when rosterSize emits, not here,
            // and no bounds are checked in this fragment.
            teamCreateViewModel.decrementRosterSize()
        }

        viewBinding.teamCreateValueStepper.valueStepperIncrementButton.setOnClickListener {
            teamCreateViewModel.incrementRosterSize()
        }

        observeRosterSize()
    }

    private fun observeRosterSize() {
        // Bound to viewLifecycleOwner so no update arrives after onDestroyView, when viewBinding
        // would throw.
        teamCreateViewModel.rosterSize.observe(viewLifecycleOwner) { rosterSize ->
            viewBinding.teamCreateValueStepper.valueStepperTextView.text = rosterSize.toString()
            // Grey marks the limit that has been reached and purple the directions still open: 1
            // greys decrement, 99 greys increment, and 50 keeps both purple. Only the tint
            // changes; both buttons stay clickable.
            when {
                rosterSize <= 1 -> {
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_grey_4)),
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_purple_primary)),
                    )
                }

                rosterSize >= 99 -> {
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_purple_primary)),
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_grey_4)),
                    )
                }

                else -> {
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperDecrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_purple_primary)),
                    )
                    ImageViewCompat.setImageTintList(
                        viewBinding.teamCreateValueStepper.valueStepperIncrementButton,
                        ColorStateList.valueOf(requireContext().getColor(R.color.mojo_purple_primary)),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared bottom button is enabled whenever this page becomes
        // current, whatever an earlier page set.
        updateBottomButton()
    }

    override val destinationId get() = -1

    /**
     * The cast throws ClassCastException if the parent is not a TeamCreateFragment.
     */
    private fun updateBottomButton() {
        (requireParentFragment() as TeamCreateFragment).setBottomButtonIsEnabled(true)
    }

    override fun onPause() {
        super.onPause()

        // Resets the scroll position so the page starts at the top when shown again; the binding
        // is still valid here because onPause comes before onDestroyView.
        viewBinding.root.scrollTo(
            0,
            0,
        )
    }
}
