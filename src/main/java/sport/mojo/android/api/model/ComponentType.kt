/*
 * Lists component kinds that appear in JSON as the strings "0" to "4" and whose toString gives
 * that number.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ComponentType(val value: Int) {
    @field:Json(name = "0") unknown(0),
    @field:Json(name = "1") hero(1),
    @field:Json(name = "2") carousel(2),
    @field:Json(name = "3") list(3),
    @field:Json(name = "4") singleItem(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = if (data is ComponentType) "$data" else null

        // Matches by identity or by the number's text. So decode(3) and decode("3") both return
        // list, while decode("list") returns null.
        fun decode(data: Any?) : ComponentType? {
            val cmp = data?.toString()?.lowercase(Locale.ROOT)
            return values().firstOrNull { data === it || cmp == it.toString().lowercase(Locale.ROOT) }
        }
    }
}
