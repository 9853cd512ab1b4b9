/*
 * Keeps one optional first-run flag in its own Preferences DataStore and exposes it as a flow. The
 * flag has three states: absent (null), true or false. Each write goes through edit as one atomic
 * update, and clear drops every key in this store.
 */
package sport.mojo.android.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SharedProfileDataStore @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The store is opened lazily on first access and backed by the file named in DATA_STORE_NAME.
     */
    private val Context.sharedProfileDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )

    suspend fun clear() {
        context.sharedProfileDataStore.edit { preferences -> preferences.clear() }
    }

    /**
     * Null removes the key, which returns the flag to the unset state instead of writing false.
     */
    suspend fun setHasSeenFtue(hasSeenFtue: Boolean?) {
        context.sharedProfileDataStore.edit { preferences ->
            if (hasSeenFtue == null) {
                preferences.remove(PREFERENCES_KEY_NAME_HAS_SEEN_FTUE)
            } else {
                preferences[PREFERENCES_KEY_NAME_HAS_SEEN_FTUE] = hasSeenFtue
            }
        }
    }

    /**
     * Re-emits after each edit. A null value means never set or cleared, which callers can tell
     * apart from an explicit false.
     */
    fun hasSeenFtue(): Flow<Boolean?> = context.sharedProfileDataStore.data
        .map { preferences ->
            preferences[PREFERENCES_KEY_NAME_HAS_SEEN_FTUE]
        }

    companion object {
        private val PREFERENCES_KEY_NAME_HAS_SEEN_FTUE = booleanPreferencesKey("has_seen_ftue")
        private const val DATA_STORE_NAME = "shared_profile_data_store"
    }
}
