/*
 * Stores, per lesson, the UTC-millisecond time a first-practice prompt was last shown, in one
 * Preferences DataStore. Writes run in the application coroutine scope, and the caller suspends
 * until each write finishes. Reads return a Flow that emits again whenever the stored preferences
 * change.
 */
package sport.mojo.android.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sport.mojo.android.di.ApplicationCoroutineScope

@Singleton
class FirstPracticePromptDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
) {
    companion object {
        private const val DATA_STORE_NAME = "first_practice_prompt_data_store"
        private const val PREFERENCE_KEY_PREFIX_LAST_PROMPT_TIME = "last_prompt_time"
    }

    /**
     * Removes every lesson's stored time, because all the keys share this one store.
     */
    suspend fun clear() {
        // Launching in the application scope and then joining lets the edit finish even if the
        // caller's scope is cancelled while it waits.
        applicationCoroutineScope.launch {
            context.firstPracticePromptDataStore.edit { preferences ->
                preferences.clear()
            }
        }.join()
    }

    suspend fun setLastPromptTimeUtcMillis(lessonId: Long, time: Long?) {
        // The key is the prefix with the id appended directly, so lesson 42 uses
        // "last_prompt_time42".
        val key = longPreferencesKey("$PREFERENCE_KEY_PREFIX_LAST_PROMPT_TIME$lessonId")
        applicationCoroutineScope.launch {
            context.firstPracticePromptDataStore.edit { preferences ->
                if (time == null) {
                    preferences.remove(key)
                } else {
                    preferences[key] = time
                }
            }
        }.join()
    }

    fun getLastPromptTimeUtcMillis(lessonId: Long): Flow<Long?> {
        val key = longPreferencesKey("$PREFERENCE_KEY_PREFIX_LAST_PROMPT_TIME$lessonId")
        return context.firstPracticePromptDataStore.data.map { preferences ->
            preferences[key]
        }
    }

    private val Context.firstPracticePromptDataStore: DataStore<Preferences>
            by preferencesDataStore(name = DATA_STORE_NAME)
}
