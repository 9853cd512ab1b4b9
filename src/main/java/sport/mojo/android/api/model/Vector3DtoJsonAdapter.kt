/*
 * Reads and writes a Vector3Dto as a JSON object with float fields x, y and z, and all three share
 * one float adapter. fromJson matches each name to an index in the options table, skips unknown
 * names, and requires all three fields once the object ends. toJson always writes the fields in
 * the order x, y, z, and refuses a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Vector3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<Vector3Dto>() {
  /**
   * The order of these names sets the branch indices below: 0 is x, 1 is y, 2 is z.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "x",
      "y",
      "z"
  )

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "x")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Vector3Dto").append(')')
  }

  public override fun fromJson(reader: JsonReader): Vector3Dto {
    var x: Float? = null
    var y: Float? = null
    var z: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once instead of counting as absent, and a repeated key overwrites
        // the earlier value.
        0 -> x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        2 -> z = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("z", "z", reader)
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so missingProperty throws; for example {"x":1,"y":2}
    // fails on z.
    return Vector3Dto(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        z = z ?: throw Util.missingProperty("z", "z", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Vector3Dto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    floatAdapter.toJson(writer, value_.x)
    writer.name("y")
    floatAdapter.toJson(writer, value_.y)
    writer.name("z")
    floatAdapter.toJson(writer, value_.z)
    writer.endObject()
  }
}
