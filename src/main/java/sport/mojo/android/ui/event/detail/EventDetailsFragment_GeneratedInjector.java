/*
 * Declares the call a component uses to fill an EventDetailsFragment's injected fields.
 */
package sport.mojo.android.ui.event.detail;

public interface EventDetailsFragment_GeneratedInjector {
  void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
