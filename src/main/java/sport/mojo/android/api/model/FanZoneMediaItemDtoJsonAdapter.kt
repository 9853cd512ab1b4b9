/*
 * Converts between JSON objects and FanZoneMediaItemDto using Moshi, with one child adapter per
 * field type. fromJson reads keys in any order into nullable locals and records in mask0 which of
 * the seven optional fields appeared. It then checks the required fields and builds the object. If
 * every optional field was present it calls the constructor directly; otherwise it uses a
 * reflectively found constructor that takes the mask, so absent fields keep their declared
 * defaults. toJson writes every field in one fixed order.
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

/**
 * Child adapters are fetched once from the supplied Moshi instance when this adapter is built,
 * then reused on every call.
 */
class FanZoneMediaItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FanZoneMediaItemDto>() {
  @Volatile
  private var constructorRef: Constructor<FanZoneMediaItemDto>? = null

  /**
   * The position of each name here is the index selectName returns, so the case numbers in
   * fromJson depend on this order. Reordering or inserting a name shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "thumbnailUrl",
      "isSubscriberOnly", "timestamp", "creator", "tags", "mediaPreviewUrl", "mimeType", "eventId",
      "capabilities", "capabilityDenyReasons", "capabilityMetadata", "mediaVersion", "videoMetadata",
      "interval", "displayTitle", "displaySubtitle", "mediaDownloadUrl", "mediaDownloadMimeType",
      "clipConfiguration")

  /**
   * Non-null adapter shared by id, thumbnailUrl, mediaPreviewUrl and mimeType; a JSON null for any
   * of them is caught in fromJson and rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val mediaItemTypeAdapter: JsonAdapter<MediaItemType> = moshi.adapter<MediaItemType>(
      MediaItemType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSubscriberOnly")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "timestamp")

  private val mediaItemCreatorDtoAdapter: JsonAdapter<MediaItemCreatorDto> =
      moshi.adapter<MediaItemCreatorDto>(MediaItemCreatorDto::class.java, emptySet(), "creator")

  private val listOfMediaTagDtoAdapter: JsonAdapter<List<MediaTagDto>> =
      moshi.adapter<List<MediaTagDto>>(Types.newParameterizedType(List::class.java,
      MediaTagDto::class.java), emptySet(), "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "eventId")

  private val listOfMediaItemCapabilityAdapter: JsonAdapter<List<MediaItemCapability>> =
      moshi.adapter<List<MediaItemCapability>>(Types.newParameterizedType(List::class.java,
      MediaItemCapability::class.java), emptySet(), "capabilities")

  private val listOfMediaItemCapabilityDenyReasonDtoAdapter:
      JsonAdapter<List<MediaItemCapabilityDenyReasonDto>> =
      moshi.adapter<List<MediaItemCapabilityDenyReasonDto>>(Types.newParameterizedType(List::class.java,
      MediaItemCapabilityDenyReasonDto::class.java), emptySet(), "capabilityDenyReasons")

  private val mediaItemCapabilityMetadataDtoAdapter: JsonAdapter<MediaItemCapabilityMetadataDto> =
      moshi.adapter<MediaItemCapabilityMetadataDto>(MediaItemCapabilityMetadataDto::class.java,
      emptySet(), "capabilityMetadata")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "mediaVersion")

  /**
   * From here down, the adapters are nullable and serve the seven optional fields, so a JSON null
   * is accepted as a value instead of raising an error.
   */
  private val nullableVideoMetadataDtoAdapter: JsonAdapter<VideoMetadataDto?> =
      moshi.adapter<VideoMetadataDto?>(VideoMetadataDto::class.java, emptySet(), "videoMetadata")

  private val nullableIntervalDtoAdapter: JsonAdapter<IntervalDto?> =
      moshi.adapter<IntervalDto?>(IntervalDto::class.java, emptySet(), "interval")

  /**
   * Shared by displayTitle, displaySubtitle, mediaDownloadUrl and mediaDownloadMimeType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "displayTitle")

  private val nullableClipConfigurationDtoAdapter: JsonAdapter<ClipConfigurationDto?> =
      moshi.adapter<ClipConfigurationDto?>(ClipConfigurationDto::class.java, emptySet(),
      "clipConfiguration")

  /**
   * The capacity 41 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "FanZoneMediaItemDto" is 19 and ")" is 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FanZoneMediaItemDto").append(')') }

  /**
   * Consumes exactly one JSON object from the reader. It throws if a required field is missing or
   * null, and it never returns null.
   */
  override fun fromJson(reader: JsonReader): FanZoneMediaItemDto {
    // Each local stays null until its key is read. After the loop, null in a required field means
    // the key never appeared.
    var id: String? = null
    var type: MediaItemType? = null
    var thumbnailUrl: String? = null
    var isSubscriberOnly: Boolean? = null
    var timestamp: OffsetDateTime? = null
    var creator: MediaItemCreatorDto? = null
    var tags: List<MediaTagDto>? = null
    var mediaPreviewUrl: String? = null
    var mimeType: String? = null
    var eventId: Long? = null
    var capabilities: List<MediaItemCapability>? = null
    var capabilityDenyReasons: List<MediaItemCapabilityDenyReasonDto>? = null
    var capabilityMetadata: MediaItemCapabilityMetadataDto? = null
    var mediaVersion: Int? = null
    var videoMetadata: VideoMetadataDto? = null
    var interval: IntervalDto? = null
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var mediaDownloadUrl: String? = null
    var mediaDownloadMimeType: String? = null
    var clipConfiguration: ClipConfigurationDto? = null
    // All 32 bits set. Each optional field that appears clears its own bit, from bit 14 for
    // videoMetadata to bit 20 for clipConfiguration. Bits 0 to 13 are never touched here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the field's index in options, or -1 for a name not in the list. If a key repeats,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value fails here at once, rather than later as a
          // missing property.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = mediaItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          thumbnailUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
        }
        3 -> {
          isSubscriberOnly = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSubscriberOnly", "isSubscriberOnly", reader)
        }
        4 -> {
          timestamp = offsetDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        5 -> {
          creator = mediaItemCreatorDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("creator", "creator", reader)
        }
        6 -> {
          tags = listOfMediaTagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
              "tags", reader)
        }
        7 -> {
          mediaPreviewUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mediaPreviewUrl", "mediaPreviewUrl", reader)
        }
        8 -> {
          mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
              "mimeType", reader)
        }
        9 -> {
          eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
              reader)
        }
        10 -> {
          capabilities = listOfMediaItemCapabilityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capabilities", "capabilities", reader)
        }
        11 -> {
          capabilityDenyReasons = listOfMediaItemCapabilityDenyReasonDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("capabilityDenyReasons", "capabilityDenyReasons", reader)
        }
        12 -> {
          capabilityMetadata = mediaItemCapabilityMetadataDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capabilityMetadata", "capabilityMetadata", reader)
        }
        13 -> {
          mediaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaVersion",
              "mediaVersion", reader)
        }
        14 -> {
          // Even an explicit JSON null clears the bit, so "videoMetadata": null gives null rather
          // than the constructor's default.
          videoMetadata = nullableVideoMetadataDtoAdapter.fromJson(reader)
          // 0xffffbfff has only bit 14 (0x4000) cleared; each later case clears the next bit, up
          // to 0xffefffff for bit 20.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          interval = nullableIntervalDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          displayTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          displaySubtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          mediaDownloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          mediaDownloadMimeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        // clipConfiguration clears bit 20, the highest bit this loop touches.
        20 -> {
          clipConfiguration = nullableClipConfigurationDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    // Required-field checks happen only after the whole object is consumed, so an error for a
    // missing field comes after the closing brace.
    reader.endObject()
    // 0xffe03fff is -1 with bits 14 through 20 (0x1fc000) cleared, which means all seven optional
    // keys were seen. For example, if only displayTitle is absent, bit 16 stays set, the mask is
    // 0xffe13fff, and the else branch runs.
    if (mask0 == 0xffe03fff.toInt()) {
      // All parameters with defaults are present.
      return FanZoneMediaItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader),
        isSubscriberOnly = isSubscriberOnly ?: throw Util.missingProperty("isSubscriberOnly",
            "isSubscriberOnly", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        creator = creator ?: throw Util.missingProperty("creator", "creator", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        mediaPreviewUrl = mediaPreviewUrl ?: throw Util.missingProperty("mediaPreviewUrl",
            "mediaPreviewUrl", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        capabilityDenyReasons = capabilityDenyReasons ?:
            throw Util.missingProperty("capabilityDenyReasons", "capabilityDenyReasons", reader),
        capabilityMetadata = capabilityMetadata ?: throw
            Util.missingProperty("capabilityMetadata", "capabilityMetadata", reader),
        mediaVersion = mediaVersion ?: throw Util.missingProperty("mediaVersion", "mediaVersion",
            reader),
        videoMetadata = videoMetadata,
        interval = interval,
        displayTitle = displayTitle,
        displaySubtitle = displaySubtitle,
        mediaDownloadUrl = mediaDownloadUrl,
        mediaDownloadMimeType = mediaDownloadMimeType,
        clipConfiguration = clipConfiguration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FanZoneMediaItemDto::class.java.getDeclaredConstructor(String::class.java,
          MediaItemType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          OffsetDateTime::class.java, MediaItemCreatorDto::class.java, List::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, List::class.java,
          List::class.java, MediaItemCapabilityMetadataDto::class.java,
          Int::class.javaPrimitiveType, VideoMetadataDto::class.java, IntervalDto::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ClipConfigurationDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the looked-up constructor for later calls. The parameter list must match the
          // DTO's constructor, followed by the int mask and the marker type.
          this.constructorRef = it }

      // The required fields are checked again here and throw the same missing-property error.
      // mask0 is passed so that each optional parameter whose bit is still set takes its default
      // in place of the null passed for it.
      val resultInstance = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
         // id
        type ?: throw Util.missingProperty("type", "type", reader),
         // type
        thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
         // thumbnailUrl
        isSubscriberOnly ?: throw Util.missingProperty("isSubscriberOnly", "isSubscriberOnly",
            reader),
         // isSubscriberOnly
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
         // timestamp
        creator ?: throw Util.missingProperty("creator", "creator", reader),
         // creator
        tags ?: throw Util.missingProperty("tags", "tags", reader),
         // tags
        mediaPreviewUrl ?: throw Util.missingProperty("mediaPreviewUrl", "mediaPreviewUrl",
            reader),
         // mediaPreviewUrl
        mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
         // mimeType
        eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
         // eventId
        capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
         // capabilities
        capabilityDenyReasons ?: throw Util.missingProperty("capabilityDenyReasons",
            "capabilityDenyReasons", reader),
         // capabilityDenyReasons
        capabilityMetadata ?: throw Util.missingProperty("capabilityMetadata",
            "capabilityMetadata", reader),
         // capabilityMetadata
        mediaVersion ?: throw Util.missingProperty("mediaVersion", "mediaVersion", reader),
         // mediaVersion
        videoMetadata,
         // videoMetadata
        interval,
         // interval
        displayTitle,
         // displayTitle
        displaySubtitle,
         // displaySubtitle
        mediaDownloadUrl,
         // mediaDownloadUrl
        mediaDownloadMimeType,
         // mediaDownloadMimeType
        clipConfiguration,
         // clipConfiguration
        mask0,
         // mask0
        null
         // DefaultConstructorMarker
      )
      // A failure inside the constructor surfaces from newInstance as a reflection exception, not
      // as a Moshi error.
      return resultInstance
    }
  }

  /**
   * Writes one JSON object holding all 21 fields under the same names that fromJson accepts, so
   * its output can be read back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FanZoneMediaItemDto?) {
    if (value_ == null) {
      // Nulls are rejected here; a nullable value must go through a nullSafe wrapper instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order. For the nullable fields, whether a null value
    // appears in the output depends on the writer's null settings.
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
    writer.name("mediaPreviewUrl")
    stringAdapter.toJson(writer, value_.mediaPreviewUrl)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("eventId")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("capabilities")
    listOfMediaItemCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("capabilityDenyReasons")
    listOfMediaItemCapabilityDenyReasonDtoAdapter.toJson(writer, value_.capabilityDenyReasons)
    writer.name("capabilityMetadata")
    mediaItemCapabilityMetadataDtoAdapter.toJson(writer, value_.capabilityMetadata)
    writer.name("mediaVersion")
    intAdapter.toJson(writer, value_.mediaVersion)
    writer.name("videoMetadata")
    // The optional fields are always written, including when they hold null, so a round trip keeps
    // an explicit null rather than restoring a default.
    nullableVideoMetadataDtoAdapter.toJson(writer, value_.videoMetadata)
    writer.name("interval")
    nullableIntervalDtoAdapter.toJson(writer, value_.interval)
    writer.name("displayTitle")
    nullableStringAdapter.toJson(writer, value_.displayTitle)
    writer.name("displaySubtitle")
    nullableStringAdapter.toJson(writer, value_.displaySubtitle)
    writer.name("mediaDownloadUrl")
    nullableStringAdapter.toJson(writer, value_.mediaDownloadUrl)
    writer.name("mediaDownloadMimeType")
    nullableStringAdapter.toJson(writer, value_.mediaDownloadMimeType)
    writer.name("clipConfiguration")
    nullableClipConfigurationDtoAdapter.toJson(writer, value_.clipConfiguration)
    // Closes the object opened above; the writer's nesting must balance for the caller's document
    // to stay well formed.
    writer.endObject()
  }
}
