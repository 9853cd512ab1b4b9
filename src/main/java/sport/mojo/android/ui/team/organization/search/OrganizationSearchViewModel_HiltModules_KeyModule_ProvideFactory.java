/*
 * Supplies the OrganizationSearchViewModel key string to Dagger through one shared factory
 * instance. Both get and the static provide call KeyModule.provide and reject a null result.
 */
package sport.mojo.android.ui.team.organization.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call; the holder class creates it lazily on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(OrganizationSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
