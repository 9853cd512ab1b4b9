/*
 * Shows a picker of sport names taken from the navigation arguments and, when the user taps one,
 * records it as a user trait, thanks them with a toast and navigates back. The Epoxy controller is
 * built once with the fragment and receives its data in onViewCreated. Its click position indexes
 * straight back into navArgs.subjects. The view binding is only usable between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.team.create.page

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.segment.analytics.Traits
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamCreateAddMySportBinding
import sport.mojo.android.ui.team.create.page.epoxy.controller.PickerEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class TeamCreatePageAddMySport : Hilt_TeamCreatePageAddMySport() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the old view hierarchy alive; the
     * non-null getter below throws if used outside the view's lifetime.
     */
    private var _viewBinding: FragmentTeamCreateAddMySportBinding? = null
    private val viewBinding get() = _viewBinding!!

    private val navArgs by navArgs<TeamCreatePageAddMySportArgs>()

    /**
     * Created once per fragment instance, so the same controller is reattached after a view is
     * recreated. Positions line up with navArgs.subjects because setData receives the names in the
     * same order.
     */
    private val epoxyController = PickerEpoxyController(object : PickerEpoxyController.Callbacks {

        override fun onItemClicked(position: Int) {
            val dto = navArgs.subjects[position]
            val traits = Traits().apply {
                putValue("initial_sport_selected", dto.name)
            }
            // Stores the tapped subject's name under "initial_sport_selected"; for example,
            // tapping row 0 records subjects[0].name.
            mojoAnalytics.addUserTraits(traits)
            Toast.makeText(requireContext(), R.string.team_create_add_my_sport_feedback_received, Toast.LENGTH_LONG).show()
            navigateUp()
        }

    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamCreateAddMySportBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before calling super so no code reaches the destroyed view through the binding.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen get() {
        return MojoAnalytics.Screen.OnboardingAddMySport
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup click listeners
        viewBinding.run {

            teamCreateAddMySportToolbar.setNavigationOnClickListener {
                navigateUp()
            }

        }

        // Setup list
        viewBinding.run {
            teamCreateAddMySportRecyclerView.setController(epoxyController)
        }

        // Setup data
        val dataList = navArgs.subjects.map { it.name }
        // Index i of this list is subjects[i].name, which onItemClicked relies on to look up the
        // tapped subject.
        epoxyController.setData(dataList)

    }

}
