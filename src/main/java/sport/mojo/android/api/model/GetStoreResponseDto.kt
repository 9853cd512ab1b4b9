/*
 * Holds the store response, a list of items and a currency widget, and makes it Parcelable.
 * writeToParcel writes the item count, then each item, then the currency, and createFromParcel
 * reads them back in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
data class GetStoreResponseDto(
    @Json(name = "items") val items: List<StoreItemDto>,
    @Json(name = "currency") val currency: CurrencyWidgetDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStoreResponseDto> =
                object : Parcelable.Creator<GetStoreResponseDto> {
                    override fun createFromParcel(parcel: Parcel): GetStoreResponseDto =
                            GetStoreResponseDto(
                items = mutableListOf<StoreItemDto>().apply{(0 until parcel.readInt())
                            .forEach{add(StoreItemDto.CREATOR.createFromParcel(parcel))}},
                    currency = parcelableCreator<CurrencyWidgetDto>().createFromParcel(parcel)
    )

                    override fun newArray(size: Int):
                            Array<GetStoreResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many items to read. For 3 items the parcel
        // holds the int 3, then three StoreItemDto entries, then the currency.
        parcel.writeInt(items.size)
        items.forEach{it.writeToParcel(parcel, flags)}
        currency.writeToParcel(parcel, flags)

    }
}
