/*
 * Reads and writes ItemPricingDto as a JSON object with two optional integer keys, handing each
 * value to one nullable Int adapter from Moshi. fromJson records in a bitmask which keys appeared.
 * When both keys appeared it calls the normal constructor. Otherwise it looks up, caches and
 * invokes the Kotlin defaults constructor, so each missing key takes its declared default. toJson
 * always writes both keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemPricingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPricingDto>() {
    /**
     * Key order fixes the indexes that selectName returns, so 0 and 1 below must stay matched to
     * these names.
     */
    private val options = JsonReader.Options.of("primaryCurrencyAmount", "secondaryCurrencyAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "primaryCurrencyAmount")

    /**
     * Volatile lets every thread see a constructor cached by another thread; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItemPricingDto>? = null
    override fun fromJson(reader: JsonReader): ItemPricingDto {
        var primaryCurrencyAmount: Int? = null
        var secondaryCurrencyAmount: Int? = null
        // Each set bit marks a parameter still to be defaulted, so a key that is read clears its
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    primaryCurrencyAmount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    secondaryCurrencyAmount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed
        if (mask == -4) {
            return ItemPricingDto(primaryCurrencyAmount, secondaryCurrencyAmount)
        }
        // The synthetic constructor takes both values, the mask as an int, and a marker argument
        // that is passed as null.
        val ctorRef = constructorRef ?: ItemPricingDto::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // With only primaryCurrencyAmount present, mask is -1 and the inverse of 1, which is -2;
        // bit 2 stays set, so secondaryCurrencyAmount takes its default.
        return ctorRef.newInstance(primaryCurrencyAmount, secondaryCurrencyAmount, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ItemPricingDto?) {
        if (value_ == null) {
            // Null is rejected here; a null value can be written only through the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryCurrencyAmount")
        nullableIntAdapter.toJson(writer, value_.primaryCurrencyAmount)

        writer.name("secondaryCurrencyAmount")
        nullableIntAdapter.toJson(writer, value_.secondaryCurrencyAmount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemPricingDto)"
    }
}
