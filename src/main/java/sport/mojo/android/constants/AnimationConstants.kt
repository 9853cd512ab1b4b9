/*
 * Holds the shared fragment transition duration, in milliseconds.
 */
package sport.mojo.android.constants

object AnimationConstants {

  const val FRAGMENT_TRANSITION_MS = 400L

}
