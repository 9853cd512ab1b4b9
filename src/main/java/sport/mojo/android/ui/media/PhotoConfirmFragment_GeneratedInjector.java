/*
 * Declares the method a component uses to inject a PhotoConfirmFragment.
 */
package sport.mojo.android.ui.media;

public interface PhotoConfirmFragment_GeneratedInjector {
  void injectPhotoConfirmFragment(PhotoConfirmFragment photoConfirmFragment);
}
