/*
 * Converts CourseUpdateRequest to and from a JSON object through Moshi, handing each field to an
 * adapter obtained from the Moshi instance at construction. fromJson reads keys in any order by
 * matching them against a fixed name table. It rejects explicit nulls in the six required fields
 * and records in a bit mask which of the six optional fields appeared. When all optional fields
 * appeared it calls the primary constructor; otherwise it reflectively calls the Kotlin defaults
 * constructor, passing the mask so omitted fields take their declared defaults. toJson writes all
 * twelve keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseUpdateRequest>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on these positions, so reordering or inserting names here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grade",
      "enrolledStudents", "lessonDuration", "spaceAvailable", "timeZone", "version", "name",
      "imageUrl", "logoImageUrl", "skill", "gender", "organizationId")

  private val gradeAdapter: JsonAdapter<Grade> = moshi.adapter(Grade::class.java, emptySet(),
      "grade")

  /**
   * Shared by enrolledStudents and version, which both read as non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "enrolledStudents")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "lessonDuration")

  private val spaceAvailableAdapter: JsonAdapter<SpaceAvailable> =
      moshi.adapter(SpaceAvailable::class.java, emptySet(), "spaceAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeZone")

  /**
   * One adapter serves name, imageUrl and logoImageUrl, all of which accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java, emptySet(),
      "skill")

  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  /**
   * javaObjectType requests the boxed Long so that a JSON null can be represented.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "organizationId")

  /**
   * The defaults constructor is found by reflection the first time it is needed and reused
   * afterward; volatile makes a reference stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CourseUpdateRequest>? = null

  /**
   * Fixed label naming this adapter's target type; the capacity of 41 equals the length of the
   * built string.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CourseUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): CourseUpdateRequest {
    var grade: Grade? = null
    var enrolledStudents: Int? = null
    var lessonDuration: TimeSpan? = null
    var spaceAvailable: SpaceAvailable? = null
    var timeZone: String? = null
    var version: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    var logoImageUrl: String? = null
    var skill: Skill? = null
    var gender: Gender? = null
    var organizationId: Long? = null
    // Each optional parameter owns one bit, from bit 6 for name through bit 11 for organizationId;
    // a bit is cleared when its key is read, even if the value is JSON null, so an explicit null
    // overrides the default.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          grade = gradeAdapter.fromJson(reader)
          // A required field given as JSON null fails here with unexpectedNull, while an absent
          // one fails after the loop with missingProperty.
          if (grade == null) {
            throw Util.unexpectedNull("grade", "grade", reader)
          }
        }
        1 -> {
          enrolledStudents = intAdapter.fromJson(reader)
          if (enrolledStudents == null) {
            throw Util.unexpectedNull("enrolledStudents", "enrolledStudents", reader)
          }
        }
        2 -> {
          lessonDuration = timeSpanAdapter.fromJson(reader)
          if (lessonDuration == null) {
            throw Util.unexpectedNull("lessonDuration", "lessonDuration", reader)
          }
        }
        3 -> {
          spaceAvailable = spaceAvailableAdapter.fromJson(reader)
          if (spaceAvailable == null) {
            throw Util.unexpectedNull("spaceAvailable", "spaceAvailable", reader)
          }
        }
        4 -> {
          timeZone = stringAdapter.fromJson(reader)
          if (timeZone == null) {
            throw Util.unexpectedNull("timeZone", "timeZone", reader)
          }
        }
        5 -> {
          version = intAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          logoImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          skill = nullableSkillAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          gender = nullableGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          organizationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra keys do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object has been consumed.
    reader.endObject()
    // The mask equals this value only when all six optional bits are cleared; for example, a body
    // carrying only name leaves mask0 at 0xffffffbf, so it takes the reflective path.
    if (mask0 == 0xfffff03f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseUpdateRequest(
          grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents = enrolledStudents ?: throw Util.missingProperty("enrolledStudents",
              "enrolledStudents", reader),
          lessonDuration = lessonDuration ?: throw Util.missingProperty("lessonDuration",
              "lessonDuration", reader),
          spaceAvailable = spaceAvailable ?: throw Util.missingProperty("spaceAvailable",
              "spaceAvailable", reader),
          timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          name = name,
          imageUrl = imageUrl,
          logoImageUrl = logoImageUrl,
          skill = skill,
          gender = gender,
          organizationId = organizationId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CourseUpdateRequest> = this.constructorRef ?:
          CourseUpdateRequest::class.java.getDeclaredConstructor(
          Grade::class.java, Int::class.javaPrimitiveType, TimeSpan::class.java,
          SpaceAvailable::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Skill::class.java,
          Gender::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter order given to getDeclaredConstructor: the twelve
      // fields, then mask0, then null for the DEFAULT_CONSTRUCTOR_MARKER slot.
      val localInstance = localConstructor.newInstance(
          grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents ?: throw Util.missingProperty("enrolledStudents", "enrolledStudents",
              reader),
          lessonDuration ?: throw Util.missingProperty("lessonDuration", "lessonDuration", reader),
          spaceAvailable ?: throw Util.missingProperty("spaceAvailable", "spaceAvailable", reader),
          timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          name,
          imageUrl,
          logoImageUrl,
          skill,
          gender,
          organizationId,
          mask0,
          null)
      return localInstance
    }
  }

  /**
   * Writes every key, including keys whose value is null; whether a null pair appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CourseUpdateRequest?) {
    // A null request is rejected instead of being written as JSON null; wrapping this adapter with
    // nullSafe() allows that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grade")
    gradeAdapter.toJson(writer, value_.grade)
    writer.name("enrolledStudents")
    intAdapter.toJson(writer, value_.enrolledStudents)
    writer.name("lessonDuration")
    timeSpanAdapter.toJson(writer, value_.lessonDuration)
    writer.name("spaceAvailable")
    spaceAvailableAdapter.toJson(writer, value_.spaceAvailable)
    writer.name("timeZone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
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
    writer.name("organizationId")
    nullableLongAdapter.toJson(writer, value_.organizationId)
    writer.endObject()
  }
}
