/*
 * Converts ProblemDetails to and from JSON with Moshi. fromJson walks the object once, matches
 * each key to an index through options, passes the value to a shared nullable adapter and clears
 * one bit of mask0 for each key it sees. The mask then picks either the plain constructor, when
 * every key appeared, or a defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProblemDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProblemDetails>() {
  /**
   * The order of these keys fixes the indices that selectName returns, so the when branches below
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "title", "status", "detail", "instance", "extensions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "type")

  /**
   * javaObjectType requests a boxed Integer adapter so a JSON null can come back as a null status.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "status")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "extensions")

  /**
   * Looked up on the first object with a missing key and reused after that. Volatile makes the
   * cached value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProblemDetails>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProblemDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ProblemDetails {
    var type: String? = null
    var title: String? = null
    var status: Int? = null
    var detail: String? = null
    var instance: String? = null
    var extensions: Map<String, String>? = null
    // All bits start set, and key index n clears bit n. A bit that is still set marks a property
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present and clears the bit.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          instance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          extensions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties were present: no defaults needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return ProblemDetails(
        type = type,
        title = title,
        status = status,
        detail = detail,
        instance = instance,
        extensions = extensions
      )
    } else {
      // Example: JSON with only "title" clears just bit 1, leaving 0xfffffffd, so this branch runs
      // and the other five properties take their defaults.
      val localConstructor: Constructor<ProblemDetails> = this.constructorRef ?:
          ProblemDetails::class.java.getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          Int::class.javaObjectType, 
          String::class.java, 
          String::class.java, 
          Map::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the constructor which arguments to replace with their declared defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          title,
          status,
          detail,
          instance,
          extensions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProblemDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("instance")
    nullableStringAdapter.toJson(writer, value_.instance)
    writer.name("extensions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.extensions)
    writer.endObject()
  }
}
