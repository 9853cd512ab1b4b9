/*
 * Persists a nullable boolean flag per course id in its own Preferences DataStore file and exposes
 * it as a Flow. setHasShown and getHasShown build the same key from one prefix plus the id, so
 * values written by one are read by the other. clear wipes every course's flag at once.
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
class AnnouncementDataStore
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        // The delegate belongs to the instance, so the singleton scope keeps one DataStore per
        // file name in the process.
        private val Context.announcementDataStore: DataStore<Preferences>
                by preferencesDataStore(DATA_STORE_NAME)

        suspend fun clear() {
            context.announcementDataStore.edit { preferences ->
                preferences.clear()
            }
        }

        suspend fun setHasShown(
            courseId: Long,
            inviteSent: Boolean?,
        ) {
            // Course 42 gives the key "has_shown42", with no separator.
            val key =
                booleanPreferencesKey(
                    "$PREFERENCE_KEY_NAME_PREFIX_HAS_SHOWN$courseId",
                )
            context.announcementDataStore.edit { preferences ->
                if (inviteSent == null) {
                    // Removing the entry, rather than writing false, makes later reads emit null.
                    preferences.remove(key)
                } else {
                    preferences[key] = inviteSent
                }
            }
        }

        fun getHasShown(courseId: Long): Flow<Boolean?> {
            val key =
                booleanPreferencesKey(
                    "$PREFERENCE_KEY_NAME_PREFIX_HAS_SHOWN$courseId",
                )
            // Re-emits on each edit to this file, and emits null while the course has no entry.
            return context.announcementDataStore.data.map { preferences ->
                preferences[key]
            }
        }

        companion object {
            private const val DATA_STORE_NAME = "announcement_data_store"

            private const val PREFERENCE_KEY_NAME_PREFIX_HAS_SHOWN = "has_shown"
        }
    }
