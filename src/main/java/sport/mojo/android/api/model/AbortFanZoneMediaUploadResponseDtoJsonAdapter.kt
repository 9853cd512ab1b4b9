/*
 * Reads and writes AbortFanZoneMediaUploadResponseDto as a JSON object with the single key
 * aborted. fromJson matches names against a prebuilt options list and skips unknown keys. It also
 * tracks in a bit mask whether aborted was read: if it was, the primary constructor is called; if
 * not, the Kotlin defaults constructor is found by reflection and cached. toJson writes aborted
 * even when it is null.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbortFanZoneMediaUploadResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbortFanZoneMediaUploadResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "aborted")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "aborted")

  @Volatile
  private var constructorRef: Constructor<AbortFanZoneMediaUploadResponseDto>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AbortFanZoneMediaUploadResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AbortFanZoneMediaUploadResponseDto {
    var aborted: Boolean? = null
    // Bit 0 set means aborted was not read and must take its default; -1 has every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aborted = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 marks aborted as supplied, even when the value is an explicit JSON
          // null; the mask becomes -2.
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
    // The mask is -2 only when the key was present, so the plain constructor can be used; a
    // missing key leaves -1 and takes the defaults path.
    if (mask0 == 0xfffffffe.toInt()) {
      return AbortFanZoneMediaUploadResponseDto(
          aborted = aborted,
      )}
    else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The constructor takes the Boolean, the mask and a marker. It is looked up once and
        // stored in the volatile field, so racing threads at worst look it up twice.
        localConstructor = AbortFanZoneMediaUploadResponseDto::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bit 0 still set in the mask makes the constructor use the default for aborted, which is
      // null.
      return localConstructor.newInstance(
          aborted,
          mask0,
          null,
      )}
    }

  override fun toJson(writer: JsonWriter, value_: AbortFanZoneMediaUploadResponseDto?) {
    if (value_ == null) {
      // Null DTOs are rejected here; wrapping the adapter with nullSafe() writes JSON null for
      // them instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aborted")
    nullableBooleanAdapter.toJson(writer, value_.aborted)
    writer.endObject()
  }
}
