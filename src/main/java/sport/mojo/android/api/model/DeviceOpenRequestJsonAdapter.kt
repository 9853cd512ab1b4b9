/*
 * Moshi adapter that turns a JSON object into DeviceOpenRequest and back, reading only the
 * deviceToken key and skipping all others. fromJson records which fields appeared in a bit mask;
 * if all did, it calls the primary constructor, otherwise the Kotlin defaults constructor, found
 * by reflection and cached. toJson writes the key even when the token is null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceOpenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOpenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "deviceToken")

    @Volatile
    private var constructorRef: Constructor<DeviceOpenRequest>? = null
    override fun toString(): kotlin.String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceOpenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceOpenRequest {
        var deviceToken: kotlin.String? = null
        // All bits start set, meaning every field is still absent; a set bit tells the defaults
        // constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // deviceToken
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so deviceToken appeared, even as JSON null; an empty
        // object {} leaves mask0 at -1 and takes the reflective path, giving the default null.
        return if (mask0 == 0xfffffffe.toInt()) {
            DeviceOpenRequest(
                    deviceToken = deviceToken
            )
        } else {
            // Looked up once and kept in the volatile field; two threads racing here only repeat
            // the same lookup.
            val localConstructor: Constructor<DeviceOpenRequest> = this.constructorRef ?:
                DeviceOpenRequest::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    deviceToken,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceOpenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        nullableStringAdapter.toJson(writer, value_.deviceToken)
        writer.endObject()
    }
}
