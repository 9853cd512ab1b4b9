/*
 * Registers ChatUserProfileViewModel in Hilt's view model lookup. BindsModule maps the fully
 * qualified class name to the view model binding, and KeyModule adds the identical string to the
 * key set. If the two strings differ, the view model cannot be found under that key.
 */
package sport.mojo.android.ui.chat.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatUserProfileViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, so only the nested modules are used.
   */
  private ChatUserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.profile.ChatUserProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatUserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.profile.ChatUserProfileViewModel";
    }
  }
}
