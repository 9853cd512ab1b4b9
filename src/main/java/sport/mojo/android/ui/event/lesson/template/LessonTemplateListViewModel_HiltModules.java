/*
 * Registers LessonTemplateListViewModel with Hilt's view-model lookup, keyed by its fully
 * qualified class name.
 */
package sport.mojo.android.ui.event.lesson.template;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonTemplateListViewModel_HiltModules {
  private LessonTemplateListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a string-keyed map. This key must equal the string KeyModule places
     * in the key set, or the two registrations name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.lesson.template.LessonTemplateListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LessonTemplateListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides that same class-name string to the key set Hilt checks for the view models it can
     * supply.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.lesson.template.LessonTemplateListViewModel";
    }
  }
}
