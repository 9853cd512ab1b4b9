/*
 * Converts BulkCopyMediaToTimelineRequest to and from a JSON object with the fields kidId and
 * mediaItemIds, handing each value to a Moshi delegate adapter for a primitive long or a list of
 * strings. fromJson walks the object's names and matches each against the prebuilt options, whose
 * index picks the field, and skips any name it does not know. Both fields are required and
 * non-null: an explicit JSON null fails as soon as it is read, while an absent field fails only
 * after the whole object has been consumed. toJson writes both fields in a fixed order and refuses
 * a null request.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BulkCopyMediaToTimelineRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BulkCopyMediaToTimelineRequest>() {
    /**
     * The order of these names fixes the indexes selectName returns, so 0 means kidId and 1 means
     * mediaItemIds; reordering them without changing the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kidId", "mediaItemIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType,
          emptySet(),
          "kidId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "mediaItemIds")

    public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BulkCopyMediaToTimelineRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): BulkCopyMediaToTimelineRequest {
        var kidId: Long? = null
        var mediaItemIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
          0 -> kidId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kidId", "kidId",
              reader)
          1 -> mediaItemIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaItemIds", "mediaItemIds", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
        reader.endObject()
        // Missing-field checks run only after endObject, so an object that repeats a key keeps the
        // last value read for it.
        return BulkCopyMediaToTimelineRequest.CREATOR.run {
                BulkCopyMediaToTimelineRequest(kidId ?: throw Util.missingProperty("kidId",
                    "kidId", reader), mediaItemIds ?: throw Util.missingProperty("mediaItemIds",
                    "mediaItemIds", reader))
            }
    }

    public override fun toJson(writer: JsonWriter, `value`: BulkCopyMediaToTimelineRequest?) {
        // A null request throws here instead of becoming JSON null; callers that need nullable
        // output must wrap the adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kidId")
        longAdapter.toJson(writer, `value`.kidId)
        writer.name("mediaItemIds")
        listOfStringAdapter.toJson(writer, `value`.mediaItemIds)
        writer.endObject()
    }
}
