/*
 * Converts FanZoneMediaUploadRequest to and from JSON objects with the keys contentLengthBytes,
 * mimeType, metadata and thumbnail, handing each value to a per-type adapter taken from Moshi at
 * construction. fromJson reads keys in any order into nullable locals and uses a bit mask to
 * record whether thumbnail appeared. It then builds the object either through the plain
 * constructor or, when thumbnail is absent, through a defaults constructor that is looked up by
 * reflection and cached in constructorRef.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FanZoneMediaUploadRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FanZoneMediaUploadRequest>() {
  /**
   * The indexes 0 to 3 returned by selectName must match the branches in fromJson, and a name not
   * in this list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentLengthBytes", "mimeType",
      "metadata", "thumbnail")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "contentLengthBytes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mimeType")

  private val fanZoneMediaUploadMetadataAdapter: JsonAdapter<FanZoneMediaUploadMetadata> =
      moshi.adapter(FanZoneMediaUploadMetadata::class.java, emptySet(), "metadata")

  private val nullableFanZoneMediaThumbnailUploadRequestAdapter:
      JsonAdapter<FanZoneMediaThumbnailUploadRequest?> =
      moshi.adapter(FanZoneMediaThumbnailUploadRequest::class.java, emptySet(), "thumbnail")

  @Volatile
  private var constructorRef: Constructor<FanZoneMediaUploadRequest>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FanZoneMediaUploadRequest").append(')') }

  public override fun fromJson(reader: JsonReader): FanZoneMediaUploadRequest {
    var contentLengthBytes: Long? = null
    var mimeType: String? = null
    var metadata: FanZoneMediaUploadMetadata? = null
    var thumbnail: FanZoneMediaThumbnailUploadRequest? = null
    // Every bit starts set, meaning use the default; only bit 3, for the fourth constructor
    // parameter thumbnail, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key throws here, while an absent key is only caught after the
        // loop; a repeated key keeps its last value.
        0 -> contentLengthBytes = this.longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contentLengthBytes", "contentLengthBytes", reader)
        1 -> mimeType = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mimeType", "mimeType", reader)
        2 -> metadata = this.fanZoneMediaUploadMetadataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("metadata", "metadata", reader)
        3 -> {
          // An explicit JSON null still counts as set, so thumbnail becomes null rather than
          // taking its default.
          thumbnail = this.nullableFanZoneMediaThumbnailUploadRequestAdapter.fromJson(reader)
          // Thumbnail was explicitly set, so clear its default bit
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // For example, with thumbnail present the mask is -1 with bit 3 cleared, which is -9 or
    // 0xfffffff7, so the plain constructor runs; without thumbnail the mask stays -1 and is passed
    // on so the defaults constructor fills it.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FanZoneMediaUploadRequest(
          contentLengthBytes = contentLengthBytes ?:
              throw Util.missingProperty("contentLengthBytes", "contentLengthBytes", reader),
          mimeType = mimeType ?:
              throw Util.missingProperty("mimeType", "mimeType", reader),
          metadata = metadata ?:
              throw Util.missingProperty("metadata", "metadata", reader),
          thumbnail = thumbnail
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?:
          FanZoneMediaUploadRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, FanZoneMediaUploadMetadata::class.java,
          FanZoneMediaThumbnailUploadRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
          .newInstance(
          contentLengthBytes ?:
              throw Util.missingProperty("contentLengthBytes", "contentLengthBytes", reader),
          mimeType ?:
              throw Util.missingProperty("mimeType", "mimeType", reader),
          metadata ?:
              throw Util.missingProperty("metadata", "metadata", reader),
          thumbnail,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FanZoneMediaUploadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever order they were read in.
    writer.beginObject()
    writer.name("contentLengthBytes")
    this.longAdapter.toJson(writer, value_.contentLengthBytes)
    writer.name("mimeType")
    this.stringAdapter.toJson(writer, value_.mimeType)
    writer.name("metadata")
    this.fanZoneMediaUploadMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("thumbnail")
    this.nullableFanZoneMediaThumbnailUploadRequestAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
