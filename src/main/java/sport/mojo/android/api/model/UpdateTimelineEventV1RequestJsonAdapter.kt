/*
 * Converts UpdateTimelineEventV1Request to and from a JSON object with the keys version and
 * timelineMedia. The values go through an Int adapter and a List<TimelineMediaUpdate> adapter
 * obtained from Moshi. Both keys are required: fromJson throws when either is JSON null or absent,
 * and it skips unknown keys. toJson always writes version first and then timelineMedia.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateTimelineEventV1RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTimelineEventV1Request>() {
  /**
   * selectName maps "version" to 0 and "timelineMedia" to 1; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "timelineMedia")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  private val listOfTimelineMediaUpdateAdapter: JsonAdapter<List<TimelineMediaUpdate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineMediaUpdate::class.java),
      emptySet(), "timelineMedia")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateTimelineEventV1Request")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateTimelineEventV1Request {
    // The locals start as null so that a key never seen in the input can be told apart after the
    // loop; if a key repeats, its last value wins.
    var version: Int? = null
    var timelineMedia: List<TimelineMediaUpdate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails with unexpectedNull, which is a different error from an
        // absent key.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        1 -> timelineMedia = listOfTimelineMediaUpdateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timelineMedia", "timelineMedia", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, because neither property has a
    // default.
    return UpdateTimelineEventV1Request(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        timelineMedia = timelineMedia ?: throw Util.missingProperty("timelineMedia", "timelineMedia",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTimelineEventV1Request?) {
    // A null request throws here, because this adapter does not accept null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("timelineMedia")
    listOfTimelineMediaUpdateAdapter.toJson(writer, value_.timelineMedia)
    writer.endObject()
  }
}
