/*
 * Pairs one event with the assignments that can be claimed for it. Moshi fills it from JSON, and
 * it is passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same layout: the event, then an int count, then each assignment in list order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LiteEventAssignmentDto(
    @Json(name = "event") val event: LiteEventDto,
    @Json(name = "assignments") val assignments: List<ClaimableAssignmentDto>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested object writes its own data inline. The count lets the reader know how many
     * assignment records follow; for example, two assignments write the event, then 2, then two
     * records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        event.writeToParcel(dest, flags)
        dest.writeInt(assignments.size)
        assignments.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LiteEventAssignmentDto> {
            override fun createFromParcel(source: Parcel): LiteEventAssignmentDto {
                val event = LiteEventDto.CREATOR.createFromParcel(source)
                // A count of 0 makes repeat run zero times, giving an empty list.
                val size = source.readInt()
                val assignments = ArrayList<ClaimableAssignmentDto>(size)
                repeat(size) {
                    assignments.add(parcelableCreator<ClaimableAssignmentDto>().createFromParcel(source))
                }
                return LiteEventAssignmentDto(
                    event = event,
                    assignments = assignments,
                )
            }

            override fun newArray(size: Int): Array<LiteEventAssignmentDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
