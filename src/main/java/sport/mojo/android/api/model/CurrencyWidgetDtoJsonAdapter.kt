/*
 * Converts CurrencyWidgetDto to and from JSON through Moshi, and every one of its seven properties
 * is required. fromJson walks one JSON object and maps each key to an index in the options table.
 * It hands each value to one of three delegate adapters (Int, String or OffsetDateTime). An
 * explicit null is rejected as soon as it is read, and a missing key is rejected after the object
 * closes. toJson writes the same seven keys in a fixed order through the same delegates, which are
 * looked up once in the constructor, so the Moshi instance must be able to supply an
 * OffsetDateTime adapter.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.OffsetDateTime

class CurrencyWidgetDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyWidgetDto>() {
  /**
   * The order here fixes the indices that selectName returns, from 0 for primaryCurrencyAmount to
   * 6 for claimableAfter, so reordering these names means renumbering the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primaryCurrencyAmount",
      "displayPrimaryCurrencyAmount", "secondaryCurrencyAmount",
      "displaySecondaryCurrencyAmount", "earnedAmount", "displayEarnedAmount", "claimableAfter")

  /**
   * One Int adapter serves all three Int properties, although it is labelled with the first
   * property's name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "primaryCurrencyAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayPrimaryCurrencyAmount")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "claimableAfter")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("CurrencyWidgetDto")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CurrencyWidgetDto {
    // Each local stays null until its key is seen, because explicit JSON nulls are rejected inside
    // the loop, so null after the loop can only mean the key was absent.
    var primaryCurrencyAmount: Int? = null
    var displayPrimaryCurrencyAmount: String? = null
    var secondaryCurrencyAmount: Int? = null
    var displaySecondaryCurrencyAmount: String? = null
    var earnedAmount: Int? = null
    var displayEarnedAmount: String? = null
    var claimableAfter: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          primaryCurrencyAmount = intAdapter.fromJson(reader)
          // For input such as {"primaryCurrencyAmount": null}, this throws at once and the error
          // carries the reader's current path.
          if (primaryCurrencyAmount == null) {
            throw Util.unexpectedNull("primaryCurrencyAmount", "primaryCurrencyAmount", reader)
          }
        }
        1 -> {
          displayPrimaryCurrencyAmount = stringAdapter.fromJson(reader)
          if (displayPrimaryCurrencyAmount == null) {
            throw Util.unexpectedNull("displayPrimaryCurrencyAmount",
                "displayPrimaryCurrencyAmount", reader)
          }
        }
        2 -> {
          secondaryCurrencyAmount = intAdapter.fromJson(reader)
          if (secondaryCurrencyAmount == null) {
            throw Util.unexpectedNull("secondaryCurrencyAmount", "secondaryCurrencyAmount", reader)
          }
        }
        3 -> {
          displaySecondaryCurrencyAmount = stringAdapter.fromJson(reader)
          if (displaySecondaryCurrencyAmount == null) {
            throw Util.unexpectedNull("displaySecondaryCurrencyAmount",
                "displaySecondaryCurrencyAmount", reader)
          }
        }
        4 -> {
          earnedAmount = intAdapter.fromJson(reader)
          if (earnedAmount == null) {
            throw Util.unexpectedNull("earnedAmount", "earnedAmount", reader)
          }
        }
        5 -> {
          displayEarnedAmount = stringAdapter.fromJson(reader)
          if (displayEarnedAmount == null) {
            throw Util.unexpectedNull("displayEarnedAmount", "displayEarnedAmount", reader)
          }
        }
        6 -> {
          claimableAfter = offsetDateTimeAdapter.fromJson(reader)
          if (claimableAfter == null) {
            throw Util.unexpectedNull("claimableAfter", "claimableAfter", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, nested objects included, are skipped, so extra
          // fields in the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. For example, an object holding every field except
    // claimableAfter throws a missing-property error for claimableAfter.
    return CurrencyWidgetDto(
        primaryCurrencyAmount = primaryCurrencyAmount ?: throw
            Util.missingProperty("primaryCurrencyAmount", "primaryCurrencyAmount", reader),
        displayPrimaryCurrencyAmount = displayPrimaryCurrencyAmount ?: throw
            Util.missingProperty("displayPrimaryCurrencyAmount",
            "displayPrimaryCurrencyAmount", reader),
        secondaryCurrencyAmount = secondaryCurrencyAmount ?: throw
            Util.missingProperty("secondaryCurrencyAmount", "secondaryCurrencyAmount", reader),
        displaySecondaryCurrencyAmount = displaySecondaryCurrencyAmount ?: throw
            Util.missingProperty("displaySecondaryCurrencyAmount",
            "displaySecondaryCurrencyAmount", reader),
        earnedAmount = earnedAmount ?: throw Util.missingProperty("earnedAmount",
            "earnedAmount", reader),
        displayEarnedAmount = displayEarnedAmount ?: throw
            Util.missingProperty("displayEarnedAmount", "displayEarnedAmount", reader),
        claimableAfter = claimableAfter ?: throw Util.missingProperty("claimableAfter",
            "claimableAfter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyWidgetDto?) {
    // A null value cannot be written directly; callers who need nulls must go through a nullSafe
    // wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order with all seven present, which mirrors the
    // required-field rules of fromJson.
    writer.beginObject()
    writer.name("primaryCurrencyAmount")
    intAdapter.toJson(writer, value_.primaryCurrencyAmount)
    writer.name("displayPrimaryCurrencyAmount")
    stringAdapter.toJson(writer, value_.displayPrimaryCurrencyAmount)
    writer.name("secondaryCurrencyAmount")
    intAdapter.toJson(writer, value_.secondaryCurrencyAmount)
    writer.name("displaySecondaryCurrencyAmount")
    stringAdapter.toJson(writer, value_.displaySecondaryCurrencyAmount)
    writer.name("earnedAmount")
    intAdapter.toJson(writer, value_.earnedAmount)
    writer.name("displayEarnedAmount")
    stringAdapter.toJson(writer, value_.displayEarnedAmount)
    writer.name("claimableAfter")
    offsetDateTimeAdapter.toJson(writer, value_.claimableAfter)
    writer.endObject()
  }
}
