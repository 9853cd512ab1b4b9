/*
 * Declares the method a Hilt component implements to inject an EditEventFragment's fields.
 */
package sport.mojo.android.ui.event.edit;

public interface EditEventFragment_GeneratedInjector {
  void injectEditEventFragment(EditEventFragment editEventFragment);
}
