/*
 * Converts KidDto to and from JSON with Moshi, reading fields by their position in a fixed name
 * list and writing all four back in order. fromJson collects each field into a local. It rejects
 * an explicit null for the three required fields, and a missing required field once the object
 * ends. A bit mask records whether the optional photo URL appeared. If it did, the data class
 * constructor is called directly; otherwise the synthetic defaults constructor, looked up once and
 * cached, supplies the default.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class KidDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KidDto>() {

  /**
   * selectName returns the index into this list, so the when branches 0 to 3 depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "givenName",
      "familyName", "profilePhotoUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "givenName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePhotoUrl")

  @Volatile
  private var constructorRef: Constructor<KidDto>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("KidDto").append(')') }

  override fun fromJson(reader: JsonReader): KidDto {
    var id: Long? = null

    var givenName: String? = null
    var familyName: String? = null
    var profilePhotoUrl: String? = null

    // All 32 bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default; only bit 3, for profilePhotoUrl, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }

        1 -> {
          givenName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("givenName",
              "givenName", reader)
        }

        2 -> {
          familyName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("familyName",
              "familyName", reader)
        }

        3 -> {
          profilePhotoUrl = nullableStringAdapter.fromJson(reader)
          // Clear bit 3: profilePhotoUrl was present in the JSON
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"givenName":"A","familyName":"B"} leaves mask0 at -1 and takes the
    // reflective branch, so the photo URL gets its default, while an explicit
    // "profilePhotoUrl":null clears bit 3 and comes here with null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KidDto(
          id = id ?: throw missingProperty("id", "id", reader),
          givenName = givenName ?: throw missingProperty("givenName", "givenName", reader),
          familyName = familyName ?: throw missingProperty("familyName", "familyName", reader),
          profilePhotoUrl = profilePhotoUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          KidDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The trailing null fills the marker parameter that only sets the synthetic constructor's
      // signature apart from the normal one.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          givenName ?: throw missingProperty("givenName", "givenName", reader),
          familyName ?: throw missingProperty("familyName", "familyName", reader),
          profilePhotoUrl,
          mask0,
          null
      )
    }
  }

  /**
   * All four names are written, profilePhotoUrl included even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: KidDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("familyName")
    stringAdapter.toJson(writer, value_.familyName)
    writer.name("profilePhotoUrl")
    nullableStringAdapter.toJson(writer, value_.profilePhotoUrl)
    writer.endObject()
  }
}
