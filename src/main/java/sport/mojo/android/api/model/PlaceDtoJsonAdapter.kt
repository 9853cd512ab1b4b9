/*
 * Converts PlaceDto to and from JSON objects with Moshi. fromJson reads keys in any order into
 * nullable locals, rejects explicit nulls for required fields and skips unknown keys. It then
 * builds the object through the public constructor, or through the reflective defaults constructor
 * when displayTitle was absent. toJson writes all seven properties in declaration order. The
 * delegate adapters are looked up once from the Moshi instance when the adapter is created and
 * reused on every call.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceDto>() {

    /**
     * Caches the reflective constructor; Volatile makes a value set by one thread visible to
     * others, and a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceDto>? = null

    /**
     * Key order here fixes the indices that selectName returns, and the when branches in fromJson
     * depend on them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "googlePlaceId", "coordinates", "displayFullAddress",
            "version", "capabilities", "displayTitle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "googlePlaceId")
    private val coordinatesDtoAdapter: JsonAdapter<CoordinatesDto> = moshi.adapter(CoordinatesDto::class.java,
        emptySet(), "coordinates")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "version")
    private val listOfPlaceCapabilityAdapter: JsonAdapter<List<PlaceCapability>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, PlaceCapability::class.java),
        emptySet(),
        "capabilities")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayTitle")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(PlaceDto)") }

    override fun fromJson(reader: JsonReader): PlaceDto {
        var id: Long? = null
        var googlePlaceId: String? = null
        var coordinates: CoordinatesDto? = null
        var displayFullAddress: String? = null
        var version: Int? = null
        var capabilities: List<PlaceCapability>? = null
        var displayTitle: String? = null
        // Bit mask of parameters that still need their default. It starts with every bit set, and
        // bit 6 (0x40) stands for displayTitle, the seventh parameter and the only one with a
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull; a key that
                    // never appears fails later with missingProperty.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    googlePlaceId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("googlePlaceId", "googlePlaceId",
                            reader)
                }
                2 -> {
                    coordinates = this.coordinatesDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                }
                3 -> {
                    displayFullAddress = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayFullAddress", "displayFullAddress",
                            reader)
                }
                4 -> {
                    version = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }
                5 -> {
                    capabilities = this.listOfPlaceCapabilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
                }
                6 -> {
                    displayTitle = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 6 marks displayTitle as supplied even when its JSON value is
                    // null, so an explicit null is kept rather than replaced by the default.
                    // Example: -1 and 0xFFFFFFBF gives 0xFFFFFFBF.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equality holds only when the displayTitle key appeared; a mask still at -1 means the key
        // was absent.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaceDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                googlePlaceId ?: throw Util.missingProperty("googlePlaceId", "googlePlaceId", reader),
                coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                displayFullAddress ?: throw Util.missingProperty("displayFullAddress", "displayFullAddress",
                    reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                displayTitle)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<PlaceDto> = this.constructorRef
                ?: PlaceDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, CoordinatesDto::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing arguments are the mask, whose set bits tell the constructor which
            // parameters to default, and null for the marker parameter that only distinguishes
            // this constructor's signature.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                googlePlaceId ?: throw Util.missingProperty("googlePlaceId", "googlePlaceId", reader),
                coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                displayFullAddress ?: throw Util.missingProperty("displayFullAddress", "displayFullAddress",
                    reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                displayTitle, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaceDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, displayTitle included when it is null; whether a null name is
        // emitted depends on the writer's serializeNulls setting.
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("googlePlaceId")
        this.stringAdapter.toJson(writer, value.googlePlaceId)
        writer.name("coordinates")
        this.coordinatesDtoAdapter.toJson(writer, value.coordinates)
        writer.name("displayFullAddress")
        this.stringAdapter.toJson(writer, value.displayFullAddress)
        writer.name("version")
        this.intAdapter.toJson(writer, value.version)
        writer.name("capabilities")
        this.listOfPlaceCapabilityAdapter.toJson(writer, value.capabilities)
        writer.name("displayTitle")
        this.nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.endObject()
    }
}
