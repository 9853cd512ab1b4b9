/*
 * Converts UserAccountDto to and from a JSON object with Moshi, matching field names through a
 * fixed options table and handing each value to a string, boolean or nullable-string adapter taken
 * once from the Moshi instance. fromJson collects the values in local nullable variables. It then
 * builds the object through the primary constructor, or through a default-argument constructor
 * found by reflection and cached in constructorRef when an optional field was absent. toJson
 * writes all eight fields in a fixed order, nulls included.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAccountDtoJsonAdapter(moshi: Moshi): JsonAdapter<UserAccountDto>() {

    /**
     * The index order here matches the when branches in fromJson: selectName returns 0 for "id"
     * through 7 for "phoneNumber", and -1 for any other name.
     */
    private val options = JsonReader.Options.of("id", "givenName", "familyName",
            "isVerified", "requireAccountClaim", "email", "profilePhotoUrl", "phoneNumber")

    /**
     * The last argument only names the field in Moshi error messages; stringAdapter serves every
     * non-null string field, not just id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isVerified")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "profilePhotoUrl")

    /**
     * Keeps the reflective constructor after the first lookup so later parses skip
     * getDeclaredConstructor; concurrent first calls may each look it up and store it.
     */
    @Volatile private var constructorRef: Constructor<UserAccountDto>? = null

    override fun fromJson(reader: JsonReader): UserAccountDto {
        // A set bit i means parameter i takes its default; starting at -1 every bit is set, and
        // only bits 6 and 7 are ever cleared.
        var mask = -1
        var id: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var isVerified: Boolean? = null
        var requireAccountClaim: Boolean? = null
        var email: String? = null
        var profilePhotoUrl: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent field
                    // fails later as missing; if a key repeats, the last value wins.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName", "givenName", reader)
                }
                2 -> {
                    familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyName", "familyName", reader)
                }
                3 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                }
                4 -> {
                    requireAccountClaim = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireAccountClaim", "requireAccountClaim", reader)
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                6 -> {
                    profilePhotoUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // rather than replaced by the default.
                    mask = mask and 64.inv()
                }
                7 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present, so no default values are needed
        if (mask == -193) {
            return UserAccountDto(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                    familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
                    isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                    requireAccountClaim ?: throw Util.missingProperty("requireAccountClaim", "requireAccountClaim", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    profilePhotoUrl,
                    phoneNumber,
            )
        } else {
            // The parameter types are the eight properties followed by the int mask and a marker.
            // The constructor fills in defaults wherever a mask bit is still set. For example,
            // when only phoneNumber was present, mask is -129, so profilePhotoUrl takes its
            // default.
            val constructorRef = constructorRef ?: UserAccountDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return constructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                    familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
                    isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
                    requireAccountClaim ?: throw Util.missingProperty("requireAccountClaim", "requireAccountClaim", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    profilePhotoUrl,
                    phoneNumber,
                    mask,
                    null,
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; otherwise every property is written,
     * including nulls for the two optional ones.
     */
    override fun toJson(writer: JsonWriter, value: UserAccountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("givenName")
        stringAdapter.toJson(writer, value.givenName)
        writer.name("familyName")
        stringAdapter.toJson(writer, value.familyName)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("requireAccountClaim")
        booleanAdapter.toJson(writer, value.requireAccountClaim)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("profilePhotoUrl")
        nullableStringAdapter.toJson(writer, value.profilePhotoUrl)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserAccountDto").append(')')
    }
}
