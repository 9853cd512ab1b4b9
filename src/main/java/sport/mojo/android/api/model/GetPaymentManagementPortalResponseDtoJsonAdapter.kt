/*
 * Converts GetPaymentManagementPortalResponseDto to and from JSON with Moshi, using a nullable
 * String adapter for url. fromJson reads the object field by field and records in a bit mask which
 * constructor parameters were present. It then builds the instance either directly or through the
 * defaults constructor, which it finds by reflection and caches. toJson always writes the url key,
 * even when its value is null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class GetPaymentManagementPortalResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPaymentManagementPortalResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<GetPaymentManagementPortalResponseDto>? = null

    override fun toString(): String
    {
        return "GeneratedJsonAdapter(GetPaymentManagementPortalResponseDto)"
    }

    override fun fromJson(reader: JsonReader): GetPaymentManagementPortalResponseDto {
        var url: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // The mask starts at -1, with every bit set, meaning every parameter takes its
                    // default. Clearing bit 0 marks url as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when url was read, so the plain constructor is enough.
        // Otherwise the mask stays -1 and the defaults constructor fills url with null.
        if (mask0 == 0xfffffffe.toInt()) {

            return GetPaymentManagementPortalResponseDto(
                url = url
            )
        }
        val localConstructorRef = this.constructorRef
        val constructor: Constructor<GetPaymentManagementPortalResponseDto>
        if (localConstructorRef == null) {
            // The lookup result goes into a volatile field. Concurrent first calls may each look
            // it up, but every one of them stores the same constructor.
            constructor = GetPaymentManagementPortalResponseDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        } else {
            constructor = localConstructorRef
        }
        return constructor.newInstance(
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentManagementPortalResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
