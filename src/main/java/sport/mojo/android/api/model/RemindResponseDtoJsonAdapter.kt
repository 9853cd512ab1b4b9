/*
 * Converts RemindResponseDto to and from a JSON object with the keys remindersSent and
 * numMessagesSent. fromJson collects each key into a nullable local and builds the object only
 * after the whole object has been read. Because of this, key order does not matter and a repeated
 * key keeps its last value.
 */
package sport.mojo.android.api.model

class RemindResponseDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<RemindResponseDto>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("remindersSent", "numMessagesSent")
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "remindersSent")
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numMessagesSent")

    override fun toString(): String = "GeneratedJsonAdapter(RemindResponseDto)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RemindResponseDto {
        reader.beginObject()
        // Null here means the key has not been seen yet, which is how absence is detected after
        // the loop.
        var remindersSent: Boolean? = null
        var numMessagesSent: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once with unexpectedNull. A missing key is
                // handled differently and fails later with missingProperty.
                0 -> remindersSent = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remindersSent", "remindersSent", reader)
                1 -> numMessagesSent = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("numMessagesSent", "numMessagesSent", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"remindersSent":true} the count stays null, so missingProperty is thrown.
        return RemindResponseDto(
            remindersSent = remindersSent ?: throw com.squareup.moshi.internal.Util.missingProperty("remindersSent", "remindersSent", reader),
            numMessagesSent = numMessagesSent ?: throw com.squareup.moshi.internal.Util.missingProperty("numMessagesSent", "numMessagesSent", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RemindResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remindersSent")
        booleanAdapter.toJson(writer, value_.remindersSent)
        writer.name("numMessagesSent")
        intAdapter.toJson(writer, value_.numMessagesSent)
        writer.endObject()
    }
}
