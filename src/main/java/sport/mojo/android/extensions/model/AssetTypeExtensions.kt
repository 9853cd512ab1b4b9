/*
 * Maps each AssetType value to a string resource and resolves it through the given Context, so the
 * text follows the device locale.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.AssetType

/* Converts the asset type to a localized display string. */
fun AssetType.getDisplayString(context: Context): String {
    return context.getString(
        when (this) {
            AssetType.background -> R.string.asset_type_background
            AssetType.film -> R.string.asset_type_film
            AssetType.sticker -> R.string.asset_type_sticker
            AssetType.cardBack -> R.string.asset_type_card_back
            AssetType.unknown -> R.string.asset_type_unknown
        }
    )
}
