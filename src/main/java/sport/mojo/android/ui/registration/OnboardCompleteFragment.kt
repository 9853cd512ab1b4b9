/*
 * Shows the last onboarding screen and, from its button or from back, pops the navigation stack
 * down to the home destination. The view binding exists only between onCreateView and
 * onDestroyView. Window insets become padding on the content container so the layout clears the
 * system bars. The injected view model holds no state.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardCompleteBinding
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OnboardCompleteFragment : Hilt_OnboardCompleteFragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view. Reading
     * viewBinding after that throws through its !!.
     */
    private var _viewBinding: FragmentOnboardCompleteBinding? = null
    private val viewBinding: FragmentOnboardCompleteBinding
        get() = _viewBinding!!

    private val viewModel: OnboardCompleteViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentOnboardCompleteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OnboardingComplete

    override val destinationId: Int
        get() = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is routed to onDone, so the button and back both end on home. The lambda returns
        // true after navigating.
        setBackUpInterceptor {
            onDone()
            true
        }

        viewBinding.onboardCompleteButton.setOnClickListener {
            onDone()
        }
    }

    private fun onDone() {
        // With inclusive set to false, homeFragment stays and every entry above it is removed. If
        // homeFragment is not on the stack, popBackStack returns false and nothing is popped.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    override fun onApplyWindowInsets(
        view: View,
        maxInsets: Insets,
    ) {
        // Each side uses its own inset, so the content is padded by exactly the largest system
        // insets.
        viewBinding.onboardCompleteContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom,
        )
    }
}
