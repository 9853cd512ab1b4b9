/*
 * Pushes each edit of the display-title text into the view model after the change is applied; the
 * before and during callbacks do nothing.
 */
package sport.mojo.android.ui.event.edit

import android.text.Editable
import android.text.TextWatcher

class DisplayTitleWatcher(private val fragment: EditEventFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Runs after every change, so the view model gets the whole current text rather than a
        // delta.
        fragment.viewModel.setDisplayTitle(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do.
    }
}
