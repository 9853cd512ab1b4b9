/*
 * Resolves a HomeAway value to its localized label, choosing one of three string resources and
 * reading it through the given Context, with a separate label for unknown.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.HomeAway

/* Converts the home/away value to a localized display string. */
fun HomeAway.getDisplayString(context: Context): String {
    return context.getString(
        when (this) {
            HomeAway.home -> R.string.home_away_home
            HomeAway.away -> R.string.home_away_away
            HomeAway.unknown -> R.string.home_away_unknown
        }
    )
}
