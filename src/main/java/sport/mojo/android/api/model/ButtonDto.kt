/*
 * Describes a button with a required title and an optional UrlDto link, read from JSON, where url
 * defaults to null when absent, and passed through a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ButtonDto(
    @Json(name = "title")
    public val title: String,
    @Json(name = "url")
    public val url: UrlDto? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            writeString(title)
      // A 0 or 1 flag precedes the optional url so the reader knows whether a UrlDto follows; null
      // writes only the flag 0.
      url.let{
        if(it == null) writeInt(0)
        else {
            writeInt(1)
            it.writeToParcel(this, flags)
        }
    }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ButtonDto> = Creator()
    }

    public class Creator : Parcelable.Creator<ButtonDto> {
        /**
         * The !! on title relies on the parcel having come from writeToParcel, where title is
         * non-null; any flag other than 0 makes it read a UrlDto.
         */
        public override fun createFromParcel(parcel: Parcel): ButtonDto = ButtonDto(parcel.readString()!!,
      when(parcel.readInt()) {
      0 -> null
      else -> UrlDto.CREATOR.createFromParcel(parcel)
    })

        public override fun newArray(size: Int): Array<ButtonDto?> = arrayOfNulls(size)
    }
}
