/*
 * Shows a yes/no prompt during team onboarding and routes the user on from the arguments it
 * received. Yes records a tap and navigates to the kid selection screen with the onboarding
 * parameters, course id and kids. No, and going back, navigate to the invite screen with only the
 * parameters and course id. The view binding exists only between onCreateView and onDestroyView,
 * and all listeners are set in onViewCreated.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamOnboardKidPromptBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class TeamOnboardKidPromptFragment : Hilt_TeamOnboardKidPromptFragment() {

    private var _viewBinding: FragmentTeamOnboardKidPromptBinding? = null
    /**
     * Asserts non-null, so touching it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: TeamOnboardKidPromptViewModel by viewModels()
    private val navArgs: TeamOnboardKidPromptFragmentArgs by navArgs()

    override val destinationId = R.id.teamOnboardKidPromptFragment
    override val screen = MojoAnalytics.Screen.TeamSelectIsParent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentTeamOnboardKidPromptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment, which can outlive its view, holds no reference to
        // the destroyed view hierarchy.
        _viewBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going back is handled like answering "no"
        setBackUpInterceptor {
            onNo()
            true
        }

        viewBinding.teamOnboardKidPromptToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.teamOnboardKidPromptYesButton.setOnClickListener {
            // The tap is logged against this screen before navigating.
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                TeamOnboardKidPromptFragmentDirections.actionTeamOnboardKidPromptFragmentToTeamOnboardKidSelectFragment(
                    onboardNavigationParameters = navArgs.onboardNavigationParameters,
                    courseId = navArgs.courseId,
                    kids = navArgs.kids
                )
            )
        }

        viewBinding.teamOnboardKidPromptNoButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            onNo()
        }

    }

    /**
     * Shared by the no button and the back interceptor; the kids array is not forwarded on this
     * path.
     */
    private fun onNo() {
        safeNavigate(
            TeamOnboardKidPromptFragmentDirections.actionTeamOnboardKidPromptFragmentToOnboardInviteFragment(
                onboardNavigationParameters = navArgs.onboardNavigationParameters,
                courseId = navArgs.courseId
            )
        )
    }


}
