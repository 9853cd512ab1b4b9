/*
 * Keeps a single crash stack trace string in its own Preferences DataStore file.
 * setCrashStackTrace overwrites the stored value, getCrashStackTrace streams it as a Flow, and
 * clear deletes it.
 */
package sport.mojo.android.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CrashDataStore
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        // The delegate is per instance, so the singleton scope means one DataStore for this file
        // name.
        private val Context.crashDataStore: DataStore<Preferences>
                by preferencesDataStore(DATA_STORE_NAME)

        suspend fun clear() {
            context.crashDataStore.edit { preferences ->
                preferences.clear()
            }
        }

        // Each call replaces the previous trace, so only the latest is kept.
        suspend fun setCrashStackTrace(stackTrace: String) {
            context.crashDataStore.edit { preferences ->
                preferences[PREFERENCES_KEY_NAME_CRASH_STACK_TRACE] = stackTrace
            }
        }

        // Emits null until a trace is written or after clear, and re-emits on each edit of this
        // file.
        fun getCrashStackTrace(): Flow<String?> =
            context.crashDataStore.data.map { preferences ->
                preferences[PREFERENCES_KEY_NAME_CRASH_STACK_TRACE]
            }

        companion object {
            private const val DATA_STORE_NAME = "crash_data_store"

            private val PREFERENCES_KEY_NAME_CRASH_STACK_TRACE =
                stringPreferencesKey("crash_stack_trace")
        }
    }
