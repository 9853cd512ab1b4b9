/*
 * Converts UserDto to and from JSON objects with Moshi, using eight fixed property names. fromJson
 * reads the fields in any order into locals. It fails on a null or missing value for the five
 * required fields and records in a bit mask which of the three optional strings appeared. That
 * mask decides between calling the primary constructor directly and calling a reflected
 * constructor that lets absent optional parameters take their defaults. toJson writes all eight
 * properties back in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
  @Volatile
  private var constructorRef: Constructor<UserDto>? = null

  /**
   * Order matters: selectName returns a name's index in this list, and the when branches in
   * fromJson match on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "givenName", "familyName",
      "isVerified", "requireAccountClaim", "profilePhotoUrl", "email", "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVerified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePhotoUrl")

  /**
   * The capacity 29 is exactly the length of the built text, GeneratedJsonAdapter(UserDto).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }

  override fun fromJson(reader: JsonReader): UserDto {
    var id: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var isVerified: Boolean? = null
    var requireAccountClaim: Boolean? = null
    var profilePhotoUrl: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    // Starts with every bit set; reading profilePhotoUrl, email or phoneNumber clears bit 5, 6 or
    // 7 (0x20, 0x40, 0x80), even when the value is an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit null here; a required field that never appears is
        // caught after the loop instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
            "givenName", reader)
        2 -> familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyName",
            "familyName", reader)
        3 -> isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
            "isVerified", reader)
        4 -> requireAccountClaim = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requireAccountClaim", "requireAccountClaim", reader)
        5 -> {
          profilePhotoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used.
    if (mask0 == 0xffffff1f.toInt()) {
      return UserDto(id ?: throw Util.missingProperty("id", "id", reader),
          givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
          familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
          isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
          requireAccountClaim ?: throw Util.missingProperty("requireAccountClaim", "requireAccountClaim", reader),
          profilePhotoUrl, email, phoneNumber)
    }
    // Reached when at least one optional name was absent. For example, if only email was read, the
    // mask is 0xffffffbf, which leaves 0x20 and 0x80 set for profilePhotoUrl and phoneNumber. The
    // parameter list is Kotlin's default-arguments constructor: the eight properties, an int mask
    // and a marker.
    val constructorRef = this.constructorRef ?: UserDto::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 makes the parameters whose bits are still set use their declared defaults; the
    // trailing null fills the marker slot.
    return constructorRef.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
        isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        requireAccountClaim ?: throw Util.missingProperty("requireAccountClaim", "requireAccountClaim", reader),
        profilePhotoUrl, email, phoneNumber, mask0,
        null)
  }

  /**
   * A null value throws instead of writing JSON null; all eight names are written every time, with
   * the nullable ones going through nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: UserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("familyName")
    stringAdapter.toJson(writer, value_.familyName)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("requireAccountClaim")
    booleanAdapter.toJson(writer, value_.requireAccountClaim)
    writer.name("profilePhotoUrl")
    nullableStringAdapter.toJson(writer, value_.profilePhotoUrl)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
