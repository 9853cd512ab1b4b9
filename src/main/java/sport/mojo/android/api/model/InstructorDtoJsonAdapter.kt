/*
 * Converts InstructorDto to and from JSON objects with the keys id, userId, givenName, familyName,
 * role and skill, passing each value to a Moshi adapter obtained once in the constructor. Reading
 * collects fields into local nullables, rejects an explicit null for any field except skill, and
 * reports any absent required key after the object closes. When skill was absent, the instance is
 * built through a constructor found by reflection that takes a bit mask, so skill receives its
 * default; that constructor is cached in a volatile field. Writing emits all six keys in the same
 * order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InstructorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstructorDto>() {
  /**
   * Indices in this list are what selectName returns and must match the when branches in fromJson;
   * names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "givenName",
      "familyName", "role", "skill")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by userId, givenName and familyName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val deprecatedRoleAdapter: JsonAdapter<DeprecatedRole> =
      moshi.adapter(DeprecatedRole::class.java, emptySet(), "role")

  private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java,
      emptySet(), "skill")

  /**
   * Filled on first use; concurrent first calls may each look it up, which only repeats the same
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<InstructorDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InstructorDto").append(')') }

  override fun fromJson(reader: JsonReader): InstructorDto {
    var id: Long? = null
    var userId: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var role: DeprecatedRole? = null
    var skill: Skill? = null
    // Each set bit marks a parameter that takes its default; only bit 5 (0x20, skill) is ever
    // cleared, so -1 and 0xffffffdf gives 0xffffffdf once skill is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key is reported later as a missing
          // property.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
              "givenName", reader)
        }
        3 -> {
          familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyName",
              "familyName", reader)
        }
        4 -> {
          role = deprecatedRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
        }
        5 -> {
          // Null is accepted, so "skill": null still counts as present and overrides the default.
          skill = nullableSkillAdapter.fromJson(reader)
          // Mark "skill" as present so the default value is not applied
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // True only when skill appeared, so every argument is supplied and the plain constructor
    // suffices.
    if (mask0 == 0xffffffdf.toInt()) {
      return InstructorDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        familyName = familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        skill = skill,
      )
    } else {
      // Use the synthetic defaults constructor so absent optional properties get their default values
      val localConstructor: Constructor<InstructorDto> = this.constructorRef ?:
          InstructorDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, DeprecatedRole::class.java,
          Skill::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the lookup's parameter types: the six values, the mask with bit 5 still
      // set, and null for the marker slot.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
        role ?: throw Util.missingProperty("role", "role", reader),
        skill,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InstructorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("familyName")
    stringAdapter.toJson(writer, value_.familyName)
    writer.name("role")
    deprecatedRoleAdapter.toJson(writer, value_.role)
    writer.name("skill")
    nullableSkillAdapter.toJson(writer, value_.skill)
    writer.endObject()
  }
}
