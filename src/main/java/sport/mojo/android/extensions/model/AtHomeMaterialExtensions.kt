/*
 * Builds a bulleted, multi-line equipment list for an at-home material, one line per item giving
 * quantity, name and an optional per-player note.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.AtHomeMaterialDto

/** Gets the display string for [AtHomeMaterialDto.materialEquipment]. */
fun AtHomeMaterialDto.getEquipmentDisplayString(context: Context, bullet: String = "•"): String? {
    // Null, not an empty string, is returned when no equipment is listed.
    if(materialEquipment.isEmpty()) return null

    return materialEquipment.joinToString(
        prefix = "$bullet ",
        separator = "\n$bullet ",
        transform = {
            var name = it.equipment.name
            if (it.quantity > 1) name += "s" // Make name plural.

            var perStudentSuffix = ""
            if (it.perStudent) {
                val ratio = it.perStudentRatio
                // A missing ratio or one below 2 uses the singular per-player text; a ratio of 3,
                // for example, uses the plural text formatted with 3.
                perStudentSuffix = if (ratio == null || ratio < 2) {
                    context.getString(R.string.activity_details_per_player)
                } else {
                    context.getString(R.string.activity_details_per_players, ratio)
                }
            }

            "${it.quantity} $name $perStudentSuffix"
        }
    )
}
