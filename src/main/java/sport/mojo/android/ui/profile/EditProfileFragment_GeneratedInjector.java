/*
 * Declares one method that injects dependencies into an EditProfileFragment.
 */
package sport.mojo.android.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
