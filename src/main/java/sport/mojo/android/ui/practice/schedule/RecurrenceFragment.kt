/*
 * Lets the user choose how a recurring schedule ends: never, on a picked date, or after a typed
 * number of occurrences. It seeds RecurrenceViewModel from the navigation argument and keeps the
 * view in step with it both ways. The radio group, date picker and occurrences field write into
 * the view model, and LiveData observers write the values back into the views. A guard in the text
 * watcher and RadioGroup's handling of an id that is already checked keep these round trips from
 * looping. The done button posts viewModel.repeatBehavior as a fragment result under the companion
 * keys, then navigates up.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentRecurrenceBinding
import sport.mojo.android.util.DateTimeUtils

@AndroidEntryPoint
class RecurrenceFragment : Hilt_RecurrenceFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws a NullPointerException.
     */
    private var _viewBinding: FragmentRecurrenceBinding? = null
    private val viewBinding get() = _viewBinding!!

    private val viewModel by viewModels<RecurrenceViewModel>()
    private val navArgs by navArgs<RecurrenceFragmentArgs>()

    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRecurrenceBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super stops the fragment from holding a destroyed view
        // hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen = MojoAnalytics.Screen.TeamScheduleSelectRepeatBehavior

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recurrenceToolbar.setNavigationOnClickListener { navigateUp() }

        // Seeds the view model before any observer is registered, so the first values the
        // observers get come from this argument.
        viewModel.setInitialRecurrenceBehavior(navArgs.recurrenceBehavior)

        setBottomButtonTextResource(R.string.recurrence_action_done)
        // Any listener must register with REQUEST_KEY_RECURRENCE and read
        // BUNDLE_KEY_RECURRENCE_BEHAVIOR to receive the chosen behavior.
        setBottomButtonOnClickListener {
            setFragmentResult(
                REQUEST_KEY_RECURRENCE,
                bundleOf(BUNDLE_KEY_RECURRENCE_BEHAVIOR to viewModel.repeatBehavior)
            )
            navigateUp()
        }

        // The validator blocks any day before today, and setStart makes the calendar open no
        // earlier than the current month.
        val recurrenceDatePickerConstraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .setStart(MaterialDatePicker.todayInUtcMilliseconds())
        val recurrenceDatePicker = MaterialDatePicker.Builder
            .datePicker<Long>()
            .setSelection(DateTimeUtils.toUtcMillis(viewModel.endLocalDate.value!!))
            .setCalendarConstraints(recurrenceDatePickerConstraintsBuilder.build())
            .build()
        // The picker hands back the chosen day as UTC millis, which is turned back into a
        // LocalDate before it is stored.
        recurrenceDatePicker.addOnPositiveButtonClickListener { timeInMillis ->
            val endLocalDate = DateTimeUtils.utcMillisToLocalDate(timeInMillis)
            viewModel.setEndLocalDate(endLocalDate)
        }

        viewBinding.recurrenceAfterOccurrencesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Attempt to parse the text into an int, if it fails (like when you input nothing),
                // then just set it to 0.
                val occurrences = try {
                    text.toString().toInt()
                } catch (exception: Exception) {
                    0
                }
                // Only set the occurrences if it's different than what is in the view model.
                if (occurrences != viewModel.occurrences.value) {
                    viewModel.setOccurrences(occurrences)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // One listener instance is shared; only the OnDate branch attaches it, and the other
        // branches detach it so the date text stops opening the picker.
        val onClickListener = View.OnClickListener {
            recurrenceDatePicker.show(childFragmentManager, recurrenceDatePicker.toString())
        }

        // Each branch records the type and enables only its own input. The active input gets black
        // text and the inactive one grey. The observer's later check() on the same id does not
        // fire this again, because RadioGroup ignores an id that is already checked.
        viewBinding.recurrenceRadioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.recurrence_radio_button_never -> {
                    viewModel.setRecurrenceType(RecurrenceViewModel.RecurrenceType.Never)
                    viewBinding.recurrenceDateTextView.setOnClickListener(null)
                    viewBinding.recurrenceDateTextView.setTextColor(requireContext().getColor(R.color.mojo_grey_1))
                    viewBinding.recurrenceAfterOccurrencesEditText.setTextColor(requireContext().getColor(R.color.mojo_grey_1))
                    viewBinding.recurrenceAfterOccurrencesEditText.isEnabled = false
                }
                R.id.recurrence_radio_button_on_date -> {
                    viewModel.setRecurrenceType(RecurrenceViewModel.RecurrenceType.OnDate)
                    viewBinding.recurrenceDateTextView.setOnClickListener(onClickListener)
                    viewBinding.recurrenceDateTextView.setTextColor(requireContext().getColor(R.color.mojo_black))
                    viewBinding.recurrenceAfterOccurrencesEditText.setTextColor(requireContext().getColor(R.color.mojo_grey_1))
                    viewBinding.recurrenceAfterOccurrencesEditText.isEnabled = false
                }
                R.id.recurrence_radio_button_after_occurrences -> {
                    viewModel.setRecurrenceType(RecurrenceViewModel.RecurrenceType.AfterOccurrences)
                    viewBinding.recurrenceDateTextView.setOnClickListener(null)
                    viewBinding.recurrenceDateTextView.setTextColor(requireContext().getColor(R.color.mojo_grey_1))
                    viewBinding.recurrenceAfterOccurrencesEditText.setTextColor(requireContext().getColor(R.color.mojo_black))
                    viewBinding.recurrenceAfterOccurrencesEditText.isEnabled = true
                }
            }
        }

        // Observers are tied to viewLifecycleOwner, so they are removed together with the view and
        // never touch a cleared binding.
        observeRecurrenceType()
        observeEndLocalDate()
        observeOccurrences()
    }

    private fun observeRecurrenceType() {
        viewModel.recurrenceType.observe(viewLifecycleOwner) { recurrenceType ->
            val checkId = when (recurrenceType) {
                RecurrenceViewModel.RecurrenceType.Never -> R.id.recurrence_radio_button_never
                RecurrenceViewModel.RecurrenceType.OnDate -> R.id.recurrence_radio_button_on_date
                RecurrenceViewModel.RecurrenceType.AfterOccurrences -> R.id.recurrence_radio_button_after_occurrences
            }

            // Checking the id triggers the change listener above, which applies the colors and
            // enabled states for the restored type.
            viewBinding.recurrenceRadioGroup.check(checkId)
        }
    }

    private fun observeEndLocalDate() {
        viewModel.endLocalDate.observe(viewLifecycleOwner) { endLocalDate ->
            viewBinding.recurrenceDateTextView.text = endLocalDate.format(dateFormatter)
        }
    }

    private fun observeOccurrences() {
        viewModel.occurrences.observe(viewLifecycleOwner) { occurrences ->
            viewBinding.recurrenceAfterOccurrencesEditText.setText(occurrences.toString())
            // setText puts the cursor at the start, so it is moved to the end to let typing carry
            // on after the digits.
            viewBinding.recurrenceAfterOccurrencesEditText.setSelection(viewBinding.recurrenceAfterOccurrencesEditText.length())
        }
    }

    companion object {
        const val REQUEST_KEY_RECURRENCE = "request_key_recurrence"
        const val BUNDLE_KEY_RECURRENCE_BEHAVIOR = "bundle_key_recurrence_behavior"
    }

}
