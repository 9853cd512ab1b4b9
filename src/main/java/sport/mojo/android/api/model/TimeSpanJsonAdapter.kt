/*
 * Reads and writes TimeSpan objects as JSON objects with eleven nullable properties: one Long,
 * five Ints and five Doubles. fromJson matches names through options and records in a bitmask
 * which properties appeared. It then builds the object either directly or through a
 * default-filling constructor cached in constructorRef. toJson writes all eleven names in a fixed
 * order through the same three value adapters.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TimeSpanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSpan>() {
  /**
   * The order of these names fixes the index selectName returns, so it must match the when
   * branches in fromJson and the mask bit each branch clears; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticks", "days",
      "hours", "milliseconds", "minutes", "seconds", "totalDays", "totalHours",
      "totalMilliseconds", "totalMinutes", "totalSeconds")

  /**
   * The last argument is only a field name for error messages; the Int and Double adapters are
   * each reused for every field of their type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "ticks")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "days")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalDays")

  /**
   * Looked up by reflection on first need and then kept; concurrent first calls may each look it
   * up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSpan>? = null

  /**
   * Capacity 30 is exactly the length of GeneratedJsonAdapter(TimeSpan).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TimeSpan").append(')') }

  override fun fromJson(reader: JsonReader): TimeSpan {
    var ticks: Long? = null
    var days: Int? = null
    var hours: Int? = null
    var milliseconds: Int? = null
    var minutes: Int? = null
    var seconds: Int? = null
    var totalDays: Double? = null
    var totalHours: Double? = null
    var totalMilliseconds: Double? = null
    var totalMinutes: Double? = null
    var totalSeconds: Double? = null
    // All 32 bits start set and reading property i clears bit i, so a JSON null still counts as
    // present and overrides any default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticks = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          days = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          hours = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          milliseconds = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          minutes = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          seconds = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          totalDays = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          totalHours = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          totalMilliseconds = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          totalMinutes = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          totalSeconds = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown property is dropped together with its value, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has only the low eleven bits clear, meaning every property appeared, so the
    // primary constructor gets all values. Example: with only ticks and days read, mask is
    // 0xfffffffc, which differs, so the else branch runs.
    if (mask == 0xfffff800.toInt()) {
      return TimeSpan(
          ticks = ticks,
          days = days,
          hours = hours,
          milliseconds = milliseconds,
          minutes = minutes,
          seconds = seconds,
          totalDays = totalDays,
          totalHours = totalHours,
          totalMilliseconds = totalMilliseconds,
          totalMinutes = totalMinutes,
          totalSeconds = totalSeconds
      )
    } else {
      // The target constructor takes the eleven values, an Int bitmask whose set bits mark
      // parameters to fill with their declared defaults, and a marker argument passed as null;
      // values passed for masked parameters are ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TimeSpan::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { this@TimeSpanJsonAdapter.constructorRef = this }
      return localConstructor.newInstance(
          ticks,
          days,
          hours,
          milliseconds,
          minutes,
          seconds,
          totalDays,
          totalHours,
          totalMilliseconds,
          totalMinutes,
          totalSeconds,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimeSpan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it is null; whether null entries show up depends on the
    // writer's null-serialization setting.
    writer.beginObject()
    writer.name("ticks")
    nullableLongAdapter.toJson(writer, value.ticks)
    writer.name("days")
    nullableIntAdapter.toJson(writer, value.days)
    writer.name("hours")
    nullableIntAdapter.toJson(writer, value.hours)
    writer.name("milliseconds")
    nullableIntAdapter.toJson(writer, value.milliseconds)
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value.minutes)
    writer.name("seconds")
    nullableIntAdapter.toJson(writer, value.seconds)
    writer.name("totalDays")
    nullableDoubleAdapter.toJson(writer, value.totalDays)
    writer.name("totalHours")
    nullableDoubleAdapter.toJson(writer, value.totalHours)
    writer.name("totalMilliseconds")
    nullableDoubleAdapter.toJson(writer, value.totalMilliseconds)
    writer.name("totalMinutes")
    nullableDoubleAdapter.toJson(writer, value.totalMinutes)
    writer.name("totalSeconds")
    nullableDoubleAdapter.toJson(writer, value.totalSeconds)
    writer.endObject()
  }
}
