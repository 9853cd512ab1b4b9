/*
 * Fills a TextView with a player's jersey number and position, shows prompt strings for missing
 * fields when canUpdate is true, and hides the view whenever the resulting text is null or blank.
 */
package sport.mojo.android.extensions.model

import android.view.View
import android.widget.TextView
import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerInfoDto

fun PlayerInfoDto.setUpTextView(textView: TextView, canUpdate: Boolean) {
    val context = textView.context
    val string = when {
        // A blank position counts as missing, and when both fields are missing and the user cannot
        // update, the text is null and the view is hidden.
        jerseyNumber == null && position.isNullOrBlank() -> {
            if (canUpdate) {
                context.getString(R.string.player_info_missing_position_and_jersey_number)
            } else null
        }
        jerseyNumber != null && !position.isNullOrBlank() -> {
            context.getString(R.string.player_info, jerseyNumber, position)
        }
        jerseyNumber != null -> {
            if (canUpdate) {
                context.getString(R.string.player_info_missing_position, jerseyNumber)
            } else {
                context.getString(R.string.player_info_jersey, jerseyNumber)
            }
        }
        else -> {
            if (canUpdate) {
                context.getString(R.string.player_info_missing_jersey_number, position)
            } else position
        }
    }
    textView.text = string
    if (string.isNullOrBlank()) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
}
