/*
 * Declares the method a Hilt component implements to inject an EditScoreFragment's fields.
 */
package sport.mojo.android.ui.event.edit;

public interface EditScoreFragment_GeneratedInjector {
  void injectEditScoreFragment(EditScoreFragment editScoreFragment);
}
