/*
 * Lets the user change an activity's duration in minutes with a stepper and save it. In
 * onViewCreated the course, lesson and activity navigation arguments go to the view model. The
 * stepper buttons call the view model's increment and decrement methods, and the bottom button
 * calls save. LiveData observers then update the minutes text, the decrement tint, the bottom
 * button's loading state and error dialogs, and leave the screen after a successful save. The
 * binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.practice.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentActivityDurationBinding

@AndroidEntryPoint
class ActivityDurationFragment : Hilt_ActivityDurationFragment() {
    private var _viewBinding: FragmentActivityDurationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding access must stay
     * within the view's lifetime.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: ActivityDurationViewModel by viewModels()
    private val navArgs: ActivityDurationFragmentArgs by navArgs()

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticeActivitySelectDuration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentActivityDurationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive, for
        // example while it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the view model gets the arguments again whenever the
        // view is rebuilt.
        viewModel.setData(navArgs.course, navArgs.lesson, navArgs.activity)

        viewBinding.activityDurationToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        setBottomButtonTextResource(R.string.activity_duration_action_update)
        setBottomButtonOnClickListener { viewModel.save() }

        viewBinding.activityDurationValueStepper.valueStepperDecrementButton.setOnClickListener {
            viewModel.decrementDurationMinutes()
        }

        viewBinding.activityDurationValueStepper.valueStepperIncrementButton.setOnClickListener {
            viewModel.incrementDurationMinutes()
        }

        observeError()
        observeDurationMinutes()
        observeIsSavingLesson()
        observeSuccessfullySavedLesson()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so a recreated
        // view never ends up with two observers.
        viewModel.error.observe(viewLifecycleOwner) { mojoErrorEvent ->
            if (mojoErrorEvent.shouldHandleEvent()) {
                val mojoError = mojoErrorEvent.value
                showErrorDialog(mojoError)
            }
        }
    }

    private fun observeDurationMinutes() {
        viewModel.durationMinutes.observe(viewLifecycleOwner) { minutes ->
            val text = getString(R.string.activity_duration_minutes, minutes)
            viewBinding.activityDurationValueStepper.valueStepperTextView.text = text
            // At 5 minutes or less the decrement icon turns grey, and above that purple. For
            // example, 5 is grey and 6 is purple. Only the tint changes, and the button still
            // calls decrementDurationMinutes.
            if (minutes <= 5L) {
                ImageViewCompat.setImageTintList(
                    viewBinding.activityDurationValueStepper.valueStepperDecrementButton,
                    ColorStateList.valueOf(requireContext().getColor(R.color.mojo_grey_3))
                )
            } else {
                ImageViewCompat.setImageTintList(
                    viewBinding.activityDurationValueStepper.valueStepperDecrementButton,
                    ColorStateList.valueOf(requireContext().getColor(R.color.mojo_purple_primary))
                )
            }
        }
    }

    private fun observeIsSavingLesson() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            setBottomButtonIsLoading(isSaving)
        }
    }

    private fun observeSuccessfullySavedLesson() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { successfullySavedEvent ->
            if (successfullySavedEvent.shouldHandleEvent()) {
                // Pops every destination above practiceFragment and keeps practiceFragment itself,
                // because inclusive is false.
                findNavController().popBackStack(R.id.practiceFragment, false)
            }
        }
    }
}
