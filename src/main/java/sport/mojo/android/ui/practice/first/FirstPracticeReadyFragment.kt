/*
 * Shows a screen whose only wired action is the base fragment's bottom button. onViewCreated sets
 * its label from first_practice_ready_view_my_practice and its click action. A tap calls
 * resetGraph on MainActivity rather than navigating to a destination through a NavController
 * action.
 */
package sport.mojo.android.ui.practice.first

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentFirstPracticeReadyBinding
import sport.mojo.android.ui.MainActivity

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class FirstPracticeReadyFragment : Hilt_FirstPracticeReadyFragment() {
    override val destinationId get() = R.id.firstPracticeReadyFragment
    private var _viewBinding: FragmentFirstPracticeReadyBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val viewBinding: FragmentFirstPracticeReadyBinding get() = _viewBinding!!

    private val viewModel: FirstPracticeReadyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentFirstPracticeReadyBinding.inflate(
            inflater,
            container,
            false,
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.FirstPracticeGenerate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the base class's view setup runs ahead of these two
        // calls.
        setBottomButtonTextResource(R.string.first_practice_ready_view_my_practice)
        // Precondition: when the tap arrives, the fragment must be attached and hosted by
        // MainActivity, since both requireActivity and the cast depend on it.
        setBottomButtonOnClickListener {
            (requireActivity() as MainActivity).resetGraph()
        }
    }
}
