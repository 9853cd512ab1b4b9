/*
 * Lists the Today component kinds, each tied to a numeric code that Moshi maps through the @Json
 * names "0" to "10". It also offers encode and decode helpers that translate to and from that
 * code.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TodayComponentType(val value: Int) {
    @Json(name = "0") unknown(value = 0),
    @Json(name = "1") deprecatedChecklist(value = 1),
    @Json(name = "2") deprecatedEvent(value = 2),
    @Json(name = "3") announcement(value = 3),
    @Json(name = "4") schedule(value = 4),
    @Json(name = "5") browse(value = 5),
    @Json(name = "6") playerCardContainer(value = 6),
    @Json(name = "7") learnModule(value = 7),
    @Json(name = "8") teamMedia(value = 8),
    @Json(name = "9") hero(value = 9),
    @Json(name = "10") fanZoneContainer(value = 10);

    /**
     * Returns the numeric code, so encode(hero) gives "9". Parcels use name instead.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = if (data is TodayComponentType) data.toString() else null
        fun decode(data: Any?): TodayComponentType? {
            if (data == null) return null
            val code = data.toString().lowercase()
            // Matches either the same constant or its code string. For example, decode(4) and
            // decode("4") both return schedule, while decode("schedule") returns null.
            return values().firstOrNull { data == it || code == it.toString().lowercase() }
        }
    }
}
