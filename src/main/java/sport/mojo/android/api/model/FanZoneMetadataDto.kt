/*
 * Holds fan zone metadata read from JSON through Moshi and lets it travel between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel form a pair that must
 * handle exactly the same fields, in the same order and with the same encodings. Enums are stored
 * as their names, the list as a count followed by names, and each optional object behind a 0 or 1
 * presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class FanZoneMetadataDto(
    @Json(name = "status")
    public val status: FanZoneApiStatus,
    @Json(name = "subjectId")
    public val subjectId: Int,
    @Json(name = "sendbirdChannelUrl")
    public val sendbirdChannelUrl: String,
    @Json(name = "capabilities")
    public val capabilities: List<FanZoneCapability>,
    @Json(name = "score")
    public val score: ScoreDto? = null,
    @Json(name = "interval")
    public val interval: IntervalDto? = null,
    @Json(name = "media")
    public val media: LiteMediaMetadataDto? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Enums are stored by name, so renaming a constant makes parcels written earlier fail in
    // valueOf when they are read back.
    parcel.writeString(this.status.name)
    parcel.writeInt(subjectId)
    parcel.writeString(sendbirdChannelUrl)
    parcel.writeInt(capabilities.size)
    capabilities.forEach {
      parcel.writeString(it.name)
    }
    // 0 marks null and 1 marks that the nested object's own fields follow; the reader checks this
    // flag before calling the nested creator.
    if (score == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      score.writeToParcel(parcel, flags)
    }
    if (interval == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      interval.writeToParcel(parcel, flags)
    }
    if (media == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      media.writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<FanZoneMetadataDto> {
    public override fun createFromParcel(parcel: Parcel): FanZoneMetadataDto {
      // valueOf throws for a name with no matching constant, and !! throws if the string read is
      // null.
      val enum_status = FanZoneApiStatus.valueOf(parcel.readString()!!)
      val int_subjectId = parcel.readInt()
      val string_sendbirdChannelUrl = parcel.readString()!!
      val list_capabilities: MutableList<FanZoneCapability> = mutableListOf()
      // The count written first decides how many names are read; for example, 2 reads exactly two
      // strings.
      repeat(parcel.readInt()) {
        list_capabilities += FanZoneCapability.valueOf(parcel.readString()!!)
      }
      val score = if (parcel.readInt() == 0) null else parcelableCreator<ScoreDto>().createFromParcel(parcel)
      val interval = if (parcel.readInt() == 0) null else
          parcelableCreator<IntervalDto>().createFromParcel(parcel)
      val media = if (parcel.readInt() == 0) null else
          parcelableCreator<LiteMediaMetadataDto>().createFromParcel(parcel)
      return FanZoneMetadataDto(enum_status, int_subjectId, string_sendbirdChannelUrl,
          list_capabilities, score, interval, media)
    }

    public override fun newArray(size: Int): Array<FanZoneMetadataDto?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FanZoneMetadataDto> = Creator()
  }
}
