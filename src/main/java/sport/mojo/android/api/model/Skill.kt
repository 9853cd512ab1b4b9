/*
 * Enumerates fourteen skill levels, each tied to an integer from 0 to 13 that is also its JSON
 * name. toString returns that integer, and encode and decode both rely on it.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Skill (
    val value: Int
) {
    @Json(name = "0")
    newbie(0),

    @Json(name = "1")
    novice(1),

    @Json(name = "2")
    rookie(2),

    @Json(name = "3")
    beginner(3),

    @Json(name = "4")
    talented(4),

    @Json(name = "5")
    skilled(5),

    @Json(name = "6")
    intermediate(6),

    @Json(name = "7")
    skillful(7),

    @Json(name = "8")
    seasoned(8),

    @Json(name = "9")
    proficient(9),

    @Json(name = "10")
    experienced(10),

    @Json(name = "11")
    advanced(11),

    @Json(name = "12")
    senior(12),

    @Json(name = "13")
    expert(13);

    override fun toString(): String {
        return this.value.toString()
    }

    companion object {
        /**
         * Any input that is not a Skill, null included, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is Skill) data.toString() else null
        }

        fun decode(data: Any?): Skill? {
            if (data != null) {
                val normalized = data.toString().lowercase()
                // Matches the same instance or compares the text with each level's number, so
                // decode("7") and decode(7) both give skillful, while a constant name like
                // "novice" gives null.
                return values().firstOrNull { data === it || normalized == it.toString().lowercase() }
            }

            return null
        }
    }
}
