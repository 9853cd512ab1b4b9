/*
 * Lists course permissions, each tied to an integer code. The JSON name of each constant is its
 * code as a string, and toString returns that code. The decode function maps raw values back to
 * constants by comparing those code strings.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CourseCapability(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") printLesson(1),
    @Json(name = "2") updateOrganization(2),
    @Json(name = "3") updateSettings(3),
    @Json(name = "4") updateBlockedActivities(4),
    @Json(name = "5") transferOwnership(5),
    @Json(name = "6") manageInstructors(6),
    @Json(name = "7") deprecatedUpdateFavorites(7),
    @Json(name = "8") editLesson(8),
    @Json(name = "9") saveLesson(9),
    @Json(name = "10") deprecatedViewPremiumActivities(10),
    @Json(name = "11") generateMultipleLessonInWeek(11),
    @Json(name = "12") editSchedule(12),
    @Json(name = "13") completeLesson(13),
    @Json(name = "14") inviteMembers(14),
    @Json(name = "15") viewMaterialNotes(15),
    @Json(name = "16") archiveCourse(16),
    @Json(name = "17") canViewLockedCurriculum(17),
    @Json(name = "18") editAssignments(18),
    @Json(name = "19") sendAssignmentReminder(19),
    @Json(name = "20") canSyncCalendar(20);

    /**
     * Because of this override, the Parcel code uses name instead of toString.
     */
    override fun toString() = value.toString()

    companion object {
        // Returns the code as a string, such as "5" for transferOwnership, or null for anything
        // that is not a CourseCapability.
        fun encode(data: Any?) = if (data is CourseCapability) data.toString() else null
        fun decode(data: Any?): CourseCapability? = if (data != null) {
            val compare = data.toString().lowercase()
            // Matches either the same constant or a value whose text is the code. Both "7" and the
            // Int 7 give deprecatedUpdateFavorites, while a constant name such as "printLesson"
            // gives null.
            values().firstOrNull { data == it || compare == it.toString().lowercase() }
        } else null
    }
}
