/*
 * Holds event duration bounds in minutes: 30 to 120, in steps of 5.
 */
package sport.mojo.android.constants

@Deprecated(message = "Use the DurationValues class.")
object EventDurationValues {

  const val DURATION_START_MINUTES = 30L
  const val DURATION_END_MINUTES = 120L
  const val DURATION_STEP_SIZE_MINUTES = 5L

}
