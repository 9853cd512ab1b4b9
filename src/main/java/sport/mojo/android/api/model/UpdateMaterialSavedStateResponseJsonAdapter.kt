/*
 * Converts UpdateMaterialSavedStateResponse to and from JSON with Moshi. fromJson reads every key
 * and records in a bitmask whether isSaved appeared. It then calls the normal constructor when
 * isSaved was present. Otherwise it calls the Kotlin defaults constructor by reflection so the
 * declared default applies. That constructor is looked up on first need and cached for later
 * calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [UpdateMaterialSavedStateResponse].
 */
class UpdateMaterialSavedStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMaterialSavedStateResponse>() {
    /**
     * selectName returns 0 for "isSaved" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSaved")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSaved")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateMaterialSavedStateResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateMaterialSavedStateResponse)"

    override fun fromJson(reader: JsonReader): UpdateMaterialSavedStateResponse? {
        reader.beginObject()
        var isSaved: Boolean? = null
        // Bit 0 stays set while isSaved is absent, so -1 means no defaulted parameter was
        // supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // isSaved
                    isSaved = this.nullableBooleanAdapter.fromJson(reader)
                    // Clearing the bit marks isSaved as supplied even when the JSON value is null.
                    // For example, -1 becomes 0xFFFFFFFE.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFE only if the isSaved key was read. When the key is missing,
        // the mask stays -1 and this defaults path runs.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UpdateMaterialSavedStateResponse(isSaved)
        } else {
            // Look up the synthetic defaults constructor once and cache it
            val localConstructor: Constructor<UpdateMaterialSavedStateResponse> =
                    this.constructorRef ?: UpdateMaterialSavedStateResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    isSaved,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMaterialSavedStateResponse?) {
        // Null values are rejected here, so callers must wrap the adapter with nullSafe() to write
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSaved")
        this.nullableBooleanAdapter.toJson(writer, value_.isSaved)
        writer.endObject()
    }
}
