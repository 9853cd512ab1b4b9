/*
 * Stores the id of the active course as a Long in a dedicated Preferences DataStore file, in the
 * same way as the token store. Suspend edits write or erase the key, and a mapped Flow reports its
 * current value.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ActiveCourseDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        private const val DATA_STORE_NAME = "active_course_data_store"

        private val PREFERENCES_KEY_ACTIVE_COURSE_ID = longPreferencesKey(name = "active_course_id")
    }

    /**
     * This file name is separate from the token store's, so clear() here wipes only the active
     * course id and leaves the token alone.
     */
    private val Context.activeCourseDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME,
    )

    private fun getActiveCourseDataStore(): DataStore<Preferences> = context.activeCourseDataStore

    suspend fun clear() {
        val activeCourseDataStore = getActiveCourseDataStore()

        activeCourseDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun setActiveCourseId(courseId: Long?) {
        val activeCourseDataStore = getActiveCourseDataStore()

        activeCourseDataStore.edit { preferences ->
            if (courseId === null) {
                // Passing null erases the stored id. Zero and negative ids are stored as given and
                // are not treated as absent.
                preferences.remove(key = PREFERENCES_KEY_ACTIVE_COURSE_ID)
            } else {
                preferences[PREFERENCES_KEY_ACTIVE_COURSE_ID] = courseId
            }
        }
    }

    fun getActiveCourseId(): Flow<Long?> {
        val activeCourseDataStore = getActiveCourseDataStore()

        // Reports null while no id is stored, for example after clear() or
        // setActiveCourseId(null).
        return activeCourseDataStore.data.map { preferences ->
            preferences[PREFERENCES_KEY_ACTIVE_COURSE_ID]
        }
    }
}
