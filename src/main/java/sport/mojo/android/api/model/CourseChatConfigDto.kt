/*
 * Holds a course's chat settings and moves them through a Parcel. The settings are the course id,
 * two lists of custom type strings, the chat capabilities and an initialized flag. writeToParcel
 * and the Creator must handle these fields in exactly the same order. Capabilities use a count
 * followed by constant names, and the flag is stored as an int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseChatConfigDto(
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "customTypes") val customTypes: List<String>,
    @Json(name = "fanZoneCustomTypes") val fanZoneCustomTypes: List<String>,
    @Json(name = "capabilities") val capabilities: List<ChatCapability>,
    @Json(name = "isInitialized") val isInitialized: Boolean
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(courseId)
        // writeStringList writes a list that createStringArrayList can read back, which is why the
        // matching reads use it.
        p.writeStringList(customTypes)
        p.writeStringList(fanZoneCustomTypes)
        p.writeInt(capabilities.size)
        capabilities.forEach { p.writeString(it.name) }
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        p.writeInt(if (isInitialized) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseChatConfigDto> {
        override fun createFromParcel(parcel: Parcel): CourseChatConfigDto {
            val courseId = parcel.readLong()
            // The non-null assertion depends on writeToParcel always writing a list, since
            // customTypes cannot be null.
            val customTypes = parcel.createStringArrayList()!!
            val fanZoneCustomTypes = parcel.createStringArrayList()!!
            val capabilities = parcel.readInt().let { count ->
                val list = ArrayList<ChatCapability>(count)
                // Reads each capability by name. A name with no matching constant makes valueOf
                // throw.
                repeat(count) { list.add(ChatCapability.valueOf(parcel.readString()!!)) }
                list
            }
            // Any nonzero value counts as true, matching the 1 that writeToParcel writes.
            val isInitialized = parcel.readInt() != 0
            return CourseChatConfigDto(courseId, customTypes, fanZoneCustomTypes, capabilities, isInitialized)
        }

        override fun newArray(size: Int): Array<CourseChatConfigDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseChatConfigDto> = CourseChatConfigDto.Creator()
    }
}
