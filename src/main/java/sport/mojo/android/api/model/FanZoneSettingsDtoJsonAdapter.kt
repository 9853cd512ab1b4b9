/*
 * Converts FanZoneSettingsDto to and from a JSON object with four keys, all required and none
 * allowed to be JSON null. fromJson walks the object once, maps each key name to an index through
 * options and hands the value to the adapter for its type. It collects the results in nullable
 * locals and builds the DTO only after the object ends. A key that is absent or explicitly null
 * throws. toJson writes the same four keys in the same fixed order, and a single boolean adapter
 * serves both boolean fields.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FanZoneSettingsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FanZoneSettingsDto>() {
  /**
   * selectName returns the position of a name in this list, so the branches 0 to 3 in fromJson
   * depend on this exact order; reordering the names without the branches would store values in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scoreEnabled", "interval",
      "allowOvertime", "capabilities")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "scoreEnabled")

  private val intervalSettingsDtoAdapter: JsonAdapter<IntervalSettingsDto> =
      moshi.adapter(IntervalSettingsDto::class.java, emptySet(), "interval")

  /**
   * The adapter is built for the parameterized type List<FanZoneSettingsCapability>, so Moshi
   * decodes each element with that element type's adapter instead of treating the list as raw
   * values.
   */
  private val listOfFanZoneSettingsCapabilityAdapter:
      JsonAdapter<List<FanZoneSettingsCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FanZoneSettingsCapability::class.java),
      emptySet(), "capabilities")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FanZoneSettingsDto").append(')') }

  override fun fromJson(reader: JsonReader): FanZoneSettingsDto {
    // Each local stays null until its key is read, so after the loop null means the key never
    // appeared; a repeated key simply overwrites the earlier value.
    var scoreEnabled: Boolean? = null
    var interval: IntervalSettingsDto? = null
    var allowOvertime: Boolean? = null
    var capabilities: List<FanZoneSettingsCapability>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails here with unexpectedNull, which is
          // separate from the missingProperty error for a key that is absent.
          scoreEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("scoreEnabled", "scoreEnabled", reader)
        }
        1 -> {
          interval = intervalSettingsDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("interval", "interval", reader)
        }
        2 -> {
          allowOvertime = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowOvertime", "allowOvertime", reader)
        }
        3 -> {
          capabilities = listOfFanZoneSettingsCapabilityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capabilities", "capabilities", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped; skipping only the name would leave the
          // unknown value to be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key throws missingProperty here; for example, an object with scoreEnabled,
    // interval and allowOvertime but no capabilities gets through the first three checks and fails
    // on capabilities.
    return FanZoneSettingsDto(
        scoreEnabled = scoreEnabled ?: throw Util.missingProperty("scoreEnabled", "scoreEnabled",
            reader),
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
        allowOvertime = allowOvertime ?: throw Util.missingProperty("allowOvertime",
            "allowOvertime", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FanZoneSettingsDto?) {
    // Writing a null DTO throws; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scoreEnabled")
    booleanAdapter.toJson(writer, value_.scoreEnabled)
    writer.name("interval")
    intervalSettingsDtoAdapter.toJson(writer, value_.interval)
    writer.name("allowOvertime")
    booleanAdapter.toJson(writer, value_.allowOvertime)
    writer.name("capabilities")
    listOfFanZoneSettingsCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }
}
