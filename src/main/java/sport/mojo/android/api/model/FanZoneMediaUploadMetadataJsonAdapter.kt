/*
 * Moshi adapter for FanZoneMediaUploadMetadata that reads the two known fields, skips all other
 * names, and writes both fields back in a fixed order. fromJson records in a bit mask which fields
 * appeared. When both appeared, it calls the constructor directly. Otherwise it calls the defaults
 * constructor through reflection, so that Kotlin's default values fill in the missing fields. That
 * constructor is looked up once and then cached.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class FanZoneMediaUploadMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<FanZoneMediaUploadMetadata>() {

  /**
   * The option indexes 0 and 1 are the branch keys in fromJson's when, so this order must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "videoDurationSec")

  /**
   * Both delegate adapters are resolved once, when this adapter is built, rather than on every
   * read.
   */
  private val nullableOffsetDateTimeAdapter = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "createTime")
  /**
   * javaObjectType requests java.lang.Float, the boxed type that can hold null, instead of
   * primitive float.
   */
  private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "videoDurationSec")

  override fun toString(): String = "GeneratedJsonAdapter(FanZoneMediaUploadMetadata)"

  /**
   * Volatile makes a constructor cached by one thread visible to the others; if two threads race,
   * the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FanZoneMediaUploadMetadata>? = null

  override fun fromJson(reader: JsonReader): FanZoneMediaUploadMetadata {
    var createTime: OffsetDateTime? = null
    var videoDurationSec: Float? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createTime = nullableOffsetDateTimeAdapter.fromJson(reader)
          // Clears bit 0: -1 and not 1 gives -2.
          mask = mask and 1.inv()
        }
        1 -> {
          videoDurationSec = nullableFloatAdapter.fromJson(reader)
          // Clears bit 1: if createTime was also seen, -2 and not 2 gives -4.
          mask = mask and 2.inv()
        }
        -1 -> {
          // Both the name and its value are skipped so that the reader stays positioned at the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -4 means that only bits 0 and 1 are cleared, so both fields were present. If only createTime
    // appeared, the mask is -2 and the reflective path runs.
    if (mask == -4) {
      return FanZoneMediaUploadMetadata(createTime = createTime, videoDurationSec = videoDurationSec)
    }

    var constructor = constructorRef
    if (constructor == null) {
      // The signature is both properties, an int mask and the marker type; this is the constructor
      // Kotlin generates for default arguments.
      constructor = FanZoneMediaUploadMetadata::class.java.getDeclaredConstructor(
        OffsetDateTime::class.java,
        java.lang.Float::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      )
      constructorRef = constructor
    }
    // Passing the mask makes every field whose bit is still set take its declared default; null
    // fills the marker slot.
    return constructor.newInstance(createTime, videoDurationSec, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: FanZoneMediaUploadMetadata?) {
    if (value_ == null) {
      // A top-level null is rejected here; callers that need null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Fields are written in declaration order, createTime first.
    writer.name("createTime")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createTime)
    writer.name("videoDurationSec")
    nullableFloatAdapter.toJson(writer, value_.videoDurationSec)
    writer.endObject()
  }
}
