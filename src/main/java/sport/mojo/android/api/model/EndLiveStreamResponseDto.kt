/*
 * Response carrying a single success flag, parsed by Moshi and passed between Android components
 * as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndLiveStreamResponseDto(
        @Json(name = "success")
    val success: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, and createFromParcel treats any nonzero int as
        // true, so the value round-trips unchanged.
        out.writeInt(if (success) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EndLiveStreamResponseDto> {
        override fun createFromParcel(source: Parcel): EndLiveStreamResponseDto =
                EndLiveStreamResponseDto(source.readInt() != 0)

        override fun newArray(size: Int): Array<EndLiveStreamResponseDto?> = arrayOfNulls(size)
    }
}
