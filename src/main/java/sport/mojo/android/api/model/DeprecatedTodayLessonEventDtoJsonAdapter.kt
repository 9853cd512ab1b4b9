/*
 * Converts DeprecatedTodayLessonEventDto to and from JSON by giving each of its five properties a
 * delegate adapter taken from the supplied Moshi. Reading gathers values into nullable locals in
 * any key order, then builds the object and fails if a required key never appeared. Writing emits
 * all five keys in a fixed order. Apart from its delegate adapters, the class keeps no state
 * between calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class DeprecatedTodayLessonEventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeprecatedTodayLessonEventDto>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, from 0 for
     * isGenerated to 4 for startTime, so reordering these names means reordering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isGenerated", "courseCapabilities",
        "courseOwnerId", "lessonId", "startTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isGenerated")

    private val listOfCourseCapabilityAdapter: JsonAdapter<List<CourseCapability>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CourseCapability::class.java),
        emptySet(), "courseCapabilities")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "courseOwnerId")

    /**
     * javaObjectType requests the boxed Long, so the adapter can carry a null lessonId instead of
     * a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lessonId")

    /**
     * Moshi has no built-in OffsetDateTime adapter, so the supplied Moshi must have one registered
     * or this constructor throws.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startTime")

    override fun fromJson(reader: JsonReader): DeprecatedTodayLessonEventDto {
        // Null in these locals means the key has not been read yet; required values are checked
        // only after the loop.
        var isGenerated: Boolean? = null
        var courseCapabilities: List<CourseCapability>? = null
        var courseOwnerId: String? = null
        var lessonId: Long? = null
        var startTime: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null value fails here at once, while
                // a key that is absent altogether fails only when the object is built.
                0 -> isGenerated = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isGenerated", "isGenerated", reader)

                1 -> courseCapabilities = listOfCourseCapabilityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("courseCapabilities", "courseCapabilities", reader)

                2 -> courseOwnerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("courseOwnerId", "courseOwnerId", reader)

                // Optional keys accept both an explicit null and absence; if a key appears twice,
                // the last value read wins.
                3 -> lessonId = nullableLongAdapter.fromJson(reader)
                4 -> startTime = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isGenerated":true,"courseOwnerId":"a"} fails here with a missing-property
        // error for courseCapabilities, while a missing lessonId just stays null.
        return DeprecatedTodayLessonEventDto(
            isGenerated = isGenerated ?: throw Util.missingProperty("isGenerated", "isGenerated",
                    reader),
            courseCapabilities = courseCapabilities ?: throw Util.missingProperty("courseCapabilities",
            "courseCapabilities", reader),
            courseOwnerId = courseOwnerId ?: throw Util.missingProperty("courseOwnerId",
                    "courseOwnerId", reader),
            lessonId = lessonId,
            startTime = startTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeprecatedTodayLessonEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isGenerated")
        booleanAdapter.toJson(writer, value_.isGenerated)
        writer.name("courseCapabilities")
        listOfCourseCapabilityAdapter.toJson(writer, value_.courseCapabilities)
        writer.name("courseOwnerId")
        stringAdapter.toJson(writer, value_.courseOwnerId)
        // A null lessonId or startTime is written as JSON null, or the key is dropped when the
        // writer does not serialize nulls.
        writer.name("lessonId")
        nullableLongAdapter.toJson(writer, value_.lessonId)
        writer.name("startTime")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeprecatedTodayLessonEventDto)"}
