/*
 * Opens a 12-hour Material time picker preset to the view model's start time. When the user
 * confirms, it stores the chosen hour and minute back as a new LocalTime.
 */
package sport.mojo.android.ui.event.edit

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.LocalTime
import sport.mojo.android.R

internal class TimePickerShower(private val fragment: EditEventFragment) : () -> Unit {
    override fun invoke() {
        // startTime must hold a value here; both !! reads throw if no start time has been set.
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(fragment.viewModel.startTime.value!!.hour)
            .setMinute(fragment.viewModel.startTime.value!!.minute)
            .setTitleText(R.string.edit_event_start_time)
            .build()
        // The listener reads the picker's hour and minute at confirmation, so the user's final
        // choice is stored, not the preset values.
        timePicker.addOnPositiveButtonClickListener {
            fragment.viewModel.setStartTime(LocalTime.of(timePicker.hour, timePicker.minute))
        }
        timePicker.show(fragment.childFragmentManager, "fragment_tag_time_picker")
    }
}
