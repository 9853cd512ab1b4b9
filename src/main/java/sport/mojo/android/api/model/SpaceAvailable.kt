/*
 * Lists four space availability levels, unknown through quarter, whose integer codes 0 to 3 serve
 * as both their JSON names and their toString text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SpaceAvailable (
    val value: Int
) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    full(1),

    @Json(name = "2")
    half(2),

    @Json(name = "3")
    quarter(3);

    override fun toString(): String {
        return this.value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is SpaceAvailable) data.toString() else null
        }

        fun decode(data: Any?): SpaceAvailable? {
            if (data != null) {
                val normalized = data.toString().lowercase()
                // Compares against the numeric text, so decode("2") gives half, decode("half")
                // gives null and null input gives null.
                return values().firstOrNull { data === it || normalized == it.toString().lowercase() }
            }

            return null
        }
    }
}
