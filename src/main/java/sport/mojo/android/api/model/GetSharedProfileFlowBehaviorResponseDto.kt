/*
 * Wraps the flow behavior returned for a shared profile, so a Moshi-generated adapter can decode
 * it from JSON and Android can pass it in a Parcel. The only field is written by FlowBehaviorDto's
 * own writeToParcel and read back through that type's creator, so the parcel layout is exactly
 * FlowBehaviorDto's.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetSharedProfileFlowBehaviorResponseDto(
    @Json(name = "flowBehavior") val flowBehavior: FlowBehaviorDto,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetSharedProfileFlowBehaviorResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetSharedProfileFlowBehaviorResponseDto =
                GetSharedProfileFlowBehaviorResponseDto(
                    flowBehavior = parcelableCreator<FlowBehaviorDto>().createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<GetSharedProfileFlowBehaviorResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        flowBehavior.writeToParcel(this, flags)
    }
}
