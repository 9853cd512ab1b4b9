/*
 * Registers TemplateViewModel with Hilt through two Dagger modules. One binds the class into a
 * ViewModel map keyed by its fully qualified name. The other adds that same name to a set of keys.
 */
package sport.mojo.android.ui.template;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules and is never
   * instantiated.
   */
  private TemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide contributes to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.template.TemplateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.template.TemplateViewModel";
    }
  }
}
