/*
 * Lists the assignment inclusion modes with their integer codes, which serve both as JSON names
 * and as toString output.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AssignmentCreateInclusionMode(val value: Int) {
    @Json(name = "0")
    createOnly(0),

    @Json(name = "1")
    applyToFutureEvents(1);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? = if (data is AssignmentCreateInclusionMode) "$data" else null

        fun decode(data: Any?): AssignmentCreateInclusionMode? {
            data ?: return null
            val dataString = data.toString().lowercase()
            // Matches either the same constant or its code text, so decode(1) and decode("1") both
            // give applyToFutureEvents, and any other input gives null.
            return AssignmentCreateInclusionMode.values().firstOrNull {
                data == it || dataString == it.toString().lowercase()
            }
        }
    }

}
