/*
 * Converts EventNotificationMetadata to and from JSON for Moshi, passing each field to a nullable
 * Boolean or String adapter. While reading, a bitmask records which of the two known names
 * appeared. When both did, the primary constructor is called; otherwise a cached reflective
 * constructor with an extra mask argument applies the data class defaults to the missing fields.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventNotificationMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventNotificationMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sendNotification",
      "customChatMessage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sendNotification")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customChatMessage")

  @Volatile
  private var constructorRef: Constructor<EventNotificationMetadata>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EventNotificationMetadata").append(')')
    }

  override fun fromJson(reader: JsonReader): EventNotificationMetadata {
    var sendNotification: Boolean? = null
    var customChatMessage: String? = null
    // All bits start set, and bits 0 and 1 are cleared when sendNotification and customChatMessage
    // are seen, even if their value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // sendNotification
          sendNotification = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          // customChatMessage
          customChatMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both names were present. With only customChatMessage
    // present, the mask is -3; bit 0 stays set, so sendNotification takes its default.
    if (mask == -4) {
      return EventNotificationMetadata(
        sendNotification = sendNotification,
        customChatMessage = customChatMessage
      )
    }
    // Looked up on first need and kept in the volatile field; concurrent first calls may each
    // repeat the lookup.
    val localConstructor: Constructor<EventNotificationMetadata> = this.constructorRef ?:
        EventNotificationMetadata::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(sendNotification,
        customChatMessage,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EventNotificationMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sendNotification")
    nullableBooleanAdapter.toJson(writer, value_.sendNotification)
    writer.name("customChatMessage")
    nullableStringAdapter.toJson(writer, value_.customChatMessage)
    writer.endObject()
  }
}
