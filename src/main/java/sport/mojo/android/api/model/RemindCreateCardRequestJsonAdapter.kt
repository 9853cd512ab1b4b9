/*
 * Converts RemindCreateCardRequest to and from a JSON object keyed by customMessage. fromJson
 * tracks which keys it has seen in a bitmask. If every key arrived, it builds the object through
 * the primary constructor. Otherwise it uses a cached reflective constructor that applies the
 * Kotlin defaults.
 */
package sport.mojo.android.api.model

class RemindCreateCardRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<RemindCreateCardRequest>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("customMessage")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customMessage")

    /**
     * Lazily cached defaults constructor. It is volatile so a lookup made on one thread is visible
     * to others, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<RemindCreateCardRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemindCreateCardRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RemindCreateCardRequest {
        reader.beginObject()
        var customMessage: String? = null
        // Every bit starts set, so each parameter counts as missing until it is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customMessage = nullableStringAdapter.fromJson(reader)
                    // Bit 0 cleared: customMessage was present in the JSON
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"customMessage":"hi"} the mask is -1 and ~1 = -2, so no defaults are needed. For {}
        // the mask stays -1 and the reflective path runs.
        if (mask0 == -2) {
            return RemindCreateCardRequest(
                customMessage = customMessage
            )
        }
        // Missing properties fall back to the constructor's default values
        val localConstructor = this.constructorRef
            ?: RemindCreateCardRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(customMessage, mask0, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RemindCreateCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customMessage")
        nullableStringAdapter.toJson(writer, value_.customMessage)
        writer.endObject()
    }
}
