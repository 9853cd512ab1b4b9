/*
 * Converts ProcessUploadRequest to and from JSON with Moshi, using one sub-adapter per field type.
 * fromJson reads the keys in any order, skips unknown ones, rejects null kidId or uploadToken, and
 * tracks whether courseId appeared so the model's default applies when it is absent. toJson always
 * writes all three keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated `JsonAdapter` for [ProcessUploadRequest].
 */
public class ProcessUploadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessUploadRequest>() {
  /**
   * Filled on the first read without courseId and reused after; volatile so other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProcessUploadRequest>? = null

  /**
   * selectName returns the position in this list, so 0, 1 and 2 map to kidId, uploadToken and
   * courseId in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "kidId",
      "uploadToken",
      "courseId"
    )

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter<Long>(Long::class.javaPrimitiveType,
    emptySet(), "kidId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "uploadToken")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
    emptySet(), "courseId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProcessUploadRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProcessUploadRequest {
      var kidId: Long? = null
      var uploadToken: String? = null
      var courseId: Long? = null
      // Each set bit marks a defaulted parameter still missing; only courseId has a default, at
      // bit 2 (value 4).
      var mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> kidId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kidId", "kidId",
              reader)
          1 -> uploadToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uploadToken", "uploadToken", reader)
          2 -> {
            courseId = nullableLongAdapter.fromJson(reader)
            // Clearing bit 2 turns -1 into 0xfffffffb, even when the JSON value is null.
            mask0 = mask0 and 4.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Mask 0xfffffffb means courseId was present, so the plain constructor works; otherwise the
      // reflective path applies the null default.
      if (mask0 == 0xfffffffb.toInt()) {
        // All parameters with defaults are present, we can use the full constructor.

        @Suppress("UNCHECKED_CAST")
        return ProcessUploadRequest(
          kidId = kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
          uploadToken = uploadToken ?: throw Util.missingProperty("uploadToken", "uploadToken",
              reader)
          ,
          courseId = courseId
        )
      }
      // The Kotlin-generated defaults constructor takes the three fields, then the int mask and a
      // marker parameter.
      val localConstructor: Constructor<ProcessUploadRequest> = this.constructorRef
          ?: ProcessUploadRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              Long::class.javaObjectType.let { String::class.java }, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
          uploadToken ?: throw Util.missingProperty("uploadToken", "uploadToken", reader),
          courseId,
          mask0,
          null
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ProcessUploadRequest?) {
      // Nullable values must go through a nullSafe wrapper instead.
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("kidId")
      longAdapter.toJson(writer, value_.kidId)
      writer.name("uploadToken")
      stringAdapter.toJson(writer, value_.uploadToken)
      writer.name("courseId")
      nullableLongAdapter.toJson(writer, value_.courseId)
      writer.endObject()
  }
}
