/*
 * Converts PlayerInfoDto to and from a JSON object whose "jerseyNumber" and "position" keys may
 * both be null. fromJson reads keys in any order and skips unknown ones. A bit mask records which
 * keys appeared. If both appeared, it calls the primary constructor. Otherwise it calls a cached
 * reflective constructor that takes the mask, so absent properties keep their Kotlin defaults.
 * toJson always writes both keys.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PlayerInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jerseyNumber", "position")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "jerseyNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  /**
   * Caches the reflective constructor so the lookup is not repeated; volatile so a value stored by
   * one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerInfoDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlayerInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): PlayerInfoDto {
    var jerseyNumber: Int? = null
    var position: String? = null
    // All bits start set, and each key read clears its bit: bit 0 for jerseyNumber, bit 1 for
    // position. With only position present, mask becomes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jerseyNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when both bits are cleared (-4); the -3 case above goes to the reflective path, so
    // jerseyNumber takes its default.
    if (mask0 == 3.inv()) {
      return PlayerInfoDto(
        jerseyNumber,
        position
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The trailing Int (the mask) and marker parameters select Kotlin's default-arguments
        // constructor; null is passed for the marker.
        constructorRef = PlayerInfoDto::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          jerseyNumber,
          position,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlayerInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jerseyNumber")
    nullableIntAdapter.toJson(writer, value_.jerseyNumber)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
