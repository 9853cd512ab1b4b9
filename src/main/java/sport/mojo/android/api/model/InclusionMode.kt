package sport.mojo.android.api.model

import com.squareup.moshi.Json

/**
 * You can set the inclusion mode to determine if the change affects only the selected occurrence or if affects future
 *  occurrences as well.
 */
enum class InclusionMode(val value: Int) {
    @Json(name = "0")
    singleOccurrence(0),
    @Json(name = "1")
    future(1);

    /**
     * The numeric text ("0" or "1") is what encode returns and what decode matches against.
     */
    override fun toString(): String = value.toString()
    companion object {
        fun encode(data: Any?): String? {
            return (data as? InclusionMode)?.toString()
        }

        fun decode(data: Any?): InclusionMode? {
            // Matches on text, so 0, "0" and 1 all decode. Null or unknown input matches no entry
            // and gives null.
            return data?.toString()?.lowercase().let { value ->
                values().firstOrNull { value == it.toString().lowercase() }
            }
        }
    }
}
