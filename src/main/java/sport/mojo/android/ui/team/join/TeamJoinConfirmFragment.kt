/*
 * Shows a team invite to the user and lets them join it, sign up or sign in, depending on whether
 * they are already signed in. The view model's LiveData (error, loading, sign-in state, invite
 * details, membership) is observed against the view lifecycle and drives the views. The main
 * button reads the same sign-in state and invite to pick its destination. The view binding exists
 * only between onCreateView and onDestroyView, so every view access must fall inside that window.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamJoinConfirmBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.util.SubjectUtils
import sport.mojo.android.util.SubjectUtils.Sport
import sport.mojo.android.util.error.MojoError

@AndroidEntryPoint(BaseFragment::class)
class TeamJoinConfirmFragment : Hilt_TeamJoinConfirmFragment() {

    private val viewModel: TeamJoinConfirmViewModel by viewModels()
    private val navArgs: TeamJoinConfirmFragmentArgs by navArgs()

    private var _viewBinding: FragmentTeamJoinConfirmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val viewBinding: FragmentTeamJoinConfirmBinding get() = _viewBinding!!

    override val destinationId: Int
        get() = R.id.teamJoinConfirmFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentTeamJoinConfirmBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be collected while the fragment instance may
        // live on in the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = if (viewModel.isSignedIn.value == true) {
        MojoAnalytics.Screen.JoinTeamConfirmation
    } else {
        MojoAnalytics.Screen.TeamAcceptInvite
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            teamJoinConfirmNavigationButton.setOnClickListener {
                navigateUp()
            }

            teamJoinConfirmButton.setOnClickListener {
                mojoAnalytics.recordButtonTappedEvent(it, screen)
                // Needs both isSignedIn and courseInvite to hold values by the time of the tap; a
                // null value throws here.
                if (viewModel.isSignedIn.value!!) {
                    val courseInviteDto = viewModel.courseInvite.value!!
                    // Falls back to all-false parameters when none were passed in the navigation
                    // arguments.
                    val onboardNavigationParameters = navArgs.onboardNavigationParameters
                        ?: OnboardNavigationParameters(false, false, false)
                    // An invite accepted right after sign-up continues into the onboarding value
                    // props; any other signed-in user goes to the coach prompt with the same
                    // course, invite code and kids.
                    if (navArgs.isInviteAcceptAfterSignUp) {
                        safeNavigate(
                            TeamJoinConfirmFragmentDirections.actionTeamJoinConfirmFragmentToOnboardValuePropsFragment(
                                onboardNavigationParameters = navArgs.onboardNavigationParameters!!,
                                true,
                                courseId = courseInviteDto.courseId,
                                inviteCode = navArgs.inviteCode,
                                kids = courseInviteDto.kids.toTypedArray(),
                            ),
                        )
                    } else {
                        safeNavigate(
                            TeamJoinConfirmFragmentDirections.actionTeamJoinConfirmFragmentToTeamJoinCoachPromptFragment(
                                onboardNavigationParameters = onboardNavigationParameters,
                                courseId = courseInviteDto.courseId,
                                inviteCode = navArgs.inviteCode,
                                kids = courseInviteDto.kids.toTypedArray(),
                            ),
                        )
                    }
                } else {
                    // Signed-out users keep the invite code with didSignUp = true before
                    // registering, the counterpart of the sign-in link below, which stores it with
                    // false.
                    viewModel.storeInviteCode(navArgs.inviteCode, didSignUp = true)
                    safeNavigate(TeamJoinConfirmFragmentDirections.actionTeamJoinConfirmFragmentToSignUpInformationFragment())
                }
            }

            // Highlight the sign-in action inside the "already" text
            val alreadyTextString =
                getString(R.string.team_join_confirm_action_sign_in).let { actionText ->
                    val alreadyText =
                        getString(R.string.team_join_confirm_already, actionText)
                    // For example, if the action text is "Sign in" and the full text is "Already
                    // have an account? Sign in", the start is 25 and the end is 32. The formatted
                    // string must contain the action text verbatim, or the start is -1.
                    val signInTextStartIndex = alreadyText.indexOf(actionText)
                    val signInTextEndIndex = signInTextStartIndex + actionText.length
                    val signInTextColor =
                        ForegroundColorSpan(requireContext().getColor(R.color.old_mojo_blue_primary))
                    // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at
                    // either edge of the span.
                    SpannableString(alreadyText).apply {
                        setSpan(
                            signInTextColor,
                            signInTextStartIndex,
                            signInTextEndIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            teamJoinConfirmAlreadyTextView.text = alreadyTextString

            // The whole text view is the click target, not just the coloured span.
            teamJoinConfirmAlreadyTextView.setOnClickListener {
                // Stored with didSignUp = false so the sign-in route, not sign-up, picks the
                // code up.
                viewModel.storeInviteCode(navArgs.inviteCode, didSignUp = false)
                safeNavigate(TeamJoinConfirmFragmentDirections.actionTeamJoinConfirmFragmentToSignInFragment(null, false))
            }
        }

        // Each observer is bound to viewLifecycleOwner, so callbacks stop before the binding is
        // cleared in onDestroyView.
        with (viewModel) {
            observeError()
            observeIsLoading()
            observeIsSignedIn()
            observeCourseInvite()
            observeUserIsMember()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the light status-bar text is restored whenever
        // the screen returns to the foreground.
        setIsSystemStatusBarLightText(true)
    }

    private fun TeamJoinConfirmViewModel.observeError() {
        error.observe(viewLifecycleOwner) { mojoError: DataEvent<MojoError> ->
            if (mojoError.shouldHandleEvent()) {
                showErrorDialog(mojoError.value) { _, _ ->
                    navigateUp()
                }
            }
        }
    }

    private fun TeamJoinConfirmViewModel.observeIsLoading() {
        isLoading.observe(viewLifecycleOwner) {
            viewBinding.teamJoinConfirmButton.setIsLoading(it)
        }
    }

    private fun TeamJoinConfirmViewModel.observeIsSignedIn() {
        isSignedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                // Signed-in users get the join label and no sign-in link; signed-out users get the
                // sign-up label with the link shown.
                viewBinding.teamJoinConfirmButton.setTextResource(R.string.team_join_confirm_action_join_team)
                viewBinding.teamJoinConfirmAlreadyTextView.isVisible = false
            } else {
                viewBinding.teamJoinConfirmButton.setTextResource(R.string.team_join_confirm_action_sign_up)
                viewBinding.teamJoinConfirmAlreadyTextView.isVisible = true
            }
        }
    }

    private fun TeamJoinConfirmViewModel.observeCourseInvite() {
        courseInvite.observe(viewLifecycleOwner) { courseInviteDto ->
            if (courseInviteDto.name.isNullOrEmpty()) {
                viewBinding.teamJoinConfirmTeamNameTextView.isVisible = false
            } else {
                viewBinding.teamJoinConfirmTeamNameTextView.isVisible = true
                viewBinding.teamJoinConfirmTeamNameTextView.text = courseInviteDto.name
            }
            viewBinding.teamJoinConfirmMessageTextView.text = getString(
                R.string.team_join_confirm_message,
                courseInviteDto.instructorGivenName
            )
            viewBinding.teamJoinConfirmBackground.apply {
                // The when is used as a value, so it must cover every case. Baseball and
                // BaseballSoftball share one image, and a subject id that maps to no sport (null)
                // gets the generic background.
                val image = when (SubjectUtils.getSportFromSubjectId(courseInviteDto.subjectId)) {
                    Sport.Basketball -> R.drawable.fullscreen_sport_basketball
                    Sport.FlagFootball -> R.drawable.fullscreen_sport_flag_football
                    Sport.Lacrosse -> R.drawable.fullscreen_sport_lacrosse
                    Sport.Soccer -> R.drawable.fullscreen_sport_soccer
                    Sport.Baseball, Sport.BaseballSoftball -> R.drawable.fullscreen_sport_baseball
                    Sport.Softball -> R.drawable.fullscreen_sport_softball
                    null -> R.drawable.fullscreen_sport_generic
                }
                // Coil loads the drawable into the background view with a crossfade instead of
                // swapping it in abruptly.
                this.load(image) {
                    crossfade(true)
                }
            }
        }
    }

    private fun TeamJoinConfirmViewModel.observeUserIsMember() {
        userIsMember.observe(viewLifecycleOwner) {
            // The emitted value is ignored: any emission pops the stack back to homeFragment,
            // keeping home itself because inclusive is false.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        viewBinding.teamJoinConfirmContent.apply {
            // Only the content container takes the inset padding, so the background view still
            // draws behind the system bars.
            setPadding(maxInsets.left, maxInsets.top, maxInsets.right, maxInsets.bottom)
        }
    }
}
