/*
 * Runs an onboarding screen that shows an organization image, a course name and a loading
 * indicator, each fed by a view-model LiveData observed against the view lifecycle. Both the
 * bottom button and the back/up interceptor call onDone, which chooses the next screen. With a
 * known course id it goes to the invite screen. Otherwise it goes to the notifications screen or
 * the paywall, depending on whether notifications are enabled. The binding lives only between
 * onCreateView and onDestroyView, and observers tied to viewLifecycleOwner stop before it is
 * cleared.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentConciergeInformationBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ConciergeInformationFragment : Hilt_ConciergeInformationFragment() {
    private val viewModel: ConciergeInformationViewModel by viewModels()
    private var _viewBinding: FragmentConciergeInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    override val screen = MojoAnalytics.Screen.ConciergeInformation

    override val destinationId = R.id.conciergeInformationFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentConciergeInformationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes back and up, so they never pop the stack; they navigate forward
        // through onDone instead.
        setBackUpInterceptor { onDone(); true }
        setBottomButtonTextResource(R.string.concierge_information_action)
        setBottomButtonOnClickListener { onDone() }

        // Stays hidden until an organization with a thumbnail arrives; the observer never hides it
        // again.
        viewBinding.conciergeInformationOrganizationImageView.visibility = View.GONE

        observeError()
        observeOrganization()
        observeIsLoadingCourses()
        observeCourse()
    }

    override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        // Puts the inset values on the content as padding.
        viewBinding.conciergeInformationContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom
        )
    }

    // region Observers
    private fun observeError() {
        // LiveData redelivers its latest value to each new observer, so the shouldHandleEvent
        // check decides whether that repeat opens the dialog again.
        viewModel.error.observe(viewLifecycleOwner, Observer { oneTimeEvent ->
            if (oneTimeEvent.shouldHandleEvent()) {
                showErrorDialog(oneTimeEvent.value)
            }
        })
    }

    private fun observeOrganization() {
        viewModel.organization.observe(viewLifecycleOwner, Observer { organization ->
            organization.thumbnailUrl?.let {
                viewBinding.conciergeInformationOrganizationImageView.visibility = View.VISIBLE
                val imageView = viewBinding.conciergeInformationOrganizationImageView
                val imageLoader = Coil.imageLoader(imageView.context)
                // Coil fetches the thumbnail URL and draws it into the image view with a
                // crossfade.
                val request = ImageRequest.Builder(imageView.context)
                    .data(it)
                    .target(imageView)
                    .crossfade(true)
                    .build()
                imageLoader.enqueue(request)
            }
        })
    }

    private fun observeIsLoadingCourses() {
        viewModel.isLoadingCourses().observe(viewLifecycleOwner, Observer { isLoadingCourses ->
            if (isLoadingCourses) {
                viewBinding.conciergeInformationProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.conciergeInformationProgressIndicator.visibility = View.GONE
            }
        })
    }

    private fun observeCourse() {
        viewModel.course.observe(viewLifecycleOwner, Observer { course ->
            if (course.name.isNullOrEmpty()) {
                viewBinding.conciergeInformationTeamNameTextView.visibility = View.GONE
            } else {
                viewBinding.conciergeInformationTeamNameTextView.visibility = View.VISIBLE
                viewBinding.conciergeInformationTeamNameTextView.text = course.name
            }
        })
    }
    // endregion

    private fun onDone() {
        val isAppOnboarding = true
        val navigationParameters = OnboardNavigationParameters(isAppOnboarding, false, false)
        // A missing course is treated as id -1
        val courseId = (viewModel.course.value?.id ?: -1L).takeIf { it != -1L }
            ?: run {
                // Reached when the course is null or its id is -1: a null course maps to -1, and
                // takeIf turns -1 into null.
                safeNavigate(
                    if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                        ConciergeInformationFragmentDirections.actionConciergeInformationFragmentToOnboardNotificationsFragment(navigationParameters)
                    } else {
                        ConciergeInformationFragmentDirections.actionConciergeInformationFragmentToNavGraphPaywall(navigationParameters.paywallConfiguration)
                    }
                )
                // Returns so the invite navigation below is skipped.
                return
            }
        // A real id, for example 42, goes to the invite screen as courseId 42 with the same
        // navigation parameters.
        val action = ConciergeInformationFragmentDirections.actionConciergeInformationFragmentToOnboardInviteFragment(navigationParameters, courseId)
        safeNavigate(action)
    }
}
