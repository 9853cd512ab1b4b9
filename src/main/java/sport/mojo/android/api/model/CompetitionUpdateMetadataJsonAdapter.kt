/*
 * Converts CompetitionUpdateMetadata to and from a JSON object keyed opponent, homeAway and
 * uniformColor, passing each value through an adapter from Moshi. Keys that are missing stay
 * marked in a bit mask, so fromJson can keep their Kotlin defaults by calling the class's
 * synthetic defaults constructor. Unknown keys are skipped. toJson always names all three keys and
 * throws on a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitionUpdateMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionUpdateMetadata>() {
    /**
     * Here opponent is index 0 and homeAway is index 1, the reverse of the CompetitionDto adapter.
     * The case numbers and mask bits below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opponent", "homeAway",
            "uniformColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "opponent")

    private val nullableHomeAwayAdapter: JsonAdapter<HomeAway?> =
            moshi.adapter(HomeAway::class.java, emptySet(), "homeAway")

    @Volatile
    private var constructorRef: Constructor<CompetitionUpdateMetadata>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CompetitionUpdateMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): CompetitionUpdateMetadata? {
        var opponent: String? = null
        var homeAway: HomeAway? = null
        var uniformColor: String? = null
        // Bit i is cleared when the name at index i in options is read.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three low bits gives 0xfffffff8 and a direct constructor call. If the JSON
        // holds only homeAway, mask0 becomes 0xfffffffd. Bits 0 and 2 stay set, so opponent and
        // uniformColor take their declared default of null.
        return if (mask0 == 0xfffffff8.toInt()) {
            CompetitionUpdateMetadata(
                    opponent = opponent,
                    homeAway = homeAway,
                    uniformColor = uniformColor
            )
        } else {
            // The lookup happens only while constructorRef is still null, and its result is stored
            // for later calls. Because the field is @Volatile, other threads see the stored value.
            val localConstructor: Constructor<CompetitionUpdateMetadata> = this.constructorRef ?:
            CompetitionUpdateMetadata::class.java.getDeclaredConstructor(String::class.java,
                    HomeAway::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter of the defaults constructor.
            localConstructor.newInstance(
                    opponent,
                    homeAway,
                    uniformColor,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionUpdateMetadata?) {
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
