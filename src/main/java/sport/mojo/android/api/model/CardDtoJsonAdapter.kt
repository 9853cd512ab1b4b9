/*
 * Moshi adapter that reads and writes CardDto as a JSON object with six named properties. Delegate
 * adapters for each property type are obtained from the Moshi instance once, at construction, and
 * reused on every call. fromJson collects each property into a nullable local while it scans the
 * object. It builds the data class only after the object closes, so a property that is missing or
 * explicitly null fails with a JsonDataException instead of taking a default value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardDto>() {
    /**
     * The order of these names defines the indices that selectName returns below, from 0 for
     * layers to 5 for editorVersion, so reordering the names requires renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "layers", "capabilities", "isPlaceholder", "cardVersion", "displaySeason",
        "editorVersion")

    private val listOfCardLayerDtoAdapter: JsonAdapter<List<CardLayerDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardLayerDto::class.java),
        emptySet(), "layers")

    private val listOfCardCapabilityAdapter: JsonAdapter<List<CardCapability>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CardCapability::class.java), emptySet(), "capabilities")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPlaceholder")

    /**
     * Shared by both Int properties, cardVersion and editorVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cardVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "displaySeason")

    override fun fromJson(reader: JsonReader): CardDto? {
        var layers: List<CardLayerDto>? = null
        var capabilities: List<CardCapability>? = null
        var isPlaceholder: Boolean? = null
        var cardVersion: Int? = null
        var displaySeason: String? = null
        var editorVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any name not in options;
            // that name is then skipped together with its value, so extra JSON properties are
            // ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for any property throws immediately and names the property
                // and the reader path, since no CardDto field is nullable.
                0 -> layers = listOfCardLayerDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("layers", "layers", reader)
                1 -> capabilities = listOfCardCapabilityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("capabilities", "capabilities", reader)
                2 -> isPlaceholder = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPlaceholder", "isPlaceholder", reader)
                3 -> cardVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardVersion", "cardVersion", reader)
                4 -> displaySeason = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displaySeason", "displaySeason", reader)
                5 -> editorVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editorVersion", "editorVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing properties are detected only here, after the whole object has been consumed; a
        // duplicated name just overwrites the earlier value, so the last occurrence wins.
        reader.endObject()
        return CardDto.CREATOR.run {
            CardDto(
                layers = layers ?: throw Util.missingProperty("layers", "layers", reader),
                capabilities = capabilities ?: throw Util.missingProperty("capabilities",
                        "capabilities", reader),
                isPlaceholder = isPlaceholder ?: throw Util.missingProperty("isPlaceholder",
                        "isPlaceholder", reader),
                cardVersion = cardVersion ?: throw Util.missingProperty("cardVersion",
                        "cardVersion", reader),
                displaySeason = displaySeason ?: throw Util.missingProperty("displaySeason",
                        "displaySeason", reader),
                editorVersion = editorVersion ?: throw Util.missingProperty("editorVersion",
                        "editorVersion", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter,
        value: CardDto?) {
        // Null is rejected instead of being written as JSON null; callers that need nullable
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options, and each name is immediately
        // followed by its value from the matching delegate adapter.
        writer.beginObject()
        writer.name("layers")
        listOfCardLayerDtoAdapter.toJson(writer, value.layers)
        writer.name("capabilities")
        listOfCardCapabilityAdapter.toJson(writer, value.capabilities)
        writer.name("isPlaceholder")
        booleanAdapter.toJson(writer, value.isPlaceholder)
        writer.name("cardVersion")
        intAdapter.toJson(writer, value.cardVersion)
        writer.name("displaySeason")
        stringAdapter.toJson(writer, value.displaySeason)
        writer.name("editorVersion")
        intAdapter.toJson(writer, value.editorVersion)
        writer.endObject()
    }


    override fun toString(): String {
        // The initial capacity of 29 equals the length of the resulting text,
        // GeneratedJsonAdapter(CardDto).
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("CardDto").append(')').
                toString()
    }
}
