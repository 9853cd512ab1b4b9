/*
 * Converts between JSON objects and LiteAtHomeMaterialDto in both directions, using one child
 * adapter per field type, all fetched from the Moshi instance at construction. In fromJson, the
 * six non-null fields must be present and not null. The three nullable fields may be left out, and
 * a bit mask records which of them were seen so that left-out ones keep the data class defaults.
 * When all three are present the constructor is called directly; otherwise a cached reflective
 * constructor that takes the mask is used. toJson always writes all nine names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiteAtHomeMaterialDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiteAtHomeMaterialDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering the list without renumbering the branches assigns
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectId", "name",
      "primarySkills", "imageUrl", "gradeDifficultyPairs", "description", "secondarySkills",
      "heroImageUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "subjectId")

  /**
   * Shared by name and imageUrl; this non-null adapter is paired with an unexpectedNull check, so
   * an explicit JSON null for either field fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "primarySkills")

  private val listOfGradeDifficultyPairDtoAdapter: JsonAdapter<List<GradeDifficultyPairDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GradeDifficultyPairDto::class.java),
      emptySet(), "gradeDifficultyPairs")

  /**
   * Shared by description and heroImageUrl; an explicit JSON null is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "secondarySkills")

  /**
   * Filled by the first fromJson that needs the defaults constructor and reused after that; if two
   * threads race, the lookup only runs twice and both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LiteAtHomeMaterialDto>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LiteAtHomeMaterialDto").append(')') }

  public override fun fromJson(reader: JsonReader): LiteAtHomeMaterialDto {
    var id: Long? = null
    var subjectId: Int? = null
    var name: String? = null
    var primarySkills: List<String>? = null
    var imageUrl: String? = null
    var gradeDifficultyPairs: List<GradeDifficultyPairDto>? = null
    var description: String? = null
    var secondarySkills: List<String>? = null
    var heroImageUrl: String? = null
    // Starts with every bit set; bits 6, 7 and 8 match the parameter positions of description,
    // secondarySkills and heroImageUrl, and each is cleared once that field appears in the JSON,
    // even as an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped with their value, so extra JSON fields are ignored
      // rather than rejected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null required value throws here; a required value that is simply absent
          // is caught after endObject by missingProperty instead.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          subjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId",
              "subjectId", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          primarySkills = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("primarySkills", "primarySkills", reader)
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
        }
        5 -> {
          gradeDifficultyPairs = listOfGradeDifficultyPairDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gradeDifficultyPairs", "gradeDifficultyPairs", reader)
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Clears bit 6. For example, JSON with only description among the optional fields leaves
          // mask0 at 0xffffffbf, so bits 7 and 8 stay set.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          secondarySkills = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          heroImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Equals this value only when bits 6, 7 and 8 are all cleared, meaning every optional field
    // was seen. In the description-only example above, 0xffffffbf does not match, so the else
    // branch runs.
    if (mask0 == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LiteAtHomeMaterialDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        primarySkills = primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills",
            reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        gradeDifficultyPairs = gradeDifficultyPairs ?: throw
            Util.missingProperty("gradeDifficultyPairs", "gradeDifficultyPairs", reader),
        description = description,
        secondarySkills = secondarySkills,
        heroImageUrl = heroImageUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LiteAtHomeMaterialDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java,
          List::class.java, String::class.java, List::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The Kotlin synthetic defaults constructor takes the nine values, then the mask, then a
      // marker argument. Set bits 7 and 8 make secondarySkills and heroImageUrl use their declared
      // defaults, and the null values passed for them are ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          gradeDifficultyPairs ?: throw Util.missingProperty("gradeDifficultyPairs",
              "gradeDifficultyPairs", reader),
          description,
          secondarySkills,
          heroImageUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LiteAtHomeMaterialDto?) {
    // This adapter does not handle a null root value; callers that need one wrap it with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null nullable fields are handed to the child adapters as null, so whether a name/null pair
    // appears in the output depends on the writer's serializeNulls setting.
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
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("secondarySkills")
    nullableListOfStringAdapter.toJson(writer, value_.secondarySkills)
    writer.name("heroImageUrl")
    nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    writer.endObject()
  }
}
