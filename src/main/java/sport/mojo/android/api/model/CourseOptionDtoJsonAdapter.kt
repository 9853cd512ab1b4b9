/*
 * Converts CourseOptionDto to and from a JSON object with Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson matches each key against a fixed options
 * table and skips unknown keys. It rejects an explicit null for any required field and records in
 * a bit mask whether organization appeared. If it appeared, the data class constructor is called
 * directly. Otherwise a reflective defaults constructor is looked up, cached and given the mask,
 * so organization takes its default. toJson writes all four fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CourseOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseOptionDto>() {
  /**
   * The indices returned by selectName follow this order: 0 is displayTitle, 1 is courseId, 2 is
   * subject and 3 is organization.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("displayTitle", "courseId", "subject", "organization")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayTitle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "courseId")

  private val liteSubjectDtoAdapter: JsonAdapter<LiteSubjectDto> =
      moshi.adapter(LiteSubjectDto::class.java, emptySet(), "subject")

  private val nullableOrganizationDtoAdapter: JsonAdapter<OrganizationDto?> =
      moshi.adapter(OrganizationDto::class.java, emptySet(), "organization")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; if two threads race,
   * both just look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CourseOptionDto>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CourseOptionDto").append(')') }

  override fun fromJson(reader: JsonReader): CourseOptionDto {
    reader.beginObject()
    var displayTitle: String? = null
    var courseId: Long? = null
    var subject: LiteSubjectDto? = null
    var organization: OrganizationDto? = null
    // A set bit 3 means organization was not read and must take its default; the mask starts with
    // every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in options gives -1, and its name and value are both skipped, so unknown
          // keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayTitle = stringAdapter.fromJson(reader)
          if (displayTitle == null) {
            throw Util.unexpectedNull("displayTitle", "displayTitle", reader)
          }
        }
        1 -> {
          courseId = longAdapter.fromJson(reader)
          if (courseId == null) {
            throw Util.unexpectedNull("courseId", "courseId", reader)
          }
        }
        2 -> {
          subject = liteSubjectDtoAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        3 -> {
          organization = nullableOrganizationDtoAdapter.fromJson(reader)
          // Clearing bit 3 (0x8) marks organization as supplied, even when its JSON value was
          // null.
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 3 cleared. An input without an organization key leaves mask0
    // at -1 and takes the reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseOptionDto(
          displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
              reader),
          courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          organization = organization
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CourseOptionDto> =
          this.constructorRef ?:
              CourseOptionDto::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, LiteSubjectDto::class.java, OrganizationDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Arguments follow the constructor's parameter order, followed by the mask and a null
      // marker. A missing required key throws missingProperty before the call.
      return localConstructor.newInstance(
          displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
          courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          organization,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseOptionDto?) {
    // Null values are refused here; writing a null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("subject")
    liteSubjectDtoAdapter.toJson(writer, value_.subject)
    writer.name("organization")
    nullableOrganizationDtoAdapter.toJson(writer, value_.organization)
    writer.endObject()
  }
}
