/*
 * Converts LiteLessonTemplateDto objects to and from JSON objects with thirteen named properties,
 * handing each property's value to a Moshi adapter that is looked up once per adapter instance.
 * toJson writes all thirteen names in a fixed order. fromJson accepts names in any order and
 * collects their values into local variables. It records in a bit mask which of the last three,
 * nullable, properties appeared, then builds the object with the plain constructor or, through
 * reflection, with the Kotlin defaults constructor so that missing optional properties get their
 * declared defaults. That reflected constructor is cached in a volatile field and reused by later
 * calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [LiteLessonTemplateDto]
 * that maps it to and from its JSON representation.
 */
class LiteLessonTemplateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiteLessonTemplateDto>() {

    // options for reader for mapping JSON representation to the object
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "minAge",
        "maxAge",
        "minDuration",
        "maxDuration",
        "primarySkills",
        "thumbnailUrl",
        "isLockedCurriculum",
        "isSaved",
        "shortDescription",
        "secondarySkills",
        "organization"
    )
    /**
     * Adapters are resolved once, when this adapter is built, and several serve two properties of
     * the same type: title and thumbnailUrl, minAge and maxAge, the two durations, and the two
     * booleans. The trailing name is the property Moshi reports if the lookup fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "minAge"
    )
    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(
        TimeSpan::class.java, emptySet(), "minDuration"
    )

    /**
     * Set<String> is built with Types.newParameterizedType because a Kotlin class literal cannot
     * carry the element type at runtime.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java,
            String::class.java
        ),
        emptySet(),
        "primarySkills"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isLockedCurriculum"
    )

    /**
     * Looked up with the same Java type as stringAdapter, so only the declared Kotlin type
     * differs. fromJson stores its result without a null check, so a JSON null reaches
     * shortDescription unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "shortDescription"
    )

    /**
     * Same lookup as setOfStringAdapter, but fromJson stores its result into secondarySkills with
     * no null check.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> = moshi.adapter(
        Types.newParameterizedType(
            Set::class.java,
            String::class.java
        ),
        emptySet(),
        "secondarySkills"
    )
    private val nullableOrganizationDtoAdapter: JsonAdapter<OrganizationDto?> =
        moshi.adapter(
            OrganizationDto::class.java,
            emptySet(),
            "organization"
        )

    @Volatile
    private var constructorRef: Constructor<LiteLessonTemplateDto>? = null

    /**
     * Overrides inherited method from JsonAdapter class. Is needed to write
     * object into JSON form.
     */
    override fun toJson(writer: JsonWriter, value_: LiteLessonTemplateDto?) {
        // The parameter is nullable only to match JsonAdapter. A null value is rejected rather
        // than written, so callers that need null support must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, in the same order as options, including the three nullable
        // ones. Whether a null among them appears as a JSON null depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)
        writer.name("maxAge")
        intAdapter.toJson(writer, value_.maxAge)
        writer.name("minDuration")
        timeSpanAdapter.toJson(writer, value_.minDuration)
        writer.name("maxDuration")
        timeSpanAdapter.toJson(writer, value_.maxDuration)
        writer.name("primarySkills")
        setOfStringAdapter.toJson(writer, value_.primarySkills)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("isLockedCurriculum")
        booleanAdapter.toJson(writer, value_.isLockedCurriculum)
        writer.name("isSaved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("secondarySkills")
        nullableSetOfStringAdapter.toJson(writer, value_.secondarySkills)
        writer.name("organization")
        nullableOrganizationDtoAdapter.toJson(writer, value_.organization)
        writer.endObject()
    }

    /**
     * Overrides inherited method from JsonAdapter class. Is needed to read
     * object from JSON string.
     */
    override fun fromJson(reader: JsonReader): LiteLessonTemplateDto {
        // Fails if the next token does not start an object. The whole object, including unknown
        // properties, is consumed before anything is built.
        reader.beginObject()

        // values read so far; null until the property is found
        var id: Long? = null
        var title: String? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var minDuration: TimeSpan? = null
        var maxDuration: TimeSpan? = null
        var primarySkills: Set<String>? = null
        var thumbnailUrl: String? = null
        var isLockedCurriculum: Boolean? = null
        var isSaved: Boolean? = null
        var shortDescription: String? = null
        var secondarySkills: Set<String>? = null
        var organization: OrganizationDto? = null

        // bit mask of optional properties; a cleared bit means the property was present
        var mask0 = -1

        // reading all properties one by one until we reach end of this object
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, so cases 0 to 12 follow the
            // order of that list, or -1 for a name that is not in it. A repeated name is read
            // again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // If the read yields null, the elvis on the next line throws
                    // Util.unexpectedNull, naming the property and the reader's path. The
                    // expression is kept only for that throw.
                    id = longAdapter.fromJson(reader)
                    id
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }
                1 -> {
                    // stringAdapter also reads thumbnailUrl in case 7, which applies the same null
                    // check.
                    title = stringAdapter.fromJson(reader)
                    title
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                }
                2 -> {
                    minAge = intAdapter.fromJson(reader)
                    minAge
                        ?: throw Util.unexpectedNull(
                            "minAge",
                            "minAge",
                            reader
                        )
                }
                3 -> {
                    maxAge = intAdapter.fromJson(reader)
                    maxAge
                        ?: throw Util.unexpectedNull(
                            "maxAge",
                            "maxAge",
                            reader
                        )
                }
                4 -> {
                    minDuration = timeSpanAdapter.fromJson(reader)
                    minDuration
                        ?: throw Util.unexpectedNull(
                            "minDuration",
                            "minDuration",
                            reader
                        )
                }
                5 -> {
                    maxDuration = timeSpanAdapter.fromJson(reader)
                    maxDuration
                        ?: throw Util.unexpectedNull(
                            "maxDuration",
                            "maxDuration",
                            reader
                        )
                }
                6 -> {
                    primarySkills = setOfStringAdapter.fromJson(reader)
                    primarySkills
                        ?: throw Util.unexpectedNull(
                            "primarySkills",
                            "primarySkills",
                            reader
                        )
                }
                7 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    thumbnailUrl
                        ?: throw Util.unexpectedNull(
                            "thumbnailUrl",
                            "thumbnailUrl",
                            reader
                        )
                }
                8 -> {
                    isLockedCurriculum = booleanAdapter.fromJson(reader)
                    isLockedCurriculum
                        ?: throw Util.unexpectedNull(
                            "isLockedCurriculum",
                            "isLockedCurriculum",
                            reader
                        )
                }
                9 -> {
                    isSaved = booleanAdapter.fromJson(reader)
                    isSaved
                        ?: throw Util.unexpectedNull(
                            "isSaved",
                            "isSaved",
                            reader
                        )
                }
                // For optional properties, each index from 10 to 12 clears the mask bit with the
                // same number (0x400 is bit 10), which is also that parameter's position in the
                // defaults constructor. The bit is cleared even when the JSON value is null, so an
                // explicit null is passed on instead of being replaced by the default.
                10 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    // mark property as present
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    secondarySkills = nullableSetOfStringAdapter.fromJson(reader)
                    // mark property as present
                    mask0 = mask0 and 0x800.inv()
                }
                // The same rule applies to organization, using bit 12 (0x1000).
                12 -> {
                    organization = nullableOrganizationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // A name outside options is dropped together with its value, even when that
                    // value is a nested object or array, so such names never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails unless the reader is at the end of this object, which the loop above ensures.
        reader.endObject()

        // -1 has every bit set. Clearing bits 10, 11 and 12 gives -1 - (0x400 + 0x800 + 0x1000) =
        // -1 - 7168 = -7169, and no other bit is ever cleared, so this branch runs only when all
        // three optional properties appeared. Required properties that never appeared are still
        // null here and throw Util.missingProperty.
        if (mask0 == -7169) {
            // all optional properties are provided in JSON, so the plain constructor is used
            return LiteLessonTemplateDto(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                title = title
                    ?: throw Util.missingProperty("title", "title", reader),
                minAge = minAge
                    ?: throw Util.missingProperty("minAge", "minAge", reader),
                maxAge = maxAge
                    ?: throw Util.missingProperty("maxAge", "maxAge", reader),
                minDuration = minDuration
                    ?: throw Util.missingProperty(
                        "minDuration",
                        "minDuration",
                        reader
                    ),
                maxDuration = maxDuration
                    ?: throw Util.missingProperty(
                        "maxDuration",
                        "maxDuration",
                        reader
                    ),
                primarySkills = primarySkills
                    ?: throw Util.missingProperty(
                        "primarySkills",
                        "primarySkills",
                        reader
                    ),
                thumbnailUrl = thumbnailUrl
                    ?: throw Util.missingProperty(
                        "thumbnailUrl",
                        "thumbnailUrl",
                        reader
                    ),
                isLockedCurriculum = isLockedCurriculum
                    ?: throw Util.missingProperty(
                        "isLockedCurriculum",
                        "isLockedCurriculum",
                        reader
                    ),
                isSaved = isSaved ?: throw Util.missingProperty(
                    "isSaved",
                    "isSaved",
                    reader
                ),
                shortDescription = shortDescription,
                secondarySkills = secondarySkills,
                organization = organization
            )
        } else {
            // use reflection to call the synthetic defaults constructor,
            // which fills in default values for the missing optional properties
            // according to the bit mask
            @Suppress("LocalVariableName")
            val _constructorRef: Constructor<LiteLessonTemplateDto>
                = this.constructorRef ?:
                LiteLessonTemplateDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    TimeSpan::class.java,
                    TimeSpan::class.java,
                    Set::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Set::class.java,
                    OrganizationDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The parameter types above must match the class's constructor exactly, followed by
            // the Int mask and the marker, or getDeclaredConstructor throws. Arguments go in the
            // same order: the thirteen values, then mask0, whose set bits make the constructor use
            // the default for that parameter, then null for the marker. Example: JSON with only
            // shortDescription among the optional properties gives mask0 = -1 & ~0x400 = -1025, so
            // bits 11 and 12 stay set, and secondarySkills and organization take their defaults
            // while their null locals are ignored. A missing required value still throws before
            // the call.
            return _constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                minAge ?: throw Util.missingProperty(
                    "minAge",
                    "minAge",
                    reader
                ),
                maxAge ?: throw Util.missingProperty(
                    "maxAge",
                    "maxAge",
                    reader
                ),
                minDuration ?: throw Util.missingProperty(
                    "minDuration",
                    "minDuration",
                    reader
                ),
                maxDuration ?: throw Util.missingProperty(
                    "maxDuration",
                    "maxDuration",
                    reader
                ),
                primarySkills ?: throw Util.missingProperty(
                    "primarySkills",
                    "primarySkills",
                    reader
                ),
                thumbnailUrl ?: throw Util.missingProperty(
                    "thumbnailUrl",
                    "thumbnailUrl",
                    reader
                ),
                isLockedCurriculum ?: throw Util.missingProperty(
                    "isLockedCurriculum",
                    "isLockedCurriculum",
                    reader
                ),
                isSaved ?: throw Util.missingProperty(
                    "isSaved",
                    "isSaved",
                    reader
                ),
                shortDescription,
                secondarySkills,
                organization,
                mask0,
                null
            )
        }
    }

    /**
     * Overrides inherited method from JsonAdapter class and helps modify
     * method toString().
     */
    override fun toString(): String {
        // 43 is the exact length of the result: 21 characters for the prefix, 21 for the class
        // name and 1 for ')'.
        val builder = StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("LiteLessonTemplateDto")
        return builder
            .append(')')
            .toString()
    }
}
