/*
 * Converts StripePriceDto to and from JSON with Moshi. fromJson matches each key by index against
 * a fixed name table and rejects an explicit null for any required field. It then builds the
 * object through the normal constructor when savePercentageString was present. When that key was
 * absent, it uses the synthetic defaults constructor, found by reflection and cached. toJson
 * writes the seven fields in constructor order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StripePriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StripePriceDto>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "price",
      "recurringInterval", "recurringIntervalCount", "isBestValue", "savePercentageString")

  /**
   * Shared by the three required string fields id, displayName and recurringInterval.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by price and recurringIntervalCount.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBestValue")

  /**
   * Kept apart from stringAdapter because this field may be null, and a JSON null is stored rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "savePercentageString")

  @Volatile
  private var constructorRef: Constructor<StripePriceDto>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("StripePriceDto").append(')') }

  override fun fromJson(reader: JsonReader): StripePriceDto {
    var id: String? = null
    var displayName: String? = null
    var price: Long? = null
    var recurringInterval: String? = null
    var recurringIntervalCount: Long? = null
    var isBestValue: Boolean? = null
    var savePercentageString: String? = null
    // Marks which constructor parameters came from the JSON, where a cleared bit means supplied.
    // All bits start set, and only bit 6 (savePercentageString, the seventh parameter) is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both the name and the value are skipped so the reader is
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value fails here through unexpectedNull. A key that
          // is missing fails later through missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
        }
        2 -> {
          price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        3 -> {
          recurringInterval = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recurringInterval", "recurringInterval", reader)
        }
        4 -> {
          recurringIntervalCount = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recurringIntervalCount", "recurringIntervalCount", reader)
        }
        5 -> {
          isBestValue = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isBestValue", "isBestValue", reader)
        }
        6 -> {
          savePercentageString = nullableStringAdapter.fromJson(reader)
          // 0xffffffbf has every bit set except bit 6 (0x40), so this marks savePercentageString
          // as supplied even when its JSON value was null.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // True only if the savePercentageString key appeared: -1 with 0x40 cleared gives 0xffffffbf.
    // If the key is absent, mask0 stays -1 and the reflection path applies the declared default.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StripePriceDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          recurringInterval = recurringInterval ?: throw Util.missingProperty("recurringInterval",
              "recurringInterval", reader),
          recurringIntervalCount = recurringIntervalCount ?: throw
              Util.missingProperty("recurringIntervalCount", "recurringIntervalCount", reader),
          isBestValue = isBestValue ?: throw Util.missingProperty("isBestValue", "isBestValue",
              reader),
          savePercentageString = savePercentageString
      )
    }
    // Reflection through the synthetic defaults constructor when some parameters were left out
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<StripePriceDto> = this.constructorRef ?:
        StripePriceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters to default. With bit 6 still set,
    // savePercentageString takes its declared default of null. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        recurringInterval ?: throw Util.missingProperty("recurringInterval", "recurringInterval",
            reader),
        recurringIntervalCount ?: throw Util.missingProperty("recurringIntervalCount",
            "recurringIntervalCount", reader),
        isBestValue ?: throw Util.missingProperty("isBestValue", "isBestValue", reader),
        savePercentageString,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null. A caller that needs JSON null
   * wraps the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: StripePriceDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("price")
    longAdapter.toJson(writer, value.price)
    writer.name("recurringInterval")
    stringAdapter.toJson(writer, value.recurringInterval)
    writer.name("recurringIntervalCount")
    longAdapter.toJson(writer, value.recurringIntervalCount)
    writer.name("isBestValue")
    booleanAdapter.toJson(writer, value.isBestValue)
    writer.name("savePercentageString")
    // A null value goes through JsonWriter's null handling, and the writer's serializeNulls
    // setting decides whether this key appears in the output.
    nullableStringAdapter.toJson(writer, value.savePercentageString)
    writer.endObject()
  }
}
