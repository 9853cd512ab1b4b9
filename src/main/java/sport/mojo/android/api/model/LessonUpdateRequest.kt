/*
 * Holds the fields of a lesson update, turned into JSON through a Moshi-generated adapter and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the private constructor reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing both together. The companion CREATOR is how Android
 * rebuilds instances from a parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonUpdateRequest (

        @Json(name = "studentsAttending")
        val studentsAttending: Int ,

        @Json(name = "spaceAvailable")
        val spaceAvailable: SpaceAvailable ,

        @Json(name = "duration")
        val duration: TimeSpan,

        @Json(name = "instructorsAttending")
        val instructorsAttending: List<Long>,

        @Json(name = "version")
        val version: Int,

        @Json(name = "placeId")
        val placeId: Long? = null,

        @Json(name = "startTime")
        val startTime: OffsetDateTime? = null,

        @Json(name = "startedOn")
        val startedOn: OffsetDateTime? = null,

        @Json(name = "requireRebuildConfirmation")
        val requireRebuildConfirmation: Boolean? = null,

        @Json(name = "userConfirmedRebuild")
        val userConfirmedRebuild: Boolean? = null

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonUpdateRequest> = object:
                Parcelable.Creator<LessonUpdateRequest> {
            override fun createFromParcel(source: Parcel): LessonUpdateRequest = LessonUpdateRequest(source)
            override fun newArray(size: Int): Array<LessonUpdateRequest?> = arrayOfNulls(size)
        }


    }


    // Nullable Long and Boolean values are preceded by a 0/1 presence flag.
    private constructor(source: Parcel) : this(
            source.readInt(),
            SpaceAvailable.valueOf(source.readString()!!),
            parcelableCreator<TimeSpan>().createFromParcel(source),
            mutableListOf<Long>().apply{
                // The list is read as a count followed by that many longs; [4, 9] arrives as 2, 4,
                // 9.
                repeat(source.readInt()){
                    add(source.readLong())
                }
            },
            source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readSerializable() as OffsetDateTime?,
            source.readSerializable() as OffsetDateTime?,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {


        with(dest) {
            writeInt(studentsAttending)
            // The enum is stored by its name, and the constructor restores it with valueOf, which
            // throws if the name matches no constant.
            writeString(spaceAvailable.name)
            // TimeSpan writes itself inline here, and the constructor reads it back at the same
            // position with parcelableCreator.
            duration.writeToParcel(this,flags)
            writeInt(instructorsAttending.size)
            instructorsAttending.forEach {
                writeLong(it)
            }
            writeInt(version)
            // A null placeId writes only 0, while 42 writes 1 then 42.
            when(placeId){
                null ->{
                    writeInt(0)
                }
                else ->{
                    writeInt(1)
                    writeLong(placeId)
                }
            }
            // Both timestamps go in as Serializable objects and are read back with
            // readSerializable, then cast as nullable OffsetDateTime.
            writeSerializable(startTime)
            writeSerializable(startedOn)
            when(requireRebuildConfirmation){
                null ->{
                    writeInt(0)
                }
                else ->{
                    writeInt(1)
                    // true is written as 1, 1, false as 1, 0, and null as a single 0.
                    writeInt(if (requireRebuildConfirmation) 1 else 0)
                }
            }
            when(userConfirmedRebuild){
                null ->{
                    writeInt(0)
                }
                else ->{
                    writeInt(1)
                    writeInt(if (userConfirmedRebuild) 1 else 0)
                }
            }
        }
    }

}
