/*
 * Converts a StripeProductDto to and from a JSON object with twenty nullable fields, handing each
 * field's value to a Moshi adapter fetched once when the adapter is built. fromJson walks the
 * object's keys and matches each against options by position. It stores the value and clears the
 * bit for that position in mask0. The mask then decides whether the plain constructor or the
 * defaults-aware constructor, looked up reflectively and cached in constructorRef, builds the
 * result. The names in options, the when branches, the bit values and the constructor parameter
 * list must all stay in the same order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class StripeProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StripeProductDto>() {
    /**
     * The position of a name here is the index selectName returns in fromJson and also its bit in
     * mask0, so "created" is index 5 and clears 0x20; reordering this list means updating both.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "object", "active", "attributes", "caption", "created",
            "deactivateOn", "deleted", "description", "images", "livemode", "metadata", "name",
            "shippable", "statementDescriptor", "type", "unitLabel", "updated", "url", "prices")

    /**
     * Shared by every String field, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Boolean type, so the adapter's value type can hold null as
     * well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * Shared by attributes, deactivateOn and images.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "attributes")

    /**
     * Shared by created and updated.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "created")

    /**
     * A Kotlin class literal carries no type arguments, so the Map<String, String> type is built
     * at runtime with Types.newParameterizedType.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "metadata")

    /**
     * Reads and writes the nested price list by delegating each element to whatever adapter Moshi
     * supplies for StripePriceDto.
     */
    private val nullableListOfStripePriceDtoAdapter: JsonAdapter<List<StripePriceDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StripePriceDto::class.java),
            emptySet(), "prices")

    @Volatile
    private var constructorRef: Constructor<StripeProductDto>? = null

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(StripeProductDto)": 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("StripeProductDto").append(')') }

    /**
     * Expects the reader to be at the start of an object; a missing key leaves its local null with
     * its bit still set, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StripeProductDto {
        var id: String? = null
        var `object`: String? = null
        var active: Boolean? = null
        var attributes: List<String>? = null
        var caption: String? = null
        var created: OffsetDateTime? = null
        var deactivateOn: List<String>? = null
        var deleted: Boolean? = null
        var description: String? = null
        var images: List<String>? = null
        var livemode: Boolean? = null
        var metadata: Map<String, String>? = null
        var name: String? = null
        var shippable: Boolean? = null
        var statementDescriptor: String? = null
        var type: String? = null
        var unitLabel: String? = null
        var updated: OffsetDateTime? = null
        var url: String? = null
        var prices: List<StripePriceDto>? = null
        // Starts as all ones, so after the loop any set bit among the low twenty marks a field
        // whose key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the field's default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    `object` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    attributes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    created = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    deactivateOn = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    images = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    livemode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    shippable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    statementDescriptor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    unitLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    updated = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    prices = nullableListOfStripePriceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the object must be complete here.
        reader.endObject()
        // 0xfff00000 is -1 with the low twenty bits cleared, so equality means all twenty keys
        // were present. If only "prices" is missing, 0x00080000 stays set, mask0 is 0xfff80000,
        // and the else branch runs.
        if (mask0 == 0xfff00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StripeProductDto(
                id = id,
                `object` = `object`,
                active = active,
                attributes = attributes,
                caption = caption,
                created = created,
                deactivateOn = deactivateOn,
                deleted = deleted,
                description = description,
                images = images,
                livemode = livemode,
                metadata = metadata,
                name = name,
                shippable = shippable,
                statementDescriptor = statementDescriptor,
                type = type,
                unitLabel = unitLabel,
                updated = updated,
                url = url,
                prices = prices
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StripeProductDto> = this.constructorRef ?:
                StripeProductDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                List::class.java as Class<*>, String::class.java, OffsetDateTime::class.java,
                List::class.java as Class<*>, Boolean::class.javaObjectType, String::class.java,
                List::class.java as Class<*>, Boolean::class.javaObjectType,
                Map::class.java as Class<*>, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                OffsetDateTime::class.java, String::class.java,
                List::class.java as Class<*>, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each parameter whose bit is still set in mask0, the defaults constructor uses
            // the property's default value and ignores the null passed here. The parameter types
            // in the lookup above must match StripeProductDto's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            return localConstructor.newInstance(
                id,
                `object`,
                active,
                attributes,
                caption,
                created,
                deactivateOn,
                deleted,
                description,
                images,
                livemode,
                metadata,
                name,
                shippable,
                statementDescriptor,
                type,
                unitLabel,
                updated,
                url,
                prices,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is rejected instead of written; wrapping the adapter with nullSafe() writes
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: StripeProductDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null fields are passed to their
        // adapters too, so whether they appear depends on the writer's null-serialising setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("object")
        nullableStringAdapter.toJson(writer, value.`object`)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("attributes")
        nullableListOfStringAdapter.toJson(writer, value.attributes)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("created")
        nullableOffsetDateTimeAdapter.toJson(writer, value.created)
        writer.name("deactivateOn")
        nullableListOfStringAdapter.toJson(writer, value.deactivateOn)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.deleted)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("livemode")
        nullableBooleanAdapter.toJson(writer, value.livemode)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("shippable")
        nullableBooleanAdapter.toJson(writer, value.shippable)
        writer.name("statementDescriptor")
        nullableStringAdapter.toJson(writer, value.statementDescriptor)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("unitLabel")
        nullableStringAdapter.toJson(writer, value.unitLabel)
        writer.name("updated")
        nullableOffsetDateTimeAdapter.toJson(writer, value.updated)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("prices")
        nullableListOfStripePriceDtoAdapter.toJson(writer, value.prices)
        writer.endObject()
    }
}
