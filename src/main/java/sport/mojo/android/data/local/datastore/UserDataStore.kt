/*
 * Stores a user's profile fields in a Preferences DataStore file on the device and exposes each
 * field as a Flow. Each writer takes a nullable value: a non-null value is stored, and null
 * removes the key. Readers map the store's data stream, so each collector gets the current value
 * and then a new value after every later edit, including clear(). setData writes every field in
 * one transaction, while the single-field setters each make their own.
 */
package sport.mojo.android.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Singleton scope keeps one instance of the delegate below, because DataStore does not allow two
 * active stores on the same file in one process.
 */
@Singleton
class UserDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The delegate creates the store the first time it is accessed and reuses it after that; the
     * application context ties it to the process rather than to a screen.
     */
    private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME,
    )

    suspend fun clear() {
        // A single edit removes every key, so the string flows then emit null and isVerified emits
        // false.
        context.userDataStore.edit {
            it.clear()
        }
    }

    suspend fun setData(
        id: String?,
        email: String?,
        isVerified: Boolean?,
        givenName: String?,
        familyName: String?,
        profilePhotoUrl: String?,
    ) {
        // All six fields change inside one edit, so a collector never sees a half-updated profile.
        // For example, setData("a", null, true, null, null, null) stores id and isVerified and
        // removes the other four keys.
        context.userDataStore.edit { preferences ->
            id?.let {
                // The let block returns Unit, which is never null, so the remove after the elvis
                // runs only when id itself is null.
                preferences[PREFERENCES_KEY_NAME_ID] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_ID)
            email?.let {
                preferences[PREFERENCES_KEY_NAME_EMAIL] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_EMAIL)
            isVerified?.let {
                preferences[PREFERENCES_KEY_NAME_IS_VERIFIED] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_IS_VERIFIED)
            givenName?.let {
                preferences[PREFERENCES_KEY_NAME_GIVEN_NAME] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_GIVEN_NAME)
            familyName?.let {
                preferences[PREFERENCES_KEY_NAME_FAMILY_NAME] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_FAMILY_NAME)
            profilePhotoUrl?.let {
                preferences[PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL)
        }
    }

    suspend fun setId(id: String?) {
        // This edit touches only the id key and leaves the other fields as they are.
        context.userDataStore.edit { preferences ->
            id?.let {
                preferences[PREFERENCES_KEY_NAME_ID] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_ID)
        }
    }

    /**
     * The mapped flow emits after any edit to the store, even one to another key, so collectors
     * can receive the same id more than once.
     */
    val id: Flow<String?>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_ID]
        }

    suspend fun setEmail(email: String?) {
        context.userDataStore.edit { preferences ->
            email?.let {
                preferences[PREFERENCES_KEY_NAME_EMAIL] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_EMAIL)
        }
    }

    val email: Flow<String?>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_EMAIL]
        }

    suspend fun setIsVerified(isVerified: Boolean?) {
        context.userDataStore.edit { preferences ->
            isVerified?.let {
                preferences[PREFERENCES_KEY_NAME_IS_VERIFIED] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_IS_VERIFIED)
        }
    }

    /**
     * A missing key reads as false, so an unset value and an explicitly removed one look the same
     * here, unlike the string fields, which read as null.
     */
    val isVerified: Flow<Boolean>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_IS_VERIFIED] ?: false
        }

    suspend fun setGivenName(givenName: String?) {
        context.userDataStore.edit { preferences ->
            givenName?.let {
                preferences[PREFERENCES_KEY_NAME_GIVEN_NAME] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_GIVEN_NAME)
        }
    }

    val givenName: Flow<String?>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_GIVEN_NAME]
        }

    suspend fun setFamilyName(familyName: String?) {
        context.userDataStore.edit { preferences ->
            familyName?.let {
                preferences[PREFERENCES_KEY_NAME_FAMILY_NAME] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_FAMILY_NAME)
        }
    }

    val familyName: Flow<String?>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_FAMILY_NAME]
        }

    suspend fun setProfilePhotoUrl(
        profilePhotoUrl: String?,
    ) {
        context.userDataStore.edit { preferences ->
            profilePhotoUrl?.let {
                preferences[PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL] = it
            } ?: preferences.remove(PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL)
        }
    }

    val profilePhotoUrl: Flow<String?>
        get() = context.userDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL]
        }

    companion object {
        /**
         * This name selects the file on disk; a different name would open a new, empty store.
         */
        private const val DATA_STORE_NAME = "user_data_store"
        /**
         * These key strings identify values already saved on disk, so renaming one makes its old
         * value unreadable.
         */
        private val PREFERENCES_KEY_NAME_ID = stringPreferencesKey("id")
        private val PREFERENCES_KEY_NAME_EMAIL = stringPreferencesKey("email")
        private val PREFERENCES_KEY_NAME_IS_VERIFIED = booleanPreferencesKey("is_verified")
        private val PREFERENCES_KEY_NAME_GIVEN_NAME = stringPreferencesKey("given_name")
        private val PREFERENCES_KEY_NAME_FAMILY_NAME = stringPreferencesKey("family_name")
        private val PREFERENCES_KEY_NAME_PROFILE_PHOTO_URL =
            stringPreferencesKey("profile_photo_url")
    }
}
