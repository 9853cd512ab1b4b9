/*
 * Converts LiteCourseChatConfigDto to and from a JSON object with Moshi. fromJson matches each
 * name against the options table by index and collects values in nullable locals, skipping unknown
 * keys. It builds the DTO only after endObject. All four fields are required and none may be null.
 * toJson writes them back in a fixed order, using the list adapters to handle element conversion.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiteCourseChatConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LiteCourseChatConfigDto>() {
    /**
     * Each name's position is the index selectName returns and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("courseId", "customTypes", "fanZoneCustomTypes", "capabilities")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "courseId"
    )

    /**
     * Built from a parameterized List<String> type so that elements are read as Strings. The same
     * adapter is used for both customTypes and fanZoneCustomTypes.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "customTypes"
    )

    /**
     * Element conversion to ChatCapability comes from whatever adapter Moshi supplies for that
     * type.
     */
    private val listOfChatCapabilityAdapter: JsonAdapter<List<ChatCapability>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChatCapability::class.java),
            emptySet(), "capabilities"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LiteCourseChatConfigDto)"

    override fun fromJson(reader: JsonReader): LiteCourseChatConfigDto {
        var courseId: Long? = null
        var customTypes: List<String>? = null
        var fanZoneCustomTypes: List<String>? = null
        var capabilities: List<ChatCapability>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; for example "courseId" gives 0 and
            // "capabilities" gives 3.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected at the point of reading, before the
                    // missing-field checks below.
                    courseId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseId", "courseId", reader)
                }
                1 -> {
                    customTypes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customTypes", "customTypes", reader)
                }
                2 -> {
                    // An empty array is accepted and yields an empty list; only null or absence
                    // fails.
                    fanZoneCustomTypes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fanZoneCustomTypes", "fanZoneCustomTypes",
                            reader
                        )
                }
                3 -> {
                    capabilities = listOfChatCapabilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "capabilities", "capabilities",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // The first absent field in this order is the one reported, so courseId is checked before
        // any list.
        val result = LiteCourseChatConfigDto(
            courseId = courseId
                ?: throw Util.missingProperty("courseId", "courseId", reader),
            customTypes = customTypes
                ?: throw Util.missingProperty("customTypes", "customTypes", reader),
            fanZoneCustomTypes = fanZoneCustomTypes
                ?: throw Util.missingProperty("fanZoneCustomTypes", "fanZoneCustomTypes", reader),
            capabilities = capabilities
                ?: throw Util.missingProperty("capabilities", "capabilities", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LiteCourseChatConfigDto?) {
        if (value_ == null) {
            // Null input is rejected; callers that need null output wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("courseId")
        longAdapter.toJson(writer, value_.courseId)
        writer.name("customTypes")
        listOfStringAdapter.toJson(writer, value_.customTypes)
        writer.name("fanZoneCustomTypes")
        listOfStringAdapter.toJson(writer, value_.fanZoneCustomTypes)
        writer.name("capabilities")
        listOfChatCapabilityAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
