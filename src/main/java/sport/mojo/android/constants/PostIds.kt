/*
 * Holds fixed post identifier strings for the timeline, shared profiles and stations.
 */
package sport.mojo.android.constants

object PostIds {

  const val POST_ID_TIMELINE = "Q3hqC9Li2KlgyclhcpTdO"
  const val POST_ID_SHARED_PROFILES = "2SEciW6b41aR1LCzQsE8lB"
  const val POST_ID_STATIONS = "7tWhrPceIJrWZJ04vSmsFq"

}
