/*
 * Converts UpdateFanZoneRequest to and from a JSON object with the keys score, interval and
 * endEvent, handing each value to a nested adapter taken from Moshi when the adapter is built.
 * Reading records which keys appeared in a bitmask. That mask decides between the plain
 * constructor and a defaults-aware constructor, which is looked up once by reflection and then
 * cached. Writing emits the three keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateFanZoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateFanZoneRequest>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for score, 1 for interval, 2
   * for endEvent and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "interval",
      "endEvent")

  private val nullableScoreUpdateAdapter: JsonAdapter<ScoreUpdate?> =
      moshi.adapter(ScoreUpdate::class.java, emptySet(), "score")

  private val nullableIntervalUpdateAdapter: JsonAdapter<IntervalUpdate?> =
      moshi.adapter(IntervalUpdate::class.java, emptySet(), "interval")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "endEvent")

  /**
   * Caches the defaults-aware constructor: it is filled on the first read that lacks a key and
   * reused on later reads.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateFanZoneRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateFanZoneRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateFanZoneRequest {
    var score: ScoreUpdate? = null
    var interval: IntervalUpdate? = null
    var endEvent: Boolean? = null
    var result: UpdateFanZoneRequest?
    reader.beginObject()
    // Starts with all bits set. Bit n is cleared when key n is read, even if its value is JSON
    // null, so a bit still set means that property should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             score = nullableScoreUpdateAdapter.fromJson(reader)
             mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
             interval = nullableIntervalUpdateAdapter.fromJson(reader)
             mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
             endEvent = nullableBooleanAdapter.fromJson(reader)
             mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears only bits 0 to 2, giving 0xFFFFFFF8, so every argument is
    // known. With only score present the mask is 0xFFFFFFFE and the else branch runs, so interval
    // and endEvent fall back to their null defaults.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      result = UpdateFanZoneRequest(
          score = score,
          interval = interval,
          endEvent = endEvent
      )
    } else {
      // The extra Int and marker parameters match the constructor Kotlin provides for default
      // arguments; the mask passed to it selects which arguments get their defaults.
      val localConstructor: Constructor<UpdateFanZoneRequest> = this.constructorRef ?:
          UpdateFanZoneRequest::class.java.getDeclaredConstructor(ScoreUpdate::class.java,
          IntervalUpdate::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          score,
          interval,
          endEvent,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Rejects a null request outright instead of writing JSON null; wrapping with nullSafe() lets
   * nulls through.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateFanZoneRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // A name is written for every field, but a null value reaches the output only if the writer
    // serializes nulls.
    writer.name("score")
    nullableScoreUpdateAdapter.toJson(writer, value_.score)
    writer.name("interval")
    nullableIntervalUpdateAdapter.toJson(writer, value_.interval)
    writer.name("endEvent")
    nullableBooleanAdapter.toJson(writer, value_.endEvent)
    writer.endObject()
  }
}
