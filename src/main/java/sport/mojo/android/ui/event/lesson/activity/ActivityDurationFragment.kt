/*
 * Lets the user change an activity's duration in minutes with a stepper, then save it. Button taps
 * go to ActivityDurationViewModel, which exposes the duration, saving flag, error and saved result
 * as LiveData. The fragment observes these to update the minutes text, the decrement button's
 * tint, the bottom button's loading state and error dialogs. On a successful save it sends the
 * saved value as a fragment result and returns to event details. The binding exists only between
 * onCreateView and onDestroyView, and every observer is tied to viewLifecycleOwner so it stops
 * with the view.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentActivityDurationBinding
import sport.mojo.android.ui.BaseBottomButtonFragment

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ActivityDurationFragment : Hilt_ActivityDurationFragment() {
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.PracticeActivitySelectDuration

    override val destinationId: Int = R.id.activityDurationFragment

    private var _viewBinding: FragmentActivityDurationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: ActivityDurationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._viewBinding = FragmentActivityDurationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Nulling the binding releases the view hierarchy while the fragment instance lives on in
        // the back stack.
        this._viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.activityDurationToolbar.setNavigationOnClickListener { navigateUp() }
        setBottomButtonTextResource(R.string.activity_duration_action_update)
        // A save drives isSaving and then either error or successfullySaved, which the observers
        // below react to.
        setBottomButtonOnClickListener { viewModel.save() }

        viewBinding.activityDurationValueStepper.valueStepperDecrementButton.setOnClickListener {
            viewModel.decrementDurationMinutes()
        }
        viewBinding.activityDurationValueStepper.valueStepperIncrementButton.setOnClickListener {
            viewModel.incrementDurationMinutes()
        }
        // Observers are registered on every view creation, so a recreated view gets the current
        // LiveData values again.
        observeError()
        observeDurationMinutes()
        observeIsSavingLesson()
        observeSuccessfullySavedLesson()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) showErrorDialog(event.value)
        }
    }

    private fun observeDurationMinutes() {
        viewModel.durationMinutes.observe(viewLifecycleOwner) { durationMinutes ->
            viewBinding.activityDurationValueStepper.valueStepperTextView.text =
                getString(R.string.activity_duration_minutes, durationMinutes)
            // Decrement button is shown greyed out at 5 minutes or less
            if (durationMinutes <= 5) {
                // Only the tint changes and the button stays clickable, so 5 shows grey and 6
                // shows purple. Any lower limit has to come from the view model.
                ImageViewCompat.setImageTintList(
                    viewBinding.activityDurationValueStepper.valueStepperDecrementButton,
                    ColorStateList.valueOf(requireContext().getColor(R.color.mojo_grey_4))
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
        viewModel.isSaving.observe(viewLifecycleOwner) { setBottomButtonIsLoading(it) }
    }

    private fun observeSuccessfullySavedLesson() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // A receiver must listen for this exact request key and read the value under
                // "bundle_key_event".
                setFragmentResult(
                    "request_key_event_details_update_activity_duration",
                    bundleOf("bundle_key_event" to event.value)
                )
                // With inclusive set to false, every destination above eventDetailsFragment is
                // popped but it stays, so the user lands on event details.
                findNavController().popBackStack(R.id.eventDetailsFragment, false)
            }
        }
    }
}
