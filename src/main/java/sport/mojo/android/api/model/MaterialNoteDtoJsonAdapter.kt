/*
 * Converts MaterialNoteDto to and from a JSON object with Moshi, handing each field's value to a
 * per-type adapter looked up once from the Moshi instance at construction. Reading matches each
 * key by its index in a fixed name table, keeps the value in a nullable local, rejects an explicit
 * JSON null at once and skips unknown keys. After the object closes, any of the eight keys that
 * never appeared raises a missing-property error. Writing refuses a null value and emits all eight
 * keys in one fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class MaterialNoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialNoteDto>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches 0 to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "instructorId",
      "instructor", "materialId", "note", "created", "updated", "version")

  /**
   * One adapter serves id, instructorId and materialId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val instructorDtoAdapter: JsonAdapter<InstructorDto> = moshi.adapter(InstructorDto::class.java,
      emptySet(), "instructor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "note")

  /**
   * Shared by created and updated; the Moshi instance passed in must be able to supply an
   * OffsetDateTime adapter, since Moshi does not provide one on its own.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "created")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  /**
   * The capacity 37 is the exact length of the result: 21 for the prefix, 15 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MaterialNoteDto").append(')') }

  override fun fromJson(reader: JsonReader): MaterialNoteDto {
    // A null local means the key has not been read yet, since present nulls throw below.
    var id: Long? = null
    var instructorId: Long? = null
    var instructor: InstructorDto? = null
    var materialId: Long? = null
    var note: String? = null
    var created: OffsetDateTime? = null
    var updated: OffsetDateTime? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when it is not listed; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> instructorId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instructorId", "instructorId", reader)
        2 -> instructor = instructorDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instructor", "instructor", reader)
        3 -> materialId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("materialId", "materialId", reader)
        4 -> note = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("note", "note", reader)
        5 -> created = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created", "created", reader)
        6 -> updated = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updated", "updated", reader)
        7 -> version = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object, must be
          // consumed before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so an object lacking, for example, version fails here even
    // though all other keys were read.
    return MaterialNoteDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        instructorId = instructorId ?: throw Util.missingProperty("instructorId", "instructorId",
            reader),
        instructor = instructor ?: throw Util.missingProperty("instructor", "instructor", reader),
        materialId = materialId ?: throw Util.missingProperty("materialId", "materialId", reader),
        note = note ?: throw Util.missingProperty("note", "note", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  /**
   * Throws when the value is null, so a nullable field needs this adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MaterialNoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nested instructor is written by its own adapter; a null from the other adapters cannot occur
    // because every property is non-null.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("instructorId")
    longAdapter.toJson(writer, value_.instructorId)
    writer.name("instructor")
    instructorDtoAdapter.toJson(writer, value_.instructor)
    writer.name("materialId")
    longAdapter.toJson(writer, value_.materialId)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("created")
    offsetDateTimeAdapter.toJson(writer, value_.created)
    writer.name("updated")
    offsetDateTimeAdapter.toJson(writer, value_.updated)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
