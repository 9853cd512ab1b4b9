/*
 * Converts LessonDto objects to and from JSON with Moshi, handing each property to a per-type
 * adapter that is looked up once when this adapter is built. Reading walks the object's keys
 * through a fixed name table and keeps each value in a local. It then builds the instance in one
 * of two ways: directly when all seven nullable properties appeared, or through a cached
 * reflective constructor that receives a bit mask of the absent ones. Writing emits every property
 * in one fixed order. The only shared state is the adapters and the cached constructor, and
 * fromJson expects the reader to be at the start of an object.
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
 * The Moshi instance is used only by the field initializers below, so every adapter, including
 * those for SpaceAvailable, TimeSpan and OffsetDateTime, is resolved eagerly when this adapter is
 * created.
 */
class LessonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LessonDto>() {
    /**
     * The position of each name is the index selectName returns, and the branches 0 to 22 in
     * fromJson depend on exactly this order. Inserting or reordering a name without renumbering
     * those branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lessonNumber",
            "studentsAttending", "spaceAvailable", "created", "updated", "activities",
            "instructorsAttending", "generated", "isFirstLesson", "requiredEquipment", "id",
            "startTime", "isCompleted", "duration", "isRecurring", "version", "name", "description",
            "placeId", "startedOn", "completedOn", "instructorId", "templateId")

    /**
     * One Int adapter serves lessonNumber, studentsAttending and version; the name argument only
     * labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "lessonNumber")

    private val spaceAvailableAdapter: JsonAdapter<SpaceAvailable> =
            moshi.adapter(SpaceAvailable::class.java, emptySet(), "spaceAvailable")

    /**
     * Shared by created, updated and startTime, which must be non-null; startedOn and completedOn
     * use the nullable adapter further down.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "created")

    /**
     * Reads the activities array as a List of ActivityDto by building the parameterized type
     * List<ActivityDto> at runtime.
     */
    private val listOfActivityDtoAdapter: JsonAdapter<List<ActivityDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityDto::class.java),
            emptySet(), "activities")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "instructorsAttending")

    /**
     * One Boolean adapter serves generated, isFirstLesson, isCompleted and isRecurring.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "generated")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "requiredEquipment")

    /**
     * Used only for id; placeId, instructorId and templateId go through the nullable Long adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val timeSpanAdapter: JsonAdapter<TimeSpan> =
            moshi.adapter(TimeSpan::class.java, emptySet(), "duration")

    /**
     * Serves both name and description, and unlike the required-property adapters its null results
     * are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "placeId")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "startedOn")

    /**
     * Caches the reflective constructor used when some optional properties are absent. It is
     * volatile so other threads see the stored reference; if two threads race, each may do the
     * lookup and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<LessonDto>? = null

    /**
     * The capacity 31 equals the exact length of the result: "GeneratedJsonAdapter(" is 21
     * characters, "LessonDto" is 9 and ")" is 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LessonDto").append(')')
    }

    /**
     * A JSON null for a required property throws unexpectedNull as soon as it is read, while a
     * required key that never appears throws missingProperty only after the whole object is
     * consumed.
     */
    override fun fromJson(reader: JsonReader): LessonDto {
        reader.beginObject()
        // All 32 bits start set. Reading optional property k clears bit k, for k from 16 to 22, so
        // the set bits that remain mark which optional properties were absent.
        var bits = -1
        // A null local means the key has not been seen. Required locals can never hold a JSON
        // null, because a null value throws before assignment.
        var lessonNumber: Int? = null
        var studentsAttending: Int? = null
        var spaceAvailable: SpaceAvailable? = null
        var created: OffsetDateTime? = null
        var updated: OffsetDateTime? = null
        var activities: List<ActivityDto>? = null
        var instructorsAttending: List<Long>? = null
        var generated: Boolean? = null
        var isFirstLesson: Boolean? = null
        var requiredEquipment: List<String>? = null
        var id: Long? = null
        var startTime: OffsetDateTime? = null
        var isCompleted: Boolean? = null
        var duration: TimeSpan? = null
        var isRecurring: Boolean? = null
        var version: Int? = null
        var name: String? = null
        var description: String? = null
        var placeId: Long? = null
        var startedOn: OffsetDateTime? = null
        var completedOn: OffsetDateTime? = null
        var instructorId: Long? = null
        var templateId: Long? = null
        // If a key appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties accept any value except JSON null; whether the key exists at
                // all is checked only at construction.
                0 -> lessonNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonNumber",
                        "lessonNumber", reader)
                1 -> studentsAttending = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("studentsAttending", "studentsAttending", reader)
                2 -> spaceAvailable = spaceAvailableAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("spaceAvailable", "spaceAvailable", reader)
                3 -> created = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("created", "created", reader)
                4 -> updated = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updated", "updated", reader)
                // An explicit null list throws here, but an empty array is accepted and yields an
                // empty list.
                5 -> activities = listOfActivityDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activities", "activities", reader)
                6 -> instructorsAttending = listOfLongAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("instructorsAttending", "instructorsAttending",
                        reader)
                7 -> generated = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("generated", "generated", reader)
                8 -> isFirstLesson = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFirstLesson", "isFirstLesson", reader)
                9 -> requiredEquipment = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requiredEquipment", "requiredEquipment", reader)
                10 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                11 -> startTime = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "startTime", reader)
                12 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isCompleted", "isCompleted", reader)
                13 -> duration = timeSpanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duration", "duration", reader)
                14 -> isRecurring = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRecurring", "isRecurring", reader)
                15 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                // Optional properties keep an explicit JSON null and still count as present.
                // Clearing bit 16 makes the constructor use the stored null instead of the
                // parameter's default.
                16 -> {
                    name = nullableStringAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xfffeffff.toInt()
                }
                17 -> {
                    description = nullableStringAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xfffdffff.toInt()
                }
                // Clears bit 18. For example, -1 AND 0xfffbffff gives 0xfffbffff when placeId is
                // the first optional key seen.
                18 -> {
                    placeId = nullableLongAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xfffbffff.toInt()
                }
                19 -> {
                    startedOn = nullableOffsetDateTimeAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xfff7ffff.toInt()
                }
                20 -> {
                    completedOn = nullableOffsetDateTimeAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xffefffff.toInt()
                }
                21 -> {
                    instructorId = nullableLongAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xffdfffff.toInt()
                }
                // templateId owns the highest mask bit in use, bit 22; bits 23 to 31 are never
                // cleared.
                22 -> {
                    templateId = nullableLongAdapter.fromJson(reader)

                    // $mask is inverted
                    bits = bits and 0xffbfffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // All optional properties were present: call the primary constructor directly
        return if (bits == 0xff80ffff.toInt()) {
            val creator = LessonDto.CREATOR
            // 0xff80ffff is -1 with bits 16 to 22 (0x7f0000) cleared, which is the only way every
            // optional key was seen. In that case all 23 arguments are known and no mask is
            // needed.
            LessonDto(
                    lessonNumber = lessonNumber ?: throw Util.missingProperty("lessonNumber",
                            "lessonNumber", reader),
                    studentsAttending = studentsAttending ?: throw
                    Util.missingProperty("studentsAttending", "studentsAttending", reader),
                    spaceAvailable = spaceAvailable ?: throw Util.missingProperty("spaceAvailable",
                            "spaceAvailable", reader),
                    created = created ?: throw Util.missingProperty("created", "created", reader),
                    updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
                    activities = activities ?: throw Util.missingProperty("activities",
                            "activities", reader),
                    instructorsAttending = instructorsAttending ?: throw
                    Util.missingProperty("instructorsAttending", "instructorsAttending", reader),
                    generated = generated ?: throw Util.missingProperty("generated", "generated",
                            reader),
                    isFirstLesson = isFirstLesson ?: throw Util.missingProperty("isFirstLesson",
                            "isFirstLesson", reader),
                    requiredEquipment = requiredEquipment ?: throw
                    Util.missingProperty("requiredEquipment", "requiredEquipment", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    startTime = startTime ?: throw Util.missingProperty("startTime",
                            "startTime", reader),
                    isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted",
                            "isCompleted", reader),
                    duration = duration ?: throw Util.missingProperty("duration", "duration",
                            reader),
                    isRecurring = isRecurring ?: throw Util.missingProperty("isRecurring",
                            "isRecurring", reader),
                    version = version ?: throw Util.missingProperty("version", "version",
                            reader),
                    name = name,
                    description = description,
                    placeId = placeId,
                    startedOn = startedOn,
                    completedOn = completedOn,
                    instructorId = instructorId,
                    templateId = templateId
            )
        } else {
            // Reached when at least one optional key was missing. The constructor looked up here
            // takes the 23 property types in declaration order, then an Int mask, then the marker
            // type that Kotlin adds to constructors with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LessonDto> = this.constructorRef ?:
            LessonDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, SpaceAvailable::class.java,
                    OffsetDateTime::class.java, OffsetDateTime::class.java, List::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType,
                    OffsetDateTime::class.java, Boolean::class.javaPrimitiveType,
                    TimeSpan::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor so later reads skip the reflective lookup.
                this.constructorRef = it
            }
            // Each set bit in the mask tells the constructor to use the declared default for that
            // parameter. For example, if only name and placeId appeared, bits is 0xfffaffff, so
            // description, startedOn, completedOn, instructorId and templateId take their
            // defaults. The trailing null fills the marker parameter.
            val newInstance = localConstructor.newInstance(
                    lessonNumber ?: throw Util.missingProperty("lessonNumber", "lessonNumber",
                            reader) ,
                    studentsAttending ?: throw Util.missingProperty("studentsAttending", "studentsAttending",
                    reader), spaceAvailable ?: throw Util.missingProperty("spaceAvailable",
                    "spaceAvailable", reader), created ?: throw Util.missingProperty("created", "created",
                    reader), updated ?: throw Util.missingProperty("updated", "updated", reader),
                    activities ?: throw Util.missingProperty("activities", "activities", reader),
                    instructorsAttending ?: throw Util.missingProperty("instructorsAttending",
                    "instructorsAttending", reader) , generated ?:
                    throw Util.missingProperty("generated", "generated", reader), isFirstLesson ?:
                    throw Util.missingProperty("isFirstLesson", "isFirstLesson", reader),
                    requiredEquipment ?: throw Util.missingProperty("requiredEquipment",
                    "requiredEquipment", reader), id ?: throw Util.missingProperty("id", "id",
                    reader), startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
                    duration ?: throw Util.missingProperty("duration", "duration", reader),
                    isRecurring ?: throw Util.missingProperty("isRecurring", "isRecurring",
                    reader), version ?: throw Util.missingProperty("version", "version",
                    reader), name, description, placeId, startedOn, completedOn, instructorId, templateId, bits ,null)
            // Returned as the fromJson result. The reflective call can wrap a failure inside
            // LessonDto's constructor in an InvocationTargetException.
            newInstance
        }
    }

    /**
     * Writing a null LessonDto throws; callers must wrap this adapter with nullSafe to allow null
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: LessonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each value goes through the
        // same adapter that reads it, so output read back by fromJson restores the same
        // properties.
        writer.beginObject()
        writer.name("lessonNumber")
        intAdapter.toJson(writer, value_.lessonNumber)
        writer.name("studentsAttending")
        intAdapter.toJson(writer, value_.studentsAttending)
        writer.name("spaceAvailable")
        spaceAvailableAdapter.toJson(writer, value_.spaceAvailable)
        writer.name("created")
        offsetDateTimeAdapter.toJson(writer, value_.created)
        writer.name("updated")
        offsetDateTimeAdapter.toJson(writer, value_.updated)
        writer.name("activities")
        listOfActivityDtoAdapter.toJson(writer, value_.activities)
        writer.name("instructorsAttending")
        listOfLongAdapter.toJson(writer, value_.instructorsAttending)
        writer.name("generated")
        booleanAdapter.toJson(writer, value_.generated)
        writer.name("isFirstLesson")
        booleanAdapter.toJson(writer, value_.isFirstLesson)
        writer.name("requiredEquipment")
        listOfStringAdapter.toJson(writer, value_.requiredEquipment)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        offsetDateTimeAdapter.toJson(writer, value_.startTime)
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("duration")
        timeSpanAdapter.toJson(writer, value_.duration)
        writer.name("isRecurring")
        booleanAdapter.toJson(writer, value_.isRecurring)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        // The seven nullable properties pass null straight to the writer. By Moshi's convention
        // the name and value are then left out unless the writer has serializeNulls enabled, so on
        // a later read they would be absent and take their defaults.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("placeId")
        nullableLongAdapter.toJson(writer, value_.placeId)
        writer.name("startedOn")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startedOn)
        writer.name("completedOn")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.completedOn)
        writer.name("instructorId")
        nullableLongAdapter.toJson(writer, value_.instructorId)
        writer.name("templateId")
        nullableLongAdapter.toJson(writer, value_.templateId)
        // Closes the object that beginObject opened; the writer then continues with whatever the
        // enclosing adapter writes next.
        writer.endObject()
    }
}
