/*
 * Opens a Material date picker seeded from the view model's start date. When the user confirms, it
 * writes the chosen day back through StartDateSetter.
 */
package sport.mojo.android.ui.event.edit

import com.google.android.material.datepicker.MaterialDatePicker
import sport.mojo.android.util.DateTimeUtils

internal class DatePickerShower(private val fragment: EditEventFragment) : () -> Unit {
    override fun invoke() {
        val builder = MaterialDatePicker.Builder.datePicker()
        // With no start date yet, no selection is set on the builder.
        fragment.viewModel.startDate.value?.let {
            builder.setSelection(DateTimeUtils.toMillis(it))
        }
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener(StartDateSetter(fragment))
        // The tag identifies the dialog within the fragment's child fragment manager.
        datePicker.show(fragment.childFragmentManager, "fragment_tag_date_picker")
    }
}
