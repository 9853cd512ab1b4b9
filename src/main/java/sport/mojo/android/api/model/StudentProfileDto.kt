/*
 * Groups a kid, a card and a timeline as one profile, named for JSON via @Json. It travels through
 * a Parcel by delegating to each part's own writeToParcel and CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentProfileDto(
        @Json(name = "kid")
        val kid: KidCourseMemberDto,
        @Json(name = "card")
        val card: CardDto,
        @Json(name = "timeline")
        val timeline: TimelineDto
) : Parcelable {
    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so createFromParcel must read the three parts in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        kid.writeToParcel(out, flags)
        card.writeToParcel(out, flags)
        timeline.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<StudentProfileDto> {
        override fun createFromParcel(source: Parcel): StudentProfileDto {
            // Each nested CREATOR is expected to consume exactly what the matching writeToParcel
            // wrote; otherwise the next part reads shifted data.
            return StudentProfileDto(
                    kid = KidCourseMemberDto.CREATOR.createFromParcel(source),
                    card = CardDto.CREATOR.createFromParcel(source),
                    timeline = TimelineDto.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<StudentProfileDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StudentProfileDto> = Creator()
    }
}
