/*
 * Converts AtHomeMaterialDto to and from a JSON object with Moshi, with one delegate adapter per
 * field type, each looked up once when the adapter is built. fromJson reads the keys in any order
 * into local nullable variables and records which of the three optional fields appeared in a
 * bitmask. After the object closes, it checks the required fields and builds the DTO. If every
 * optional field appeared, it calls the constructor directly. Otherwise it calls the defaults
 * constructor through a cached reflective handle. toJson writes all fourteen fields in a fixed
 * order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AtHomeMaterialDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AtHomeMaterialDto>() {
  /**
   * The position of each name in this list is the index that selectName returns, so it must stay
   * in step with the when branches in fromJson: "id" is 0 and "heroImageUrl" is 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectId", "name",
      "primarySkills", "imageUrl", "gradeDifficultyPairs", "videoUrl", "video", "instructions",
      "materialEquipment", "videoImageUrl", "description", "secondarySkills", "heroImageUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "subjectId")

  /**
   * One String adapter serves name, imageUrl, videoUrl, instructions and videoImageUrl. Each call
   * site rejects a null result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "primarySkills")

  private val listOfGradeDifficultyPairDtoAdapter: JsonAdapter<List<GradeDifficultyPairDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GradeDifficultyPairDto::class.java
      ), emptySet(), "gradeDifficultyPairs")

  private val videoDtoAdapter: JsonAdapter<VideoDto> = moshi.adapter(VideoDto::class.java,
      emptySet(), "video")

  private val listOfAtHomeMaterialEquipmentDtoAdapter:
      JsonAdapter<List<AtHomeMaterialEquipmentDto>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, AtHomeMaterialEquipmentDto::class.java), emptySet(), "materialEquipment")

  /**
   * This is the same String type as stringAdapter, but its result is kept as nullable, so a JSON
   * null for description or heroImageUrl is stored instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "secondarySkills")

  /**
   * Filled in on the first fromJson call that needs the defaults constructor, then reused.
   * Volatile lets other threads see the cached handle; concurrent first calls may each do the
   * lookup and store it.
   */
  @Volatile
  private var constructorRef: Constructor<AtHomeMaterialDto>? = null

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AtHomeMaterialDto").append(')') }

  override fun fromJson(reader: JsonReader): AtHomeMaterialDto {
    // Starts as -1, with every bit set. A set bit tells the defaults constructor to use the
    // default for that parameter index, and a branch below clears its bit when the key is present.
    var mask0 = -1
    // Every field is held as nullable so that a key missing from the JSON can be told apart after
    // the loop and reported with missingProperty.
    var id: Long? = null
    var subjectId: Int? = null
    var name: String? = null
    var primarySkills: List<String>? = null
    var imageUrl: String? = null
    var gradeDifficultyPairs: List<GradeDifficultyPairDto>? = null
    var videoUrl: String? = null
    var video: VideoDto? = null
    var instructions: String? = null
    var materialEquipment: List<AtHomeMaterialEquipmentDto>? = null
    var videoImageUrl: String? = null
    var description: String? = null
    var secondarySkills: List<String>? = null
    var heroImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with unexpectedNull. A key that is absent
        // fails only after endObject.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> subjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId",
            "subjectId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> primarySkills = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primarySkills", "primarySkills", reader)
        4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        5 -> gradeDifficultyPairs = listOfGradeDifficultyPairDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gradeDifficultyPairs", "gradeDifficultyPairs", reader)
        6 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "videoUrl", reader)
        7 -> video = videoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        8 -> instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions",
            "instructions", reader)
        9 -> materialEquipment = listOfAtHomeMaterialEquipmentDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("materialEquipment", "materialEquipment", reader)
        10 -> videoImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoImageUrl", "videoImageUrl", reader)
        11 -> {
          // A present key clears bit 11 even when its value is JSON null, so an explicit null is
          // passed through rather than replaced by the default.
          description = nullableStringAdapter.fromJson(reader)
          // Clears bit 11 (0x800), the index of description among the constructor parameters. Bits
          // 12 and 13 below match secondarySkills and heroImageUrl.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          secondarySkills = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          heroImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc7ff is -1 with bits 11, 12 and 13 cleared, meaning all three optional keys were seen.
    // For example, if only description was present, mask0 is 0xfffff7ff, this test fails, and the
    // reflective path fills in defaults for secondarySkills and heroImageUrl.
    if (mask0 == 0xffffc7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AtHomeMaterialDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          primarySkills = primarySkills ?: throw Util.missingProperty("primarySkills",
              "primarySkills", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          gradeDifficultyPairs = gradeDifficultyPairs ?:
              throw Util.missingProperty("gradeDifficultyPairs", "gradeDifficultyPairs", reader),
          videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
          video = video ?: throw Util.missingProperty("video", "video", reader),
          instructions = instructions ?: throw Util.missingProperty("instructions", "instructions",
              reader),
          materialEquipment = materialEquipment ?: throw Util.missingProperty("materialEquipment",
              "materialEquipment", reader),
          videoImageUrl = videoImageUrl ?: throw Util.missingProperty("videoImageUrl",
              "videoImageUrl", reader),
          description = description,
          secondarySkills = secondarySkills,
          heroImageUrl = heroImageUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker as last parameter)
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<AtHomeMaterialDto> = this.constructorRef ?:
          AtHomeMaterialDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
          List::class.java, String::class.java, VideoDto::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order: the fourteen field values, then mask0,
      // then null in the marker slot. A missing required field throws before newInstance runs.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          gradeDifficultyPairs ?: throw Util.missingProperty("gradeDifficultyPairs",
              "gradeDifficultyPairs", reader),
          videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
          video ?: throw Util.missingProperty("video", "video", reader),
          instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
          materialEquipment ?: throw Util.missingProperty("materialEquipment", "materialEquipment",
              reader),
          videoImageUrl ?: throw Util.missingProperty("videoImageUrl", "videoImageUrl", reader),
          description,
          secondarySkills,
          heroImageUrl,
          mask0,
          null
      )
    }
  }

  /**
   * The value is not null-safe. Callers that may pass null must wrap the adapter with nullSafe, as
   * the message says.
   */
  override fun toJson(writer: JsonWriter, value_: AtHomeMaterialDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in the same fixed order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("primarySkills")
    listOfStringAdapter.toJson(writer, value_.primarySkills)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("gradeDifficultyPairs")
    listOfGradeDifficultyPairDtoAdapter.toJson(writer, value_.gradeDifficultyPairs)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("video")
    videoDtoAdapter.toJson(writer, value_.video)
    writer.name("instructions")
    stringAdapter.toJson(writer, value_.instructions)
    writer.name("materialEquipment")
    listOfAtHomeMaterialEquipmentDtoAdapter.toJson(writer, value_.materialEquipment)
    writer.name("videoImageUrl")
    stringAdapter.toJson(writer, value_.videoImageUrl)
    // A null description, secondarySkills or heroImageUrl goes through the nullable adapters.
    // Whether the name then appears with a JSON null depends on the writer's serializeNulls
    // setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("secondarySkills")
    nullableListOfStringAdapter.toJson(writer, value_.secondarySkills)
    writer.name("heroImageUrl")
    nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    // Closes the object opened by beginObject. An exception from any delegate adapter leaves the
    // writer partway through the object.
    writer.endObject()
  }
}
