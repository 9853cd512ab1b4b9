/*
 * Holds a bulk fan zone upload response, one upload config per media item plus a single multipart
 * config, read from JSON and passed through a Parcel. The parcel layout is the config count, each
 * config in order, then the multipart config, and Creator reads them in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class BulkCreateFanZoneMediaUploadsResponseDto(
    @Json(name = "mediaUploadConfigs")
    public val mediaUploadConfigs: List<FanZoneMediaUploadConfigDto>,
    @Json(name = "multipartConfig")
    public val multipartConfig: MultipartUploadConfigDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            writeInt(mediaUploadConfigs.size)
      mediaUploadConfigs.forEach{
            it.writeToParcel(this, flags)
      }
      // Written after the variable-length list, so it can only be read once every config has been
      // read; moving it would misalign the parcel.
      multipartConfig.writeToParcel(this, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkCreateFanZoneMediaUploadsResponseDto> = Creator()
    }

    public class Creator : Parcelable.Creator<BulkCreateFanZoneMediaUploadsResponseDto> {
        /**
         * The leading int sets how many configs are read; parcelableCreator then looks up the
         * CREATOR of MultipartUploadConfigDto for the trailing object.
         */
        public override fun createFromParcel(parcel: Parcel): BulkCreateFanZoneMediaUploadsResponseDto =
        BulkCreateFanZoneMediaUploadsResponseDto(MutableList(parcel.readInt()) {
              FanZoneMediaUploadConfigDto.CREATOR.createFromParcel(parcel)
            }, parcelableCreator<MultipartUploadConfigDto>().createFromParcel(parcel))

        public override fun newArray(size: Int): Array<BulkCreateFanZoneMediaUploadsResponseDto?> =
      arrayOfNulls(size)
    }
}
