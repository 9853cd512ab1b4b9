/*
 * Reads and writes ClaimCurrencyResponseDto as a JSON object with two integer fields. fromJson
 * walks the object's names, matches each against a fixed options table and keeps each value in a
 * nullable local. It builds the DTO only after the object closes. toJson writes both fields in a
 * fixed order, and both directions share one Int adapter taken from Moshi at construction.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ClaimCurrencyResponseDto(
 *   @param:Json(name = "claimedCurrencyAmount") val claimedCurrencyAmount: Int,
 *   @param:Json(name = "primaryCurrencyAmount") val primaryCurrencyAmount: Int,
 *)
 * ```
 */
class ClaimCurrencyResponseDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClaimCurrencyResponseDto>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is claimedCurrencyAmount and 1 is
   * primaryCurrencyAmount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claimedCurrencyAmount",
      "primaryCurrencyAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "claimedCurrencyAmount")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ClaimCurrencyResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ClaimCurrencyResponseDto {
    // A field that never appears leaves its local null, which makes missingProperty throw after
    // the loop.
    var claimedCurrencyAmount: Int? = null
    var primaryCurrencyAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull; it is not treated as a missing
        // field.
        0 -> claimedCurrencyAmount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("claimedCurrencyAmount", "claimedCurrencyAmount", reader)
        1 -> primaryCurrencyAmount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryCurrencyAmount", "primaryCurrencyAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, because each match overwrites the local.
    return ClaimCurrencyResponseDto(
        claimedCurrencyAmount = claimedCurrencyAmount ?: throw
            Util.missingProperty("claimedCurrencyAmount", "claimedCurrencyAmount", reader),
        primaryCurrencyAmount = primaryCurrencyAmount ?: throw
            Util.missingProperty("primaryCurrencyAmount", "primaryCurrencyAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ClaimCurrencyResponseDto?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claimedCurrencyAmount")
    intAdapter.toJson(writer, `value_`.claimedCurrencyAmount)
    writer.name("primaryCurrencyAmount")
    intAdapter.toJson(writer, `value_`.primaryCurrencyAmount)
    writer.endObject()
  }
}
