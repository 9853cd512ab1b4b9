/*
 * Converts CourseChatConfigDto to and from a JSON object with Moshi, using a delegate adapter for
 * each field type that is obtained from the Moshi instance at construction. fromJson dispatches on
 * each key's position in options and gathers the values into nullable locals. It builds the DTO
 * only after the whole object has been consumed, so key order in the input does not matter and all
 * five fields are required. toJson writes the same five fields back in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CourseChatConfigDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseChatConfigDto>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering these
   * strings means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "customTypes",
      "fanZoneCustomTypes", "capabilities", "isInitialized")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "courseId")

  /**
   * Shared by customTypes and fanZoneCustomTypes, since both are lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "customTypes")

  private val listOfChatCapabilityAdapter: JsonAdapter<List<ChatCapability>> =
      moshi.adapter<List<ChatCapability>>(Types.newParameterizedType(List::class.java,
      ChatCapability::class.java), emptySet(), "capabilities")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isInitialized")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CourseChatConfigDto").append(')') }

  public override fun fromJson(reader: JsonReader): CourseChatConfigDto {
    // Each local stays null until its key is seen; a repeated key simply overwrites the earlier
    // value.
    var courseId0: Long? = null
    var customTypes0: List<String>? = null
    var fanZoneCustomTypes0: List<String>? = null
    var capabilities0: List<ChatCapability>? = null
    var isInitialized0: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, whereas a key that never appears
        // fails later with missingProperty.
        0 -> courseId0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
            "courseId", reader)
        1 -> customTypes0 = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customTypes", "customTypes", reader)
        2 -> fanZoneCustomTypes0 = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fanZoneCustomTypes", "fanZoneCustomTypes", reader)
        3 -> capabilities0 = listOfChatCapabilityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("capabilities", "capabilities", reader)
        4 -> isInitialized0 = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInitialized", "isInitialized", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object like {"courseId":1} passes courseId and then
    // throws missingProperty for customTypes.
    return CourseChatConfigDto(
        courseId = courseId0 ?: throw Util.missingProperty("courseId", "courseId", reader),
        customTypes = customTypes0 ?: throw Util.missingProperty("customTypes", "customTypes",
            reader),
        fanZoneCustomTypes = fanZoneCustomTypes0 ?: throw
            Util.missingProperty("fanZoneCustomTypes", "fanZoneCustomTypes", reader),
        capabilities = capabilities0 ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        isInitialized = isInitialized0 ?: throw Util.missingProperty("isInitialized",
            "isInitialized", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CourseChatConfigDto?) {
    // Null is rejected rather than written as JSON null; a caller that needs JSON null must wrap
    // this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("customTypes")
    listOfStringAdapter.toJson(writer, value_.customTypes)
    writer.name("fanZoneCustomTypes")
    listOfStringAdapter.toJson(writer, value_.fanZoneCustomTypes)
    writer.name("capabilities")
    listOfChatCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("isInitialized")
    booleanAdapter.toJson(writer, value_.isInitialized)
    writer.endObject()
  }
}
