/*
 * Names eight kinds of material, each tied to an integer code that JSON carries as the string form
 * of that code. Because toString returns the code, encode yields strings such as "3".
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * The type of material: \"0\": Normal, \"1\": WarmUp, \"2\": CoolDown, \"3\": Icebreaker, \"4\": Scrimmage, \"5\": RestBreak, \"6\": Plays, \"7\": SmallSidedGames
 *
 * Values: normal,warmUp,coolDown,icebreaker,scrimmage,restBreak,plays,smallSidedGames
 */

@JsonClass(generateAdapter = false)
enum class MaterialType(val value: Int) {
    @Json(name = "0") normal(0),
    @Json(name = "1") warmUp(1),
    @Json(name = "2") coolDown(2),
    @Json(name = "3") icebreaker(3),
    @Json(name = "4") scrimmage(4),
    @Json(name = "5") restBreak(5),
    @Json(name = "6") plays(6),
    @Json(name = "7") smallSidedGames(7);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?) = if (data is MaterialType) "$data" else null

        fun decode(data: Any?): MaterialType? {
            if (data != null) {
                val dataStr = "$data".toLowerCase(Locale.ROOT)
                // Matches the same constant or the case-insensitive code text, so the Int 3 or "3"
                // gives icebreaker, while "warmUp" gives null.
                values().find { data == it || dataStr == "$it".toLowerCase(Locale.ROOT) }?.let {
                    return it
                }
            }
            return null
        }
    }
}
