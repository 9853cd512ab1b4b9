/*
 * Holds a token string and its expiration time, decoded from JSON by a generated Moshi adapter. It
 * is flattened into a Parcel as a string followed by a serialized OffsetDateTime.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TokenDto(
    @Json(name = "token") val token: String,
    @Json(name = "expiration")
    val expiration: OffsetDateTime
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // OffsetDateTime implements Serializable, so it is written whole through Java
        // serialization rather than as separate fields.
        dest.writeSerializable(expiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenDto> = object : Parcelable.Creator<TokenDto> {
            override fun createFromParcel(source: Parcel): TokenDto {
                // Reads in the same order writeToParcel wrote, and the !! throws if the token slot
                // holds null.
                return TokenDto(
                    source.readString()!!,
                    source.readSerializable() as OffsetDateTime
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TokenDto>(size)
        }
    }
}
