/*
 * Converts GenerateLessonEventRequest to and from JSON for Moshi. fromJson reads fields while
 * clearing a bit mask that records which properties appeared. It then calls the plain constructor,
 * or a reflected default-argument constructor that fills in the missing defaults. toJson writes
 * the single field.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenerateLessonEventRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenerateLessonEventRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("templateId")

  /**
   * Uses the boxed Long type so that JSON null can be read as a null id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "templateId")

  @Volatile
  private var constructorRef: Constructor<GenerateLessonEventRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GenerateLessonEventRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): GenerateLessonEventRequest {
    var templateId: Long? = null
    // All bits set means every property is still missing, and bit 0 tracks templateId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          templateId = nullableLongAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, which marks templateId as present even when its value
          // is null.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means templateId was read, so the ordinary constructor can take the parsed value
    // directly.
    if (mask0 == -2) {
      return GenerateLessonEventRequest(
          templateId = templateId
      )
    } else {
      // Missing fields fall back to the defaults via the synthetic constructor
      val localConstructor: Constructor<GenerateLessonEventRequest> = this.constructorRef ?:
          GenerateLessonEventRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the reflected constructor so the lookup is normally done once per adapter.
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          templateId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenerateLessonEventRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateId")
    // A null id is passed to the writer, which drops the name and value unless serializeNulls is
    // enabled.
    nullableLongAdapter.toJson(writer, value_.templateId)
    writer.endObject()
  }
}
