/*
 * Converts CourseDto values to and from JSON objects with Moshi, handing each property's value to
 * a per-type adapter taken from the Moshi instance when the adapter is constructed. Reading walks
 * the object's keys once and matches them against a fixed name table, keeping the latest value for
 * each property before building the object. Seventeen properties must be present and non-null,
 * while the last seven may be omitted and then take the constructor's defaults. A bitmask records
 * which of those seven appeared and decides between a direct constructor call and a cached
 * reflective constructor that takes the mask. Writing emits all twenty-four properties in the same
 * fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * The adapters and the name table are fixed once construction finishes, and the cached constructor
 * is the only mutable field, so a read or write leaves no other state behind between calls.
 */
class CourseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in exactly this order; inserting a name shifts every later branch number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "subjectId",
      "subjectDto", "grade", "enrolledStudents", "lessonDuration", "spaceAvailable", "instructors",
      "timeZone", "created", "updated", "version", "capabilities", "analyticsRole", "isPastSeason",
      "displayInfo", "name", "imageUrl", "logoImageUrl", "skill", "gender", "organization",
      "conciergeOrgId")

  /**
   * Long::class.java is the primitive long type, so this adapter serves the non-null id; the last
   * argument names the property in Moshi's error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  /**
   * Shared by subjectId, enrolledStudents and version, just as stringAdapter serves subject,
   * timeZone and analyticsRole, and offsetDateTimeAdapter serves created and updated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "subjectId")

  private val subjectDtoAdapter: JsonAdapter<SubjectDto> = moshi.adapter(SubjectDto::class.java,
      emptySet(), "subjectDto")

  private val gradeAdapter: JsonAdapter<Grade> = moshi.adapter(Grade::class.java, emptySet(),
      "grade")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "lessonDuration")

  private val spaceAvailableAdapter: JsonAdapter<SpaceAvailable> =
      moshi.adapter(SpaceAvailable::class.java, emptySet(), "spaceAvailable")

  private val listOfInstructorDtoAdapter: JsonAdapter<List<InstructorDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstructorDto::class.java),
      emptySet(), "instructors")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "created")

  private val listOfCourseCapabilityAdapter: JsonAdapter<List<CourseCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseCapability::class.java),
      emptySet(), "capabilities")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPastSeason")

  private val courseDisplayInfoDtoAdapter: JsonAdapter<CourseDisplayInfoDto> =
      moshi.adapter(CourseDisplayInfoDto::class.java, emptySet(), "displayInfo")

  /**
   * Nullable adapters are used only for the last seven properties, and their results are stored as
   * they are, so an explicit JSON null becomes a null argument rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java,
      emptySet(), "skill")

  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  private val nullableOrganizationDtoAdapter: JsonAdapter<OrganizationDto?> =
      moshi.adapter(OrganizationDto::class.java, emptySet(), "organization")

  /**
   * Uses the boxed Long type so the adapter can yield null; this matches the Long object type
   * listed for this parameter in the reflective constructor lookup.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "conciergeOrgId")

  @Volatile
  private var constructorRef: Constructor<CourseDto>? = null

  /**
   * The capacity of 31 equals the length of the finished text, "GeneratedJsonAdapter(CourseDto)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CourseDto").append(')') }

  /**
   * Every local starts as null, so after the loop a null required property means its key never
   * appeared; required values that were present but JSON null have already thrown inside the loop.
   */
  override fun fromJson(reader: JsonReader): CourseDto {
    var id: Long? = null
    var subject: String? = null
    var subjectId: Int? = null
    var subjectDto: SubjectDto? = null
    var grade: Grade? = null
    var enrolledStudents: Int? = null
    var lessonDuration: TimeSpan? = null
    var spaceAvailable: SpaceAvailable? = null
    var instructors: List<InstructorDto>? = null
    var timeZone: String? = null
    var created: OffsetDateTime? = null
    var updated: OffsetDateTime? = null
    var version: Int? = null
    var capabilities: List<CourseCapability>? = null
    var analyticsRole: String? = null
    var isPastSeason: Boolean? = null
    var displayInfo: CourseDisplayInfoDto? = null
    var name: String? = null
    var imageUrl: String? = null
    var logoImageUrl: String? = null
    var skill: Skill? = null
    var gender: Gender? = null
    var organization: OrganizationDto? = null
    var conciergeOrgId: Long? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    // Fails through the reader if the next token does not start an object, before any property is
    // read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are indexes into options. A key that appears twice overwrites its earlier
      // value, and keys outside the table return -1.
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a null value is rejected here with unexpectedNull, separately from
          // a missing key, which missingProperty reports only when the object is built.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
              "subject", reader)
        }
        2 -> {
          subjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId",
              "subjectId", reader)
        }
        3 -> {
          subjectDto = subjectDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectDto",
              "subjectDto", reader)
        }
        4 -> {
          grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
              reader)
        }
        5 -> {
          enrolledStudents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "enrolledStudents", "enrolledStudents", reader)
        }
        6 -> {
          lessonDuration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lessonDuration", "lessonDuration", reader)
        }
        7 -> {
          spaceAvailable = spaceAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "spaceAvailable", "spaceAvailable", reader)
        }
        8 -> {
          instructors = listOfInstructorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "instructors", "instructors", reader)
        }
        9 -> {
          timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone",
              "timeZone", reader)
        }
        10 -> {
          created = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
              "created", reader)
        }
        11 -> {
          updated = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
              "updated", reader)
        }
        12 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        13 -> {
          capabilities = listOfCourseCapabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
        }
        14 -> {
          analyticsRole = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "analyticsRole", "analyticsRole", reader)
        }
        15 -> {
          isPastSeason = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isPastSeason", "isPastSeason", reader)
        }
        16 -> {
          displayInfo = courseDisplayInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayInfo", "displayInfo", reader)
        }
        17 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 17, which is the position of name among the constructor parameters counting
          // from 0; bits 18 to 23 are cleared the same way for the next six properties. The bit is
          // cleared even when the value read is null, so an explicit null replaces the default.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          logoImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          skill = nullableSkillAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          gender = nullableGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          organization = nullableOrganizationDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          conciergeOrgId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff01ffff is -1 with bits 17 through 23 cleared, which means all seven optional keys were
    // present. For example, if only imageUrl is missing, mask0 ends as 0xff05ffff with bit 18
    // still set, so the test fails and the reflective path lets the constructor supply imageUrl's
    // default.
    if (mask0 == 0xff01ffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseDto(
          id ?: throw Util.missingProperty("id", "id", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          subjectDto ?: throw Util.missingProperty("subjectDto", "subjectDto", reader),
          grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents ?: throw Util.missingProperty("enrolledStudents", "enrolledStudents",
              reader),
          lessonDuration ?: throw Util.missingProperty("lessonDuration", "lessonDuration", reader),
          spaceAvailable ?: throw Util.missingProperty("spaceAvailable", "spaceAvailable", reader),
          instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
          timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          created ?: throw Util.missingProperty("created", "created", reader),
          updated ?: throw Util.missingProperty("updated", "updated", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
          analyticsRole ?: throw Util.missingProperty("analyticsRole", "analyticsRole", reader),
          isPastSeason ?: throw Util.missingProperty("isPastSeason", "isPastSeason", reader),
          displayInfo ?: throw Util.missingProperty("displayInfo", "displayInfo", reader),
          name, imageUrl, logoImageUrl, skill, gender, organization, conciergeOrgId)
    } else {
      // The looked-up constructor takes the twenty-four property types followed by an Int mask and
      // the marker type. Primitive classes are used for id, subjectId, enrolledStudents, version
      // and isPastSeason so the signature matches those non-null parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CourseDto> = this.constructorRef
          ?: CourseDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          SubjectDto::class.java, Grade::class.java, Int::class.javaPrimitiveType,
          TimeSpan::class.java, SpaceAvailable::class.java, List::class.java, String::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          CourseDisplayInfoDto::class.java, String::class.java, String::class.java,
          String::class.java, Skill::class.java, Gender::class.java, OrganizationDto::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup so that later reads omitting an optional key skip the reflective
        // search.
        this.constructorRef = it
      }
      // Required properties still pass through missingProperty here, so a missing required key
      // throws on both paths. mask0 tells the constructor which of the trailing seven arguments to
      // replace with defaults, and the final null fills the marker slot. Exceptions thrown inside
      // the constructor surface wrapped by the reflection call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          subjectDto ?: throw Util.missingProperty("subjectDto", "subjectDto", reader),
          grade ?: throw Util.missingProperty("grade", "grade", reader),
          enrolledStudents ?: throw Util.missingProperty("enrolledStudents", "enrolledStudents",
              reader),
          lessonDuration ?: throw Util.missingProperty("lessonDuration", "lessonDuration", reader),
          spaceAvailable ?: throw Util.missingProperty("spaceAvailable", "spaceAvailable", reader),
          instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
          timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
          created ?: throw Util.missingProperty("created", "created", reader),
          updated ?: throw Util.missingProperty("updated", "updated", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
          analyticsRole ?: throw Util.missingProperty("analyticsRole", "analyticsRole", reader),
          isPastSeason ?: throw Util.missingProperty("isPastSeason", "isPastSeason", reader),
          displayInfo ?: throw Util.missingProperty("displayInfo", "displayInfo", reader),
          name,
          imageUrl,
          logoImageUrl,
          skill,
          gender,
          organization,
          conciergeOrgId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused with NullPointerException; callers that need a JSON null must use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: CourseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, each name followed by its value.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.name("subjectDto")
    subjectDtoAdapter.toJson(writer, value_.subjectDto)
    writer.name("grade")
    gradeAdapter.toJson(writer, value_.grade)
    writer.name("enrolledStudents")
    intAdapter.toJson(writer, value_.enrolledStudents)
    writer.name("lessonDuration")
    timeSpanAdapter.toJson(writer, value_.lessonDuration)
    writer.name("spaceAvailable")
    spaceAvailableAdapter.toJson(writer, value_.spaceAvailable)
    writer.name("instructors")
    listOfInstructorDtoAdapter.toJson(writer, value_.instructors)
    writer.name("timeZone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.name("created")
    offsetDateTimeAdapter.toJson(writer, value_.created)
    writer.name("updated")
    offsetDateTimeAdapter.toJson(writer, value_.updated)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("capabilities")
    listOfCourseCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("analyticsRole")
    stringAdapter.toJson(writer, value_.analyticsRole)
    writer.name("isPastSeason")
    booleanAdapter.toJson(writer, value_.isPastSeason)
    writer.name("displayInfo")
    courseDisplayInfoDtoAdapter.toJson(writer, value_.displayInfo)
    writer.name("name")
    // Nullable properties are passed to their adapters even when null; whether the key then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("logoImageUrl")
    nullableStringAdapter.toJson(writer, value_.logoImageUrl)
    writer.name("skill")
    nullableSkillAdapter.toJson(writer, value_.skill)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("organization")
    nullableOrganizationDtoAdapter.toJson(writer, value_.organization)
    writer.name("conciergeOrgId")
    nullableLongAdapter.toJson(writer, value_.conciergeOrgId)
    writer.endObject()
  }
}
