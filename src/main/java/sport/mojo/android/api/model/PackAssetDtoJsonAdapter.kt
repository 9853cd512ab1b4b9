/*
 * Converts PackAssetDto to and from JSON. The constructor obtains one Moshi adapter per property
 * type, fromJson streams an object's keys into nullable locals before building the DTO, and toJson
 * writes all seven keys in a fixed order. The options table and the indexes matched in fromJson
 * must stay in the same order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackAssetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PackAssetDto>() {
  /**
   * Key order here sets the indexes that selectName returns, so 0 is id and 6 is displayOdds;
   * inserting a key shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayTitle",
      "displaySubtitle", "assetUrl", "itemCount", "packClassType", "displayOdds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * This one adapter is reused for displayTitle, displaySubtitle and assetUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "itemCount")

  private val packClassTypeAdapter: JsonAdapter<PackClassType> =
      moshi.adapter(PackClassType::class.java, emptySet(), "packClassType")

  /**
   * A parameterized List<DisplayOddsDto> type is built so that Moshi picks an adapter for the
   * elements rather than for a raw List.
   */
  private val listOfDisplayOddsDtoAdapter: JsonAdapter<List<DisplayOddsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayOddsDto::class.java),
      emptySet(), "displayOdds")

  /**
   * The capacity 34 is the exact length of GeneratedJsonAdapter(PackAssetDto): 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PackAssetDto").append(')') }

  /**
   * Locals start as null to mark keys not yet seen; a key repeated in the input overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): PackAssetDto {
    var id: Long? = null
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var assetUrl: String? = null
    var itemCount: Int? = null
    var packClassType: PackClassType? = null
    var displayOdds: List<DisplayOddsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws unexpectedNull here, while an absent key is caught
            // later by missingProperty.
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            displayTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayTitle", "displayTitle", reader)
        }
        2 -> {
            displaySubtitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)
        }
        3 -> {
            assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrl",
                "assetUrl", reader)
        }
        4 -> {
            itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
                "itemCount", reader)
        }
        5 -> {
            packClassType = packClassTypeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("packClassType", "packClassType", reader)
        }
        6 -> {
            displayOdds = listOfDisplayOddsDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayOdds", "displayOdds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key together with its whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen in the object is reported here, after endObject, so one missing key fails
    // the whole read.
    return PackAssetDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
            reader),
        displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
            "displaySubtitle", reader),
        assetUrl = assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
        packClassType = packClassType ?: throw Util.missingProperty("packClassType",
            "packClassType", reader),
        displayOdds = displayOdds ?: throw Util.missingProperty("displayOdds", "displayOdds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PackAssetDto?) {
    // Only non-null writes are accepted; wrapping with nullSafe() writes a null value as JSON null
    // instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order whatever order they were read in.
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
    writer.name("displayOdds")
    listOfDisplayOddsDtoAdapter.toJson(writer, value_.displayOdds)
    writer.endObject()
  }
}
