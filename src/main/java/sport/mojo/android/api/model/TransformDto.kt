/*
 * Describes a 3D transform as translation, rotation and scale-multiplier vectors decoded from JSON
 * by Moshi. It is parcelled by writing the three Vector3Dto parcels back to back. Nothing
 * separates the vectors in the Parcel, so reading them back depends purely on order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TransformDto(
    @Json(name = "translation") val translation: Vector3Dto,
    @Json(name = "rotation") val rotation: Vector3Dto,
    @Json(name = "scaleMultiplier") val scaleMultiplier: Vector3Dto
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order translation, rotation, scale must match the three reads in createFromParcel, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        translation.writeToParcel(dest, flags)
        rotation.writeToParcel(dest, flags)
        scaleMultiplier.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransformDto> =
            object : Parcelable.Creator<TransformDto> {
                override fun createFromParcel(source: Parcel) =
                    TransformDto(
                        parcelableCreator<Vector3Dto>().createFromParcel(source),
                        parcelableCreator<Vector3Dto>().createFromParcel(source),
                        parcelableCreator<Vector3Dto>().createFromParcel(source)
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<TransformDto>(size)
            }
    }
}
