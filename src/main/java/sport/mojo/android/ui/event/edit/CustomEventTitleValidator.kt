/*
 * Checks the display-title field against the fragment's view model, so a title is required only
 * while the event type is the custom type.
 */
package sport.mojo.android.ui.event.edit

import android.text.Editable
import sport.mojo.android.R
import sport.mojo.android.api.model.EventType
import sport.mojo.android.view.TextField

class CustomEventTitleValidator internal constructor(private val fragment: EditEventFragment) : TextField.Validator {
    /**
     * Any other event type, including a null one, passes; for the custom type, null, empty or
     * whitespace-only input fails.
     */
    override fun isValid(input: Editable?): Boolean =
        fragment.viewModel.eventType.value != EventType.customEvent || !input.isNullOrBlank()

    override fun getErrorText(input: Editable?): String =
        fragment.getString(R.string.edit_event_display_title_validation_error)
}
