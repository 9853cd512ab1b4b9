/*
 * Registers LessonTemplateFilterViewModel with Hilt's view-model lookup. KeyModule adds its class
 * name to the key set, and BindsModule maps the same name to the view model in the ViewModel map.
 */
package sport.mojo.android.ui.practice.template;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonTemplateFilterViewModel_HiltModules {
  private LessonTemplateFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.template.LessonTemplateFilterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, so that both entries name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.template.LessonTemplateFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LessonTemplateFilterViewModel vm);
  }
}
