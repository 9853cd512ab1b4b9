/*
 * Turns each Gender value into its localized label by picking a string resource and resolving it
 * with the given Context; each of the four values has its own resource.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.Gender

/* Converts the gender to a localized display string. */
fun Gender.getDisplayString(context: Context): String {
    return context.getString(
        when (this) {
            Gender.male -> R.string.gender_male
            Gender.female -> R.string.gender_female
            Gender.coed -> R.string.gender_coed
            Gender.other -> R.string.gender_other
        }
    )
}
