/*
 * Declares the single method through which a KidDetailsFragment receives its injected fields.
 */
package sport.mojo.android.ui.team.details;

public interface KidDetailsFragment_GeneratedInjector {
  void injectKidDetailsFragment(KidDetailsFragment kidDetailsFragment);
}
