/*
 * Converts DeprecatedTaskDto to and from JSON. Reading matches each key against a fixed name table
 * and passes its value to a delegate adapter for that type, while writing emits all six fields in
 * a fixed order. Every field is required, so a null value or an absent key throws.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeprecatedTaskDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeprecatedTaskDto>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayTitle", "displaySubtitle",
      "taskId", "capabilities", "destinationLink", "thumbnailUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "taskId")

  private val listOfDeprecatedTaskCapabilityAdapter: JsonAdapter<List<DeprecatedTaskCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeprecatedTaskCapability::class.java), emptySet(), "capabilities")

  /**
   * Capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeprecatedTaskDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): DeprecatedTaskDto {
    // Each local stays null until its key is seen, which lets the constructor call below detect a
    // missing key, and a repeated key simply overwrites the earlier value.
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var taskId: Long? = null
    var capabilities: List<DeprecatedTaskCapability>? = null
    var destinationLink: String? = null
    var thumbnailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with the key's name, rather than being treated
        // as absent.
        0 -> displayTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayTitle", "displayTitle", reader)
        1 -> displaySubtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)
        2 -> taskId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "taskId",
            reader)
        3 -> capabilities = listOfDeprecatedTaskCapabilityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("capabilities", "capabilities", reader)
        4 -> destinationLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinationLink", "destinationLink", reader)
        5 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
            "thumbnailUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed so that the reader stays positioned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, and the first such field in constructor
    // order raises a missing-property error.
    return DeprecatedTaskDto(
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
            reader),
        displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
            "displaySubtitle", reader),
        taskId = taskId ?: throw Util.missingProperty("taskId", "taskId", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        destinationLink = destinationLink ?: throw Util.missingProperty("destinationLink",
            "destinationLink", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeprecatedTaskDto?) {
    // Nulls are refused here, and wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("displaySubtitle")
    stringAdapter.toJson(writer, value_.displaySubtitle)
    writer.name("taskId")
    longAdapter.toJson(writer, value_.taskId)
    writer.name("capabilities")
    listOfDeprecatedTaskCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("destinationLink")
    stringAdapter.toJson(writer, value_.destinationLink)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }
}
