/*
 * Maps integer empty-state codes 0 to 3 to constants, read and written by Moshi under their
 * numeric names; toString returns the number, so encode(addEvents) gives "2".
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EmptyStateType(val value: kotlin.Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") eventsInFuture(1),
    @Json(name = "2") addEvents(2),
    @Json(name = "3") noEventsNoAdd(3);

    override fun toString(): kotlin.String = value.toString()

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is EmptyStateType) "$data" else null

        // Matches on the number's string form: 3 or "3" yields noEventsNoAdd, while a constant
        // name such as "addEvents" yields null.
        fun decode(data: kotlin.Any?): EmptyStateType? = data?.let {
            val normalizedData = "$it".lowercase()
            return EmptyStateType.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
