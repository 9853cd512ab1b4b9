/*
 * Converts GetLiveStreamConfigResponseDto to and from JSON through Moshi. fromJson walks the
 * object's keys, maps each known key to an index through options, keeps the values in nullable
 * locals, and skips unknown keys. The four required fields throw when their value is an explicit
 * null or the key is missing. The bit mask records only whether the kidSharedProfile key appeared,
 * and that choice picks between the primary constructor and the defaults constructor. toJson
 * writes all five keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetLiveStreamConfigResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLiveStreamConfigResponseDto>() {
  /**
   * The order of these names fixes the indices that selectName returns, which the when branches in
   * fromJson match. Reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("streamQualityConfigs",
      "defaultStreamQualityConfigId", "capabilities", "courseId", "kidSharedProfile")

  private val listOfStreamQualityConfigDtoAdapter:
      JsonAdapter<List<StreamQualityConfigDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StreamQualityConfigDto::class.java), emptySet(), "streamQualityConfigs")

  /**
   * A single Long adapter serves both defaultStreamQualityConfigId and courseId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "defaultStreamQualityConfigId")

  private val listOfFanZoneCapabilityAdapter: JsonAdapter<List<FanZoneCapability>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FanZoneCapability::class.java),
      emptySet(), "capabilities")

  private val nullableLiteKidDtoAdapter: JsonAdapter<LiteKidDto?> =
      moshi.adapter(LiteKidDto::class.java, emptySet(), "kidSharedProfile")

  /**
   * Caches the reflective constructor after its first lookup. Volatile makes a cached value
   * visible to other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetLiveStreamConfigResponseDto>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetLiveStreamConfigResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): GetLiveStreamConfigResponseDto {
    var streamQualityConfigs: List<StreamQualityConfigDto>? = null
    var defaultStreamQualityConfigId: Long? = null
    var capabilities: List<FanZoneCapability>? = null
    var courseId: Long? = null
    var kidSharedProfile: LiteKidDto? = null
    // All bits start set. Only bit 4 (0x10) is ever cleared, and only when the kidSharedProfile
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
          // with missingProperty.
          streamQualityConfigs = listOfStreamQualityConfigDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("streamQualityConfigs", "streamQualityConfigs", reader)
        }
        1 -> {
          defaultStreamQualityConfigId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("defaultStreamQualityConfigId",
              "defaultStreamQualityConfigId", reader)
        }
        2 -> {
          capabilities = listOfFanZoneCapabilityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("capabilities", "capabilities", reader)
        }
        3 -> {
          courseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
              "courseId", reader)
        }
        4 -> {
          kidSharedProfile = nullableLiteKidDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value is a JSON null, so an explicit null is passed
          // through rather than replaced by the default.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with bit 4 cleared, which means the key was present. In that case every
    // argument is known and the primary constructor is enough.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetLiveStreamConfigResponseDto(
          streamQualityConfigs = streamQualityConfigs ?: throw
              Util.missingProperty("streamQualityConfigs", "streamQualityConfigs", reader),
          defaultStreamQualityConfigId = defaultStreamQualityConfigId ?: throw
              Util.missingProperty("defaultStreamQualityConfigId", "defaultStreamQualityConfigId",
              reader),
          capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
              reader),
          courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          kidSharedProfile = kidSharedProfile
      )
    } else {
      // This branch runs when the key was absent. The constructor looked up here takes the five
      // fields plus an Int mask and a marker parameter, and bit 4 of the mask tells it to use the
      // declared default, null, for kidSharedProfile.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetLiveStreamConfigResponseDto> =
          this.constructorRef ?:
          GetLiveStreamConfigResponseDto::class.java.getDeclaredConstructor(
          List::class.java,
          Long::class.javaPrimitiveType,
          List::class.java,
          Long::class.javaPrimitiveType,
          LiteKidDto::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are still checked before the call, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          streamQualityConfigs ?: throw Util.missingProperty("streamQualityConfigs",
              "streamQualityConfigs", reader),
          defaultStreamQualityConfigId ?: throw
              Util.missingProperty("defaultStreamQualityConfigId", "defaultStreamQualityConfigId",
              reader),
          capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
          courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          kidSharedProfile,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLiveStreamConfigResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streamQualityConfigs")
    listOfStreamQualityConfigDtoAdapter.toJson(writer, value_.streamQualityConfigs)
    writer.name("defaultStreamQualityConfigId")
    longAdapter.toJson(writer, value_.defaultStreamQualityConfigId)
    writer.name("capabilities")
    listOfFanZoneCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("kidSharedProfile")
    // The key is always written. Whether a null profile shows up in the output depends on the
    // writer's serializeNulls setting.
    nullableLiteKidDtoAdapter.toJson(writer, value_.kidSharedProfile)
    writer.endObject()
  }
}
