/*
 * Holds a log message with optional string properties, read and written as JSON by a generated
 * Moshi adapter and sent through Android Parcels. The parcel holds the message, then a presence
 * flag, then, if the flag is set, the map; CREATOR reads these back in the same order, so both
 * sides change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

@JsonClass(generateAdapter = true)
data class LogRequest(
    @Json(name = "message") val message: String,
    @Json(name = "properties") val properties: Map<String, String>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        when (properties) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // Map is written as its size followed by key/value pairs
                writeInt(properties.size)
                for ((key, value) in properties) {
                    writeString(key)
                    writeString(value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogRequest> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): LogRequest {
                val message = source.readString()!!
                val properties = source.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            // A LinkedHashMap keeps entries in the order they were read, so the
                            // rebuilt map iterates in the same order the original was written.
                            val map = LinkedHashMap<String?, String?>(size)
                            repeat(size) {
                                // Kotlin evaluates the key argument before the assigned value, so
                                // the key is read first, matching the key-then-value write order.
                                map[source.readString()] = source.readString()
                            }
                            map
                        }
                    }
                }
                // The cast changes only the static type, widening String? entries to String; no
                // entry is checked or converted.
                return LogRequest(message, properties as Map<String, String>?)
            }

            override fun newArray(size: Int) = arrayOfNulls<LogRequest>(size)
        }
    }
}
