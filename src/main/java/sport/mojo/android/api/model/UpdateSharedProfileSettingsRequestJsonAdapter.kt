/*
 * Converts UpdateSharedProfileSettingsRequest to and from JSON with Moshi, reading only the
 * "settings" key and skipping every other key. fromJson records in a bit mask which keys appeared,
 * then either calls the constructor directly or falls back to a reflected default-argument
 * constructor. That constructor is cached after its first use, so omitted fields still get their
 * Kotlin defaults.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JsonAdapter for
 * [sport.mojo.android.api.model.UpdateSharedProfileSettingsRequest].
 * ```
 */
public class UpdateSharedProfileSettingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSharedProfileSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  private val nullableSettingsUpdateAdapter: JsonAdapter<SettingsUpdate?> =
      moshi.adapter<SettingsUpdate?>(SettingsUpdate::class.java, emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<UpdateSharedProfileSettingsRequest>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdateSharedProfileSettingsRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateSharedProfileSettingsRequest {
    var settings: SettingsUpdate? = null
    // The mask starts with every bit set, and bit 0 is cleared once settings is read, even when
    // its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          settings = nullableSettingsUpdateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"settings":null} gives -1 and ~1 = 0xFFFFFFFE, so the direct constructor runs.
    // An empty object {} leaves mask0 at -1, so the reflected constructor is told to use the
    // default for settings.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateSharedProfileSettingsRequest(
          settings = settings,
      )
    } else {
      // The synthetic constructor takes the field, the mask and a marker. If two threads race
      // here, the only effect is that the reflection lookup is repeated.
      val localConstructor: Constructor<UpdateSharedProfileSettingsRequest> =
          this.constructorRef ?: UpdateSharedProfileSettingsRequest::class.java.getDeclaredConstructor(SettingsUpdate::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          settings,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateSharedProfileSettingsRequest?):
      Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    nullableSettingsUpdateAdapter.toJson(writer, `value`.settings)
    writer.endObject()
  }
}
