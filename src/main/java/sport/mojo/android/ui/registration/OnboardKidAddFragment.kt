/*
 * Shows the onboarding screen where a user with no teams picks kids, adds new ones and continues.
 * The view model owns the kid list, and each change to that list is drawn by the Epoxy controller
 * and decides whether the bottom button is enabled. Kids come back from the details screen as a
 * fragment result carrying first and last names, which go to the view model. Tapping the bottom
 * button calls save. The loading state follows isSaving, and a successful save moves on to the
 * goals screen.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardKidAddBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.team.onboard.epoxy.controller.TeamOnboardEpoxyController

/**
 * Displayed when onboarding a user who has no teams. Enables them to add kids.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class OnboardKidAddFragment : Hilt_OnboardKidAddFragment() {

    private var _viewBinding: FragmentOnboardKidAddBinding? = null

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, so only
     * view-lifecycle code may use it.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: OnboardKidAddViewModel by viewModels()

    private val navArgs: OnboardKidAddFragmentArgs by navArgs()

    /**
     * Checkbox changes go straight to the view model. Add kid records an analytics tap and opens
     * the details screen, whose answer comes back through the result listener set in onCreate.
     */
    private val epoxyController = TeamOnboardEpoxyController(object : TeamOnboardEpoxyController.Callbacks {
        override fun onCheckedChange(id: Long, isChecked: Boolean) {
            viewModel.onCheckedChange(id, isChecked)
        }

        override fun onAddKidClicked() {
            mojoAnalytics.recordButtonTappedEvent(
                R.string.team_onboard_kid_select_add_kid, screen
            )
            safeNavigate(
                OnboardKidAddFragmentDirections.actionOnboardKidAddFragmentToOnboardKidDetailsFragment()
            )
        }
    })

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.AddKidWithoutTeam
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sender must put both name strings under these keys, or the !! calls throw and the
        // kid is not added.
        setFragmentResultListener("request_key_add_kid") { _, bundle ->
            val firstName = bundle.getString("bundle_key_first_name")!!
            val lastName = bundle.getString("bundle_key_last_name")!!
            viewModel.addKid(firstName, lastName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentOnboardKidAddBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here means the fragment keeps no reference to the destroyed view
        // hierarchy.
        _viewBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.onboardKidAddToolbar.setNavigationOnClickListener { navigateUp() }

        setBottomButtonTextResource(R.string.onboard_kid_add_action_continue)
        setBottomButtonOnClickListener { viewModel.save() }
        // The button starts disabled until the kids observer reports at least one checked kid.
        setBottomButtonIsEnabled(false)

        viewBinding.onboardKidAddRecyclerView.setController(epoxyController)
        viewBinding.onboardKidAddRecyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        epoxyController.setHeaderInformation(R.string.onboard_kid_add_title, R.string.onboard_kid_add_message)

        observeError()
        observeKids()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeKids() {
        viewModel.kids.observe(viewLifecycleOwner) { kids ->
            epoxyController.setKids(kids)
            // For example, three kids with one checked gives a count of 1, so the button is
            // enabled; if none are checked, it stays disabled.
            setBottomButtonIsEnabled(kids.count { it.isChecked } > 0)
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            setBottomButtonIsLoading(isSaving)
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The onboarding parameters received in this screen's arguments are passed on to
                // the goals screen, with -1 as the second argument.
                safeNavigate(
                    OnboardKidAddFragmentDirections.actionOnboardKidAddFragmentToOnboardKidGoalsFragment(
                        navArgs.onboardNavigationParameters,
                        -1
                    )
                )
            }
        }
    }

    override val destinationId get(): Int {
        return R.id.onboardKidAddFragment
    }
}
