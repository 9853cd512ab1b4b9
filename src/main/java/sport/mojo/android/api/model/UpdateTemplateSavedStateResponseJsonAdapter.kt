/*
 * Reads and writes UpdateTemplateSavedStateResponse as a JSON object with one optional key,
 * isSaved, and passes its value to a nullable Boolean adapter taken from Moshi. fromJson records
 * which keys appeared in a bitmask. When isSaved is absent, it builds the object through a
 * constructor looked up by reflection, which applies the class defaults. That lookup is cached in
 * a volatile field shared by all calls on this adapter.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTemplateSavedStateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateTemplateSavedStateResponse>() {
  /**
   * selectName returns 0 for "isSaved" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSaved")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSaved")

  /**
   * Filled on the first decode that lacks isSaved and reused afterwards; a concurrent first use
   * may look it up twice, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateTemplateSavedStateResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateTemplateSavedStateResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateTemplateSavedStateResponse {
    var isSaved: Boolean? = null
    // All bits start set; bit 0 stands for isSaved and is cleared once the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSaved = nullableBooleanAdapter.fromJson(reader)
          // Clear the bit of a property that was present in the JSON.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the response are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means isSaved was present (even as JSON null), so the plain constructor
    // is enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      UpdateTemplateSavedStateResponse(
          isSaved = isSaved
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<UpdateTemplateSavedStateResponse> = this.constructorRef ?:
          UpdateTemplateSavedStateResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // An absent key leaves the mask at -1; a set bit tells the constructor to use that
      // parameter's default instead of the passed value.
      localConstructor.newInstance(
          isSaved,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTemplateSavedStateResponse?) {
    // A null value throws here; writing JSON null needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSaved")
    nullableBooleanAdapter.toJson(writer, value_.isSaved)
    writer.endObject()
  }
}
