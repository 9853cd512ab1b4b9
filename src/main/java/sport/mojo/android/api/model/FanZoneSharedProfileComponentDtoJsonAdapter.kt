/*
 * Converts FanZoneSharedProfileComponentDto to and from JSON. The five required fields get the
 * same null and missing checks as the other adapters. displaySubtitle has a default value, so a
 * bitmask records whether its key appeared. If it appeared, the adapter calls the normal
 * constructor. If it did not, it calls the Kotlin synthetic defaults constructor through
 * reflection and caches that constructor in a volatile field for later calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FanZoneSharedProfileComponentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FanZoneSharedProfileComponentDto>() {
  /**
   * The constructor is looked up once and cached. Volatile makes it visible across threads; if two
   * threads race, each may look it up, but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FanZoneSharedProfileComponentDto>? = null

  /**
   * The index 5 of displaySubtitle here matches the bit 5 that fromJson clears in mask0, so these
   * two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayTitle",
      "thumbnailUrl", "isDisabled", "kid", "displaySubtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDisabled")

  private val liteKidDtoAdapter: JsonAdapter<LiteKidDto> =
      moshi.adapter(LiteKidDto::class.java, emptySet(), "kid")

  /**
   * This is a separate nullable adapter, so a JSON null for displaySubtitle is accepted instead of
   * throwing like the other fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displaySubtitle")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FanZoneSharedProfileComponentDto").append(')') }

  override fun fromJson(reader: JsonReader): FanZoneSharedProfileComponentDto {
    var id: String? = null
    var displayTitle: String? = null
    var thumbnailUrl: String? = null
    var isDisabled: Boolean? = null
    var kid: LiteKidDto? = null
    var displaySubtitle: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
              "displayTitle", reader)
        }
        2 -> {
          thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
              "thumbnailUrl", reader)
        }
        3 -> {
          isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
              "isDisabled", reader)
        }
        4 -> {
          kid = liteKidDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kid", "kid", reader)
        }
        5 -> {
          displaySubtitle = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null counts
          // as present and is passed as null rather than replaced by the default.
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1 (all bits set); clearing bit 5 gives ~32, which is -33. Equality with -33
    // means the displaySubtitle key was read, so no default is needed.
    if (mask0 == (1 shl 5).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return FanZoneSharedProfileComponentDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
              reader),
          thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
              reader),
          isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
          kid = kid ?: throw Util.missingProperty("kid", "kid", reader),
          displaySubtitle = displaySubtitle
      )
    }
    // Otherwise go through the synthetic defaults constructor.
    val localConstructor: Constructor<FanZoneSharedProfileComponentDto> = this.constructorRef ?:
        FanZoneSharedProfileComponentDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        LiteKidDto::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments must match the looked-up signature: six field values, then the mask, where a
    // set bit 5 tells Kotlin to use displaySubtitle's default, then null for the marker parameter.
    // Reaching this point means the key was absent, so mask0 is still -1.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
        thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
        isDisabled ?: throw Util.missingProperty("isDisabled", "isDisabled", reader),
        kid ?: throw Util.missingProperty("kid", "kid", reader),
        displaySubtitle,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FanZoneSharedProfileComponentDto?) {
    // A null DTO cannot be written; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("isDisabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("kid")
    liteKidDtoAdapter.toJson(writer, value_.kid)
    writer.name("displaySubtitle")
    // displaySubtitle is always written, even when it is null, because the nullable adapter
    // accepts a null value where the others would fail.
    nullableStringAdapter.toJson(writer, value_.displaySubtitle)
    writer.endObject()
  }
}
