/*
 * Converts LiteEventDto to and from JSON objects with Moshi by handing each of the ten properties
 * to a per-type adapter obtained from the supplied Moshi instance. Reading collects the properties
 * into local variables and tracks in a bit mask which of the four optional properties appeared.
 * Then it builds the object either directly or through Kotlin's reflected default-argument
 * constructor, which it looks up once and caches. Writing emits every property in the same fixed
 * order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class LiteEventDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiteEventDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "eventType",
      "displayEventTypeLabel", "startTime", "duration", "location", "displayTitle", "place", "notes",
      "canEarnPrimaryCurrency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
      emptySet(), "eventType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayEventTypeLabel")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startTime")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "duration")

  private val locationDtoAdapter: JsonAdapter<LocationDto> = moshi.adapter(LocationDto::class.java,
      emptySet(), "location")

  /**
   * This one adapter serves both displayTitle and notes.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayTitle")

  private val nullablePlaceDtoAdapter: JsonAdapter<PlaceDto?> = moshi.adapter(PlaceDto::class.java,
      emptySet(), "place")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canEarnPrimaryCurrency")

  /**
   * Looked up lazily on the first read that lacks an optional property, then reused. If two
   * threads race, each looks up the same constructor and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<LiteEventDto>? = null

  public override fun toString(): String {
    // 34 is exactly the length of "GeneratedJsonAdapter(LiteEventDto)", 21 + 12 + 1 characters.
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter(").append("LiteEventDto").append(')')
    return sb.toString()
  }

  /**
   * If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): LiteEventDto {
      reader.beginObject()
      // Starts with every bit set. Bits 0x40, 0x80, 0x100 and 0x200 stand for displayTitle, place,
      // notes and canEarnPrimaryCurrency, and each is cleared once its key is read.
      var mask = -1
      var id: Long? = null
      var eventType: EventType? = null
      var displayEventTypeLabel: String? = null
      var startTime: OffsetDateTime? = null
      var duration: TimeSpan? = null
      var location: LocationDto? = null
      var displayTitle: String? = null
      var place: PlaceDto? = null
      var notes: String? = null
      var canEarnPrimaryCurrency: Boolean? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Keys not listed in options are dropped together with their values.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null for a required property fails here with unexpectedNull.
                  // An absent key fails later with missingProperty.
                  id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              }
              1 -> {
                  eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
              }
              2 -> {
                  displayEventTypeLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayEventTypeLabel", "displayEventTypeLabel", reader)
              }
              3 -> {
                  startTime = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
              }
              4 -> {
                  duration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
              }
              5 -> {
                  location = locationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
              }
              6 -> {
                  displayTitle = nullableStringAdapter.fromJson(reader)
                  // The bit is cleared even when the value read is null, so an explicit null is
                  // passed through instead of the constructor default.
                  mask = mask and (0x40.inv())
              }
              7 -> {
                  place = nullablePlaceDtoAdapter.fromJson(reader)
                  mask = mask and (0x80.inv())
              }
              8 -> {
                  notes = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x100.inv())
              }
              9 -> {
                  canEarnPrimaryCurrency = nullableBooleanAdapter.fromJson(reader)
                  mask = mask and (0x200.inv())
              }
          }
      }
      reader.endObject()
    // -0x3c1 equals the inverse of 0x3c0, meaning all four optional keys were present. If notes
    // alone is missing, the mask is -0x2c1 and the reflective branch runs with bit 0x100 still
    // set.
    if (mask == -0x3c1) {
      // Call fast constructor
      return LiteEventDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          displayEventTypeLabel = displayEventTypeLabel ?: throw Util.missingProperty("displayEventTypeLabel", "displayEventTypeLabel", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          location = location ?: throw Util.missingProperty("location", "location", reader),
          displayTitle = displayTitle,
          place = place,
          notes = notes,
          canEarnPrimaryCurrency = canEarnPrimaryCurrency
      )
    } else {
      // Read into a local so the volatile field is read only once per call.
      val localConstructor = this.constructorRef
      val constructor =
          localConstructor ?: LiteEventDto::class.java.getDeclaredConstructor( Long::class.javaPrimitiveType, EventType::class.java, String::class.java, OffsetDateTime::class.java, TimeSpan::class.java, LocationDto::class.java, String::class.java, PlaceDto::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}

      // Kotlin's synthetic constructor takes the mask after the ten values, and each set bit for a
      // parameter with a default makes it ignore the passed value. The final null fills the
      // DefaultConstructorMarker slot.
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          displayEventTypeLabel ?: throw Util.missingProperty("displayEventTypeLabel", "displayEventTypeLabel", reader),
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          location ?: throw Util.missingProperty("location", "location", reader),
          displayTitle,
          place,
          notes,
          canEarnPrimaryCurrency,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * All ten names are written in options order. Whether nullable properties that hold null appear
   * in the output is decided by the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LiteEventDto?) {
      if (value_ == null) {
        // A null root value is refused here rather than written as JSON null; wrapping the adapter
        // with nullSafe() handles nulls before this method is reached.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.id)
      writer.name("eventType")
      eventTypeAdapter.toJson(writer, value_.eventType)
      writer.name("displayEventTypeLabel")
      stringAdapter.toJson(writer, value_.displayEventTypeLabel)
      writer.name("startTime")
      offsetDateTimeAdapter.toJson(writer, value_.startTime)
      writer.name("duration")
      timeSpanAdapter.toJson(writer, value_.duration)
      writer.name("location")
      locationDtoAdapter.toJson(writer, value_.location)
      writer.name("displayTitle")
      nullableStringAdapter.toJson(writer, value_.displayTitle)
      writer.name("place")
      nullablePlaceDtoAdapter.toJson(writer, value_.place)
      writer.name("notes")
      nullableStringAdapter.toJson(writer, value_.notes)
      writer.name("canEarnPrimaryCurrency")
      nullableBooleanAdapter.toJson(writer, value_.canEarnPrimaryCurrency)
      writer.endObject()
  }
}
