/*
 * Converts the date picker's confirmed selection from milliseconds to a LocalDate and stores it as
 * the view model's start date.
 */
package sport.mojo.android.ui.event.edit

import sport.mojo.android.util.DateTimeUtils

internal class StartDateSetter(private val fragment: EditEventFragment) : (Long) -> Unit {
    override fun invoke(selection: Long) {
        fragment.viewModel.setStartDate(DateTimeUtils.millisToLocalDate(selection))
    }
}
