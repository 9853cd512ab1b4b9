/*
 * Builds the roster sizes 1 to 99 and their labels once. Each call returns the same lists.
 */
package sport.mojo.android.constants

object RosterValues {

  const val ROSTER_START_SIZE = 1
  const val ROSTER_STEP_SIZE = 1
  const val ROSTER_END_SIZE = 99

  private val rosterSizes = (ROSTER_START_SIZE..ROSTER_END_SIZE step ROSTER_STEP_SIZE).toList()
  /**
   * The labels are built from rosterSizes, so label i matches size i at the same position.
   */
  private val rosterDisplayStrings = rosterSizes.map { it.toString() }

  fun getRosterSizes(): List<Int> {
    return rosterSizes
  }

  fun getRosterDisplayStrings(): List<String> {
    return rosterDisplayStrings
  }

}
