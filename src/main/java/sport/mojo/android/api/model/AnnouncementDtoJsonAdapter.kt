/*
 * Converts AnnouncementDto to and from JSON with Moshi, handing each field to a Long, String or
 * nullable String adapter taken from the given Moshi instance. fromJson reads fields in any order
 * into locals, skips unknown names, and records in a bit mask which optional fields appeared. If
 * all three appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection and caches that constructor in constructorRef. toJson writes
 * all five fields in declaration order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnnouncementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementDto>() {
    /**
     * The order here fixes the indexes selectName returns, which the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "destinationLink",
        "displayText",
        "imageUrl",
        "ctaDisplayText"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "destinationLink")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayText")
    /**
     * Set by the first fromJson call that needs defaults; volatile so other threads see the
     * looked-up constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AnnouncementDto>? = null

    override fun fromJson(reader: JsonReader): AnnouncementDto {
        reader.beginObject()
        // Each cleared bit marks an optional property that was present in the JSON.
        var localMask = -1
        var primaryId: Long? = null
        var link: String? = null
        var display: String? = null
        var imageUrl: String? = null
        var ctaDisplay: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here with unexpectedNull, which differs
                    // from the missingProperty error raised later when the key is absent.
                    primaryId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destinationLink", "destinationLink", reader)
                }
                2 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, matching displayText's parameter index; the bit is cleared
                    // even when the value is null, so an explicit null replaces the default.
                    localMask = localMask and 0x00000004.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x00000008.inv()
                }
                4 -> {
                    ctaDisplay = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x00000010.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All optional properties present: no defaults needed.
        if (localMask == -29) {
            return AnnouncementDto(
                primaryId ?: throw Util.missingProperty("id", "id", reader),
                link ?: throw Util.missingProperty("destinationLink", "destinationLink", reader),
                display,
                imageUrl,
                ctaDisplay
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            val ctor = AnnouncementDto::class.java.getDeclaredConstructor(
                Long::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
            localConstructor = ctor
        }
        // Each set bit in the Int mask tells the constructor to use that parameter's default
        // value; the trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor!!.newInstance(
            primaryId ?: throw Util.missingProperty("id", "id", reader),
            link ?: throw Util.missingProperty("destinationLink", "destinationLink", reader),
            display,
            imageUrl,
            ctaDisplay,
            localMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnnouncementDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("destinationLink")
        stringAdapter.toJson(writer, value_.destinationLink)
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("ctaDisplayText")
        nullableStringAdapter.toJson(writer, value_.ctaDisplayText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementDto)"
}
