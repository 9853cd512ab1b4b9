/*
 * Moshi adapter that turns a CourseInviteDto into a JSON object and back. The constructor gets one
 * delegate adapter per field type from the given Moshi instance. fromJson matches each key against
 * options, decodes its value with the matching delegate and records in a bitmask which optional
 * keys appeared. When all three optional keys were read, it calls the constructor directly;
 * otherwise it calls the synthetic default-arguments constructor by reflection and caches that
 * constructor in constructorRef. toJson writes the eight keys back in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseInviteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseInviteDto>() {
  /**
   * The key order fixes the indices that selectName returns, so it must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instructorGivenName",
      "kids", "courseId", "userIsMember", "subjectId", "name", "imageUrl", "logoImageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instructorGivenName")

  private val listOfLiteKidDtoAdapter: JsonAdapter<List<LiteKidDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiteKidDto::class.java),
      emptySet(), "kids")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "courseId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "userIsMember")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "subjectId")

  /**
   * Shared by name, imageUrl and logoImageUrl, which keep a JSON null as null; a null from
   * stringAdapter for instructorGivenName is rejected in fromJson instead.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CourseInviteDto>? = null

  /**
   * A capacity of 37 is the exact length of the result: 21 characters of prefix, 15 of class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CourseInviteDto").append(')') }

  override fun fromJson(reader: JsonReader): CourseInviteDto {
    var instructorGivenName: String? = null
    var kids: List<LiteKidDto>? = null
    var courseId: Long? = null
    var userIsMember: Boolean? = null
    var subjectId: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    var logoImageUrl: String? = null
    // Starts with every bit set. Bits 0x20, 0x40 and 0x80 stand for parameters 5 to 7 (name,
    // imageUrl, logoImageUrl) and are cleared when that key is read, so a bit still set means that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          instructorGivenName = stringAdapter.fromJson(reader)
          // A required key that is present with a JSON null fails here with unexpectedNull; a key
          // that is absent is caught after the loop by missingProperty.
          if (instructorGivenName == null) {
              throw Util.unexpectedNull("instructorGivenName", "instructorGivenName", reader) }
        }
        1 -> {
          kids = listOfLiteKidDtoAdapter.fromJson(reader)
          if (kids == null) {
            throw Util.unexpectedNull("kids", "kids", reader)
          }
        }
        2 -> {
          courseId = longAdapter.fromJson(reader)
          if (courseId == null) {
            throw Util.unexpectedNull("courseId", "courseId", reader)
          }
        }
        3 -> {
          userIsMember = booleanAdapter.fromJson(reader)
          if (userIsMember == null) {
            throw Util.unexpectedNull("userIsMember", "userIsMember", reader)
          }
        }
        4 -> {
          subjectId = intAdapter.fromJson(reader)
          if (subjectId == null) {
            throw Util.unexpectedNull("subjectId", "subjectId", reader)
          }
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null counts as
          // supplied.
          mask0 = mask0 and (0x20).inv()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40).inv()
        }
        7 -> {
          logoImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is every bit except 0xE0, meaning all three optional keys were seen. For example,
    // JSON with only name gives 0xffffffdf, which fails this test and goes down the reflective
    // path.
    if (mask0 == 0xffffff1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseInviteDto(
          instructorGivenName = instructorGivenName ?:
              throw Util.missingProperty("instructorGivenName", "instructorGivenName", reader),
          kids = kids ?: throw Util.missingProperty("kids", "kids", reader),
          courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          userIsMember = userIsMember ?: throw Util.missingProperty("userIsMember",
              "userIsMember", reader),
          subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          name = name,
          imageUrl = imageUrl,
          logoImageUrl = logoImageUrl
      )
    }
    // Some defaults are missing, go through the synthetic default-arguments constructor
    val localConstructor: Constructor<CourseInviteDto> = this.constructorRef ?:
        CourseInviteDto::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask and the trailing null marker fill the synthetic constructor's extra parameters, and
    // each parameter whose bit is still set gets its declared default, null, instead of the value
    // passed.
    return localConstructor.newInstance(
        instructorGivenName ?: throw Util.missingProperty("instructorGivenName",
            "instructorGivenName", reader),
        kids ?: throw Util.missingProperty("kids", "kids", reader),
        courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
        userIsMember ?: throw Util.missingProperty("userIsMember", "userIsMember", reader),
        subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
        name,
        imageUrl,
        logoImageUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseInviteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null optional strings included, and they go through
    // nullableStringAdapter, which hands a null to the writer.
    writer.beginObject()
    writer.name("instructorGivenName")
    stringAdapter.toJson(writer, value_.instructorGivenName)
    writer.name("kids")
    listOfLiteKidDtoAdapter.toJson(writer, value_.kids)
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("userIsMember")
    booleanAdapter.toJson(writer, value_.userIsMember)
    writer.name("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("logoImageUrl")
    nullableStringAdapter.toJson(writer, value_.logoImageUrl)
    writer.endObject()
  }
}
