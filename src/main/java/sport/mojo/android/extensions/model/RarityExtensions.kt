/*
 * Maps each Rarity to its localized label; the when has no else branch, so every enum value needs
 * an entry here before this compiles.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.Rarity

fun Rarity.getDisplayString(context: Context): String {
    val stringRes = when (this) {
        Rarity.common -> R.string.rarity_common
        Rarity.rare -> R.string.rarity_rare
        Rarity.epic -> R.string.rarity_epic
        Rarity.legendary -> R.string.rarity_legendary
        Rarity.ultimateTier5 -> R.string.rarity_ultimateTier5
        Rarity.ultimateTier4 -> R.string.rarity_ultimateTier4
        Rarity.ultimateTier3 -> R.string.rarity_ultimateTier3
        Rarity.ultimateTier2 -> R.string.rarity_ultimateTier2
        Rarity.unknown -> R.string.rarity_unknown
    }
    // The label comes from the Context's resources, so it follows that Context's locale
    // configuration.
    return context.getString(stringRes)
}
