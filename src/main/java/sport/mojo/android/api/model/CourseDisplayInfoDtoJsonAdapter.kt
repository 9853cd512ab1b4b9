/*
 * Converts CourseDisplayInfoDto to and from JSON with Moshi, reading the single optional season
 * field and writing it back out. If season is absent, fromJson calls the synthetic defaults
 * constructor by reflection, cached in constructorRef, so the declared default applies; otherwise
 * it calls the constructor directly.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseDisplayInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CourseDisplayInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("season")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "season")

  @Volatile
  private var constructorRef: Constructor<CourseDisplayInfoDto>? = null

  /**
   * A capacity of 42 is the exact length of the result: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CourseDisplayInfoDto").append(')')
    }

  override fun fromJson(reader: JsonReader): CourseDisplayInfoDto {
    var season: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          season = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even for JSON null, so an explicit null is passed on rather than the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only if season appeared. For {}, mask0 stays -1, and the set bit 0 tells the
    // defaults constructor to use season's default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CourseDisplayInfoDto(
          season = season
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CourseDisplayInfoDto> = this.constructorRef ?:
          CourseDisplayInfoDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments are season, the mask and a null marker, matching the signature looked up
      // above.
      return localConstructor.newInstance(
          season,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseDisplayInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("season")
    nullableStringAdapter.toJson(writer, value_.season)
    writer.endObject()
  }
}
