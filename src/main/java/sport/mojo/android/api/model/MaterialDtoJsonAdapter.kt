/*
 * Converts MaterialDto to and from JSON objects with Moshi, handing each property's value to an
 * adapter looked up once from the Moshi instance when the adapter is built. fromJson matches keys
 * against a fixed name list, collects values into locals, and records in a bit mask which of the
 * five nullable trailing properties appeared. That mask chooses between calling the primary
 * constructor and a defaults constructor found by reflection, which is cached in constructorRef
 * across calls. toJson writes every property back under the same key names in declaration order.
 * Required properties reject a JSON null as soon as it is read, while absent required keys fail
 * only after the whole object has been read.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the adapter lookups done at construction, the only field written later is
 * constructorRef.
 */
public class MaterialDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaterialDto>() {
  @Volatile
  private var constructorRef: Constructor<MaterialDto>? = null

  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson depend on that order: index 0 is id and 26 to 30 are the five nullable properties, so
   * inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "summaryVideoUrl",
      "summaryVideo", "summaryImageUrl", "detailedVideoUrl", "detailedVideo", "detailedImageUrl",
      "instructions", "suggestedDuration", "minDuration", "maxDuration", "studentsRequired",
      "instructorsRequired", "difficulty", "spaceRequired", "type", "primarySkills", "version",
      "equipment", "minGrade", "maxGrade", "isUgc", "isSaved", "isLockedCurriculum",
      "canBeStation", "description", "secondarySkills", "graphicUrl", "materialCapabilities",
      "shareUrl")

  /**
   * Adapters are resolved once per instance. The last argument only names the property in lookup
   * errors, even where one adapter is shared by several properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Reads name, summaryVideoUrl, summaryImageUrl, detailedVideoUrl, detailedImageUrl and
   * instructions, all of which must be non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One VideoDto adapter serves both summaryVideo and detailedVideo.
   */
  private val videoDtoAdapter: JsonAdapter<VideoDto> = moshi.adapter(VideoDto::class.java,
      emptySet(), "summaryVideo")

  /**
   * One TimeSpan adapter serves suggestedDuration, minDuration and maxDuration.
   */
  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "suggestedDuration")

  /**
   * Shared by studentsRequired, instructorsRequired and version.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "studentsRequired")

  private val skillAdapter: JsonAdapter<Skill> = moshi.adapter(Skill::class.java, emptySet(),
      "difficulty")

  private val spaceAvailableAdapter: JsonAdapter<SpaceAvailable> = moshi.adapter(
      SpaceAvailable::class.java, emptySet(), "spaceRequired")

  private val materialTypeAdapter: JsonAdapter<MaterialType> = moshi.adapter(MaterialType::class.java,
      emptySet(), "type")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "primarySkills")

  /**
   * Built for List<MaterialEquipmentDto> through Types.newParameterizedType, so each element goes
   * through the adapter Moshi has for MaterialEquipmentDto.
   */
  private val listOfMaterialEquipmentDtoAdapter: JsonAdapter<List<MaterialEquipmentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialEquipmentDto::class.java),
      emptySet(), "equipment")

  /**
   * Reads both minGrade and maxGrade; nothing in this adapter compares the two.
   */
  private val gradeAdapter: JsonAdapter<Grade> = moshi.adapter(Grade::class.java, emptySet(),
      "minGrade")

  /**
   * Shared by isUgc, isSaved, isLockedCurriculum and canBeStation.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isUgc")

  /**
   * Uses the same String type lookup as stringAdapter. Only the declared nullable type differs, so
   * fromJson keeps a JSON null here instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Same element type as setOfStringAdapter, kept separate so that secondarySkills may hold null.
   */
  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "secondarySkills")

  private val nullableListOfMaterialCapabilityAdapter: JsonAdapter<List<MaterialCapability>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialCapability::class.java),
      emptySet(), "materialCapabilities")

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
   * MaterialDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MaterialDto").append(')') }

  /**
   * Reads one JSON object. Keys may come in any order, a repeated key overwrites the earlier
   * value, and unknown keys are skipped.
   */
  public override fun fromJson(reader: JsonReader): MaterialDto {
    // Starts with all 32 bits set (0xffffffff). Bits 26 to 30 stand for parameters 26 to 30
    // (description through shareUrl) and are cleared as each of those keys is read; the other bits
    // stay set.
    var mask0 = -1
    // Each local stays null until its key is read, which lets construction tell an absent required
    // key from a present one.
    var id: Long? = null
    var name: String? = null
    var summaryVideoUrl: String? = null
    var summaryVideo: VideoDto? = null
    var summaryImageUrl: String? = null
    var detailedVideoUrl: String? = null
    var detailedVideo: VideoDto? = null
    var detailedImageUrl: String? = null
    var instructions: String? = null
    var suggestedDuration: TimeSpan? = null
    var minDuration: TimeSpan? = null
    var maxDuration: TimeSpan? = null
    var studentsRequired: Int? = null
    var instructorsRequired: Int? = null
    var difficulty: Skill? = null
    var spaceRequired: SpaceAvailable? = null
    var type: MaterialType? = null
    var primarySkills: Set<String>? = null
    var version: Int? = null
    var equipment: List<MaterialEquipmentDto>? = null
    var minGrade: Grade? = null
    var maxGrade: Grade? = null
    var isUgc: Boolean? = null
    var isSaved: Boolean? = null
    var isLockedCurriculum: Boolean? = null
    var canBeStation: Boolean? = null
    var description: String? = null
    var secondarySkills: Set<String>? = null
    var graphicUrl: String? = null
    var materialCapabilities: List<MaterialCapability>? = null
    var shareUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options and leaves that name unconsumed, which is why the -1
      // branch has to skip it.
      when (reader.selectName(options)) {
        // For every required property, a JSON null throws at once through unexpectedNull, naming
        // the property and the reader's path.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> summaryVideoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryVideoUrl",
            "summaryVideoUrl", reader)
        3 -> summaryVideo = videoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryVideo",
            "summaryVideo", reader)
        4 -> summaryImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryImageUrl",
            "summaryImageUrl", reader)
        5 -> detailedVideoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailedVideoUrl",
            "detailedVideoUrl", reader)
        6 -> detailedVideo = videoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailedVideo",
            "detailedVideo", reader)
        7 -> detailedImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailedImageUrl",
            "detailedImageUrl", reader)
        8 -> instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions",
            "instructions", reader)
        9 -> suggestedDuration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestedDuration",
            "suggestedDuration", reader)
        10 -> minDuration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
            "minDuration", reader)
        11 -> maxDuration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
            "maxDuration", reader)
        12 -> studentsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentsRequired",
            "studentsRequired", reader)
        13 -> instructorsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructorsRequired",
            "instructorsRequired", reader)
        14 -> difficulty = skillAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
            "difficulty", reader)
        15 -> spaceRequired = spaceAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceRequired",
            "spaceRequired", reader)
        16 -> type = materialTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        17 -> primarySkills = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primarySkills",
            "primarySkills", reader)
        18 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        19 -> equipment = listOfMaterialEquipmentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipment",
            "equipment", reader)
        20 -> minGrade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minGrade",
            "minGrade", reader)
        21 -> maxGrade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxGrade",
            "maxGrade", reader)
        22 -> isUgc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUgc",
            "isUgc", reader)
        23 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
            "isSaved", reader)
        24 -> isLockedCurriculum = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLockedCurriculum",
            "isLockedCurriculum", reader)
        25 -> canBeStation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeStation",
            "canBeStation", reader)
        26 -> {
          description = nullableStringAdapter.fromJson(reader)
          // 0xfbffffff clears only bit 26. The bit is cleared even when the value read is null, so
          // an explicit null is kept rather than replaced by the declared default.
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          secondarySkills = nullableSetOfStringAdapter.fromJson(reader)
          // 0xf7ffffff clears bit 27, which belongs to secondarySkills.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          graphicUrl = nullableStringAdapter.fromJson(reader)
          // 0xefffffff clears bit 28, which belongs to graphicUrl.
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          materialCapabilities = nullableListOfMaterialCapabilityAdapter.fromJson(reader)
          // 0xdfffffff clears bit 29, which belongs to materialCapabilities.
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          shareUrl = nullableStringAdapter.fromJson(reader)
          // 0xbfffffff clears bit 30, which belongs to shareUrl.
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including any nested objects or arrays, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    // Construction starts only after this point, so a missing required key is reported only after
    // every present value has parsed.
    reader.endObject()
    // All five optional properties were present: call the primary constructor directly.
    if (mask0 == 0x83ffffff.toInt()) {
      // The comparison value is 0xffffffff with bits 26 to 30 cleared: the top byte keeps bits 24,
      // 25 and 31, and 0x01 + 0x02 + 0x80 gives 0x83ffffff. Keys given as explicit null count as
      // present, so the five nullable values are passed exactly as read.
      @Suppress("UNCHECKED_CAST")
      return MaterialDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        summaryVideoUrl = summaryVideoUrl ?: throw Util.missingProperty("summaryVideoUrl",
            "summaryVideoUrl", reader),
        summaryVideo = summaryVideo ?: throw Util.missingProperty("summaryVideo", "summaryVideo",
            reader),
        summaryImageUrl = summaryImageUrl ?: throw Util.missingProperty("summaryImageUrl",
            "summaryImageUrl", reader),
        detailedVideoUrl = detailedVideoUrl ?: throw Util.missingProperty("detailedVideoUrl",
            "detailedVideoUrl", reader),
        detailedVideo = detailedVideo ?: throw Util.missingProperty("detailedVideo",
            "detailedVideo", reader),
        detailedImageUrl = detailedImageUrl ?: throw Util.missingProperty("detailedImageUrl",
            "detailedImageUrl", reader),
        instructions = instructions ?: throw Util.missingProperty("instructions", "instructions",
            reader),
        suggestedDuration = suggestedDuration ?: throw Util.missingProperty("suggestedDuration",
            "suggestedDuration", reader),
        minDuration = minDuration ?: throw Util.missingProperty("minDuration", "minDuration",
            reader),
        maxDuration = maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration",
            reader),
        studentsRequired = studentsRequired ?: throw Util.missingProperty("studentsRequired",
            "studentsRequired", reader),
        instructorsRequired = instructorsRequired ?: throw
            Util.missingProperty("instructorsRequired", "instructorsRequired", reader),
        difficulty = difficulty ?: throw Util.missingProperty("difficulty", "difficulty", reader),
        spaceRequired = spaceRequired ?: throw Util.missingProperty("spaceRequired",
            "spaceRequired", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        primarySkills = primarySkills ?: throw Util.missingProperty("primarySkills",
            "primarySkills", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        minGrade = minGrade ?: throw Util.missingProperty("minGrade", "minGrade", reader),
        maxGrade = maxGrade ?: throw Util.missingProperty("maxGrade", "maxGrade", reader),
        isUgc = isUgc ?: throw Util.missingProperty("isUgc", "isUgc", reader),
        isSaved = isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
        isLockedCurriculum = isLockedCurriculum ?: throw
            Util.missingProperty("isLockedCurriculum", "isLockedCurriculum", reader),
        canBeStation = canBeStation ?: throw Util.missingProperty("canBeStation", "canBeStation",
            reader),
        description = description,
        secondarySkills = secondarySkills,
        graphicUrl = graphicUrl,
        materialCapabilities = materialCapabilities,
        shareUrl = shareUrl,
      )
    } else {
      // Some defaults apply: go through the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<MaterialDto> = this.constructorRef ?:
          MaterialDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, VideoDto::class.java, String::class.java,
          String::class.java, VideoDto::class.java, String::class.java, String::class.java,
          TimeSpan::class.java, TimeSpan::class.java, TimeSpan::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Skill::class.java,
          SpaceAvailable::class.java, MaterialType::class.java, Set::class.java,
          Int::class.javaPrimitiveType, List::class.java, Grade::class.java, Grade::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Set::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup lists the types of all 31 properties in order, then the Int mask and the
          // marker type that together identify Kotlin's synthetic defaults constructor. Any change
          // to MaterialDto's parameters must be mirrored here, or getDeclaredConstructor throws
          // NoSuchMethodException.
          this.constructorRef = it }
      // Example: JSON carrying description and shareUrl but no other nullable key leaves mask0 at
      // 0xffffffff & 0xfbffffff & 0xbfffffff = 0xbbffffff. This path then runs, and the
      // constructor substitutes declared defaults for secondarySkills, graphicUrl and
      // materialCapabilities, whose bits are still set. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          summaryVideoUrl ?: throw Util.missingProperty("summaryVideoUrl", "summaryVideoUrl",
              reader),
          summaryVideo ?: throw Util.missingProperty("summaryVideo", "summaryVideo", reader),
          summaryImageUrl ?: throw Util.missingProperty("summaryImageUrl", "summaryImageUrl",
              reader),
          detailedVideoUrl ?: throw Util.missingProperty("detailedVideoUrl", "detailedVideoUrl",
              reader),
          detailedVideo ?: throw Util.missingProperty("detailedVideo", "detailedVideo", reader),
          detailedImageUrl ?: throw Util.missingProperty("detailedImageUrl", "detailedImageUrl",
              reader),
          instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
          suggestedDuration ?: throw Util.missingProperty("suggestedDuration", "suggestedDuration",
              reader),
          minDuration ?: throw Util.missingProperty("minDuration", "minDuration", reader),
          maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration", reader),
          studentsRequired ?: throw Util.missingProperty("studentsRequired", "studentsRequired",
              reader),
          instructorsRequired ?: throw Util.missingProperty("instructorsRequired",
              "instructorsRequired", reader),
          difficulty ?: throw Util.missingProperty("difficulty", "difficulty", reader),
          spaceRequired ?: throw Util.missingProperty("spaceRequired", "spaceRequired", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
          minGrade ?: throw Util.missingProperty("minGrade", "minGrade", reader),
          maxGrade ?: throw Util.missingProperty("maxGrade", "maxGrade", reader),
          isUgc ?: throw Util.missingProperty("isUgc", "isUgc", reader),
          isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
          isLockedCurriculum ?: throw Util.missingProperty("isLockedCurriculum",
              "isLockedCurriculum", reader),
          canBeStation ?: throw Util.missingProperty("canBeStation", "canBeStation", reader),
          description,
          secondarySkills,
          graphicUrl,
          materialCapabilities,
          shareUrl,
          mask0,
          null,
      )
    }
  }

  /**
   * Writes all 31 properties under the same names fromJson reads, in declaration order, whatever
   * their values.
   */
  public override fun toJson(writer: JsonWriter, value_: MaterialDto?) {
    // A null MaterialDto is not written as JSON null here. Wrapping the adapter with nullSafe()
    // writes the null itself and never passes null to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name below is followed by exactly one value written by the matching adapter, which
    // keeps the writer's name and value pairing valid for endObject.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("summaryVideoUrl")
    stringAdapter.toJson(writer, value_.summaryVideoUrl)
    writer.name("summaryVideo")
    videoDtoAdapter.toJson(writer, value_.summaryVideo)
    writer.name("summaryImageUrl")
    stringAdapter.toJson(writer, value_.summaryImageUrl)
    writer.name("detailedVideoUrl")
    stringAdapter.toJson(writer, value_.detailedVideoUrl)
    writer.name("detailedVideo")
    videoDtoAdapter.toJson(writer, value_.detailedVideo)
    writer.name("detailedImageUrl")
    stringAdapter.toJson(writer, value_.detailedImageUrl)
    writer.name("instructions")
    stringAdapter.toJson(writer, value_.instructions)
    writer.name("suggestedDuration")
    timeSpanAdapter.toJson(writer, value_.suggestedDuration)
    writer.name("minDuration")
    timeSpanAdapter.toJson(writer, value_.minDuration)
    writer.name("maxDuration")
    timeSpanAdapter.toJson(writer, value_.maxDuration)
    writer.name("studentsRequired")
    intAdapter.toJson(writer, value_.studentsRequired)
    writer.name("instructorsRequired")
    intAdapter.toJson(writer, value_.instructorsRequired)
    writer.name("difficulty")
    skillAdapter.toJson(writer, value_.difficulty)
    writer.name("spaceRequired")
    spaceAvailableAdapter.toJson(writer, value_.spaceRequired)
    writer.name("type")
    materialTypeAdapter.toJson(writer, value_.type)
    writer.name("primarySkills")
    setOfStringAdapter.toJson(writer, value_.primarySkills)
    writer.name("version")
    // version is written with the same intAdapter as the two head counts.
    intAdapter.toJson(writer, value_.version)
    writer.name("equipment")
    listOfMaterialEquipmentDtoAdapter.toJson(writer, value_.equipment)
    writer.name("minGrade")
    gradeAdapter.toJson(writer, value_.minGrade)
    writer.name("maxGrade")
    gradeAdapter.toJson(writer, value_.maxGrade)
    writer.name("isUgc")
    booleanAdapter.toJson(writer, value_.isUgc)
    writer.name("isSaved")
    booleanAdapter.toJson(writer, value_.isSaved)
    writer.name("isLockedCurriculum")
    booleanAdapter.toJson(writer, value_.isLockedCurriculum)
    writer.name("canBeStation")
    booleanAdapter.toJson(writer, value_.canBeStation)
    // The nullable properties are passed through even when null. Whether the name and a null value
    // then appear in the output depends on the writer's serializeNulls setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("secondarySkills")
    nullableSetOfStringAdapter.toJson(writer, value_.secondarySkills)
    writer.name("graphicUrl")
    nullableStringAdapter.toJson(writer, value_.graphicUrl)
    writer.name("materialCapabilities")
    nullableListOfMaterialCapabilityAdapter.toJson(writer, value_.materialCapabilities)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    // Closes the object opened above; the writer is left positioned after this value, ready for
    // whatever encloses it.
    writer.endObject()
  }
}
