/*
 * Converts ActivityDto to and from JSON objects with the keys id, material, duration and order.
 * Each value goes through an adapter obtained from Moshi at construction. fromJson collects the
 * fields into nullable locals while scanning keys in any order, and builds the DTO only after the
 * object ends, so an absent key and a null-valued key both throw. toJson writes all four keys in a
 * fixed order and refuses a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityDto>() {
    /**
     * The position of each name here is the selectName result handled by the branches in fromJson,
     * so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "material", "duration",
        "order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val materialDtoAdapter: JsonAdapter<MaterialDto> =
        moshi.adapter(MaterialDto::class.java, emptySet(), "material")

    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
        emptySet(), "duration")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityDto)"

    override fun fromJson(reader: JsonReader): ActivityDto {
        var id: Long? = null
        var material: MaterialDto? = null
        var duration: TimeSpan? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example {"order":1,"order":2}
            // leaves order as 2.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> material = materialDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("material", "material", reader)
                2 -> duration = timeSpanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duration", "duration", reader)
                3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                        "order", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here through missingProperty, which is distinct
        // from unexpectedNull for a key whose value was JSON null.
        return ActivityDto (
            id = id ?: throw Util.missingProperty("id", "id", reader),
            material = material ?: throw Util.missingProperty("material", "material", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("material")
        materialDtoAdapter.toJson(writer, value_.material)
        writer.name("duration")
        timeSpanAdapter.toJson(writer, value_.duration)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
