/*
 * Holds a live-stream configuration response that Moshi builds from JSON and that Android passes
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: the quality-config count followed by each config, the default config id, the
 * capability count followed by each capability name, the course id, and then a 0/1 flag before the
 * optional kid profile. Changing the order on one side without the other shifts every later read.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetLiveStreamConfigResponseDto(
    @Json(name = "streamQualityConfigs")
    val streamQualityConfigs: List<StreamQualityConfigDto>,

    @Json(name = "defaultStreamQualityConfigId")
    val defaultStreamQualityConfigId: Long,

    @Json(name = "capabilities")
    val capabilities: List<FanZoneCapability>,

    @Json(name = "courseId")
    val courseId: Long,

    @Json(name = "kidSharedProfile") val kidSharedProfile: LiteKidDto? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetLiveStreamConfigResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetLiveStreamConfigResponseDto {
                return GetLiveStreamConfigResponseDto(
                    streamQualityConfigs = mutableListOf<StreamQualityConfigDto>().apply {
                        // The count written first bounds the loop, so a count of 0 gives an empty
                        // list rather than a missing one.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<StreamQualityConfigDto>().createFromParcel(parcel))
                        }
                    },
                    defaultStreamQualityConfigId = parcel.readLong(),
                    capabilities = mutableListOf<FanZoneCapability>().apply {
                        repeat(parcel.readInt()) {
                            // Capabilities travel as enum names, so valueOf throws
                            // IllegalArgumentException for a name that is not a constant, and !!
                            // throws if the string read is null.
                            add(FanZoneCapability.valueOf(parcel.readString()!!))
                        }
                    },
                    courseId = parcel.readLong(),
                    kidSharedProfile = if (parcel.readInt() == 0) null else LiteKidDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GetLiveStreamConfigResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(streamQualityConfigs.size)
        streamQualityConfigs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(defaultStreamQualityConfigId)
        parcel.writeInt(capabilities.size)
        capabilities.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeLong(courseId)
        // The marker int comes first so the reader knows whether profile fields follow. For
        // example, a null profile writes only 0.
        kidSharedProfile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
