/*
 * Lets the user choose how an event's recurrence ends: never, on a chosen date, or after a number
 * of occurrences. Input from the radio group, the date picker and the occurrences field goes to
 * RecurrenceViewModel through its setters. The view model's LiveData is observed back to check the
 * radio button, fill both fields and enable the apply button. Apply publishes the view model's
 * repeat behavior as a fragment result and navigates up. While changes exist, back or up first
 * asks whether to discard them.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentRecurrenceBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.edit.RecurrenceViewModel.RecurrenceType
import sport.mojo.android.util.DateTimeUtils

@AndroidEntryPoint(BaseFragment::class)
class RecurrenceFragment : Hilt_RecurrenceFragment() {
    // region Constants

    companion object {
        /**
         * A caller must listen for this request key and read the result under the bundle key below
         * to receive the chosen behavior.
         */
        const val REQUEST_KEY_RECURRENCE = "request_key_recurrence"
        const val BUNDLE_KEY_RECURRENCE_BEHAVIOR = "bundle_key_recurrence_behavior"
    }

    // endregion Constants

    // region Properties

    private var _viewBinding: FragmentRecurrenceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to this fragment, so its state outlives the fragment's view.
     */
    internal val viewModel by viewModels<RecurrenceViewModel>()

    /**
     * Formats the end date in the device locale's long style for display in the date field.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    // endregion Properties

    // region Fragment implementation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _viewBinding = FragmentRecurrenceBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _viewBinding = null

        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.EventRecurrence

    override val destinationId get() = R.id.recurrenceFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns true after showing the discard dialog and false otherwise; any value of
        // userHasMadeChange other than true falls to the false branch.
        setBackUpInterceptor {
            when (viewModel.userHasMadeChange.value) {
                true -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.recurrence_back_up_dialog_title)
                        .setMessage(R.string.recurrence_back_up_dialog_message)
                        .setNegativeButton(R.string.recurrence_back_up_dialog_keep_editing, null)
                        .setPositiveButton(R.string.recurrence_back_up_dialog_discard) { _, _ ->
                            setBackUpInterceptor(null)
                            // The interceptor is cleared just before this call so that navigateUp
                            // does not run it again and reopen the dialog.
                            navigateUp()
                        }
                        .show()
                    true
                }

                else -> {
                    false
                }
            }
        }

        viewBinding.recurrenceToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.recurrenceToolbarActionApplyButton.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY_RECURRENCE,
                bundleOf(
                    BUNDLE_KEY_RECURRENCE_BEHAVIOR to viewModel.getRepeatBehavior(),
                ),
            )
            // Cleared here for the same reason as in the discard button, since the result is
            // already published.
            setBackUpInterceptor(null)
            navigateUp()
        }

        viewBinding.recurrenceAfterOccurrencesTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // Empty, non-numeric or out-of-range text becomes null: "" gives null, "12" gives
                // 12, "abc" gives null.
                viewModel.setOccurrences(text.toString().toIntOrNull())
            }
        })

        // A single listener is shared and attached only in the OnDate case. The picker opens
        // preset to the current end date; the non-null assertion assumes the view model has
        // already set endLocalDate.
        val endDatePickerOnClickListener = View.OnClickListener {
            MaterialDatePicker.Builder
                .datePicker()
                .setSelection(DateTimeUtils.toMillis(viewModel.endLocalDate.value!!))
                .build()
                .apply {
                    addOnPositiveButtonClickListener {
                        // The picker's milliseconds are turned back into a LocalDate; the
                        // endLocalDate observer then rewrites the field text.
                        viewModel.setEndLocalDate(DateTimeUtils.millisToLocalDate(it))
                    }
                }.let { picker -> picker.show(childFragmentManager, picker.toString()) }
        }

        // Each branch records the type and enables only the input that type uses. The date field's
        // click listener is removed outside OnDate, so the picker cannot open then.
        viewBinding.recurrenceRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.recurrence_radio_button_never -> {
                    viewModel.setRecurrenceType(RecurrenceType.Never)
                    viewBinding.recurrenceDateTextInputLayout.editText?.setOnClickListener(null)
                    viewBinding.recurrenceDateTextInputLayout.isEnabled = false
                    viewBinding.recurrenceAfterOccurrencesTextInputLayout.isEnabled = false
                }

                R.id.recurrence_radio_button_on_date -> {
                    viewModel.setRecurrenceType(RecurrenceType.OnDate)
                    viewBinding.recurrenceDateTextInputLayout.editText?.setOnClickListener(
                        endDatePickerOnClickListener,
                    )
                    viewBinding.recurrenceDateTextInputLayout.isEnabled = true
                    viewBinding.recurrenceAfterOccurrencesTextInputLayout.isEnabled = false
                }

                R.id.recurrence_radio_button_after_occurrences -> {
                    viewModel.setRecurrenceType(RecurrenceType.AfterOccurrences)
                    viewBinding.recurrenceDateTextInputLayout.editText?.setOnClickListener(null)
                    viewBinding.recurrenceDateTextInputLayout.isEnabled = false
                    viewBinding.recurrenceAfterOccurrencesTextInputLayout.isEnabled = true
                }
            }
        }

        // These are registered after the listeners, so the first recurrenceType value checks a
        // radio button and runs the checked-change listener, which sets which inputs are enabled.
        observeRecurrenceType()
        observeEndLocalDate()
        observeOccurrences()
        observeUserHasMadeChange()
    }

    // endregion Fragment implementation

    // region Private methods

    private fun observeRecurrenceType() {
        // The when covers every RecurrenceType, so it is exhaustive without an else branch.
        viewModel.recurrenceType.observe(viewLifecycleOwner) { recurrenceType ->
            val checkedId = when (recurrenceType) {
                RecurrenceType.Never -> {
                    R.id.recurrence_radio_button_never
                }

                RecurrenceType.OnDate -> {
                    R.id.recurrence_radio_button_on_date
                }

                RecurrenceType.AfterOccurrences -> {
                    R.id.recurrence_radio_button_after_occurrences
                }
            }
            // If the checked id changes, RadioGroup.check fires the checked-change listener above.
            viewBinding.recurrenceRadioGroup.check(checkedId)
        }
    }

    private fun observeEndLocalDate() {
        viewModel.endLocalDate.observe(viewLifecycleOwner) { endDate ->
            viewBinding.recurrenceDateTextInputLayout.editText?.setText(dateFormatter.format(endDate))
        }
    }

    private fun observeOccurrences() {
        // Calling setText here also fires the field's TextWatcher, which parses the new text and
        // sends it back through setOccurrences.
        viewModel.occurrences.observe(viewLifecycleOwner) { occurrences ->
            val editText = viewBinding.recurrenceAfterOccurrencesTextInputLayout.editText
            if (editText != null) {
                when (occurrences) {
                    null -> {
                        // A null value, for example after the field was emptied, clears the text.
                        editText.setText(null)
                    }

                    else -> {
                        // setText moves the caret, so it is saved first. If "012" is typed with
                        // the caret at 3, the text becomes "12" of length 2, and the caret is
                        // clamped to 2.
                        val selectionEnd = editText.selectionEnd
                        editText.setText(occurrences.toString())
                        if (selectionEnd > editText.length()) {
                            // Previous selection is outside bounds
                            editText.setSelection(editText.length())
                        } else {
                            // Restore previous selection
                            editText.setSelection(selectionEnd)
                        }
                    }
                }
            }
        }
    }

    private fun observeUserHasMadeChange() {
        // The apply button is enabled only while the view model reports a change.
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.recurrenceToolbarActionApplyButton.isEnabled = userHasMadeChange
        }
    }

    // endregion Private methods
}
