/*
 * Stores one access token string in its own Preferences DataStore file and exposes it as a Flow.
 * Writes and clears are suspend edits, while reads are observed, so callers see later changes
 * without polling.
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
class AccessTokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        private const val DATA_STORE_NAME = "access_token_data_store"

        private val PREFERENCES_KEY_NAME_ACCESS_TOKEN = stringPreferencesKey(name = "access_token")
    }

    private val Context.accessDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME,
    )

    private fun getAccessDataStore(): DataStore<Preferences> {
        return context.accessDataStore
    }

    suspend fun clear() {
        val accessDataStore = getAccessDataStore()

        accessDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun setAccessToken(accessToken: String?) {
        val accessDataStore = getAccessDataStore()

        accessDataStore.edit { preferences ->
            if (accessToken === null) {
                // A null token deletes the key rather than storing anything, so getAccessToken
                // then emits null, the same as before any token was set.
                preferences.remove(key = PREFERENCES_KEY_NAME_ACCESS_TOKEN)
            } else {
                preferences[PREFERENCES_KEY_NAME_ACCESS_TOKEN] = accessToken
            }
        }
    }

    fun getAccessToken(): Flow<String?> {
        val accessDataStore = getAccessDataStore()

        return accessDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_ACCESS_TOKEN]
        }
    }
}
