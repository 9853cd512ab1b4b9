/*
 * Converts TimelineConfigDto to and from a JSON object with two optional properties, limitReason
 * and maxEventCount. fromJson records in a bitmask which names appeared and builds the object
 * directly when both did. Otherwise it goes through a cached default-filling constructor. toJson
 * writes both names every time.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TimelineConfigDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineConfigDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limitReason", "maxEventCount")

  private val nullableTimelineLimitReasonAdapter: JsonAdapter<TimelineLimitReason?> =
      moshi.adapter(TimelineLimitReason::class.java, emptySet(), "limitReason")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxEventCount")

  @Volatile
  private var constructorRef: Constructor<TimelineConfigDto>? = null

  /**
   * Capacity 39 equals the length of GeneratedJsonAdapter(TimelineConfigDto).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TimelineConfigDto").append(')') }

  override fun fromJson(reader: JsonReader): TimelineConfigDto {
    var limitReason: TimelineLimitReason? = null
    var maxEventCount: Int? = null
    // limitReason clears bit 0 and maxEventCount clears bit 1, even when the JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limitReason = nullableTimelineLimitReasonAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          maxEventCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. Example: JSON with only maxEventCount leaves mask
    // at 0xfffffffe, so the constructor below fills limitReason from its declared default.
    if (mask == 0xfffffffc.toInt()) {
      return TimelineConfigDto(
          limitReason = limitReason,
          maxEventCount = maxEventCount
      )
    } else {
      // The arguments are the two values, the mask as a primitive Int and a null marker; the
      // constructor is looked up once and kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TimelineConfigDto::class.java.getDeclaredConstructor(TimelineLimitReason::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { this@TimelineConfigDtoJsonAdapter.constructorRef = this }
      return localConstructor.newInstance(
          limitReason,
          maxEventCount,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimelineConfigDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitReason")
    nullableTimelineLimitReasonAdapter.toJson(writer, value.limitReason)
    writer.name("maxEventCount")
    nullableIntAdapter.toJson(writer, value.maxEventCount)
    writer.endObject()
  }
}
