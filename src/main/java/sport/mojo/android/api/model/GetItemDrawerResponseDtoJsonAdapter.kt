/*
 * Converts GetItemDrawerResponseDto to and from a JSON object with four required fields, handing
 * each field's value to an adapter taken from the supplied Moshi instance at construction.
 * fromJson matches key names through the options table and keeps each value in a nullable local.
 * It builds the DTO only after the object closes, so a key that is absent or set to null raises an
 * error instead of producing a partial object. toJson writes all four fields in a fixed order and
 * rejects a null DTO.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetItemDrawerResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetItemDrawerResponseDto>() {
  /**
   * selectName returns positions in this list, and fromJson's branches depend on them; moving
   * "items" to position 0 would send its value to the asset type adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetType", "isSubscribed",
      "items", "assetCardConfig")

  private val assetTypeAdapter: JsonAdapter<AssetType> = moshi.adapter(AssetType::class.java,
      emptySet(), "assetType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSubscribed")

  private val listOfLiteInventoryItemDtoAdapter:
      JsonAdapter<List<LiteInventoryItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiteInventoryItemDto::class.java),
      emptySet(), "items")

  private val assetCardConfigDtoAdapter: JsonAdapter<AssetCardConfigDto> =
      moshi.adapter(AssetCardConfigDto::class.java, emptySet(), "assetCardConfig")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetItemDrawerResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetItemDrawerResponseDto {
    var assetType: AssetType? = null
    var isSubscribed: Boolean? = null
    var items: List<LiteInventoryItemDto>? = null
    var assetCardConfig: AssetCardConfigDto? = null
    reader.beginObject()
    // A key repeated in the input is read each time, and the last value wins.
    while (reader.hasNext()) {
      // selectName yields the index of the matched name in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails here and reports that key, rather than
        // leaving the local unset and failing later as missing.
        0 -> assetType = assetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetType",
            "assetType", reader)
        1 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isSubscribed", "isSubscribed", reader)
        2 -> items = listOfLiteInventoryItemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        3 -> assetCardConfig = assetCardConfigDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetCardConfig",
            "assetCardConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the value as well leaves the reader at the next name, so an extra key such
          // as "theme" is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks fire for keys that never appeared; for an object holding only assetType and
    // isSubscribed, the error names items, the first missing field in this order.
    return GetItemDrawerResponseDto(
        assetType = assetType ?: throw Util.missingProperty("assetType", "assetType", reader),
        isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed", "isSubscribed",
            reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        assetCardConfig = assetCardConfig ?: throw Util.missingProperty("assetCardConfig",
            "assetCardConfig", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetItemDrawerResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order comes from these calls, not from the order of options.
    writer.beginObject()
    writer.name("assetType")
    assetTypeAdapter.toJson(writer, value_.assetType)
    writer.name("isSubscribed")
    booleanAdapter.toJson(writer, value_.isSubscribed)
    writer.name("items")
    listOfLiteInventoryItemDtoAdapter.toJson(writer, value_.items)
    writer.name("assetCardConfig")
    assetCardConfigDtoAdapter.toJson(writer, value_.assetCardConfig)
    writer.endObject()
  }
}
