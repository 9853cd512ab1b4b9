/*
 * Converts AtHomeMaterialEquipmentDto to and from JSON for Moshi. The constructor resolves one
 * child adapter per field type, and every fromJson and toJson call reuses them. fromJson reads
 * keys in any order into nullable locals and uses a bit mask to record whether the one defaulted
 * field was seen. It then builds the object either directly or through the Kotlin defaults
 * constructor, which it finds by reflection and caches.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AtHomeMaterialEquipmentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtHomeMaterialEquipmentDto>() {
  /**
   * The key order fixes the indexes that selectName returns, from 0 for equipmentId to 6 for
   * perStudentRatio, and these match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("equipmentId", "equipment",
      "isRequired", "quantity", "perStudent", "version", "perStudentRatio")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "equipmentId")

  private val equipmentDtoAdapter: JsonAdapter<EquipmentDto> =
      moshi.adapter(EquipmentDto::class.java, emptySet(), "equipment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequired")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  /**
   * The boxed Int type lets an explicit JSON null for perStudentRatio be accepted instead of
   * raising unexpectedNull.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "perStudentRatio")

  /**
   * Volatile, so a constructor stored by one thread is seen by others, though two first calls can
   * each resolve it.
   */
  @Volatile
  private var constructorRef: Constructor<AtHomeMaterialEquipmentDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AtHomeMaterialEquipmentDto").append(')') }

  override fun fromJson(reader: JsonReader): AtHomeMaterialEquipmentDto {
    var equipmentId: Long? = null
    var equipment: EquipmentDto? = null
    var isRequired: Boolean? = null
    var quantity: Int? = null
    var perStudent: Boolean? = null
    var version: Int? = null
    var perStudentRatio: Int? = null
    // Every bit starts set, which means "use the default"; only bit 6, for perStudentRatio, is
    // ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field given as JSON null fails here at once, while an absent key fails
          // later with missingProperty.
          equipmentId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("equipmentId", "equipmentId", reader)
        }
        1 -> {
          equipment = equipmentDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("equipment", "equipment", reader)
        }
        2 -> {
          isRequired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRequired", "isRequired", reader)
        }
        3 -> {
          quantity = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
        }
        4 -> {
          perStudent = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("perStudent", "perStudent", reader)
        }
        5 -> {
          version = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("version", "version", reader)
        }
        6 -> {
          perStudentRatio = nullableIntAdapter.fromJson(reader)
          // Cleared even when the value is null, because an explicit null counts as present and
          // must not be replaced by the default.
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with bit 6 cleared, so this is true exactly when perStudentRatio appeared
    // in the JSON; for example, a payload without that key leaves mask at -1 and takes the
    // reflective path.
    if (mask == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AtHomeMaterialEquipmentDto(
        equipmentId = equipmentId ?: throw Util.missingProperty("equipmentId", "equipmentId", reader),
        equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        perStudent = perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        perStudentRatio = perStudentRatio
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("RESTRICTED_KRECFLECTION_CALLABLE")
      val localConstructor: Constructor<AtHomeMaterialEquipmentDto> = this.constructorRef ?:
          AtHomeMaterialEquipmentDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          EquipmentDto::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor found here is stored for later calls, so in the usual case reflection
          // runs once per adapter.
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then the mask, whose set bit 6 makes the
      // constructor use the null default for perStudentRatio, then the marker; required fields
      // still throw missingProperty if absent.
      @Suppress("DEPRECATION")
      return localConstructor.newInstance(
        equipmentId ?: throw Util.missingProperty("equipmentId", "equipmentId", reader),
        equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
        perStudentRatio,
        mask,
        null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes all seven properties in a fixed order, reusing the adapters resolved in the
   * constructor.
   */
  override fun toJson(writer: JsonWriter, value_: AtHomeMaterialEquipmentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("equipmentId")
    longAdapter.toJson(writer, value_.equipmentId)
    writer.name("equipment")
    equipmentDtoAdapter.toJson(writer, value_.equipment)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("perStudent")
    booleanAdapter.toJson(writer, value_.perStudent)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("perStudentRatio")
    // Goes through the nullable adapter, so a null perStudentRatio is handed to the writer rather
    // than rejected.
    nullableIntAdapter.toJson(writer, value_.perStudentRatio)
    writer.endObject()
  }
}
