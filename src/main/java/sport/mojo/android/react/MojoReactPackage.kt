/*
 * Registers the app's native bridge modules with React Native and provides no custom views. The
 * constructor holds shared dependencies, and createNativeModules passes each module only what it
 * needs, while every module receives the React context and the analytics instance. Each call to
 * createNativeModules builds a new list with new module instances, so no module state is shared
 * between calls.
 */
package sport.mojo.android.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.ApplicationCoroutineScope
import sport.mojo.android.react.module.AnalyticsModule
import sport.mojo.android.react.module.DialogModule
import sport.mojo.android.react.module.HttpModule
import sport.mojo.android.react.module.MediaEditorModule
import sport.mojo.android.react.module.MediaExportModule
import sport.mojo.android.react.module.MediaPickerModule
import sport.mojo.android.react.module.NavigationModule
import sport.mojo.android.react.module.OrientationModule
import sport.mojo.android.react.module.StatusBarModule
import sport.mojo.android.react.module.TimelineModule
import sport.mojo.android.react.module.UserModule
import sport.mojo.android.util.error.ErrorUtils

/** Defines native modules and views for React Native to use. */
class MojoReactPackage(
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val errorUtils: ErrorUtils,
    private val mojoAnalytics: MojoAnalytics,
    private val moshi: Moshi,
    private val userRepository: UserRepository
) : ReactPackage {
  override fun createViewManagers(
      reactContext: ReactApplicationContext
  ): List<ViewManager<*, *>> {
    // No view managers are returned, so JavaScript can reach only the native modules listed below
    // and no native UI components.
    return emptyList()
  }

  override fun createNativeModules(
      reactContext: ReactApplicationContext
  ): List<NativeModule> {
    // JavaScript looks each module up by the name its getName returns, such as
    // "RNAnalyticsModule", not by its position in this list.
    return buildList {
      add(StatusBarModule(reactContext, mojoAnalytics))
      add(HttpModule(reactContext, mojoAnalytics))
      // NavigationModule is the only module given the Moshi instance.
      add(NavigationModule(reactContext, mojoAnalytics, moshi))
      add(AnalyticsModule(reactContext, mojoAnalytics, errorUtils))
      // UserModule is the only module given the user repository.
      add(UserModule(reactContext, mojoAnalytics, userRepository))
      // MediaPickerModule is the only module given the application coroutine scope.
      add(MediaPickerModule(reactContext, mojoAnalytics, applicationCoroutineScope))
      add(MediaEditorModule(reactContext, mojoAnalytics))
      add(MediaExportModule(reactContext, mojoAnalytics))
      add(TimelineModule(reactContext, mojoAnalytics))
      add(DialogModule(reactContext, mojoAnalytics))
      add(OrientationModule(reactContext, mojoAnalytics))
    }
  }
}
