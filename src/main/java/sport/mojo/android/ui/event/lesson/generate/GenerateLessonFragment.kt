/*
 * Shows three ways to set up a practice for the event passed in the navigation args: pick a focus
 * through the template filter screen, have the view model build one automatically, or skip
 * straight to the event details. The automatic path is asynchronous: GenerateLessonViewModel
 * reports progress through isGeneratingLesson, failures through error and the resulting event
 * through event. That last value triggers navigation to the event details. The view binding exists
 * only between onCreateView and onDestroyView, and every observer is tied to the view lifecycle.
 */
package sport.mojo.android.ui.event.lesson.generate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentGenerateLessonBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel

@AndroidEntryPoint(BaseFragment::class)
class GenerateLessonFragment : Hilt_GenerateLessonFragment() {

    override val screen = MojoAnalytics.Screen.EventBuildPracticeOptions

    private val navArgs: GenerateLessonFragmentArgs by navArgs()
    private val viewModel: GenerateLessonViewModel by viewModels()

    private var _viewBinding: FragmentGenerateLessonBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val viewBinding: FragmentGenerateLessonBinding get() = _viewBinding!!

    override val destinationId: Int = R.id.generateLessonFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentGenerateLessonBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may stay on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.generateLessonToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.generateLessonOptions.lessonGenerateOptionsSelectAFocusButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)

            // The filter screen gets only the event's id and duration, not the whole event, along
            // with Action.New.
            val action = GenerateLessonFragmentDirections.actionGenerateLessonFragmentToLessonTemplateFilterFragment(
                LessonTemplateFilterViewModel.Action.New,
                navArgs.course,
                navArgs.event.id,
                navArgs.event.duration,
            )
            safeNavigate(action)
        }

        viewBinding.generateLessonOptions.lessonGenerateOptionsCreateAutomaticallyButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            viewModel.generateLesson()
        }

        viewBinding.generateLessonOptions.lessonGenerateOptionsSkipButton.isVisible = true
        viewBinding.generateLessonOptions.lessonGenerateOptionsSkipButton.setOnClickListener {
            // Unlike the other two handlers, this records the button's text rather than the view.
            mojoAnalytics.recordButtonTappedEvent(viewBinding.generateLessonOptions.lessonGenerateOptionsSkipButton.text, screen)
            // Skipping passes the event exactly as it was received, with no practice attached.
            val action = GenerateLessonFragmentDirections.actionGenerateLessonFragmentToEventDetailsFragment(
                course = navArgs.course,
                event = navArgs.event,
            )
            safeNavigate(action)
        }

        observeError()
        observeIsGeneratingLesson()
        observeEvent()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // callbacks never touch a null binding.
        viewModel.error.observe(viewLifecycleOwner) {
            // The dialog appears only when shouldHandleEvent() returns true for the wrapped error.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsGeneratingLesson() {
        viewModel.isGeneratingLesson.observe(viewLifecycleOwner) { isGeneratingLesson ->
            viewBinding.generateLessonOptions.lessonGenerateOptionsCreateAutomaticallyButton.setIsLoading(isGeneratingLesson)
        }
    }

    private fun observeEvent() {
        // There is no handled-check here, so any value this LiveData delivers to a new observer
        // navigates again.
        viewModel.event.observe(viewLifecycleOwner) { eventDto ->
            val action = GenerateLessonFragmentDirections.actionGenerateLessonFragmentToEventDetailsFragment(
                course = navArgs.course,
                event = eventDto,
            )
            safeNavigate(action)
        }
    }
}
