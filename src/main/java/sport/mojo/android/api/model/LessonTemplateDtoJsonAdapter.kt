/*
 * Converts between JSON objects and LessonTemplateDto with Moshi, for both reading and writing.
 * The class holds one reusable delegate adapter per value type, and one JsonReader.Options table
 * whose key positions match the branches of fromJson. fromJson collects each key into a local
 * variable and records which of the four optional keys it saw in a bit mask. It then builds the
 * DTO either through the primary constructor or through a reflected defaults constructor, which it
 * looks up once and keeps. toJson writes all eighteen keys back in one fixed order.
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
 * Delegate adapters are requested from the given Moshi once, here, and reused on every call, so
 * building this adapter is the costly step and each read or write only delegates.
 */
class LessonTemplateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LessonTemplateDto>() {
    /**
     * The index of each name here is the value selectName returns, so fromJson's branches 0 to 17
     * depend on this exact order; inserting or moving a key means renumbering those branches and
     * the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "minAge", "maxAge", 
        "minDuration", "maxDuration", "primarySkills", "thumbnailUrl", "isLockedCurriculum", "isSaved", 
        "subjectId", "author", "materials", "equipment", "shortDescription", "secondarySkills", 
        "organization", "description")

    /**
     * The trailing string passed to each adapter lookup is only a property name that Moshi can
     * report if the lookup fails; it does not limit which keys the adapter is used for.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * Shared by title and thumbnailUrl; the non-null rule is enforced by fromJson's own checks,
     * not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Shared by minAge, maxAge and subjectId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "minAge")

    /**
     * Shared by minDuration and maxDuration.
     */
    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java, emptySet(),
        "minDuration")

    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
        String::class.java), emptySet(), "primarySkills")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isLockedCurriculum")

    private val lessonTemplateAuthorDtoAdapter: JsonAdapter<LessonTemplateAuthorDto> =
        moshi.adapter(LessonTemplateAuthorDto::class.java, emptySet(), "author")

    private val listOfMaterialDtoAdapter: JsonAdapter<List<MaterialDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MaterialDto::class.java), emptySet(), "materials")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), 
        emptySet(), "equipment")

    /**
     * Built from the same lookup as stringAdapter; only its declared Kotlin type differs, allowing
     * shortDescription and description to stay null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "shortDescription")

    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> = moshi.adapter(Types.newParameterizedType(Set::class.java,
        String::class.java), emptySet(), "secondarySkills")

    private val nullableOrganizationDtoAdapter: JsonAdapter<OrganizationDto?> = moshi.adapter(OrganizationDto::class.java,
        emptySet(), "organization")

    /**
     * Caches the reflected defaults constructor after first use; volatile so other threads see the
     * stored reference, though concurrent first calls may each look it up before one of them
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<LessonTemplateDto>? = null

    /**
     * The capacity 39 is exactly the length of the text built: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LessonTemplateDto").append(')')
    }

    /**
     * All eighteen locals start as null, which here means "key not seen yet"; required fields are
     * checked for that only after the whole object is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LessonTemplateDto {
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
        var subjectId: Int? = null
        var author: LessonTemplateAuthorDto? = null
        var materials: List<MaterialDto>? = null
        var equipment: List<String>? = null
        var shortDescription: String? = null
        var secondarySkills: Set<String>? = null
        var organization: OrganizationDto? = null
        var description: String? = null
        // Starts with every bit set; bits 14 to 17 are cleared when shortDescription,
        // secondarySkills, organization or description appear, so a bit still set means "use the
        // constructor default for that parameter".
        var mask0 = -1

        reader.beginObject()
        // A key seen twice simply overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Id
                    id = this.longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once with unexpectedNull;
                    // an absent key instead fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // Title
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    minAge = this.intAdapter.fromJson(reader)

                    if (minAge == null) {
                        throw Util.unexpectedNull("minAge", "minAge", reader)
                    }
                }
                3 -> {
                    // Max age
                    maxAge = this.intAdapter.fromJson(reader)

                    if (maxAge == null) {
                        throw Util.unexpectedNull("maxAge", "maxAge", reader)
                    }
                }
                4 -> {
                    // Min duration
                    minDuration = this.timeSpanAdapter.fromJson(reader)

                    if (minDuration == null) {
                        throw Util.unexpectedNull("minDuration", "minDuration", reader)
                    }
                }
                5 -> {
                    // Max duration
                    maxDuration = this.timeSpanAdapter.fromJson(reader)

                    if (maxDuration == null) {
                        throw Util.unexpectedNull("maxDuration", "maxDuration", reader)
                    }
                }
                6 -> {
                    primarySkills = this.setOfStringAdapter.fromJson(reader)

                    if (primarySkills == null) {
                        throw Util.unexpectedNull("primarySkills", "primarySkills", reader)
                    }
                }
                7 -> {
                    thumbnailUrl = this.stringAdapter.fromJson(reader)

                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                    }
                }
                8 -> {
                    // Is Locked Curriculum
                    isLockedCurriculum = this.booleanAdapter.fromJson(reader)

                    if (isLockedCurriculum == null) {
                        throw Util.unexpectedNull("isLockedCurriculum", "isLockedCurriculum", reader)
                    }
                }
                9 -> {
                    // Is Saved
                    isSaved = this.booleanAdapter.fromJson(reader)

                    if (isSaved == null) {
                        throw Util.unexpectedNull("isSaved", "isSaved", reader)
                    }
                }
                10 -> {
                    // SubjectId
                    subjectId = this.intAdapter.fromJson(reader)

                    if (subjectId == null) {
                        throw Util.unexpectedNull("subjectId", "subjectId", reader)
                    }
                }
                11 -> {
                    // Author
                    author = this.lessonTemplateAuthorDtoAdapter.fromJson(reader)

                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                12 -> {
                    materials = this.listOfMaterialDtoAdapter.fromJson(reader)

                    if (materials == null) {
                        throw Util.unexpectedNull("materials", "materials", reader)
                    }
                }
                13 -> {
                    // Equipment
                    equipment = this.listOfStringAdapter.fromJson(reader)

                    if (equipment == null) {
                        throw Util.unexpectedNull("equipment", "equipment", reader)
                    }
                }
                // Optional keys accept JSON null; the mask bit is cleared even then, so an
                // explicit null is passed to the constructor rather than replaced by the default.
                14 -> {
                    // Short Description
                    shortDescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    secondarySkills = this.nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()

                }
                16 -> {
                    // Organization
                    organization = this.nullableOrganizationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()

                }
                17 -> {
                    // Description
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()

                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for whatever reads next.
        reader.endObject()

        // -245761 equals -1 with bits 14 to 17 (0x3C000 = 245760) cleared, which is the case where
        // all four optional keys were present. Example: if only shortDescription and description
        // appear, bits 15 and 16 stay set, the mask is not equal, and the reflective branch runs
        // so that secondarySkills and organization get their defaults.
        return if (mask0 == -245761) {
            // Arguments are evaluated in parameter order, so when several required keys are absent
            // the error names the first one in this list.
            LessonTemplateDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
                maxAge = maxAge ?: throw Util.missingProperty("maxAge", "maxAge", reader),
                minDuration = minDuration ?: throw Util.missingProperty("minDuration", "minDuration", reader),
                maxDuration = maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration", reader),
                primarySkills = primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills", reader),
                thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isLockedCurriculum = isLockedCurriculum ?: throw Util.missingProperty("isLockedCurriculum", "isLockedCurriculum", reader),
                isSaved = isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                materials = materials ?: throw Util.missingProperty("materials", "materials", reader),
                equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
                shortDescription = shortDescription,
                secondarySkills = secondarySkills,
                organization = organization,
                description = description
            )
        } else {
            // This signature is the Kotlin-generated defaults constructor: the eighteen declared
            // parameters, then an Int bit mask, then the marker type, with primitive classes where
            // the properties are non-null numbers or booleans. Any change to the DTO's parameter
            // list or types must be mirrored here, or the lookup fails at runtime.
            val localConstructor: Constructor<LessonTemplateDto> = this.constructorRef ?: LessonTemplateDto::class.java.getDeclaredConstructor(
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
                Int::class.javaPrimitiveType,
                LessonTemplateAuthorDto::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Set::class.java,
                OrganizationDto::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            // Call the constructor
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
                maxAge ?: throw Util.missingProperty("maxAge", "maxAge", reader),
                minDuration ?: throw Util.missingProperty("minDuration", "minDuration", reader),
                maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration", reader),
                primarySkills ?: throw Util.missingProperty("primarySkills", "primarySkills", reader),
                thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
                isLockedCurriculum ?: throw Util.missingProperty("isLockedCurriculum", "isLockedCurriculum", reader),
                isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
                 author ?: throw Util.missingProperty("author", "author", reader),
                materials ?: throw Util.missingProperty("materials", "materials", reader),
                equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
                shortDescription,
                secondarySkills,
                organization,
                description,
                mask0,
                null
            )
        }
    }

    /**
     * Non-null values only; a nullable context must wrap this adapter with nullSafe instead of
     * passing null.
     */
    override fun toJson(writer: JsonWriter, value_: LessonTemplateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every key is always
        // emitted; for the four nullable fields, whether a null value is written or its name
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("minAge")
        this.intAdapter.toJson(writer, value_.minAge)
        writer.name("maxAge")
        this.intAdapter.toJson(writer, value_.maxAge)
        writer.name("minDuration")
        this.timeSpanAdapter.toJson(writer, value_.minDuration)
        writer.name("maxDuration")
        this.timeSpanAdapter.toJson(writer, value_.maxDuration)
        writer.name("primarySkills")
        this.setOfStringAdapter.toJson(writer, value_.primarySkills)
        writer.name("thumbnailUrl")
        this.stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("isLockedCurriculum")
        this.booleanAdapter.toJson(writer, value_.isLockedCurriculum)
        writer.name("isSaved")
        this.booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("subjectId")
        this.intAdapter.toJson(writer, value_.subjectId)
        writer.name("author")
        this.lessonTemplateAuthorDtoAdapter.toJson(writer, value_.author)
        writer.name("materials")
        this.listOfMaterialDtoAdapter.toJson(writer, value_.materials)
        writer.name("equipment")
        this.listOfStringAdapter.toJson(writer, value_.equipment)
        writer.name("shortDescription")
        // Passing a null here goes through the nullable delegate, so no non-null check is needed
        // for the last four fields.
        this.nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("secondarySkills")
        this.nullableSetOfStringAdapter.toJson(writer, value_.secondarySkills)
        writer.name("organization")
        this.nullableOrganizationDtoAdapter.toJson(writer, value_.organization)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
