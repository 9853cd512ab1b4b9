/*
 * Converts CourseUpdateOrganizationRequest to and from a two-key JSON object with Moshi. fromJson
 * reads keys in any order, matches each against options by index and decodes the value with a
 * primitive long or int adapter. It keeps the values in nullable locals until the object ends,
 * then builds the request. toJson writes both keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseUpdateOrganizationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseUpdateOrganizationRequest>() {
    /**
     * selectName returns a key's position in this list (0 for organizationId, 1 for version), so
     * the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organizationId", "version")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "organizationId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CourseUpdateOrganizationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseUpdateOrganizationRequest {
        // A local that is still null after the loop means the key never appeared in the JSON.
        var organizationId: Long? = null
        var version: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one. An explicit JSON
                // null is rejected here as unexpectedNull, not as a missing property.
                0 -> organizationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "organizationId",
                    "organizationId",
                    reader
                )
                1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version",
                    "version",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here with missingProperty, after the whole object has been consumed.
        return CourseUpdateOrganizationRequest(
            organizationId = organizationId ?: throw Util.missingProperty(
                "organizationId",
                "organizationId",
                reader
            ),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseUpdateOrganizationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains both keys in this order, whatever order the input used.
        writer.beginObject()
        writer.name("organizationId")
        longAdapter.toJson(writer, value_.organizationId)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
