/*
 * Lists the actions a user may take on an event, each tied to an integer code. Moshi's standard
 * enum handling maps the JSON strings "0" through "20" to entries through their @Json names.
 * toString returns that code, and both encode and decode rely on it.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: unknown,canEditMetadata,canCancel,canUncancel,canDelete,canPrint,canEditActivities,canBrowseLessonMaterials,canViewEquipment,canRate,canSendAttendanceReminder,canAddNewAssignmentToFutureEvents,canEditStartTime,canEditDuration,canEditPlace,canCopy,canEditScore,canEditOpponent,canEditHomeAway,canEditDisplayTitle,canEditUserLocationDetail
 */

@JsonClass(generateAdapter = false)
enum class EventCapability(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canEditMetadata(1),

    @Json(name = "2")
    canCancel(2),

    @Json(name = "3")
    canUncancel(3),

    @Json(name = "4")
    canDelete(4),

    @Json(name = "5")
    canPrint(5),

    @Json(name = "6")
    canEditActivities(6),

    @Json(name = "7")
    canBrowseLessonMaterials(7),

    @Json(name = "8")
    canViewEquipment(8),

    @Json(name = "9")
    canRate(9),

    @Json(name = "10")
    canSendAttendanceReminder(10),

    @Json(name = "11")
    canAddNewAssignmentToFutureEvents(11),

    @Json(name = "12")
    canEditStartTime(12),

    @Json(name = "13")
    canEditDuration(13),

    @Json(name = "14")
    canEditPlace(14),

    @Json(name = "15")
    canCopy(15),

    @Json(name = "16")
    canEditScore(16),

    @Json(name = "17")
    canEditOpponent(17),

    @Json(name = "18")
    canEditHomeAway(18),

    @Json(name = "19")
    canEditDisplayTitle(19),

    @Json(name = "20")
    canEditUserLocationDetail(20);

    /**
     * This returns the numeric code as text, for example "5" for canPrint, and not the entry name.
     */
    override fun toString(): String = value.toString()

    companion object {
        // Any input that is not an EventCapability, null included, yields null.
        fun encode(data: Any?): String? = if (data is EventCapability) "$data" else null
        // Matching goes through the code string: decode(5) and decode("5") both give canPrint, and
        // an EventCapability argument matches itself. decode("canPrint") finds no entry and
        // returns null, and so does an unlisted code such as 42; neither falls back to unknown.
        fun decode(data: Any?): EventCapability? = data?.let {
            val value = "$data".lowercase()
            values().firstOrNull {
                it == data || value == "$it".lowercase()
            }
        }
    }
}
