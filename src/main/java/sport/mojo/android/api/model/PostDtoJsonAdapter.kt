/*
 * Converts between JSON objects and PostDto for Moshi. fromJson matches keys against a fixed name
 * table and hands each value to a per-type adapter that the Moshi instance supplies at
 * construction. It also records in a bit mask which of the six optional keys appeared. When all
 * six appeared it calls the constructor directly; otherwise it calls the default-arguments
 * constructor by reflection, looking that constructor up once and caching it in a volatile field.
 * toJson writes every property back under the same names, in table order.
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
 * Moshi adapter for [PostDto].
 */
class PostDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDto>() {

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns the
     * position of a matched key (0 for id, 17 for shareUrl) and -1 for anything else. Inserting or
     * reordering a name therefore means renumbering those branches and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "thumbnail",
        "shortDescription",
        "mediaType",
        "topics",
        "isSaved",
        "isPremium",
        "userCanViewPost",
        "description",
        "image",
        "contributors",
        "duration",
        "media",
        "attachments",
        "citations",
        "organization",
        "shareUrl"
    )

    /**
     * One adapter per Java type serves every property of that type; this one reads and writes id,
     * title, shortDescription and description. The last argument is only the field name Moshi can
     * report if no adapter for the type is found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java, emptySet(), "thumbnail")
    private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java, emptySet(), "mediaType")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "topics"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSaved")
    private val listOfPostContributorDtoAdapter: JsonAdapter<List<PostContributorDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PostContributorDto::class.java),
        emptySet(),
        "contributors"
    )
    /**
     * This uses the same String type as stringAdapter. The nullable declared type marks that
     * duration and shareUrl accept a JSON null, since their branches store the result without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "duration"
    )
    private val nullableMediaDtoAdapter: JsonAdapter<MediaDto?> = moshi.adapter(
        MediaDto::class.java,
        emptySet(),
        "media"
    )
    private val nullableListOfAttachmentDtoAdapter: JsonAdapter<List<AttachmentDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AttachmentDto::class.java),
        emptySet(),
        "attachments"
    )
    private val nullableListOfCitationDtoAdapter: JsonAdapter<List<CitationDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CitationDto::class.java),
        emptySet(),
        "citations"
    )
    private val nullableOrganizationDtoAdapter: JsonAdapter<OrganizationDto?> = moshi.adapter(
        OrganizationDto::class.java,
        emptySet(),
        "organization"
    )

    /**
     * Holds the cached default-arguments constructor and is volatile so a value stored by one
     * thread is seen by others. Until it is set, each reflective call looks the constructor up
     * with getDeclaredConstructor and stores the result.
     */
    @Volatile
    private var constructorRef: Constructor<PostDto>? = null

    /**
     * Capacity 29 is exactly the length of the resulting text, GeneratedJsonAdapter(PostDto).
     */
    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("PostDto").append(')')
        }
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PostDto {
        // Every slot starts null, so after the object is read a null required slot means its key
        // never appeared. Optional slots also stay null when absent, but the mask, not the null,
        // decides whether their defaults apply.
        var id: String? = null
        var title: String? = null
        var thumbnail: ImageDto? = null
        var shortDescription: String? = null
        var mediaType: MediaType? = null
        var topics: List<String>? = null
        var isSaved: Boolean? = null
        var isPremium: Boolean? = null
        var userCanViewPost: Boolean? = null
        var description: String? = null
        var image: ImageDto? = null
        var contributors: List<PostContributorDto>? = null
        var duration: String? = null
        var media: MediaDto? = null
        var attachments: List<AttachmentDto>? = null
        var citations: List<CitationDto>? = null
        var organization: OrganizationDto? = null
        var shareUrl: String? = null
        // Starts with all 32 bits set. Bit n is cleared when the optional key with option index n
        // is read, so bits 12 through 17 track duration through shareUrl and all other bits stay
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader is
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key rejects an explicit JSON null at once, naming the key, rather
                // than waiting for the missing-property check after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                2 -> thumbnail = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail",
                    "thumbnail",
                    reader
                )
                3 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortDescription",
                    "shortDescription",
                    reader
                )
                4 -> mediaType = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediaType",
                    "mediaType",
                    reader
                )
                5 -> topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "topics",
                    "topics",
                    reader
                )
                6 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSaved",
                    "isSaved",
                    reader
                )
                7 -> isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPremium",
                    "isPremium",
                    reader
                )
                8 -> userCanViewPost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userCanViewPost",
                    "userCanViewPost",
                    reader
                )
                9 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                10 -> image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )
                11 -> contributors = listOfPostContributorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contributors",
                    "contributors",
                    reader
                )
                12 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of falling back to its default.
                    duration = nullableStringAdapter.fromJson(reader)
                    // 0x00001000 is bit 12, matching this key's option index; the following
                    // branches clear bits 13 through 17 the same way.
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    media = nullableMediaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    attachments = nullableListOfAttachmentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    citations = nullableListOfCitationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    organization = nullableOrganizationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffc0fff is all ones except bits 12 to 17 (0x0003f000), so equality holds only when
        // all six optional keys were read. For example, with only duration and shareUrl present,
        // mask0 = 0xffffffff & ~0x1000 & ~0x20000 = 0xfffdefff, which fails the test and takes the
        // reflective path.
        if (mask0 == 0xfffc0fff.toInt()) {
            // All parameters with defaults are present.
            @Suppress("UNCHECKED_CAST")
            return PostDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                shortDescription = shortDescription ?: throw Util.missingProperty(
                    "shortDescription",
                    "shortDescription",
                    reader
                ),
                mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
                topics = topics ?: throw Util.missingProperty("topics", "topics", reader),
                isSaved = isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                isPremium = isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
                userCanViewPost = userCanViewPost ?: throw Util.missingProperty(
                    "userCanViewPost",
                    "userCanViewPost",
                    reader
                ),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                contributors = contributors ?: throw Util.missingProperty(
                    "contributors",
                    "contributors",
                    reader
                ),
                duration = duration,
                media = media,
                attachments = attachments,
                citations = citations,
                organization = organization,
                shareUrl = shareUrl
            )
        } else {
            // Reflectively invoke the synthetic default-args constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PostDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ImageDto::class.java,
                String::class.java,
                MediaType::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                ImageDto::class.java,
                List::class.java,
                String::class.java,
                MediaDto::class.java,
                List::class.java,
                List::class.java,
                OrganizationDto::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask fills the trailing Int parameter. In the example above, the set bits 13 to
            // 16 make the constructor use declared defaults for media, attachments, citations and
            // organization, while duration and shareUrl keep the values read. The final null fills
            // the DEFAULT_CONSTRUCTOR_MARKER parameter. Required properties are checked here too,
            // so a missing one throws before the constructor runs.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                shortDescription ?: throw Util.missingProperty(
                    "shortDescription",
                    "shortDescription",
                    reader
                ),
                mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
                topics ?: throw Util.missingProperty("topics", "topics", reader),
                isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
                userCanViewPost ?: throw Util.missingProperty(
                    "userCanViewPost",
                    "userCanViewPost",
                    reader
                ),
                description ?: throw Util.missingProperty("description", "description", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                contributors ?: throw Util.missingProperty("contributors", "contributors", reader),
                duration,
                media,
                attachments,
                citations,
                organization,
                shareUrl,
                mask0,
                null
            )
        }
    }

    /**
     * A top-level null is refused here; nulls inside the object go through the nullable adapters
     * below.
     */
    override fun toJson(writer: JsonWriter, value_: PostDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in option-table order, and the required keys are always written
        // with values. A null optional property is passed to its adapter, and whether its name
        // then appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("thumbnail")
        imageDtoAdapter.toJson(writer, value_.thumbnail)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("mediaType")
        mediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("topics")
        listOfStringAdapter.toJson(writer, value_.topics)
        writer.name("isSaved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("isPremium")
        booleanAdapter.toJson(writer, value_.isPremium)
        writer.name("userCanViewPost")
        booleanAdapter.toJson(writer, value_.userCanViewPost)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        imageDtoAdapter.toJson(writer, value_.image)
        writer.name("contributors")
        listOfPostContributorDtoAdapter.toJson(writer, value_.contributors)
        writer.name("duration")
        // When the writer drops null entries, reading the output back leaves this property's mask
        // bit set, so fromJson gives it the constructor default instead of null.
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("media")
        nullableMediaDtoAdapter.toJson(writer, value_.media)
        writer.name("attachments")
        nullableListOfAttachmentDtoAdapter.toJson(writer, value_.attachments)
        writer.name("citations")
        nullableListOfCitationDtoAdapter.toJson(writer, value_.citations)
        writer.name("organization")
        nullableOrganizationDtoAdapter.toJson(writer, value_.organization)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.endObject()
    }
}
