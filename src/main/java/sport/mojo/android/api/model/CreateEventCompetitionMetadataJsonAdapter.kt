/*
 * Converts CreateEventCompetitionMetadata to and from a JSON object keyed opponent, homeAway and
 * uniformColor. The two string fields share one String adapter, and homeAway uses a HomeAway
 * adapter taken from the same Moshi instance. fromJson tracks the keys it saw in a three-bit mask.
 * It builds the object directly when all three appeared and otherwise goes through a cached
 * reflective constructor that fills in defaults. toJson writes all three keys in a fixed order and
 * rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEventCompetitionMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateEventCompetitionMetadata>() {
  /**
   * selectName returns index 0, 1 or 2 for opponent, homeAway and uniformColor, following this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opponent", "homeAway",
      "uniformColor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "opponent")

  /**
   * How HomeAway values map to JSON depends on the adapter that Moshi supplies for that type.
   */
  private val nullableHomeAwayAdapter: JsonAdapter<HomeAway?> = moshi.adapter(HomeAway::class.java,
      emptySet(), "homeAway")

  @Volatile
  private var constructorRef: Constructor<CreateEventCompetitionMetadata>? = null

  /**
   * 52 matches the output length: a 21-character prefix, a 30-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CreateEventCompetitionMetadata").append(')') }

  override fun fromJson(reader: JsonReader): CreateEventCompetitionMetadata {
    var opponent: String? = null
    var homeAway: HomeAway? = null
    var uniformColor: String? = null
    // Bits 0, 1 and 2 belong to opponent, homeAway and uniformColor. Each bit is cleared when its
    // key is read, null values included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          opponent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          homeAway = nullableHomeAwayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uniformColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three bits were cleared. With only homeAway present the mask ends at -3, which
    // leaves bits 0 and 2 set, so opponent and uniformColor take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return CreateEventCompetitionMetadata(
          opponent = opponent,
          homeAway = homeAway,
          uniformColor = uniformColor
      )
    }
    // The constructor is looked up once and stored in the volatile constructorRef. Its parameters
    // are the three properties, the Int mask and the marker type.
    val localConstructor: Constructor<CreateEventCompetitionMetadata> =
      this.constructorRef ?: CreateEventCompetitionMetadata::class.java.getDeclaredConstructor(
          String::class.java, HomeAway::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        opponent,
        homeAway,
        uniformColor,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateEventCompetitionMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opponent")
    nullableStringAdapter.toJson(writer, value_.opponent)
    writer.name("homeAway")
    nullableHomeAwayAdapter.toJson(writer, value_.homeAway)
    writer.name("uniformColor")
    nullableStringAdapter.toJson(writer, value_.uniformColor)
    writer.endObject()
  }
}
