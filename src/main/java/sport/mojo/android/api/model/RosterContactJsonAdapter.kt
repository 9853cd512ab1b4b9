/*
 * Converts RosterContact to and from JSON through Moshi. fromJson walks the object's keys and
 * matches each one to options by index. It reads each value with one shared nullable String
 * adapter and clears a mask bit for every key seen. The mask then picks either the plain
 * constructor or the reflective defaults constructor, which is looked up once and cached. toJson
 * writes all three names and hands each field, null or not, to the same adapter.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RosterContactJsonAdapter(moshi: Moshi) : JsonAdapter<RosterContact>() {
    /**
     * Indexes 0, 1 and 2 here match the branches in fromJson, so reordering the names would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inviteeName", "phoneNumber",
        "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inviteeName")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RosterContact>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RosterContact").append(')')
    }

    override fun fromJson(reader: JsonReader): RosterContact {
        var inviteeName: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        // Starts with all bits set, and bit i clears when parameter i is read. For example, if
        // only phoneNumber is present the mask ends as 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inviteeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the low three bits are all clear, which means every key appeared.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with reflection defaults are present.
            return RosterContact(
                inviteeName = inviteeName,
                phoneNumber = phoneNumber,
                email = email
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RosterContact::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                inviteeName,
                phoneNumber,
                email,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RosterContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inviteeName")
        nullableStringAdapter.toJson(writer, value_.inviteeName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
