/*
 * Converts StreamQualityConfigDto to and from JSON with Moshi, one field at a time. The
 * constructor asks Moshi for a child adapter per field type, and fromJson and toJson hand each
 * value to the matching one, so nested resolution, bitrate and list values follow whatever
 * adapters Moshi has for those types. Reading collects fields into nullable locals in any key
 * order and builds the object only after the closing brace. Writing emits all eight keys in a
 * fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StreamQualityConfigDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamQualityConfigDto>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 7 must stay
   * aligned with it; adding a field means extending both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "resolutionConfig",
      "displayShortLabel", "displayLabel", "displaySublabel", "videoBitrateConfig", "capabilities",
      "denyReasons")

  /**
   * Each child adapter is looked up once here and reused for every call.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val resolutionConfigDtoAdapter: JsonAdapter<ResolutionConfigDto> =
      moshi.adapter(ResolutionConfigDto::class.java, emptySet(), "resolutionConfig")

  /**
   * One string adapter is shared by displayShortLabel, displayLabel and displaySublabel.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayShortLabel")

  private val bitrateConfigDtoAdapter: JsonAdapter<BitrateConfigDto> =
      moshi.adapter(BitrateConfigDto::class.java, emptySet(), "videoBitrateConfig")

  /**
   * Types.newParameterizedType builds the List<StreamQualityConfigCapability> type, so Moshi
   * returns a list adapter that reads each entry with the element type's adapter.
   */
  private val listOfStreamQualityConfigCapabilityAdapter:
      JsonAdapter<List<StreamQualityConfigCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StreamQualityConfigCapability::class.java), emptySet(), "capabilities")

  private val listOfStreamQualityDenyReasonDtoAdapter:
      JsonAdapter<List<StreamQualityDenyReasonDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StreamQualityDenyReasonDto::class.java), emptySet(), "denyReasons")

  /**
   * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StreamQualityConfigDto").append(')')
  }

  override fun fromJson(reader: JsonReader): StreamQualityConfigDto {
    // All fields start as null, so after the loop a null means the key never appeared in the
    // input.
    var id: Long? = null
    var resolutionConfig: ResolutionConfigDto? = null
    var displayShortLabel: String? = null
    var displayLabel: String? = null
    var displaySublabel: String? = null
    var videoBitrateConfig: BitrateConfigDto? = null
    var capabilities: List<StreamQualityConfigCapability>? = null
    var denyReasons: List<StreamQualityDenyReasonDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, since each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails right here, before the missing-property
        // checks below are reached.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> resolutionConfig = resolutionConfigDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resolutionConfig", "resolutionConfig", reader)
        2 -> displayShortLabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayShortLabel", "displayShortLabel", reader)
        3 -> displayLabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayLabel", "displayLabel", reader)
        4 -> displaySublabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displaySublabel", "displaySublabel", reader)
        5 -> videoBitrateConfig = bitrateConfigDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoBitrateConfig", "videoBitrateConfig", reader)
        6 -> capabilities =
            listOfStreamQualityConfigCapabilityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("capabilities", "capabilities", reader)
        7 -> denyReasons = listOfStreamQualityDenyReasonDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("denyReasons", "denyReasons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next key; for example, an input
          // entry "extra": {"a": 1} is dropped whole.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just after this object for any
    // enclosing adapter.
    reader.endObject()
    // Any key absent from the input throws here, and the first missing field in constructor order
    // is the one reported; no field has a default.
    return StreamQualityConfigDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        resolutionConfig = resolutionConfig ?: throw
            Util.missingProperty("resolutionConfig", "resolutionConfig", reader),
        displayShortLabel = displayShortLabel ?: throw
            Util.missingProperty("displayShortLabel", "displayShortLabel", reader),
        displayLabel = displayLabel ?: throw Util.missingProperty("displayLabel", "displayLabel",
            reader),
        displaySublabel = displaySublabel ?: throw
            Util.missingProperty("displaySublabel", "displaySublabel", reader),
        videoBitrateConfig = videoBitrateConfig ?: throw
            Util.missingProperty("videoBitrateConfig", "videoBitrateConfig", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        denyReasons = denyReasons ?: throw Util.missingProperty("denyReasons", "denyReasons",
            reader)
    )
  }

  /**
   * Every field is written, including empty lists, in the order below, whatever order the keys
   * were read in.
   */
  override fun toJson(writer: JsonWriter, value_: StreamQualityConfigDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("resolutionConfig")
    resolutionConfigDtoAdapter.toJson(writer, value_.resolutionConfig)
    writer.name("displayShortLabel")
    stringAdapter.toJson(writer, value_.displayShortLabel)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, value_.displayLabel)
    writer.name("displaySublabel")
    stringAdapter.toJson(writer, value_.displaySublabel)
    writer.name("videoBitrateConfig")
    bitrateConfigDtoAdapter.toJson(writer, value_.videoBitrateConfig)
    writer.name("capabilities")
    listOfStreamQualityConfigCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("denyReasons")
    listOfStreamQualityDenyReasonDtoAdapter.toJson(writer, value_.denyReasons)
    writer.endObject()
  }
}
