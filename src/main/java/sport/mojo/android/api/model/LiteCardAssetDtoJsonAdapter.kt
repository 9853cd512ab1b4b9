/*
 * Converts LiteCardAssetDto to and from a JSON object with Moshi, handing each field's value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson accepts names in any
 * order, matches each against the options table by index, and keeps values in nullable locals. It
 * builds the DTO only after the object is closed. toJson writes all seven fields in one fixed
 * order. A JSON null for a known field, a missing field, and a null value passed to toJson all
 * throw.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiteCardAssetDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiteCardAssetDto>() {
  /**
   * Each name's position here is the index selectName returns, so it must match branches 0 to 6 in
   * fromJson; adding a name needs a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "rarity",
      "assetUrl", "isSubscriberOnly", "assetThumbnailUrl", "baseDimensions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val assetTypeAdapter: JsonAdapter<AssetType> = moshi.adapter(AssetType::class.java,
      emptySet(), "type")

  private val rarityAdapter: JsonAdapter<Rarity> = moshi.adapter(Rarity::class.java, emptySet(),
      "rarity")

  /**
   * One String adapter is shared by assetUrl and assetThumbnailUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSubscriberOnly")

  private val vector3DtoAdapter: JsonAdapter<Vector3Dto> = moshi.adapter(Vector3Dto::class.java,
      emptySet(), "baseDimensions")

  override fun toString(): String = "GeneratedJsonAdapter(LiteCardAssetDto)"

  override fun fromJson(reader: JsonReader): LiteCardAssetDto {
    var id: Long? = null
    var type: AssetType? = null
    var rarity: Rarity? = null
    var assetUrl: String? = null
    var isSubscriberOnly: Boolean? = null
    var assetThumbnailUrl: String? = null
    var baseDimensions: Vector3Dto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, or -1 if it is not listed; for example
      // "rarity" yields 2. If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so extra keys
          // from the server do not break parsing.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here while reading, which is separate from the absent-key
          // check made after endObject.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = assetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          rarity = rarityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rarity", "rarity",
              reader)
        }
        3 -> {
          assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrl",
              "assetUrl", reader)
        }
        4 -> {
          isSubscriberOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isSubscriberOnly", "isSubscriberOnly", reader)
        }
        5 -> {
          assetThumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "assetThumbnailUrl", "assetThumbnailUrl", reader)
        }
        6 -> {
          baseDimensions = vector3DtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "baseDimensions", "baseDimensions", reader)
        }
      }
    }
    reader.endObject()
    // Every field is required, and these checks run in this order, so a payload lacking both
    // rarity and assetUrl reports rarity.
    val result = LiteCardAssetDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        rarity = rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
        assetUrl = assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
        isSubscriberOnly = isSubscriberOnly ?: throw Util.missingProperty("isSubscriberOnly",
            "isSubscriberOnly", reader),
        assetThumbnailUrl = assetThumbnailUrl ?: throw Util.missingProperty("assetThumbnailUrl",
            "assetThumbnailUrl", reader),
        baseDimensions = baseDimensions ?: throw Util.missingProperty("baseDimensions",
            "baseDimensions", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LiteCardAssetDto?) {
    if (value_ == null) {
      // This adapter never writes null itself; callers that need nullable output wrap it with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed by these calls, whatever order the input JSON used.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    assetTypeAdapter.toJson(writer, value_.type)
    writer.name("rarity")
    rarityAdapter.toJson(writer, value_.rarity)
    writer.name("assetUrl")
    stringAdapter.toJson(writer, value_.assetUrl)
    writer.name("isSubscriberOnly")
    booleanAdapter.toJson(writer, value_.isSubscriberOnly)
    writer.name("assetThumbnailUrl")
    stringAdapter.toJson(writer, value_.assetThumbnailUrl)
    writer.name("baseDimensions")
    vector3DtoAdapter.toJson(writer, value_.baseDimensions)
    writer.endObject()
  }
}
