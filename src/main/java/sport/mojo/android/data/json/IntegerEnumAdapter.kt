package sport.mojo.android.data.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes enum constants as the integers given in their @Json names;
 * unknown integers map to the constant whose value is 0.
 */
class IntegerEnumAdapter<T : Enum<T>>(enumType: Class<T>) : JsonAdapter<T>() {

    private val intToEnumMap = mutableMapOf<Int, T>()
    private val enumToIntMap = mutableMapOf<T, Int>()

    init {
        enumType.enumConstants.forEach {
            val intValue = enumType.getField(it.name).getAnnotation(Json::class.java).name.toInt()
            intToEnumMap[intValue] = it
            enumToIntMap[it] = intValue
        }
    }

    override fun fromJson(reader: JsonReader): T? {
        val intValue = reader.nextInt()
        return if (intToEnumMap.containsKey(intValue)) intToEnumMap[intValue] else intToEnumMap[0]
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(enumToIntMap[value])
    }

}
