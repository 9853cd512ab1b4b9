/*
 * Maps match outcomes to integer codes, which JSON carries as the strings "0" to "3".
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json

@Suppress("DEPRECATION")
@com.squareup.moshi.JsonClass(generateAdapter = false)
enum class ResultType(val value: Int) {

    @Json(name="0")
    unknown(0),

    @Json(name="1")
    win(1),

    @Json(name="2")
    loss(2),

    @Json(name="3")
    tie(3);

    override fun toString(): String = value.toString()

    companion object {

        fun encode(data: kotlin.Any?) = if (data is ResultType) "$data" else null


        // Matches by identity or case-insensitive string form, so both a ResultType and "2" decode
        // to loss; unmatched input gives null.
        fun decode(data: kotlin.Any?): ResultType? = if (data == null) null else values().firstOrNull { data == it || data.toString().lowercase() == it.toString().lowercase() }
    }
}
