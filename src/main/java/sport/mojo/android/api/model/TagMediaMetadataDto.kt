/*
 * Bundles player infos, selectable actions, a custom-action permission and an optional interval,
 * read from JSON and sent through parcels. writeToParcel writes each list as a count followed by
 * each element's own parcel form. createFromParcel reads them back in exactly that order, so any
 * added or reordered field must change both sides together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TagMediaMetadataDto(
    @Json(name = "liteKidPlayerInfos") val liteKidPlayerInfos: List<LiteKidPlayerInfoDto>,
    @Json(name = "actions") val actions: List<TagActionDto>,
    @Json(name = "allowInputCustomActions") val allowInputCustomActions: Boolean,
    @Json(name = "interval") val interval: IntervalDto? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements to read, for example 2 and
        // then two player records. An empty list writes just 0.
        parcel.writeInt(liteKidPlayerInfos.size)
        liteKidPlayerInfos.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(if (allowInputCustomActions) 1 else 0)

        // A 0 or 1 marker comes before the interval so that null can be told apart from a value on
        // reading.
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interval.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TagMediaMetadataDto(liteKidPlayerInfos=$liteKidPlayerInfos, actions=$actions, allowInputCustomActions=$allowInputCustomActions, interval=$interval)"
    }

    companion object CREATOR : Parcelable.Creator<TagMediaMetadataDto> {
        override fun createFromParcel(parcel: Parcel): TagMediaMetadataDto {
            val liteKidPlayerInfosSize = parcel.readInt()
            val liteKidPlayerInfos = mutableListOf<LiteKidPlayerInfoDto>()
            for (i in 0 until liteKidPlayerInfosSize) {
                // Player infos and the interval are rebuilt through parcelize's creator lookup,
                // while actions use TagActionDto's CREATOR directly.
                liteKidPlayerInfos.add(parcelableCreator<LiteKidPlayerInfoDto>().createFromParcel(parcel))
            }
            val actionsSize = parcel.readInt()
            val actions = mutableListOf<TagActionDto>()
            for (i in 0 until actionsSize) {
                actions.add(TagActionDto.CREATOR.createFromParcel(parcel))
            }
            val allowInputCustomActions = parcel.readInt() != 0
            val interval = if (parcel.readInt() == 0) null else parcelableCreator<IntervalDto>().createFromParcel(parcel)

            return TagMediaMetadataDto(liteKidPlayerInfos, actions, allowInputCustomActions, interval)
        }

        override fun newArray(size: Int): Array<TagMediaMetadataDto?> {
            return arrayOfNulls(size)
        }
    }
}
