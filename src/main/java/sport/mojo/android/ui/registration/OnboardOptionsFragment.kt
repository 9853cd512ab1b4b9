/*
 * Shows the onboarding choice between creating a team, joining one by code, or going on to add a
 * kid. Each button records a tap for this screen and then navigates, always passing
 * OnboardNavigationParameters with three false flags. The view binding exists only between
 * onCreateView and onDestroyView. The screen and destinationId overrides name this screen for
 * analytics and give its navigation destination id.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardOptionsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

/**
 * Passing BaseFragment lets Hilt generate the Hilt_OnboardOptionsFragment superclass on top of it.
 */
@AndroidEntryPoint(BaseFragment::class)
class OnboardOptionsFragment : Hilt_OnboardOptionsFragment() {

    /**
     * This is non-null only while the view exists.
     */
    private var _viewBinding: FragmentOnboardOptionsBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: OnboardOptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _viewBinding = FragmentOnboardOptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding means the destroyed view hierarchy is not kept alive by this
        // fragment.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OnboardingOptions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.onboardOptionsCreateButton.setOnClickListener {
            // The tap is recorded before navigating, so it is logged even if navigation does not
            // happen.
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // Creating a team starts with all three flags set to false.
            safeNavigate(
                OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToTeamCreateFragment(
                    OnboardNavigationParameters(
                        false,
                        false,
                        false
                    )
                )
            )
        }
        // Joining by code uses the same all-false parameters.
        viewBinding.onboardOptionsJoinButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToTeamJoinCodeFragment(
                    OnboardNavigationParameters(
                        false,
                        false,
                        false
                    )
                )
            )
        }
        // Continuing without a team goes to adding a kid, with the same parameters.
        viewBinding.onboardOptionsContinueButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToOnboardKidAddFragment(
                    OnboardNavigationParameters(
                        false,
                        false,
                        false
                    )
                )
            )
        }
    }

    /**
     * This identifies this fragment's destination in the nav graph.
     */
    override val destinationId: Int
        get() = R.id.onboardOptionsFragment
}
