/*
 * Reads and writes CompetitionDto as a JSON object with the keys homeAway, opponent and
 * uniformColor, handing each value to an adapter taken from the Moshi instance. fromJson records
 * in a bit mask which keys it saw. It then calls either the plain constructor or a defaults
 * constructor found by reflection, which is cached in constructorRef after the first lookup.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionDto>() {
    /**
     * Each name's index here is both its case number in the when of fromJson and the mask bit that
     * case clears, so this order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("homeAway", "opponent",
            "uniformColor")

    private val nullableHomeAwayAdapter: JsonAdapter<HomeAway?> =
            moshi.adapter(HomeAway::class.java, emptySet(), "homeAway")

    /**
     * This one String adapter serves both opponent and uniformColor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "opponent")

    @Volatile
    private var constructorRef: Constructor<CompetitionDto>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CompetitionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CompetitionDto? {
        var homeAway: HomeAway? = null
        var opponent: String? = null
        var uniformColor: String? = null
        // Starts with every bit set. Reading homeAway, opponent or uniformColor clears bit 0, 1 or
        // 2. A key sent as an explicit JSON null still clears its bit, so the field gets null
        // rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    homeAway = nullableHomeAwayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    opponent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uniformColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared, so every value came from the JSON. For
        // example, with only opponent present mask0 ends at 0xfffffffd. The else branch then runs,
        // and set bits 0 and 2 make the constructor use the declared defaults for homeAway and
        // uniformColor.
        return if (mask0 == 0xfffffff8.toInt()) {
            CompetitionDto(
                    homeAway = homeAway,
                    opponent = opponent,
                    uniformColor = uniformColor
            )
        } else {
            // The reflective lookup runs only while constructorRef is null, and later calls reuse
            // the stored Constructor.
            val localConstructor: Constructor<CompetitionDto> = this.constructorRef ?:
            CompetitionDto::class.java.getDeclaredConstructor(HomeAway::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    homeAway,
                    opponent,
                    uniformColor,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeAway")
        nullableHomeAwayAdapter.toJson(writer, value_.homeAway)
        writer.name("opponent")
        nullableStringAdapter.toJson(writer, value_.opponent)
        writer.name("uniformColor")
        nullableStringAdapter.toJson(writer, value_.uniformColor)
        writer.endObject()
    }
}
