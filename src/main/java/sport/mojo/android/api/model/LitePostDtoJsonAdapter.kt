/*
 * Converts LitePostDto to and from a JSON object using Moshi. The options table maps the ten JSON
 * keys to indices, and fromJson reads each value into a nullable local through a per-type adapter
 * that is built once in the constructor. Of all the fields, only duration has its presence
 * tracked, in a bitmask. When duration was read, fromJson calls the constructor directly.
 * Otherwise it uses a cached reflective constructor that takes the mask, so LitePostDto applies
 * its own default for duration. toJson writes all ten keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LitePostDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LitePostDto>() {
    /**
     * selectName returns each key's position in this list, so the order here must match the branch
     * numbers 0–9 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "thumbnail", "shortDescription", "mediaType", "topics", "isSaved", "isPremium", "userCanViewPost", "duration")

    /**
     * This adapter is shared by id, title and shortDescription. A JSON null it returns is turned
     * into an error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(
        ImageDto::class.java,
        emptySet(), "thumbnail"
    )

    private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(
        MediaType::class.java,
        emptySet(), "mediaType"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "topics"
    )

    /**
     * Uses the primitive boolean type and is shared by isSaved, isPremium and userCanViewPost.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isSaved"
    )

    /**
     * Used only for duration, the one field where a JSON null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "duration"
    )

    @Volatile
    private var constructorRef: Constructor<LitePostDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LitePostDto)"
    }

    /**
     * A key that is absent leaves its local null. A JSON null on a required field throws as soon
     * as it is read, while a required key that never appears throws only when the object is built.
     * A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LitePostDto {
        var __id: String? = null
        var __title: String? = null
        var __thumbnail: ImageDto? = null
        var __shortDescription: String? = null
        var __mediaType: MediaType? = null
        var __topics: List<String>? = null
        var __isSaved: Boolean? = null
        var __isPremium: Boolean? = null
        var __userCanViewPost: Boolean? = null
        var __duration: String? = null
        // Each cleared bit marks a parameter with a default that was present in the JSON
        var __mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    __id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    __title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }

                2 -> {
                    __thumbnail = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumbnail", "thumbnail", reader
                    )
                }

                3 -> {
                    __shortDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shortDescription", "shortDescription", reader
                        )
                }

                4 -> {
                    __mediaType = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediaType", "mediaType", reader
                    )
                }

                5 -> {
                    __topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topics", "topics", reader
                    )
                }

                6 -> {
                    __isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSaved", "isSaved", reader
                    )
                }

                7 -> {
                    __isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPremium", "isPremium", reader
                    )
                }

                8 -> {
                    __userCanViewPost = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userCanViewPost", "userCanViewPost",
                            reader
                        )
                }

                9 -> {
                    __duration = nullableStringAdapter.fromJson(reader)
                    // Bit 9 stands for duration, the tenth constructor parameter. Clearing it
                    // turns -1 into 0xfffffdff, and this happens even when the value read was
                    // null.
                    __mask = __mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // For example, a payload with no "duration" key leaves the mask at -1 and takes the
        // reflective branch. A payload with "duration": null clears the bit and comes here,
        // passing null explicitly.
        if (__mask == 0xfffffdff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LitePostDto(
                id = __id ?: throw Util.missingProperty("id", "id", reader),
                title = __title ?: throw Util.missingProperty("title", "title", reader),
                thumbnail = __thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                shortDescription = __shortDescription ?: throw Util.missingProperty("shortDescription",
                "shortDescription", reader),
                mediaType = __mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
                topics = __topics ?: throw Util.missingProperty("topics", "topics", reader),
                isSaved = __isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                isPremium = __isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
                userCanViewPost = __userCanViewPost ?: throw Util.missingProperty(
                "userCanViewPost", "userCanViewPost",
                reader
            ),
                duration = __duration
            )
        } else {
            // Looks up the constructor that takes the ten fields plus an int mask and a marker
            // parameter. The parameter types must match exactly: primitive boolean for the three
            // flags and the raw List class for topics. Otherwise the lookup fails.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: LitePostDto::class.java.getDeclaredConstructor(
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
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required fields are still checked here. The set bit in __mask makes LitePostDto
            // ignore the null passed for duration and use its default instead. The trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                __id ?: throw Util.missingProperty("id", "id", reader),
                __title ?: throw Util.missingProperty("title", "title", reader),
                __thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                __shortDescription ?: throw Util.missingProperty("shortDescription",
                "shortDescription", reader),
                __mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
                __topics ?: throw Util.missingProperty("topics", "topics", reader),
                __isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
                __isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
                __userCanViewPost ?: throw Util.missingProperty("userCanViewPost", "userCanViewPost",
                reader),
                __duration,
                __mask,
                null
            )
        }
    }

    /**
     * A null value is rejected here instead of being written as JSON null. Every key is always
     * written. A null duration goes through nullableStringAdapter, so the writer's own null
     * setting decides how it appears.
     */
    override fun toJson(writer: JsonWriter, value_: LitePostDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
