/*
 * Supplies roster sizes 1 through 99 and their plain-number labels, index-aligned so position i
 * shows rosterSizes[i].
 */
package sport.mojo.android.util.preset

object RosterValues {
    const val ROSTER_START_SIZE: Int = 1
    const val ROSTER_END_SIZE: Int = 99
    const val ROSTER_STEP_SIZE: Int = 1

    val rosterSizes: List<Int> = (ROSTER_START_SIZE..ROSTER_END_SIZE step ROSTER_STEP_SIZE).toList()
    val rosterDisplayStrings: List<String> = rosterSizes.map { it.toString() }
}
