/*
 * Declares the method Hilt's component calls to inject dependencies into a RecurrenceFragment.
 */
package sport.mojo.android.ui.practice.schedule;

public interface RecurrenceFragment_GeneratedInjector {
  void injectRecurrenceFragment(RecurrenceFragment recurrenceFragment);
}
