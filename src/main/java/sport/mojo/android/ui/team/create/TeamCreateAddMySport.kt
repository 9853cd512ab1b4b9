/*
 * Fragment step where the user picks one sport from the inactive subjects passed in the navigation
 * args, with the active ones named in the description. Taps go to the view model, and its
 * selected-position LiveData drives both the picker highlight and whether the bottom button is
 * enabled. Pressing the button sends the chosen name as an analytics user trait, shows a toast and
 * navigates up. The binding is usable only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.team.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.segment.analytics.Traits
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateAddMySportBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class TeamCreateAddMySport : Hilt_TeamCreateAddMySport() {

    @Suppress("MemberVisibilityCanBePrivate")
    private var _viewBinding: FragmentTeamCreateAddMySportBinding? = null
    /**
     * Throws if read outside the view's lifetime, while the backing field is null.
     */
    private val viewBinding
        get() = _viewBinding!!
    private val navArgs: TeamCreateAddMySportArgs by navArgs()
    private val viewModel: TeamCreateAddMySportViewModel by viewModels()
    private val epoxyController =
        PickerEpoxyController(
            object : PickerEpoxyController.Callbacks {
                override fun onItemClicked(position: Int) {
                    // Only stores the position; the highlight is applied when the observer sees
                    // the change.
                    viewModel.setSelectedItemPosition(position)
                }
            }
        )

    override val destinationId get(): Int {
        return R.id.teamCreateAddMySport
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.OnboardingAddMySport
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTeamCreateAddMySportBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.teamCreateAddMySportToolbar.apply {
            setNavigationOnClickListener {
                navigateUp()
            }
            setTitle(R.string.team_create_title_add_my_sport)
        }
        viewBinding.teamCreateAddMySportStep.apply {
            teamCreateStepTitleTextView.visibility = View.GONE
            // Description lists the active sports as "a, b" and "c" (last one separate)
            val activeNames = navArgs.activeSubjects.map { dto -> dto.name.lowercase() }
            // For active subjects Football, Tennis, Golf the arguments are "football, tennis" and
            // "golf"; with a single active subject the first argument is an empty string.
            teamCreateStepDescriptionTextView.text =
                getString(
                    R.string.team_create_description_add_my_sport,
                    activeNames.subList(0, activeNames.size - 1).joinToString(separator = ", "),
                    activeNames.last()
                )
            teamCreateStepImageView.visibility = View.GONE
            teamCreateStepRecyclerView.visibility = View.VISIBLE
            teamCreateValueStepper.root.visibility = View.GONE
            teamCreateStepBottomContainer.visibility = View.GONE
        }
        // Items come from inactiveSubjects in order, so a picker position is also an index into
        // that list.
        epoxyController.setItems(navArgs.inactiveSubjects.map { dto -> dto.name })
        viewBinding.teamCreateAddMySportStep.teamCreateStepRecyclerView.setController(epoxyController)
        setBottomButtonTextResource(R.string.team_create_action_done)
        setBottomButtonOnClickListener {
            // The button is enabled only for positions other than NO_POSITION, so this index
            // points at a listed subject.
            val selectedItem = navArgs.inactiveSubjects[viewModel.selectedItemPosition.value!!]
            mojoAnalytics.addUserTraits(
                Traits().apply {
                    putValue("initial_sport_selected", selectedItem.name)
                }
            )
            Toast.makeText(
                    requireContext(),
                    R.string.team_create_add_my_sport_feedback_received,
                    Toast.LENGTH_LONG
                )
                .show()
            navigateUp()
        }
        observeSelectedItemIndex()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    private fun observeSelectedItemIndex() {
        // Bound to the view lifecycle, so the observer stops with the view and gets the current
        // value again when the view is recreated.
        viewModel.selectedItemPosition.observe(viewLifecycleOwner) {
            epoxyController.setSelectedItemPosition(it)
            setBottomButtonIsEnabled(it != RecyclerView.NO_POSITION)
        }
    }
}
