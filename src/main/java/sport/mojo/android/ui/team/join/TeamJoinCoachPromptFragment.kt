/*
 * Asks, during team onboarding, whether the user is joining as a coach. Yes accepts the course
 * invite through the view model, and once the accept response arrives it moves to the kid prompt
 * with joinedTeamAsCoach true. No skips the accept and goes to kid selection with false. A boolean
 * flag, kept in saved instance state, links an accept response to an earlier Yes tap. A handled
 * error shows a dialog that navigates up, and the loading state drives the Yes button.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamJoinCoachPromptBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class TeamJoinCoachPromptFragment :
    Hilt_TeamJoinCoachPromptFragment() {

    private var _viewBinding: FragmentTeamJoinCoachPromptBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window fails in
     * checkNotNull with an IllegalStateException.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel: TeamJoinCoachPromptViewModel by viewModels()
    private val navArgs: TeamJoinCoachPromptFragmentArgs by navArgs()
    /**
     * True from a Yes tap until its accept response has been turned into navigation.
     */
    private var awaitingAcceptResponse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh screen has no bundle, so the flag starts false.
        awaitingAcceptResponse = savedInstanceState?.getBoolean(KEY_AWAITING_ACCEPT_RESPONSE) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a Yes tap still pending when the fragment is recreated can navigate once
        // the response is delivered to the new observer.
        outState.putBoolean(KEY_AWAITING_ACCEPT_RESPONSE, awaitingAcceptResponse)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentTeamJoinCoachPromptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get() = R.id.teamJoinCoachPromptFragment

    override val screen get() = MojoAnalytics.Screen.TeamSelectIsCoach

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.teamJoinCoachPromptToolbar.setNavigationOnClickListener { navigateUp() }

        viewBinding.teamJoinCoachPromptYesButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // The flag is set before the call so that a response published straight away still
            // passes the check in the observer.
            awaitingAcceptResponse = true
            viewModel.acceptCourseInvite(navArgs.inviteCode)
        }

        viewBinding.teamJoinCoachPromptNoButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // "No" never accepts the invite and goes straight to kid selection with joinedTeamAsCoach =
            // false.
            safeNavigate(
                TeamJoinCoachPromptFragmentDirections.actionTeamJoinCoachPromptFragmentToTeamOnboardKidSelectFragment(
                    onboardNavigationParameters = navArgs
                        .onboardNavigationParameters
                        .copy(joinedTeamAsCoach = false),
                    courseId = navArgs.courseId,
                    kids = navArgs.kids
                )
            )
        }

        // The observers are tied to viewLifecycleOwner, so they are registered again each time the
        // view is recreated and stop when it is destroyed.
        observeError()
        observeIsLoading()
        observeAcceptInviteResponse()
    }

    private fun observeError() = viewModel.error.observe(viewLifecycleOwner) {
        // Dismissing the dialog leaves this screen.
        if (it.shouldHandleEvent()) showErrorDialog(it.value) { _, _ -> navigateUp() }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The loading indicator follows the view model's isLoading value, so it shows only on
            // the Yes button.
            viewBinding.teamJoinCoachPromptYesButton.setIsLoading(it)
        }
    }

    private fun observeAcceptInviteResponse() {
        viewModel.acceptInviteResponse.observe(viewLifecycleOwner) {
                // Only a response to a Yes tap on this screen navigates; a redelivered one is ignored.
                if (!awaitingAcceptResponse) return@observe
                // Clearing the flag first means a later redelivery of the same response finds it
                // false and does not navigate a second time.
                awaitingAcceptResponse = false
                // Navigation waits for the accept response, so a failed accept leads to the error
                // dialog instead of the kid prompt. Passing joinedTeamAsCoach = true here separates this
                // path from the "No" path.
                safeNavigate(
                    TeamJoinCoachPromptFragmentDirections.actionTeamJoinCoachPromptFragmentToTeamOnboardKidPromptFragment(
                        onboardNavigationParameters = navArgs
                            .onboardNavigationParameters
                            .copy(joinedTeamAsCoach = true),
                        courseId = navArgs.courseId,
                        kids = navArgs.kids
                    )
                )
        }
    }

    companion object {
        /**
         * The bundle key under which the flag survives recreation.
         */
        private const val KEY_AWAITING_ACCEPT_RESPONSE = "awaitingAcceptResponse"
    }
}
