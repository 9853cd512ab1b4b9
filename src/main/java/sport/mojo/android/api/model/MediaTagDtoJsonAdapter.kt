/*
 * Reads and writes MediaTagDto as a JSON object with the keys kid and action, each handled by a
 * nullable Moshi adapter for its type. fromJson skips unknown keys and lets a repeated key
 * overwrite the earlier value. It records which keys were seen in mask0 to choose a constructor.
 * toJson writes both keys in a fixed order and throws on a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaTagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaTagDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kid", "action")

  private val nullableLiteKidDtoAdapter: JsonAdapter<LiteKidDto?> =
      moshi.adapter(LiteKidDto::class.java, setOf(), "kid")

  private val nullableTagActionDtoAdapter: JsonAdapter<TagActionDto?> =
      moshi.adapter(TagActionDto::class.java, setOf(), "action")

  /**
   * Volatile, so a constructor cached by one thread is visible to others. A concurrent first
   * lookup only repeats the same getDeclaredConstructor call.
   */
  @Volatile
  private var constructorRef: Constructor<MediaTagDto>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MediaTagDto").append(')') }

  public override fun fromJson(reader: JsonReader): MediaTagDto {
    var kid: LiteKidDto? = null
    var action: TagActionDto? = null
    // Bit 0 stands for kid and bit 1 for action. A bit that is still set means that field was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // kid
          kid = nullableLiteKidDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // action
          action = nullableTagActionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present, both low bits are cleared, giving 0xfffffffc. For {"kid":{...}}
    // only bit 0 is cleared, so mask0 is 0xfffffffe. The reflective constructor then receives that
    // mask, and action takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      MediaTagDto(
          kid = kid,
          action = action
      )
    } else {
      val localConstructor: Constructor<MediaTagDto> = this.constructorRef ?:
          MediaTagDto::class.java.getDeclaredConstructor(LiteKidDto::class.java, TagActionDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          kid,
          action,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MediaTagDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kid")
    nullableLiteKidDtoAdapter.toJson(writer, value_.kid)
    writer.name("action")
    nullableTagActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
