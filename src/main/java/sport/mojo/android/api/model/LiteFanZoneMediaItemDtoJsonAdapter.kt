/*
 * Converts between JSON objects and LiteFanZoneMediaItemDto with Moshi, handing each property to a
 * delegate adapter fetched once from the Moshi instance at construction. fromJson reads the eleven
 * properties into locals and records in a bit mask which of the four optional ones appeared. It
 * then builds the object through the plain constructor, or through a reflective constructor that
 * applies the class defaults when any optional key was absent. toJson writes every property back
 * under the same names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class LiteFanZoneMediaItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiteFanZoneMediaItemDto>() {

    /**
     * selectName returns an index into this list, so the when branches in fromJson and the mask
     * bits for the optional properties depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "thumbnailUrl", "isSubscriberOnly",
        "timestamp", "creator", "tags", "videoMetadata", "interval", "displayTitle", "displaySubtitle")

    /**
     * Shared by id and thumbnailUrl; fromJson rejects their null results, not this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaItemTypeAdapter: JsonAdapter<MediaItemType?> = moshi.adapter(MediaItemType::class.java, emptySet(),
        "type")

    /**
     * Looked up with the primitive boolean class to match the non-null isSubscriberOnly property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isSubscriberOnly")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "timestamp")

    private val mediaItemCreatorDtoAdapter: JsonAdapter<MediaItemCreatorDto?> =
        moshi.adapter(MediaItemCreatorDto::class.java, emptySet(), "creator")

    private val listOfMediaTagDtoAdapter: JsonAdapter<List<MediaTagDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MediaTagDto::class.java), emptySet(), "tags")

    private val nullableVideoMetadataDtoAdapter: JsonAdapter<VideoMetadataDto?> =
        moshi.adapter(VideoMetadataDto::class.java, emptySet(), "videoMetadata")

    private val nullableIntervalDtoAdapter: JsonAdapter<IntervalDto?> = moshi.adapter(IntervalDto::class.java,
        emptySet(), "interval")

    /**
     * Used for both displayTitle and displaySubtitle, whose nulls are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "displayTitle")

    /**
     * Holds the synthetic defaults constructor, looked up the first time fromJson needs it and
     * then reused; volatile so a value stored by one thread is seen by others, and concurrent
     * first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiteFanZoneMediaItemDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LiteFanZoneMediaItemDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LiteFanZoneMediaItemDto {
        var id: String? = null
        var type: MediaItemType? = null
        var thumbnailUrl: String? = null
        var isSubscriberOnly: Boolean? = null
        var timestamp: OffsetDateTime? = null
        var creator: MediaItemCreatorDto? = null
        var tags: List<MediaTagDto>? = null
        var videoMetadata: VideoMetadataDto? = null
        var interval: IntervalDto? = null
        var displayTitle: String? = null
        var displaySubtitle: String? = null
        // All bits start set; bits 7 to 10 match the option indices of the four optional
        // properties and are cleared when that key is read, so a bit still set means use the
        // constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull; a repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = mediaItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
                        "thumbnailUrl", reader)
                }
                3 -> {
                    isSubscriberOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscriberOnly",
                        "isSubscriberOnly", reader)
                }
                4 -> {
                    timestamp = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                }
                5 -> {
                    creator = mediaItemCreatorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator",
                        "creator", reader)
                }
                6 -> {
                    tags = listOfMediaTagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
                        reader)
                }
                7 -> {
                    // A null value is accepted, and clearing the bit still marks the key as
                    // present, so an explicit null overrides the constructor default.
                    videoMetadata = nullableVideoMetadataDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    interval = nullableIntervalDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    displayTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    displaySubtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff87f is -1 with bits 0x80, 0x100, 0x200 and 0x400 cleared, meaning all four
        // optional keys were present. For example, a JSON object with only interval among them
        // gives -1 and not 0x100 = 0xfffffeff, which takes the reflective branch.
        if (mask0 == 0xfffff87f.toInt()) {
            // Required properties that never appeared fail with missingProperty rather than
            // unexpectedNull.
            return LiteFanZoneMediaItemDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isSubscriberOnly = isSubscriberOnly ?: throw Util.missingProperty("isSubscriberOnly",
                    "isSubscriberOnly", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                creator = creator ?: throw Util.missingProperty("creator", "creator", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                videoMetadata = videoMetadata,
                interval = interval,
                displayTitle = displayTitle,
                displaySubtitle = displaySubtitle
            )
        } else {
            // The parameter types mirror the primary constructor, followed by an Int mask and the
            // default-constructor marker; this list must change with the class's properties or the
            // lookup fails.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LiteFanZoneMediaItemDto> =
                this.constructorRef ?:
                        LiteFanZoneMediaItemDto::class.java.getDeclaredConstructor(String::class.java,
                            MediaItemType::class.java, String::class.java, Boolean::class.java, OffsetDateTime::class.java,
                            MediaItemCreatorDto::class.java, List::class.java, VideoMetadataDto::class.java,
                            IntervalDto::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which optional arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isSubscriberOnly ?: throw Util.missingProperty("isSubscriberOnly", "isSubscriberOnly", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                creator ?: throw Util.missingProperty("creator", "creator", reader),
                tags ?: throw Util.missingProperty("tags", "tags", reader),
                videoMetadata,
                interval,
                displayTitle,
                displaySubtitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiteFanZoneMediaItemDto?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; nullSafe() is the wrapper
            // that handles it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written in this order on every call, including the optional ones
        // when null; whether those nulls reach the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        mediaItemTypeAdapter.toJson(writer, value_.type)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("isSubscriberOnly")
        booleanAdapter.toJson(writer, value_.isSubscriberOnly)
        writer.name("timestamp")
        offsetDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.name("creator")
        mediaItemCreatorDtoAdapter.toJson(writer, value_.creator)
        writer.name("tags")
        listOfMediaTagDtoAdapter.toJson(writer, value_.tags)
        writer.name("videoMetadata")
        nullableVideoMetadataDtoAdapter.toJson(writer, value_.videoMetadata)
        writer.name("interval")
        nullableIntervalDtoAdapter.toJson(writer, value_.interval)
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value_.displayTitle)
        writer.name("displaySubtitle")
        nullableStringAdapter.toJson(writer, value_.displaySubtitle)
        writer.endObject()
    }
}
