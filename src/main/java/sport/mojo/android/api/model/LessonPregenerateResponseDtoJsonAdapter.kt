/*
 * Converts LessonPregenerateResponseDto to and from JSON with Moshi, reading only the
 * galleryOptions key and skipping every other name with its value. fromJson uses a bit mask to
 * track whether the key appeared. If it did, fromJson calls the constructor directly. Otherwise it
 * reflects into the Kotlin default-arguments constructor so the declared default applies, and it
 * keeps that constructor lookup in a volatile field for later calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class LessonPregenerateResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonPregenerateResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("galleryOptions")

  private val galleryOptionsAdapter: JsonAdapter<List<LessonPregenerateGalleryOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LessonPregenerateGalleryOption::class.java), emptySet(), "galleryOptions")

  @Volatile
  private var constructorRef: Constructor<LessonPregenerateResponseDto>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LessonPregenerateResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): LessonPregenerateResponseDto {
    var galleryOptions: List<LessonPregenerateGalleryOption>? = null
    // Starts with all bits set, and bit 0 is cleared once galleryOptions is read. After the loop,
    // -1 means the key was absent and 0xfffffffe (-2) means it was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          galleryOptions = galleryOptionsAdapter.fromJson(reader)
          // Clear the default bit for galleryOptions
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
    return if (mask0 == 0xfffffffe.toInt()) {
      LessonPregenerateResponseDto(
          galleryOptions = galleryOptions,
      )
    } else {
      // Passes mask0 as the defaults mask. With bit 0 still set, the synthetic constructor ignores
      // the null argument and uses the declared default for galleryOptions.
      val localConstructor: Constructor<LessonPregenerateResponseDto> =
          this.constructorRef ?: LessonPregenerateResponseDto::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          galleryOptions,
          mask0,
          null,
      )
    }
  }

  /**
   * Always writes the galleryOptions name and hands a null list to the list adapter rather than
   * leaving the key out.
   */
  override fun toJson(writer: JsonWriter, `value`: LessonPregenerateResponseDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("galleryOptions")
    galleryOptionsAdapter.toJson(writer, `value`.galleryOptions)
    writer.endObject()
  }
}
