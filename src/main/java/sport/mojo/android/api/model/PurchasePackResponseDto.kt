package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PurchasePackResponseDto (
    @Json(name = "pack")
    val pack: PackAssetDto
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PurchasePackResponseDto> {
        override fun createFromParcel(parcel: Parcel): PurchasePackResponseDto {
            return PurchasePackResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<PurchasePackResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        pack = parcelableCreator<PackAssetDto>().createFromParcel(parcel)
    )

    /**
     * The pack is written straight into this parcel with no wrapper or null marker, so the private
     * constructor must read it back with parcelableCreator<PackAssetDto>() at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pack.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0
}
