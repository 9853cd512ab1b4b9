/*
 * Resolves a Skill to a localized label that differs for players and coaches, chosen by the Type
 * passed in.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.Skill

fun Skill.getDisplayString(context: Context, type: Type): String {
    val stringRes = when (this) {
        Skill.newbie -> when (type) {
            Type.Player -> R.string.skill_player_newbie
            Type.Coach -> R.string.skill_coach_newbie
        }
        Skill.talented -> when (type) {
            Type.Player -> R.string.skill_player_talented
            Type.Coach -> R.string.skill_coach_talented
        }
        Skill.seasoned -> when (type) {
            Type.Player -> R.string.skill_player_seasoned
            Type.Coach -> R.string.skill_coach_seasoned
        }
        Skill.advanced -> when (type) {
            Type.Player -> R.string.skill_player_advanced
            Type.Coach -> R.string.skill_coach_advanced
        }
        else -> when (type) {
            Type.Player -> R.string.skill_player_unknown
            Type.Coach -> R.string.skill_coach_unknown
        }
    }
    return context.getString(stringRes)
}
