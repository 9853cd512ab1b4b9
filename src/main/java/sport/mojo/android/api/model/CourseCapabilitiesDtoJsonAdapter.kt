/*
 * Converts CourseCapabilitiesDto to and from JSON with Moshi. Long values go through a long
 * delegate adapter, and capability lists go through a List<CourseCapability> delegate adapter.
 * fromJson collects each known field as it is read, then builds the DTO only after the object is
 * closed. Both fields are required, and neither may be null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CourseCapabilitiesDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseCapabilitiesDto>() {
  /**
   * The order of the names here gives the indexes that selectName returns, so 0 is "courseId" and
   * 1 is "capabilities".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "capabilities")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "courseId")

  private val listOfCourseCapabilityAdapter: JsonAdapter<List<CourseCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseCapability::class.java),
      emptySet(), "capabilities")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CourseCapabilitiesDto").append(')')
       }

  public override fun fromJson(reader: JsonReader): CourseCapabilitiesDto {
    var courseId: Long? = null
    var capabilities: List<CourseCapability>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of being treated as absent. If a key appears
        // more than once, the last value wins.
        0 -> courseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
            "courseId", reader)
        1 -> capabilities = listOfCourseCapabilityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("capabilities", "capabilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step, so that unknown keys
          // such as "extra" are ignored without an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null at this point and raises a missing-property error.
    return CourseCapabilitiesDto(
        courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CourseCapabilitiesDto?) {
    if (value_ == null) {
      // Null values are only allowed through the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("capabilities")
    listOfCourseCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }
}
