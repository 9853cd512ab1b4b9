/*
 * Converts CourseCreateRequest objects to and from JSON with Moshi, handing each property's value
 * to an adapter taken from the given Moshi instance. fromJson reads fields in any order into
 * locals and keeps a bit mask of which optional properties appeared. When all optional properties
 * appeared it calls the constructor directly; otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, so the absent ones get their declared defaults. Five properties are
 * required and fail with a Moshi exception if they are null or missing. toJson writes all eleven
 * properties in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseCreateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CourseCreateRequest>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * numbered branches in fromJson; an unmatched name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subjectId", "grade",
      "enrolledStudents", "lessonDuration", "timeZone", "name", "imageUrl", "logoImageUrl",
      "skill", "gender", "instructorSkill")

  /**
   * Shared by subjectId and enrolledStudents; nullableSkillAdapter below is likewise shared by
   * skill and instructorSkill.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "subjectId")

  private val gradeAdapter: JsonAdapter<Grade> = moshi.adapter(Grade::class.java, emptySet(),
      "grade")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "lessonDuration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeZone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java,
      emptySet(), "skill")

  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  @Volatile
  private var constructorRef: Constructor<CourseCreateRequest>? = null

  /**
   * A capacity of 41 is the exact length of the result: 21 characters of prefix, 19 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CourseCreateRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): CourseCreateRequest {
    var subjectId: Int? = null
    var grade: Grade? = null
    var enrolledStudents: Int? = null
    var lessonDuration: TimeSpan? = null
    var timeZone: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var logoImageUrl: String? = null
    var skill: Skill? = null
    var gender: Gender? = null
    var instructorSkill: Skill? = null
    // Starts with all bits set, and bit i stands for constructor parameter i. Bits 5 to 10 (name
    // through instructorSkill) are cleared as those fields are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field sent as JSON null fails here at once. A required field that is absent
        // stays null and fails only after the object is closed.
        0 -> subjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId",
            "subjectId", reader)
        1 -> grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
            "grade", reader)
        2 -> enrolledStudents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrolledStudents",
            "enrolledStudents", reader)
        3 -> lessonDuration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonDuration",
            "lessonDuration", reader)
        4 -> timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone",
            "timeZone", reader)
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20) even when the value is JSON null, so an explicit null is passed on
          // instead of the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          logoImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          skill = nullableSkillAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          gender = nullableGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          instructorSkill = nullableSkillAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff81f is -1 with bits 5 to 10 (0x7e0) cleared, so it matches only when all six optional
    // fields appeared. If only name was sent, mask0 is 0xffffffdf and the reflective branch runs;
    // bits 6 to 10 are still set, so imageUrl through instructorSkill take their defaults.
    if (mask0 == 0xfffff81f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseCreateRequest(
          subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents = enrolledStudents ?: throw Util.missingProperty("enrolledStudents", "enrolledStudents", reader),
          lessonDuration = lessonDuration ?: throw Util.missingProperty("lessonDuration", "lessonDuration", reader),
          timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          name = name,
          imageUrl = imageUrl,
          logoImageUrl = logoImageUrl,
          skill = skill,
          gender = gender,
          instructorSkill = instructorSkill
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CourseCreateRequest> = this.constructorRef ?:
          CourseCreateRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Grade::class.java, Int::class.javaPrimitiveType, TimeSpan::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Skill::class.java, Gender::class.java, Skill::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments follow the declared parameter order, then the mask and a null marker, to
      // match the signature looked up above. Required values are checked in this order, so the
      // first missing one in this order is the one reported.
      return localConstructor.newInstance(
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents ?: throw Util.missingProperty("enrolledStudents", "enrolledStudents", reader),
          lessonDuration ?: throw Util.missingProperty("lessonDuration", "lessonDuration", reader),
          timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          name,
          imageUrl,
          logoImageUrl,
          skill,
          gender,
          instructorSkill,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseCreateRequest?) {
    // This adapter cannot write a null value itself; callers that need null output must use its
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Optional properties are written even when null. Whether that name and the null then appear
    // in the output depends on the writer's serializeNulls setting.
    writer.name("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.name("grade")
    gradeAdapter.toJson(writer, value_.grade)
    writer.name("enrolledStudents")
    intAdapter.toJson(writer, value_.enrolledStudents)
    writer.name("lessonDuration")
    timeSpanAdapter.toJson(writer, value_.lessonDuration)
    writer.name("timeZone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("logoImageUrl")
    nullableStringAdapter.toJson(writer, value_.logoImageUrl)
    writer.name("skill")
    nullableSkillAdapter.toJson(writer, value_.skill)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("instructorSkill")
    nullableSkillAdapter.toJson(writer, value_.instructorSkill)
    writer.endObject()
  }
}
