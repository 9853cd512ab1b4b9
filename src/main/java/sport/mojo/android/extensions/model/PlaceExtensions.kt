/*
 * Opens a place in Google Maps by its coordinates and place ID, and picks a display string for a
 * PlaceDto.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import sport.mojo.android.api.model.PlaceDto

private const val GOOGLE_MAPS_URL =
    "https://www.google.com/maps/search/?api=1&query=%s,%s&query_place_id=%s"

fun PlaceDto.launchGoogleMaps(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(String.format(GOOGLE_MAPS_URL, coordinates.latitude, coordinates.longitude, googlePlaceId))
    }
    context.startActivity(intent)
}

/**
 * Falls back to the full address when displayTitle is null.
 */
fun PlaceDto.getDisplayString() = displayTitle ?: displayFullAddress
