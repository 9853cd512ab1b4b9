/*
 * Builds a bulleted, newline-separated equipment list for a MaterialDto, and returns null when the
 * equipment list is empty.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.MaterialDto

fun MaterialDto.getEquipmentDisplayString(context: Context, bullet: String = "\u2022") =
    this.equipment.takeIf {
        it.isNotEmpty()
    }?.joinToString("\n$bullet ", "$bullet ") { equipmentItem ->
        val qty = equipmentItem.quantity
        val strName = if (qty > 1) {
            "${equipmentItem.equipment.name}s"
        } else {
            equipmentItem.equipment.name
        }
        val perPlayer = if (equipmentItem.perStudent) {
            val perStudentRatio = equipmentItem.perStudentRatio
            // A null ratio or a ratio of 1 uses the singular per-player text.
            if (perStudentRatio != null && perStudentRatio > 1) {
                context.getString(R.string.activity_details_per_players, perStudentRatio)
            } else {
                context.getString(R.string.activity_details_per_player)
            }
        } else {
            ""
        }
        "$qty $strName $perPlayer"
    }
