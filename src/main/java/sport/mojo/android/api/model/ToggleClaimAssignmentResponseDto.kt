/*
 * Carries the assignment returned by a claim-toggle call. A generated Moshi adapter decodes it
 * from JSON, and it travels between Android components as a Parcelable. Parcelling delegates
 * entirely to the nested assignment and adds no framing of its own.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ToggleClaimAssignmentResponseDto(@Json(name = "assignment") val assignment: ClaimableAssignmentDto) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker or length is written, so the creator must consume exactly the bytes the
        // assignment's own writeToParcel produced.
        assignment.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleClaimAssignmentResponseDto> =
            object : Parcelable.Creator<ToggleClaimAssignmentResponseDto> {
                // parcelableCreator looks up ClaimableAssignmentDto's CREATOR, which reads the
                // assignment back from the same position the write started.
                override fun createFromParcel(source: Parcel) =
                    ToggleClaimAssignmentResponseDto(parcelableCreator<ClaimableAssignmentDto>().createFromParcel(source))

                override fun newArray(size: Int) =
                    arrayOfNulls<ToggleClaimAssignmentResponseDto>(size)
            }
    }
}
