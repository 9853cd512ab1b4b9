/*
 * Hosts a screen that reacts to three one-shot events from its view model: an error shows a dialog
 * whose button navigates up, a signed-out result pops back to home, and a set-active-course result
 * either opens the concierge information screen for that course or pops back to home. The view
 * binding is valid only between onCreateView and onDestroyView. All observers are bound to
 * viewLifecycleOwner, so they are registered again with each new view and stop when that view is
 * destroyed.
 */
package sport.mojo.android.ui.team.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentSetActiveCourseBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SetActiveCourseFragment : Hilt_SetActiveCourseFragment() {

    /**
     * Holds the binding only while the view exists; it is cleared in onDestroyView so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var _viewBinding: FragmentSetActiveCourseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view is alive.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: SetActiveCourseViewModel by viewModels()

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.SetActiveCourse
    }

    override val destinationId get(): Int {
        return R.id.setActiveCourseFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentSetActiveCourseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeError()
        observeCheckIsSignedIn()
        observeSuccessfullySetActiveCourse()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Acts only when shouldHandleEvent returns true; the dialog's listener ignores its
            // arguments and always navigates up, leaving this screen.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value) { _, _ -> navigateUp() }
            }
        }
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) {
            // Pops back to homeFragment and keeps it on the stack, but only for a handled event
            // whose value is false.
            if (it.shouldHandleEvent() && !it.value) {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    private fun observeSuccessfullySetActiveCourse() {
        viewModel.successfullySetActiveCourse.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // The value splits into a success flag and the course; on failure the course is
                // ignored and the stack is popped back to homeFragment.
                val (success, course) = it.value
                if (success) (safeNavigate(SetActiveCourseFragmentDirections.actionSetActiveCourseFragmentToConciergeInformationFragment(course = course)))
                else (findNavController().popBackStack(R.id.homeFragment, inclusive = false))
            }
        }
    }
}
