/*
 * Creates LocationSearchViewModel through its no-argument constructor. Since there are no
 * providers to keep, create returns one shared factory from InstanceHolder, while get builds a new
 * view model on each call.
 */
package sport.mojo.android.ui.location;

import dagger.internal.Factory;

public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  @Override
  public LocationSearchViewModel get() {
    return newInstance();
  }

  public static LocationSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSearchViewModel newInstance() {
    return new LocationSearchViewModel();
  }

  private static final class InstanceHolder {
    private static final LocationSearchViewModel_Factory INSTANCE = new LocationSearchViewModel_Factory();
  }
}
