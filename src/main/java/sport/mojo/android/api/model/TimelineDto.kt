/*
 * Carries a timeline's config, pending media and events: Moshi builds it from JSON, and Android
 * components pass it as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same order: the config first, then each list as its size followed by its items.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TimelineDto(

    @Json(name = "configDto")
    val configDto: TimelineConfigDto,

    @Json(name = "pendingMedia")
    val pendingMedia: List<LitePendingMediaDto>,

    @Json(name = "timelineEvents")
    val timelineEvents: List<LiteTimelineEventDto>
):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineDto> {
            override fun createFromParcel(parcel: Parcel): TimelineDto {
                // The config is read first with no presence flag, since the field is non-null and
                // writeToParcel always writes it first.
                val configDto = parcelableCreator<TimelineConfigDto>().createFromParcel(parcel)
                return TimelineDto(
                    configDto,
                    List(parcel.readInt()) { LitePendingMediaDto.CREATOR.createFromParcel(parcel) },
                    List(parcel.readInt()) { LiteTimelineEventDto.CREATOR.createFromParcel(parcel) }
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TimelineDto>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        configDto.writeToParcel(parcel,flags)
        // Each list is written as its count and then its elements, so List(readInt()) can rebuild
        // it; two pending items write 2 and then both items.
        pendingMedia.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        timelineEvents.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }
}
