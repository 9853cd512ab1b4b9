/*
 * Declares the method a Hilt component implements to inject a RecurrenceFragment's fields.
 */
package sport.mojo.android.ui.event.edit;

public interface RecurrenceFragment_GeneratedInjector {
  void injectRecurrenceFragment(RecurrenceFragment recurrenceFragment);
}
