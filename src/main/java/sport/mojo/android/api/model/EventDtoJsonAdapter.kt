/*
 * Converts EventDto to and from a JSON object using Moshi, with one delegate adapter per property.
 * fromJson matches each key against options by index, decodes its value with that property's
 * adapter and records in mask0 which of the eight nullable properties appeared. It then builds the
 * object in one of two ways: directly through the primary constructor, or through a defaults
 * constructor that is looked up by reflection and cached in constructorRef. toJson writes all
 * eighteen names in a fixed order.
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
 * The whole adapter is built from one Moshi instance, which supplies every delegate adapter at
 * construction time. After that, the only state that changes is the cached constructor.
 */
class EventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDto>() {
    /**
     * Stays null until the first object that lacks an optional key arrives. Two threads racing on
     * that first lookup may each resolve the same constructor; either result works, and the
     * volatile write makes the cached value visible to later callers.
     */
    @Volatile
    private var constructorRef: Constructor<EventDto>? = null

    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches in fromJson and the mask bits. Index 12 ("notes"), for example, clears bit 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "eventType",
        "displayEventTypeLabel", "startTime", "duration", "location", "capabilities",
        "capabilityDenyReasons", "version", "liteFanZoneMetadata", "displayTitle", "place",
        "notes", "canEarnPrimaryCurrency", "arrivalTime", "lesson", "competition", "customEvent")

    /**
     * The third argument names the property for Moshi's error reporting. Long::class.java is the
     * primitive long type, which is why a null result is rejected below rather than passed on.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
        "id")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
        setOf(), "eventType")

    /**
     * This adapter and nullableStringAdapter come from the same String lookup. The difference in
     * nullability comes only from how fromJson treats a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "displayEventTypeLabel")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java, setOf(), "startTime")

    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
        setOf(), "duration")

    private val locationDtoAdapter: JsonAdapter<LocationDto> = moshi.adapter(LocationDto::class.java,
        setOf(), "location")

    /**
     * MutableList maps to java.util.List, so the requested type is List<EventCapability> whatever
     * Kotlin list type the property declares.
     */
    private val listOfEventCapabilityAdapter: JsonAdapter<List<EventCapability>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        EventCapability::class.java), setOf(), "capabilities")

    private val listOfEventCapabilityDenyReasonDtoAdapter: JsonAdapter<List<EventCapabilityDenyReasonDto>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        EventCapabilityDenyReasonDto::class.java), setOf(), "capabilityDenyReasons")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        setOf(), "version")

    private val liteFanZoneMetadataDtoAdapter: JsonAdapter<LiteFanZoneMetadataDto> = moshi.adapter(
        LiteFanZoneMetadataDto::class.java, setOf(), "liteFanZoneMetadata")

    /**
     * This adapter is shared by displayTitle and notes, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "displayTitle")

    private val nullablePlaceDtoAdapter: JsonAdapter<PlaceDto?> = moshi.adapter(PlaceDto::class.java,
        setOf(), "place")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so that JSON null can
     * come back as a null Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "canEarnPrimaryCurrency")

    private val nullableTimeSpanAdapter: JsonAdapter<TimeSpan?> = moshi.adapter(TimeSpan::class.java,
        setOf(), "arrivalTime")

    private val nullableLessonDtoAdapter: JsonAdapter<LessonDto?> = moshi.adapter(
        LessonDto::class.java, setOf(), "lesson")

    private val nullableCompetitionDtoAdapter: JsonAdapter<CompetitionDto?> = moshi.adapter(
        CompetitionDto::class.java, setOf(), "competition")

    private val nullableCustomEventDtoAdapter: JsonAdapter<CustomEventDto?> = moshi.adapter(
        CustomEventDto::class.java, setOf(), "customEvent")

    /**
     * The capacity of 30 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "EventDto" is 8 and ")" is 1.
     */
    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto").append(')')
    }

    /**
     * beginObject throws when the next token is not an object, so a bare JSON null fails here
     * rather than producing a null result.
     */
    override fun fromJson(reader: JsonReader): EventDto? {
        reader.beginObject()
        // Bits of optional properties that were read get cleared; set bits tell the
        // defaults constructor which values to fill in.
        var mask0 = -1
        // Every local starts as null. For the first ten properties, null after the loop means the
        // key never appeared, because a JSON null value for them already throws inside the loop.
        var id: Long? = null
        var eventType: EventType? = null
        var displayEventTypeLabel: String? = null
        var startTime: OffsetDateTime? = null
        var duration: TimeSpan? = null
        var location: LocationDto? = null
        var capabilities: List<EventCapability>? = null
        var capabilityDenyReasons: List<EventCapabilityDenyReasonDto>? = null
        var version: Int? = null
        var liteFanZoneMetadata: LiteFanZoneMetadataDto? = null
        var displayTitle: String? = null
        var place: PlaceDto? = null
        var notes: String? = null
        var canEarnPrimaryCurrency: Boolean? = null
        var arrivalTime: TimeSpan? = null
        var lesson: LessonDto? = null
        var competition: CompetitionDto? = null
        var customEvent: CustomEventDto? = null
        // Keys can arrive in any order. A repeated key overwrites the earlier value, and for
        // optional keys it clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1; its name and its whole value, nested objects
                    // included, are consumed so the reader stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each of the ten required properties throws unexpectedNull as soon as its value
                // is an explicit JSON null. A missing key is reported later, after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventType", "eventType", reader)
                2 -> displayEventTypeLabel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayEventTypeLabel",
                        "displayEventTypeLabel", reader)
                3 -> startTime = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                4 -> duration = timeSpanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                5 -> location = locationDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                6 -> capabilities = listOfEventCapabilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
                7 -> capabilityDenyReasons = listOfEventCapabilityDenyReasonDtoAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("capabilityDenyReasons",
                        "capabilityDenyReasons", reader)
                8 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader)
                9 -> liteFanZoneMetadata = liteFanZoneMetadataDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("liteFanZoneMetadata", "liteFanZoneMetadata",
                        reader)
                // Indices 10 to 17 map to bits 0x400 through 0x20000. A key given with a JSON null
                // value still clears its bit, so the constructor receives null instead of the
                // property's default.
                10 -> {
                    displayTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    place = nullablePlaceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    canEarnPrimaryCurrency = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    arrivalTime = nullableTimeSpanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    lesson = nullableLessonDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    competition = nullableCompetitionDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    customEvent = nullableCustomEventDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        // The required-property checks run only after the closing brace, so an error for a missing
        // key is raised with the reader past the whole object.
        reader.endObject()
        // 0xfffc03ff is -1 with bits 10 to 17 (0x3fc00) cleared, so this matches only when all
        // eight optional keys appeared. If "notes" was absent, bit 12 stays set, mask0 becomes
        // 0xfffc13ff, and the else branch runs so that the default for notes is applied.
        if (mask0 == 0xfffc03ff.toInt()) {
            return EventDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType",
                    reader),
                displayEventTypeLabel = displayEventTypeLabel
                    ?: throw Util.missingProperty("displayEventTypeLabel",
                        "displayEventTypeLabel", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
                    reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                capabilities = capabilities ?: throw Util.missingProperty("capabilities",
                    "capabilities", reader),
                capabilityDenyReasons = capabilityDenyReasons
                    ?: throw Util.missingProperty("capabilityDenyReasons",
                        "capabilityDenyReasons", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                liteFanZoneMetadata = liteFanZoneMetadata
                    ?: throw Util.missingProperty("liteFanZoneMetadata", "liteFanZoneMetadata",
                        reader),
                displayTitle = displayTitle,
                place = place,
                notes = notes,
                canEarnPrimaryCurrency = canEarnPrimaryCurrency,
                arrivalTime = arrivalTime,
                lesson = lesson,
                competition = competition,
                customEvent = customEvent
            )
        } else {
            // The lookup lists the eighteen property types, then the int mask and the marker class
            // Kotlin adds to a constructor that fills in default values. These types must match
            // EventDto's parameters exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<EventDto> = this.constructorRef ?:
                    EventDto::class.java.getDeclaredConstructor(Long::class.java, EventType::class.java,
                    String::class.java, OffsetDateTime::class.java, TimeSpan::class.java,
                    LocationDto::class.java, List::class.java, List::class.java,
                    Int::class.java, LiteFanZoneMetadataDto::class.java, String::class.java,
                    PlaceDto::class.java, String::class.java, Boolean::class.javaObjectType,
                    TimeSpan::class.java, LessonDto::class.java, CompetitionDto::class.java,
                    CustomEventDto::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the parameter order of the lookup above. For each optional
            // property whose bit is still set in mask0, Kotlin ignores the passed null and uses
            // that parameter's default. The final null fills the marker slot.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                displayEventTypeLabel ?: throw Util.missingProperty("displayEventTypeLabel",
                    "displayEventTypeLabel", reader),
                startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
                capabilityDenyReasons ?: throw Util.missingProperty("capabilityDenyReasons",
                    "capabilityDenyReasons", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                liteFanZoneMetadata ?: throw Util.missingProperty("liteFanZoneMetadata",
                    "liteFanZoneMetadata", reader),
                displayTitle,
                place,
                notes,
                canEarnPrimaryCurrency,
                arrivalTime,
                lesson,
                competition,
                customEvent,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Moshi's nullSafe wrapper writes JSON null for a null value without ever calling this method.
     */
    override fun toJson(writer: JsonWriter, value_: EventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are always written, in the same order as options. Whether a null
        // optional value shows up as "key": null or is left out depends on the writer's
        // serializeNulls setting.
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
        writer.name("capabilities")
        listOfEventCapabilityAdapter.toJson(writer, value_.capabilities)
        writer.name("capabilityDenyReasons")
        listOfEventCapabilityDenyReasonDtoAdapter.toJson(writer, value_.capabilityDenyReasons)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("liteFanZoneMetadata")
        liteFanZoneMetadataDtoAdapter.toJson(writer, value_.liteFanZoneMetadata)
        writer.name("displayTitle")
        // nullableStringAdapter is used again for notes below, so displayTitle and notes are
        // always encoded the same way.
        nullableStringAdapter.toJson(writer, value_.displayTitle)
        writer.name("place")
        nullablePlaceDtoAdapter.toJson(writer, value_.place)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("canEarnPrimaryCurrency")
        nullableBooleanAdapter.toJson(writer, value_.canEarnPrimaryCurrency)
        writer.name("arrivalTime")
        nullableTimeSpanAdapter.toJson(writer, value_.arrivalTime)
        writer.name("lesson")
        nullableLessonDtoAdapter.toJson(writer, value_.lesson)
        writer.name("competition")
        nullableCompetitionDtoAdapter.toJson(writer, value_.competition)
        writer.name("customEvent")
        nullableCustomEventDtoAdapter.toJson(writer, value_.customEvent)
        writer.endObject()
    }
}
