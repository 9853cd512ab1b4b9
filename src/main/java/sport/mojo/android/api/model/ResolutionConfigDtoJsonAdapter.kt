/*
 * Converts ResolutionConfigDto to and from a JSON object with integer width and height keys.
 * fromJson walks the object's names, matches them against a fixed option list, and only builds the
 * DTO once both values are seen; toJson writes the same two keys in that order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResolutionConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResolutionConfigDto>() {

  /**
   * Index order matters: selectName returns 0 for width and 1 for height.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * One Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "width")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResolutionConfigDto")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ResolutionConfigDto {
    reader.beginObject()
    var width: Int? = null
    var height: Int? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value, and an
      // explicit JSON null throws.
      when (reader.selectName(options)) {
        0 -> {
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        1 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON throws here, so {"width":640} fails on height.
    return ResolutionConfigDto(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResolutionConfigDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
