/*
 * Selects player or coach wording, as used by Skill.getDisplayString.
 */
package sport.mojo.android.extensions.model

enum class Type {
    Player, Coach
}
