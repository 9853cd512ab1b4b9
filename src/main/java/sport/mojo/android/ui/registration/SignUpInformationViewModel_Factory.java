/*
 * Constructs SignUpInformationViewModel with no arguments. Both get and the static newInstance
 * return a fresh object, while create returns the single factory kept in the holder class.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

public final class SignUpInformationViewModel_Factory implements Factory<SignUpInformationViewModel> {
  @Override
  public SignUpInformationViewModel get() {
    return newInstance();
  }

  public static SignUpInformationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpInformationViewModel newInstance() {
    return new SignUpInformationViewModel();
  }

  private static final class InstanceHolder {
    private static final SignUpInformationViewModel_Factory INSTANCE = new SignUpInformationViewModel_Factory();
  }
}
