/*
 * Moshi adapter that reads and writes MessageData as a JSON object with a single "user" key. The
 * nested object is handed to a MessageData.User adapter obtained from the Moshi instance passed
 * in.
 */
package sport.mojo.android.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableUserAdapter: JsonAdapter<MessageData.User?> =
            moshi.adapter(MessageData.User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(MessageData)"

    override fun fromJson(reader: JsonReader): MessageData {
        reader.beginObject()
        // A missing "user" key leaves this null, so an empty object {} yields MessageData(null).
        var user: MessageData.User? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for "user", or -1 for any
            // other key. For -1 both the name and its value are skipped, so extra fields are
            // tolerated.
            when (reader.selectName(options)) {
                0 -> user = nullableUserAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MessageData(
                user = user
        )
    }

    /**
     * The "user" key is written even when user is null, while a null MessageData itself is
     * rejected.
     */
    override fun toJson(writer: JsonWriter, `value_`: MessageData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, `value_`.user)

        writer.endObject()
    }
}
