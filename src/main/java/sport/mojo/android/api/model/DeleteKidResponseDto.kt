/*
 * Holds the response to deleting a kid: the affected course ids plus two optional membership
 * objects, parsed from JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel writes a length-prefixed id list followed by a presence flag and payload for each
 * membership. createFromParcel must read them back in exactly that order, because Parcel values
 * are positional and untyped.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class DeleteKidResponseDto(
    @Json(name = "courseIds") public val courseIds: List<Long>,
    @Json(name = "liteCourseMembership") public val liteCourseMembership: CourseMembershipDto? =
        null,
    @Json(name = "courseMembership")
    public val courseMembership: DeprecatedCourseMembershipDto? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    @Suppress("BoolUseStatement")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many longs follow; for ids [4, 9] the
        // parcel receives 2, 4, 9.
        parcel.writeInt(courseIds.size)
        for (ids in courseIds) {
            parcel.writeLong(ids)
        }
        // A 0/1 flag precedes each nullable member so the reader can tell absence from a written
        // object; for null only the 0 is stored.
        if (liteCourseMembership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liteCourseMembership.writeToParcel(parcel, flags)
        }
        if (courseMembership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courseMembership.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteKidResponseDto> =
            object : Parcelable.Creator<DeleteKidResponseDto> {
                override fun createFromParcel(that: Parcel): DeleteKidResponseDto {
                    val courseIdsLength = that.readInt()
                    val courseIds = mutableListOf<Long>()
                    for (i in 0 until courseIdsLength) {
                        courseIds.add(that.readLong())
                    }

                    // Each readInt in the arguments below consumes the flag written before the
                    // matching member, so the evaluation order (lite membership first, then the
                    // deprecated one) must match the write order.
                    return DeleteKidResponseDto(
                        courseIds = courseIds,
                        liteCourseMembership =
                            if (that.readInt() == 0) null else parcelableCreator<CourseMembershipDto>().createFromParcel(
                                that,
                            ),
                        courseMembership =
                            if (that.readInt() == 0) null else DeprecatedCourseMembershipDto.CREATOR.createFromParcel(
                                that,
                            ),
                    )
                }

                override fun newArray(size: Int): Array<DeleteKidResponseDto?> =
                    arrayOfNulls(size)
            }
    }
}
