/*
 * Reads and writes CreateCheckoutSessionResponseDto as a JSON object with the keys url and
 * successUrl. fromJson records in a bit mask which keys appeared. When both appeared it calls the
 * primary constructor; otherwise it uses reflection to call the constructor that fills in defaults
 * for the missing ones. That reflective constructor is looked up once and cached in a volatile
 * field that later calls share. toJson always writes both keys, and passing it a null value
 * throws.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCheckoutSessionResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCheckoutSessionResponseDto>() {
    /**
     * Key order fixes the indexes that selectName returns: 0 for url and 1 for successUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "successUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CreateCheckoutSessionResponseDto>? = null

    /**
     * Capacity 54 is the exact length of the built text: 21 for the prefix, 32 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreateCheckoutSessionResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCheckoutSessionResponseDto {
        var url: String? = null
        var successUrl: String? = null
        // Starts with all bits set. Bit 0 stands for url and bit 1 for successUrl, and a bit still
        // set at the end means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    successUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -4 only when both bits were cleared, meaning both keys appeared. With
        // only url present the mask is -2, and the defaults path below runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return CreateCheckoutSessionResponseDto(
                url = url,
                successUrl = successUrl
            )
        }
        // Racing threads may each look the constructor up, but every lookup returns the same
        // constructor.
        val localConstructor: Constructor<CreateCheckoutSessionResponseDto> =
            this.constructorRef ?:
                CreateCheckoutSessionResponseDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing Int is the mask that tells the constructor which parameters to default, and
        // the marker argument is passed as null.
        return localConstructor.newInstance(
            url,
            successUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCheckoutSessionResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("successUrl")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.endObject()
    }
}
