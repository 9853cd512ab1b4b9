/*
 * Reads and writes CreateUploadUrlRequest JSON through per-type Moshi adapters, matching the three
 * property names by their index in one options table. fromJson gathers fields into nullable locals
 * and records in a bit mask whether the defaulted courseId was seen. It then calls either the
 * plain constructor or a defaults-aware constructor found by reflection and cached in a volatile
 * field. toJson writes all three names every time, including courseId when it is null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for `CreateUploadUrlRequest`, generated
 * from the JsonClass annotation processor.
 */
public class CreateUploadUrlRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateUploadUrlRequest>() {
  /**
   * The order of names here gives the case numbers 0, 1 and 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kidId", "mimeType", "courseId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "kidId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mimeType")

  /**
   * Uses the boxed Long type because courseId is nullable in the model.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "courseId")

  /**
   * Volatile so a constructor found by one thread is seen by others; if two threads race, the
   * lookup is simply repeated.
   */
  @Volatile
  private var constructorRef: Constructor<CreateUploadUrlRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateUploadUrlRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateUploadUrlRequest {
    var kidId: Long? = null
    var mimeType: String? = null
    var courseId: Long? = null
    // Bit 2 is cleared when courseId is present; a full mask means the default constructor is needed.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for kidId or mimeType fails here, while a key that is absent is
          // reported later as a missing property.
          kidId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kidId", "kidId",
              reader)
        }
        1 -> {
          mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
              "mimeType", reader)
        }
        2 -> {
          courseId = nullableLongAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffb gives 0xfffffffb, marking courseId as supplied even
          // when its JSON value was null.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xfffffffb.toInt()) {
      CreateUploadUrlRequest(
          kidId = kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
          mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
          courseId = courseId
      )
    } else {
      // This constructor takes the three properties, the mask and a marker argument; with bit 2
      // still set in the mask, courseId falls back to its declared default of null.
      val localConstructor: Constructor<CreateUploadUrlRequest> = this.constructorRef ?:
          CreateUploadUrlRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
          mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
          courseId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateUploadUrlRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kidId")
    longAdapter.toJson(writer, value_.kidId)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("courseId")
    nullableLongAdapter.toJson(writer, value_.courseId)
    writer.endObject()
  }
}
