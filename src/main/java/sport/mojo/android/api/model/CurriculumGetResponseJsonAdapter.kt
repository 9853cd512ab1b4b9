/*
 * Converts CurriculumGetResponse to and from JSON through Moshi, where all three list properties
 * are optional and have constructor defaults. fromJson records which keys appeared in a bitmask.
 * When all three keys appear, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor by reflection and passes the mask, so absent properties take their
 * default values. That reflective constructor is looked up once and cached in a volatile field,
 * and toJson always writes all three keys.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CurriculumGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurriculumGetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("materials", "customMaterials",
      "equipment")

  /**
   * The materials and customMaterials properties share this one list adapter.
   */
  private val nullableListOfMaterialDtoAdapter: JsonAdapter<List<MaterialDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialDto::class.java),
      emptySet(), "materials")

  private val nullableListOfEquipmentDtoAdapter: JsonAdapter<List<EquipmentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EquipmentDto::class.java),
      emptySet(), "equipment")

  /**
   * If two threads both find the cache empty, each looks up the constructor and the last write
   * wins, and either result can be used.
   */
  @Volatile
  private var constructorRef: Constructor<CurriculumGetResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("CurriculumGetResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CurriculumGetResponse {
    var materials: List<MaterialDto>? = null
    var customMaterials: List<MaterialDto>? = null
    var equipment: List<EquipmentDto>? = null
    // A bit is cleared once its property is read; bits left set use the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit, so the key counts as present
          // with a null value.
          materials = nullableListOfMaterialDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          customMaterials = nullableListOfMaterialDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          equipment = nullableListOfEquipmentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7.inv() equals -8, which means all three low bits are cleared. If only "materials" was
    // seen, mask0 is -2, so this branch is skipped, and bits 1 and 2 tell the constructor to
    // default customMaterials and equipment.
    return if (mask0 == 0x7.inv()) {
      CurriculumGetResponse(
          materials = materials,
          customMaterials = customMaterials,
          equipment = equipment
      )
    } else {
      // The parameter types must match the Kotlin default-arguments constructor: the three lists,
      // the int mask and the marker type.
      val localConstructor: Constructor<CurriculumGetResponse> = this.constructorRef ?:
          CurriculumGetResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter, which exists only to give that constructor a
      // distinct signature.
      localConstructor.newInstance(
          materials,
          customMaterials,
          equipment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CurriculumGetResponse?) {
    // Null top-level values are refused here. Null lists inside a value are passed as they are to
    // the list adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("materials")
    nullableListOfMaterialDtoAdapter.toJson(writer, value_.materials)
    writer.name("customMaterials")
    nullableListOfMaterialDtoAdapter.toJson(writer, value_.customMaterials)
    writer.name("equipment")
    nullableListOfEquipmentDtoAdapter.toJson(writer, value_.equipment)
    writer.endObject()
  }
}
