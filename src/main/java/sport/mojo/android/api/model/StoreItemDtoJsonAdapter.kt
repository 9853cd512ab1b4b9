/*
 * Converts StoreItemDto to and from JSON with Moshi and hands the pack value to an adapter for
 * LiteBuyablePackDto. While reading, a bit mask records which fields appeared, so absent fields
 * keep their Kotlin defaults.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pack")

  private val nullableLiteBuyablePackDtoAdapter: JsonAdapter<LiteBuyablePackDto?> =
      moshi.adapter(LiteBuyablePackDto::class.java, emptySet(), "pack")

  @Volatile
  private var constructorRef: Constructor<StoreItemDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "StoreItemDto" + ")"

  override fun fromJson(reader: JsonReader): StoreItemDto {
    var pack: LiteBuyablePackDto? = null
    // A bit set to 1 means that parameter was absent and takes its default; bit 0 is pack.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pack = nullableLiteBuyablePackDtoAdapter.fromJson(reader)
          // Clearing bit 0 records that pack was present, even when its JSON value is null.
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
    // When pack was present the mask equals 0xfffffffe and the public constructor is called
    // directly; otherwise the constructor taking the mask and a marker fills pack with its
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      return StoreItemDto(
        pack = pack,
      )
    } else {
      // The reflective lookup is cached in a volatile field, so two threads racing here only
      // repeat the lookup.
      val localConstructor: Constructor<StoreItemDto> = this.constructorRef ?:
          StoreItemDto::class.java.getDeclaredConstructor(LiteBuyablePackDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(pack, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pack")
    nullableLiteBuyablePackDtoAdapter.toJson(writer, value_.pack)
    writer.endObject()
  }
}
