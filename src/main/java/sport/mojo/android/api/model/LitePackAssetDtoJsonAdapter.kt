/*
 * Converts LitePackAssetDto to and from a JSON object with six required keys. Four delegate
 * adapters, for Long, String, Int and PackClassType, are fetched once from Moshi and reused.
 * fromJson gathers values into nullable locals, skipping unknown keys, and constructs the DTO only
 * after endObject, throwing for any key that never appeared. toJson writes all six keys in the
 * same order as the options list.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LitePackAssetDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LitePackAssetDto>() {
  /**
   * Indexes 0 to 5 of this list are the case numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayTitle",
      "displaySubtitle", "assetUrl", "itemCount", "packClassType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by displayTitle, displaySubtitle and assetUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemCount")

  /**
   * Whatever adapter the Moshi instance returns for PackClassType decides how the JSON value maps
   * to a constant.
   */
  private val packClassTypeAdapter: JsonAdapter<PackClassType> =
      moshi.adapter(PackClassType::class.java, emptySet(), "packClassType")

  override fun toString(): String = "GeneratedJsonAdapter(LitePackAssetDto)"

  override fun fromJson(reader: JsonReader): LitePackAssetDto {
    // The locals start null so that, after the loop, an unset field can be told apart from one
    // that was read.
    var id: Long? = null
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var assetUrl: String? = null
    var itemCount: Int? = null
    var packClassType: PackClassType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull here, because the DTO field is a non-null Long.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayTitle", "displayTitle", reader)
        2 -> displaySubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displaySubtitle", "displaySubtitle", reader)
        3 -> assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrl",
            "assetUrl", reader)
        4 -> itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
            "itemCount", reader)
        // The enum delegate may itself fail on a value it cannot map; only a null result is caught
        // here.
        5 -> packClassType = packClassTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packClassType", "packClassType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their whole value, which keeps the reader positioned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported in argument order, e.g. an object with only "id" fails on
    // displayTitle first.
    return LitePackAssetDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
            reader),
        displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
            "displaySubtitle", reader),
        assetUrl = assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
        packClassType = packClassType ?: throw Util.missingProperty("packClassType",
            "packClassType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LitePackAssetDto?) {
    // Null input is rejected, and nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is always written, since none is optional.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("displaySubtitle")
    stringAdapter.toJson(writer, value_.displaySubtitle)
    writer.name("assetUrl")
    stringAdapter.toJson(writer, value_.assetUrl)
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("packClassType")
    packClassTypeAdapter.toJson(writer, value_.packClassType)
    writer.endObject()
  }
}
