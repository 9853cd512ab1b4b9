/*
 * Reads and writes SettingsUpdate JSON objects through Moshi, handing each of the four properties
 * to its own adapter taken from the Moshi instance at construction. fromJson collects fields into
 * locals in whatever order they arrive. After endObject it checks that the three required fields
 * were seen, then builds the object. A bit mask records whether accessCode appeared, which decides
 * between the plain constructor and a defaults constructor found once by reflection and then
 * cached. toJson writes all four names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SettingsUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdate>() {
    /**
     * The position in this list is what selectName returns, so the when branches 0 to 3 in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("accessSetting", "showEventLocations", "disabledCourseIds", "accessCode")

    private val apiAccessSettingAdapter: JsonAdapter<ApiAccessSetting> =
            moshi.adapter(ApiAccessSetting::class.java, emptySet(), "accessSetting")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showEventLocations")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
                    emptySet(), "disabledCourseIds")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessCode")

    /**
     * Looked up the first time an object without accessCode is read, then reused; two threads
     * racing here at worst both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsUpdate>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SettingsUpdate").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsUpdate {
        var accessSetting: ApiAccessSetting? = null
        var showEventLocations: Boolean? = null
        var disabledCourseIds: List<Long>? = null
        // Starts with all bits set; bit 3 (value 8) stands for the fourth constructor parameter,
        // accessCode, and clearing it tells the defaults constructor to use the passed value
        // instead of the default.
        var mask0 = -1
        var accessCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped for keys outside options.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key present with a JSON null fails at once; a repeated key simply
                // overwrites the earlier value.
                0 -> accessSetting = apiAccessSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessSetting",
                        "accessSetting", reader)

                1 -> showEventLocations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showEventLocations",
                        "showEventLocations", reader)

                2 -> disabledCourseIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabledCourseIds",
                        "disabledCourseIds", reader)

                3 -> {
                    accessCode = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so {"accessCode":null} gives null
                    // rather than the default.
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared is 0xfffffff7, so this branch runs only when accessCode was in the
        // JSON; input with just the three required keys leaves mask0 at -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with default value are present
            return SettingsUpdate(
                    accessSetting = accessSetting ?: throw Util.missingProperty("accessSetting", "accessSetting", reader),
                    showEventLocations = showEventLocations
                            ?: throw Util.missingProperty("showEventLocations", "showEventLocations", reader),
                    disabledCourseIds = disabledCourseIds
                            ?: throw Util.missingProperty("disabledCourseIds", "disabledCourseIds", reader),
                    accessCode = accessCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (it is present)
            val localConstructor: Constructor<SettingsUpdate> = this.constructorRef ?:
                    SettingsUpdate::class.java.getDeclaredConstructor(ApiAccessSetting::class.java, Boolean::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values still throw missingProperty when absent; the trailing mask and null
            // marker are the extra arguments that the defaults constructor looked up above takes.
            return localConstructor.newInstance(
                    accessSetting ?: throw Util.missingProperty("accessSetting", "accessSetting", reader),
                    showEventLocations ?: throw Util.missingProperty("showEventLocations", "showEventLocations", reader),
                    disabledCourseIds ?: throw Util.missingProperty("disabledCourseIds", "disabledCourseIds", reader),
                    accessCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessSetting")
        apiAccessSettingAdapter.toJson(writer, value_.accessSetting)
        writer.name("showEventLocations")
        booleanAdapter.toJson(writer, value_.showEventLocations)
        writer.name("disabledCourseIds")
        listOfLongAdapter.toJson(writer, value_.disabledCourseIds)
        writer.name("accessCode")
        nullableStringAdapter.toJson(writer, value_.accessCode)
        writer.endObject()
    }
}
