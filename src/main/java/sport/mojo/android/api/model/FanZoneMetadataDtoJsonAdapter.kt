/*
 * Converts FanZoneMetadataDto to and from JSON with Moshi, passing each field to a delegate
 * adapter taken from the Moshi instance at construction. Reading walks the object's names and
 * stores each value in a local. It also tracks in a bit mask which of the three optional fields
 * (score, interval, media) appeared. It then builds the object with the plain constructor, or
 * through a reflectively found defaults constructor cached in a volatile field when any optional
 * field was absent. Writing emits all seven fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FanZoneMetadataDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FanZoneMetadataDto>() {
    /**
     * The order of names sets the indices that selectName returns below, from status at 0 to media
     * at 6, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "subjectId",
            "sendbirdChannelUrl", "capabilities", "score", "interval", "media")

    private val fanZoneApiStatusAdapter: JsonAdapter<FanZoneApiStatus> =
            moshi.adapter<FanZoneApiStatus>(FanZoneApiStatus::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "subjectId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "sendbirdChannelUrl")

    private val listOfFanZoneCapabilityAdapter: JsonAdapter<List<FanZoneCapability>> =
            moshi.adapter<List<FanZoneCapability>>(Types.newParameterizedType(List::class.java,
            FanZoneCapability::class.java), emptySet(), "capabilities")

    private val nullableScoreDtoAdapter: JsonAdapter<ScoreDto?> = moshi.adapter<ScoreDto?>(
            ScoreDto::class.java, emptySet(), "score")

    private val nullableIntervalDtoAdapter: JsonAdapter<IntervalDto?> =
            moshi.adapter<IntervalDto?>(IntervalDto::class.java, emptySet(), "interval")

    private val nullableLiteMediaMetadataDtoAdapter: JsonAdapter<LiteMediaMetadataDto?> =
            moshi.adapter<LiteMediaMetadataDto?>(LiteMediaMetadataDto::class.java, emptySet(), "media")

    /**
     * Holds the defaults constructor, looked up on the first read that lacks an optional field;
     * volatile so a value written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FanZoneMetadataDto>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("FanZoneMetadataDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FanZoneMetadataDto {
        var status: FanZoneApiStatus? = null
        var subjectId: Int? = null
        var sendbirdChannelUrl: String? = null
        var capabilities: List<FanZoneCapability>? = null
        var score: ScoreDto? = null
        var interval: IntervalDto? = null
        var media: LiteMediaMetadataDto? = null
        // Starts with every bit set. Reading score, interval or media clears bit 0x10, 0x20 or
        // 0x40, and any of those bits left set tells the defaults constructor to use that
        // parameter's default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The four required fields reject an explicit JSON null here; a field that is
                // simply absent fails later with missingProperty instead.
                0 -> {
                    status = fanZoneApiStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    subjectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId", "subjectId",
                            reader)
                }
                2 -> {
                    sendbirdChannelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendbirdChannelUrl",
                            "sendbirdChannelUrl", reader)
                }
                3 -> {
                    capabilities = listOfFanZoneCapabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities",
                            "capabilities", reader)
                }
                // An explicit null still clears the bit, so a present null yields null rather than
                // the constructor default.
                4 -> {
                    score = nullableScoreDtoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    interval = nullableIntervalDtoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    media = nullableLiteMediaMetadataDtoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with only bits 0x70 cleared, so it matches only when all three optional
        // names were present. Example: with score and interval but no media, mask1 is 0xffffffcf,
        // so the reflective branch runs and media takes its default.
        if (mask1 == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FanZoneMetadataDto(
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
                    sendbirdChannelUrl = sendbirdChannelUrl ?: throw Util.missingProperty("sendbirdChannelUrl",
                            "sendbirdChannelUrl", reader),
                    capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
                            reader),
                    score = score,
                    interval = interval,
                    media = media
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FanZoneMetadataDto> = this.constructorRef ?:
                    FanZoneMetadataDto::class.java.getDeclaredConstructor(FanZoneApiStatus::class.java,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java,
                    ScoreDto::class.java, IntervalDto::class.java, LiteMediaMetadataDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; the
            // required fields are still checked here, so a missing one throws before construction.
            return localConstructor.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
                    sendbirdChannelUrl ?: throw Util.missingProperty("sendbirdChannelUrl",
                    "sendbirdChannelUrl", reader),
                    capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                    score,
                    interval,
                    media,
                    mask1,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FanZoneMetadataDto?) {
        // This adapter rejects null itself; wrapping it with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options list, and all seven are always
        // written, including the nullable ones.
        writer.name("status")
        fanZoneApiStatusAdapter.toJson(writer, value_.status)
        writer.name("subjectId")
        intAdapter.toJson(writer, value_.subjectId)
        writer.name("sendbirdChannelUrl")
        stringAdapter.toJson(writer, value_.sendbirdChannelUrl)
        writer.name("capabilities")
        listOfFanZoneCapabilityAdapter.toJson(writer, value_.capabilities)
        writer.name("score")
        nullableScoreDtoAdapter.toJson(writer, value_.score)
        writer.name("interval")
        nullableIntervalDtoAdapter.toJson(writer, value_.interval)
        writer.name("media")
        nullableLiteMediaMetadataDtoAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
