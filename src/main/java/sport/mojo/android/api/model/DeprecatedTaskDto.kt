/*
 * Holds one task's display text, identifier, capabilities and links, read from JSON by the
 * generated Moshi adapter and passed between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeprecatedTaskDto(

    @Json(name = "displayTitle")
    val displayTitle: String,

    @Json(name = "displaySubtitle")
    val displaySubtitle: String,

    @Json(name = "taskId")
    val taskId: Long,

    @Json(name = "capabilities")
    val capabilities: List<DeprecatedTaskCapability>,

    @Json(name = "destinationLink")
    val destinationLink: String,

    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored in the other or later values are misread.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        arrayListOf<DeprecatedTaskCapability>().also {
            // The count written first tells how many capability names follow, so a list of two
            // reads one int and then two strings.
            val size = parcel.readInt()
            // Capabilities travel by enum name, not code, and valueOf throws
            // IllegalArgumentException if a name has no matching constant.
            repeat(size) { _ ->
                it.add(DeprecatedTaskCapability.valueOf(parcel.readString()!!))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
        parcel.writeLong(taskId)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { capability ->
            parcel.writeString(capability.name)
        }
        parcel.writeString(destinationLink)
        parcel.writeString(thumbnailUrl)
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedTaskDto> {
        override fun createFromParcel(parcel: Parcel): DeprecatedTaskDto {
            return DeprecatedTaskDto(parcel)
        }

        override fun newArray(size: Int): Array<DeprecatedTaskDto?> {
            return arrayOfNulls(size)
        }
    }
}
