/*
 * Reads and writes MessageData as JSON with Moshi, handing the nested "user" object to the adapter
 * Moshi supplies for MessageData.User.
 */
package sport.mojo.android.data.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    private val userAdapter: JsonAdapter<MessageData.User> = moshi.adapter(
        MessageData.User::class.java,
        emptySet(), "user"
    )

    override fun toString(): String {
        // Capacity 33 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 11
        // for "MessageData" and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MessageData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageData {
        var user: MessageData.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "user" and -1 for any other key, whose name and value are
            // both skipped; if "user" never appears, the result keeps a null user.
            when (reader.selectName(options)) {
                0 -> user = userAdapter.fromJson(reader)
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

    override fun toJson(writer: JsonWriter, value_: MessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
