/*
 * Wraps the list of course chat configs from a JSON response and makes it Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseChatConfigsResponseDto(
    @Json(name = "chatConfigs") val chatConfigs: List<LiteCourseChatConfigDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first so createFromParcel knows how many items to read; an empty list
        // writes only 0.
        dest.writeInt(chatConfigs.size)
        for (item in chatConfigs) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetCourseChatConfigsResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetCourseChatConfigsResponseDto {
            return GetCourseChatConfigsResponseDto(
                List(parcel.readInt()) {
                    // List calls this lambda once per index in order, so each call consumes the
                    // next config from the parcel.
                    parcelableCreator<LiteCourseChatConfigDto>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetCourseChatConfigsResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
