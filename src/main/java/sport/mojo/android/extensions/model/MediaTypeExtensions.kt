/*
 * Picks an icon for each MediaType and loads it through ContextCompat, whose result may be null.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import androidx.core.content.ContextCompat
import sport.mojo.android.R
import sport.mojo.android.api.model.MediaType

fun MediaType.getIconDrawable(context: Context) = when (this) {
    // Unknown types reuse the video icon.
    MediaType.video, MediaType.unknown -> R.drawable.ic_smart_display_rounded_0_400_0_24
    MediaType.audio -> R.drawable.ic_volume_up_rounded_0_400_0_24
    MediaType.text -> R.drawable.ic_article_rounded_0_400_0_24
}.let { res ->
    ContextCompat.getDrawable(context, res)
}
