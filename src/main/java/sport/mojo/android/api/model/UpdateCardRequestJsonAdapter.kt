/*
 * Reads and writes UpdateCardRequest as a JSON object with keys kidId, components, cardVersion,
 * editorVersion and courseId. fromJson reads each key with the adapter for its type and uses a bit
 * mask to note whether courseId appeared. If it did, the object is built through the primary
 * constructor; if not, a reflected constructor applies courseId's default. toJson writes all five
 * keys back.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCardRequest>() {
  /**
   * The positions here are the case numbers in fromJson's when, so reordering these names would
   * route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kidId", "components",
      "cardVersion", "editorVersion", "courseId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "kidId")

  private val listOfCardComponentUpdateAdapter: JsonAdapter<List<CardComponentUpdate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardComponentUpdate::class.java),
      emptySet(), "components")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "cardVersion")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "courseId")

  @Volatile
  private var constructorRef: Constructor<UpdateCardRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateCardRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateCardRequest {
    var kidId: Long? = null
    var components: List<CardComponentUpdate>? = null
    var cardVersion: Int? = null
    var editorVersion: Int? = null
    var courseId: Long? = null
    // Starts with every bit set; only the courseId case clears bit 4 (value 16), leaving
    // 0xffffffef, and a still-set bit tells the defaults constructor to use that parameter's
    // default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values, so extra fields do not
      // fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field throws here, while a key that never appears
          // is caught later by missingProperty.
          kidId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kidId", "kidId",
              reader)
        }
        1 -> {
          components = listOfCardComponentUpdateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("components", "components", reader)
        }
        2 -> {
          cardVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardVersion",
              "cardVersion", reader)
        }
        3 -> {
          editorVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editorVersion",
              "editorVersion", reader)
        }
        4 -> {
          // courseId alone accepts null, so "courseId": null still clears the mask bit and leads
          // to the primary constructor with a null value.
          courseId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xffffffef.toInt()) {
      // Every parameter with a default was read, so the primary constructor can be used
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST",
          "UNCHECKED_CAST")
      return UpdateCardRequest(
          kidId = kidId ?: throw Util.missingProperty("kidId", "kidId", reader)
              ,
          components = components ?: throw Util.missingProperty("components", "components",
              reader)
              ,
          cardVersion = cardVersion ?: throw Util.missingProperty("cardVersion", "cardVersion",
              reader)
              ,
          editorVersion = editorVersion ?: throw Util.missingProperty("editorVersion",
              "editorVersion", reader)
              ,
          courseId = courseId)
    }

    // Some defaulted parameters are missing; use the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST",
        "UNCHECKED_CAST")
    val localConstructor: Constructor<UpdateCardRequest> = this.constructorRef ?:
        UpdateCardRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments follow the declared parameters, then the mask and a null marker; courseId is
    // passed as null, but with bit 4 still set the constructor substitutes its default.
    return localConstructor.newInstance(
        kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
        components ?: throw Util.missingProperty("components", "components", reader),
        cardVersion ?: throw Util.missingProperty("cardVersion", "cardVersion", reader),
        editorVersion ?: throw Util.missingProperty("editorVersion", "editorVersion", reader),
        courseId,
        mask,
        null)
  }

  /**
   * Emits all five keys in a fixed order whatever was present when read; courseId goes through the
   * nullable adapter, so a null value is handed to the writer rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kidId")
    longAdapter.toJson(writer, value_.kidId)
    writer.name("components")
    listOfCardComponentUpdateAdapter.toJson(writer, value_.components)
    writer.name("cardVersion")
    intAdapter.toJson(writer, value_.cardVersion)
    writer.name("editorVersion")
    intAdapter.toJson(writer, value_.editorVersion)
    writer.name("courseId")
    nullableLongAdapter.toJson(writer, value_.courseId)
    writer.endObject()
  }
}
