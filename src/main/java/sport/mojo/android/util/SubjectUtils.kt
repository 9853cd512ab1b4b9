/*
 * Maps numeric subject ids to Sport values and picks a location-details label, which uses the
 * basketball string only for id 5 and the default string for every other id.
 */
package sport.mojo.android.util

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import sport.mojo.android.R

object SubjectUtils {
    /**
     * Sports and their subject ids.
     */
    enum class Sport(val subjectId: Int) {
        Soccer(1),
        Basketball(5),
        FlagFootball(6),
        BaseballSoftball(7),
        Lacrosse(9),
        Softball(19),
        Baseball(20),
    }

    /**
     * Returns the first enum whose id matches; a null or unlisted id, such as 8, yields null.
     */
    fun getSportFromSubjectId(subjectId: Int?) = Sport.values().find { it.subjectId == subjectId }

    fun getLocationDetailsLabel(@ApplicationContext applicationContext: Context, subjectId: Int): String {
        return when (getSportFromSubjectId(subjectId)) {
            Sport.Basketball -> applicationContext.getString(R.string.location_details_label_basketball)
            else -> applicationContext.getString(R.string.location_details_label_default)
        }
    }
}
