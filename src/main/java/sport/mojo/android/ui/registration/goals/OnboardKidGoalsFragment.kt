/*
 * Shows an onboarding checklist of goals for a kid and forwards each checkbox change to the view
 * model. The view model's goals LiveData holds pairs of a string resource id and a checked flag.
 * It feeds the Epoxy controller and enables the bottom button only while at least one goal is
 * checked. The bottom button and back both finish through onDone. That method records the checked
 * goals as text in analytics, then navigates according to the courseId navigation argument.
 */
package sport.mojo.android.ui.registration.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardKidGoalsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.registration.goals.epoxy.controller.KidGoalsEpoxyController

/**
 * Screen where the user sets their kid's goals.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class OnboardKidGoalsFragment : Hilt_OnboardKidGoalsFragment() {
    private var _viewBinding: FragmentOnboardKidGoalsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because the backing
     * field is null then.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: OnboardKidGoalsViewModel by viewModels()
    private val navArgs: OnboardKidGoalsFragmentArgs by navArgs()

    /**
     * The controller lives as long as the fragment, not the view. Its callback reads viewModel
     * only when a checkbox changes, so the lazy view model is not resolved when the fragment is
     * constructed.
     */
    val epoxyController = KidGoalsEpoxyController(
        object : KidGoalsEpoxyController.Callbacks {
            override fun onGoalCheckedChanged(
                @StringRes goalStringResourceId: Int,
                isChecked: Boolean
            ) {
                viewModel.onCheckedChanged(goalStringResourceId, isChecked)
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentOnboardKidGoalsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding a destroyed view hierarchy, so
        // viewBinding must not be read after this point.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen =
        MojoAnalytics.Screen.OnboardingKidGoals

    @get:IdRes
    override val destinationId get(): Int =
        R.id.onboardKidGoalsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda calls onDone and returns true, so back runs the same submit-and-navigate path
        // as the button.
        setBackUpInterceptor { onDone(); true }
        setBottomButtonTextResource(R.string.onboard_kid_goals_action_continue)
        setBottomButtonOnClickListener { onDone() }

        with(viewBinding) {
            onboardKidGoalsRecyclerView.setController(epoxyController)
        }

        observeGoals()
    }

    private fun observeGoals(){
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed,
        // before the binding is cleared.
        viewModel.goals.observe(viewLifecycleOwner){ goals ->
            epoxyController.setGoals(goals)
            // If every pair is unchecked, the button is disabled, so onDone normally runs with at
            // least one goal.
            setBottomButtonIsEnabled(goals.any { it.second })
        }
    }

    private fun onDone() {
        // The !! requires the LiveData to hold a value by now. For example, [(A, true), (B,
        // false)] becomes [A].
        val currentGoals = viewModel.goals.value!!
            .filter { it.second }
            .map { it.first }
        val mappedGoals = currentGoals.map { getString(it) }
        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidGoalsSubmitted(goals = mappedGoals))

        // A courseId of -1L goes to the notifications screen when notifications are off, or to the
        // paywall otherwise. Any other id goes to the invite screen with that id.
        when (navArgs.courseId) {
            -1L -> {
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                        .not()
                ) {
                    safeNavigate(
                        OnboardKidGoalsFragmentDirections
                            .actionOnboardKidGoalsFragmentOnboardNotificationsFragment(
                                navArgs.onboardNavigationParameters
                            )
                    )

                } else {
                    safeNavigate(
                        OnboardKidGoalsFragmentDirections
                            .actionOnboardKidGoalsFragmentToNavGraphPaywall(
                                navArgs.onboardNavigationParameters.paywallConfiguration
                            )
                    )
                }
            }

            else -> {
                safeNavigate(
                    OnboardKidGoalsFragmentDirections
                        .actionOnboardKidGoalsFragmentToOnboardInviteFragment(
                            navArgs.onboardNavigationParameters,
                            navArgs.courseId,
                        )
                )
            }
        }
    }
}
