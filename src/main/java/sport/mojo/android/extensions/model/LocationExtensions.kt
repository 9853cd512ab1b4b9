/*
 * Turns a LocationDto into a display title and subtitle, choosing by which of the place title, the
 * place address and the location details are non-null. A Context is needed only for the TBD
 * string. Either element of the returned pair may be null, and the subtitle carries any extra
 * detail lines.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import kotlin.Pair
import sport.mojo.android.R
import sport.mojo.android.api.model.LocationDto

object LocationExtensions {
    /**
     * addressNicknameOnly drops the address only when a place title exists, and showTbd matters
     * only when there is neither a title nor an address.
     */
    fun LocationDto.getTitleAndSubtitle(
        context: Context,
        addressNicknameOnly: Boolean,
        showTbd: Boolean,
        tbdStringResourceId: Int = R.string.location_tbd
    ): Pair<String?, String?> {
        // The title is the place title if known, otherwise the address,
        // otherwise the details or the TBD text.
        val placeName = place?.displayTitle
        val placeAddress = place?.displayFullAddress
        val details = locationDetails.value
        val hasName = placeName != null
        val hasAddress = placeAddress != null
        val hasDetails = details != null
        return when {
            hasName && hasAddress && hasDetails -> {
                if (addressNicknameOnly) {
                    Pair(placeName, details)
                } else {
                    // With title A, address B and details C, this gives ("A", "B\nC"), so the
                    // address and the details show on separate lines.
                    Pair(placeName, "$placeAddress\n$details")
                }
            }
            hasName && hasAddress && !hasDetails -> {
                if (addressNicknameOnly) {
                    Pair(placeName, null)
                } else {
                    Pair(placeName, placeAddress)
                }
            }
            hasName && !hasAddress && hasDetails -> {
                Pair(placeName, details)
            }
            hasName && !hasAddress && !hasDetails -> {
                Pair(placeName, null)
            }
            !hasName && hasAddress && hasDetails -> {
                Pair(placeAddress, details)
            }
            !hasName && hasAddress && !hasDetails -> {
                Pair(placeAddress, null)
            }
            !hasName && !hasAddress && hasDetails -> {
                if (showTbd) {
                    Pair(context.getString(tbdStringResourceId), details)
                } else {
                    // Without TBD, the details move up to become the title instead of staying as
                    // the subtitle.
                    Pair(details, null)
                }
            }
            else -> {
                if (showTbd) {
                    Pair(context.getString(tbdStringResourceId), null)
                } else {
                    Pair(null, null)
                }
            }
        }
    }
}
