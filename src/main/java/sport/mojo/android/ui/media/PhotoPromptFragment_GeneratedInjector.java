/*
 * Declares the method a component uses to inject a PhotoPromptFragment.
 */
package sport.mojo.android.ui.media;

public interface PhotoPromptFragment_GeneratedInjector {
  void injectPhotoPromptFragment(PhotoPromptFragment photoPromptFragment);
}
