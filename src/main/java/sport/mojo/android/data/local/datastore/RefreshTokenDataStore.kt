/*
 * Stores one optional refresh token string in a Preferences DataStore, reached through the
 * application context, and reads it back as a flow. Each write runs inside edit, which applies the
 * change as one atomic update. A null token removes the key, and clear empties the whole store.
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
class RefreshTokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The delegate opens the store lazily on first access, using the file name in DATA_STORE_NAME.
     */
    private val Context.refreshTokenDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )

    suspend fun clear() {
        context.refreshTokenDataStore.edit { preferences -> preferences.clear() }
    }

    /**
     * Passing null removes the key rather than storing a placeholder, so readers then see null.
     */
    suspend fun setRefreshToken(refreshToken: String?) {
        context.refreshTokenDataStore.edit { preferences ->
            if (refreshToken == null) {
                preferences.remove(PREFERENCES_KEY_NAME_REFRESH_TOKEN)
            } else {
                preferences[PREFERENCES_KEY_NAME_REFRESH_TOKEN] = refreshToken
            }
        }
    }

    /**
     * Emits the current value and then emits again after each edit. It yields null while the key
     * is absent, for example after clear or setRefreshToken(null).
     */
    fun getRefreshToken(): Flow<String?> =
        context.refreshTokenDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_REFRESH_TOKEN]
        }

    companion object {
        private val PREFERENCES_KEY_NAME_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private const val DATA_STORE_NAME = "refresh_token_data_store"
    }
}
