/*
 * Stores, per course, when an invite prompt was last shown and how many times it has been shown,
 * in a Preferences DataStore. Each setter writes or removes one key inside a suspending edit
 * transaction. Each getter maps the store's data flow to that key's value, so collectors see
 * changes after writes. Keys join a fixed prefix with the course id, so every course has its own
 * pair of entries, and clear removes all of them at once.
 */
package sport.mojo.android.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class InvitePromptDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        private const val DATA_STORE_NAME =
            "invite_prompt_data_store"
        private const val PREFERENCE_KEY_NAME_PREFIX_LAST_PROMPT_TIME =
            "last_prompt_time"
        private const val PREFERENCE_KEY_NAME_PREFIX_PROMPT_COUNT =
            "prompt_count"
    }

    private val Context.invitePromptDataStore : DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )

    suspend fun clear() {
        context.invitePromptDataStore.edit {
            it.clear()
        }
    }

    suspend fun setLastPromptTime(
        courseId: Long,
        millis: Long?
    ) {
        // The key name is the prefix followed directly by the id, so course 42 gives
        // "last_prompt_time42"; the getter must build the same name to read it back.
        val preference = longPreferencesKey("$PREFERENCE_KEY_NAME_PREFIX_LAST_PROMPT_TIME$courseId")
        context.invitePromptDataStore.edit { preferences ->
            if (millis == null) {
                preferences.remove(preference)
            } else {
                preferences[preference] = millis
            }
        }
    }

    fun getLastPromptTime(
        courseId: Long
    ) : Flow<Long?> {
        val preference = longPreferencesKey("$PREFERENCE_KEY_NAME_PREFIX_LAST_PROMPT_TIME$courseId")
        // Emits null until a time has been stored for this course, and emits again whenever the
        // store changes.
        return context.invitePromptDataStore.data.map { preferences ->
            preferences[preference]
        }
    }

    suspend fun setPromptCount(
        courseId: Long,
        count: Int?
    ) {
        val preference = intPreferencesKey("$PREFERENCE_KEY_NAME_PREFIX_PROMPT_COUNT$courseId")
        context.invitePromptDataStore.edit { preferences ->
            if (count == null) {
                preferences.remove(preference)
            } else {
                preferences[preference] = count
            }
        }
    }

    fun getPromptCount(
        courseId: Long
    ) : Flow<Int?> {
        val preference = intPreferencesKey("$PREFERENCE_KEY_NAME_PREFIX_PROMPT_COUNT$courseId")
        return context.invitePromptDataStore.data.map { preferences ->
            preferences[preference]
        }
    }
}
