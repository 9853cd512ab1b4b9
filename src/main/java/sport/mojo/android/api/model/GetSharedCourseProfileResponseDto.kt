/*
 * Carries a shared course profile response, decoded from JSON by a Moshi-generated adapter, and
 * passes it between Android components in a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: player info, then live event metadata, then card and
 * timeline. Card and timeline each follow an int flag that marks whether the value is present.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetSharedCourseProfileResponseDto(
    @Json(name = "litePlayerInfo") val litePlayerInfo: LiteKidPlayerInfoDto,
    @Json(name = "sharedProfileLiveEventMetadata") val sharedProfileLiveEventMetadata: SharedProfileLiveEventMetadataDto,
    @Json(name = "card") val card: CardDto? = null,
    @Json(name = "timeline") val timeline: TimelineDto? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetSharedCourseProfileResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetSharedCourseProfileResponseDto =
                GetSharedCourseProfileResponseDto(
                    litePlayerInfo = parcelableCreator<LiteKidPlayerInfoDto>().createFromParcel(parcel),
                    sharedProfileLiveEventMetadata = SharedProfileLiveEventMetadataDto.CREATOR.createFromParcel(parcel),
                    card = parcel.takeIf { it.readInt() != 0 }?.let {
                        CardDto.CREATOR.createFromParcel(it)
                    },
                    timeline = parcel.takeIf { it.readInt() != 0 }?.let {
                        TimelineDto.CREATOR.createFromParcel(it)
                    },
                )

            override fun newArray(size: Int): Array<GetSharedCourseProfileResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        litePlayerInfo.writeToParcel(this, flags)
        sharedProfileLiveEventMetadata.writeToParcel(this, flags)
        // Writes 0 for a missing card, or 1 followed by the card itself, to match the flag check
        // in createFromParcel. Without the flag, the reader would take the card's first int as the
        // flag and every later read would shift.
        card.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        timeline.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
