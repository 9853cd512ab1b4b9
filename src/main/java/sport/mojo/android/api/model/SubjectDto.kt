/*
 * Describes a subject with its name, domain, creation time, two activity flags and its
 * space-available labels. Moshi reads these from JSON by their @Json names. writeToParcel flattens
 * them into a Parcel in a fixed order, and Creator reads them back in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SubjectDto(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "domain")
        val domain: String,
        @Json(name = "created")
        val created: OffsetDateTime,
        @Json(name = "isActive")
        val isActive: Boolean,
        @Json(name = "isAtHomeActive")
        val isAtHomeActive: Boolean,
        @Json(name = "spaceAvailableLabels")
        val spaceAvailableLabels: List<SpaceAvailableLabelDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, name, domain, created, the two flags, then the label count and each label;
     * createFromParcel must read exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(domain)
        // OffsetDateTime implements Serializable, so it is stored with Java serialization rather
        // than as separate fields.
        out.writeSerializable(created)
        // Booleans are stored as 1 or 0 ints.
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isAtHomeActive) 1 else 0)
        // The count comes first so the reader knows how many label records follow: three labels
        // write 3 and then three records.
        out.writeInt(spaceAvailableLabels.size)
        spaceAvailableLabels.forEach { label ->
            label.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SubjectDto> {
        override fun createFromParcel(source: Parcel): SubjectDto {
            return SubjectDto(
                    id = source.readInt(),
                    name = source.readString() ?: throw NullPointerException(),
                    domain = source.readString() ?: throw NullPointerException(),
                    created = source.readSerializable() as OffsetDateTime,
                    isActive = source.readInt() != 0,
                    isAtHomeActive = source.readInt() != 0,
                    spaceAvailableLabels = ArrayList<SpaceAvailableLabelDto>().apply {
                        // A count of 0 leaves the list empty.
                        val size = source.readInt()
                        repeat(size) {
                            this.add(SpaceAvailableLabelDto.CREATOR.createFromParcel(source))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<SubjectDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubjectDto> = Creator()
    }
}
