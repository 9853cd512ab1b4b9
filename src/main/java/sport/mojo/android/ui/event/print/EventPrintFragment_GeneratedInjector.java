/*
 * Lets a Hilt component inject dependencies into an EventPrintFragment through this single method.
 */
package sport.mojo.android.ui.event.print;

public interface EventPrintFragment_GeneratedInjector {
  void injectEventPrintFragment(EventPrintFragment eventPrintFragment);
}
