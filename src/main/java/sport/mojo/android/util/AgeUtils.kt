/*
 * Compares an item's age range with a team's, calling it too easy or too hard only when the two
 * ranges don't overlap.
 */
package sport.mojo.android.util

object AgeUtils {
    fun isItemTooEasyForTeamAge(teamMinAge: Int, teamMaxAge: Int, itemMinAge: Int, itemMaxAge: Int) = itemMaxAge < teamMinAge
    fun isItemTooHardForTeamAge(teamMinAge: Int, teamMaxAge: Int, itemMinAge: Int, itemMaxAge: Int) = itemMinAge > teamMaxAge
    /**
     * Any overlap counts as recommended, e.g. a team aged 8–10 and an item for 10–14 share age 10.
     */
    fun isItemRecommendedForTeamAge(teamMinAge: Int, teamMaxAge: Int, itemMinAge: Int, itemMaxAge: Int) = (!isItemTooEasyForTeamAge(teamMinAge, teamMaxAge, itemMinAge, itemMaxAge)) && !isItemTooHardForTeamAge(teamMinAge, teamMaxAge, itemMinAge, itemMaxAge)
}
