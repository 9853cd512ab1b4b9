/*
 * Holds one citation (a required article title plus an optional URL, author list, date and
 * publication title) that Moshi reads from JSON and that can pass through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitationDto(
    @Json(name = "articleTitle") val articleTitle: String,
    @Json(name = "url") val url: UrlDto? = null,
    @Json(name = "authors") val authors: List<String>? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "publicationTitle") val publicationTitle: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(articleTitle)
    // A leading int flag of 0 or 1 tells the reader whether the nested UrlDto's own parcel data
    // follows.
    when (url) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        url.writeToParcel(parcel, flags)
      }
    }
    parcel.writeStringList(authors)
    parcel.writeString(date)
    parcel.writeString(publicationTitle)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CitationDto> {
    override fun createFromParcel(parcel: Parcel): CitationDto {
      // Reads back in the order written. The !! fails if the first string slot holds null, and any
      // non-zero flag makes it read a UrlDto.
      return CitationDto(
          parcel.readString()!!,
          when (parcel.readInt()) {
            0 -> null
            else -> UrlDto.CREATOR.createFromParcel(parcel)
          },
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CitationDto?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
     * Parcelable's creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CitationDto> = Creator()
  }
}
