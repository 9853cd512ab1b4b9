/*
 * Registers AnnouncementViewModel for Hilt's view model lookup. BindsModule binds the class into
 * the ViewModel map, keyed by its fully qualified name. KeyModule contributes that same name to
 * the key set.
 */
package sport.mojo.android.ui.announcement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementViewModel_HiltModules {
  private AnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.announcement.AnnouncementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey on BindsModule.binds character for character, so the key set entry
      // points at the map entry.
      return "sport.mojo.android.ui.announcement.AnnouncementViewModel";
    }
  }
}
