/*
 * Converts MediaItemCapabilityMetadataDto to and from a JSON object with the single key
 * addToTimelineKids, passing the list to a Moshi adapter for List<LiteKidDto>. fromJson records
 * whether the key was seen in a bit mask and uses it to pick either the plain constructor or a
 * reflective constructor that fills defaults. toJson requires a non-null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaItemCapabilityMetadataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaItemCapabilityMetadataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addToTimelineKids")

  private val nullableListOfLiteKidDtoAdapter: JsonAdapter<List<LiteKidDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiteKidDto::class.java), setOf(),
      "addToTimelineKids")

  @Volatile
  private var constructorRef: Constructor<MediaItemCapabilityMetadataDto>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MediaItemCapabilityMetadataDto").append(')') }

  public override fun fromJson(reader: JsonReader): MediaItemCapabilityMetadataDto {
    var addToTimelineKids: List<LiteKidDto>? = null
    // All bits set means every field still needs its default. Reading a field clears its bit, and
    // addToTimelineKids uses bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // addToTimelineKids
          addToTimelineKids = nullableListOfLiteKidDtoAdapter.fromJson(reader)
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
    // The plain constructor is used only when the key was seen, giving a mask of 0xfffffffe. An
    // input such as {} leaves mask0 at -1. In that case the constructor that takes a mask is
    // looked up once, cached in constructorRef, and left to supply the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      MediaItemCapabilityMetadataDto(
          addToTimelineKids = addToTimelineKids
      )
    } else {
      val localConstructor: Constructor<MediaItemCapabilityMetadataDto> = this.constructorRef ?:
          MediaItemCapabilityMetadataDto::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          addToTimelineKids,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MediaItemCapabilityMetadataDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addToTimelineKids")
    nullableListOfLiteKidDtoAdapter.toJson(writer, value_.addToTimelineKids)
    writer.endObject()
  }
}
