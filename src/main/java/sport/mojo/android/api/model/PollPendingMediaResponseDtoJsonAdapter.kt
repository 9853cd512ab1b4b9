/*
 * Converts PollPendingMediaResponseDto to and from JSON with two required integer keys. fromJson
 * accepts the keys in any order and skips unknown names. It throws if either key holds JSON null
 * or is still missing when the object ends. One Int adapter serves both fields, and toJson writes
 * both keys.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PollPendingMediaResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PollPendingMediaResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pollIntervalSec",
      "pendingMediaCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pollIntervalSec")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PollPendingMediaResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): PollPendingMediaResponseDto {
    // Boxed locals keep an absent key distinct from a real 0 until the object is closed.
    var pollIntervalSec: Int? = null
    var pendingMediaCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, separately from the
          // missingProperty check after the loop.
          pollIntervalSec = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollIntervalSec",
              "pollIntervalSec", reader)
        }
        1 -> {
          pendingMediaCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingMediaCount",
              "pendingMediaCount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped and then its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"pollIntervalSec": 5} alone reaches here with pendingMediaCount null and
    // throws missingProperty for it.
    return PollPendingMediaResponseDto(
        pollIntervalSec = pollIntervalSec ?: throw Util.missingProperty("pollIntervalSec",
          "pollIntervalSec", reader),
        pendingMediaCount = pendingMediaCount ?: throw Util.missingProperty("pendingMediaCount",
          "pendingMediaCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollPendingMediaResponseDto?) {
    // Only non-null values are accepted; nullable callers must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pollIntervalSec")
    intAdapter.toJson(writer, value_.pollIntervalSec)
    writer.name("pendingMediaCount")
    intAdapter.toJson(writer, value_.pendingMediaCount)
    writer.endObject()
  }
}
