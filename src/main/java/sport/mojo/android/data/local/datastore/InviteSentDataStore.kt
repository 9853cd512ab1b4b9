/*
 * Keeps a per-course boolean invite flag in a preferences DataStore file. Writing null deletes the
 * entry, and reads expose the flag as a Flow that yields null while no entry exists.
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
class InviteSentDataStore @Inject constructor(@ApplicationContext private val context: Context) {


    /**
     * Declared as a member delegate, so each instance of this class owns one DataStore, and the
     * singleton scope keeps that to one for this file.
     */
    private val Context.inviteSentDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )


    suspend fun clear() {
        context.inviteSentDataStore.edit { dataStore ->
            dataStore.clear()
        }
    }

    suspend fun setInviteSent(courseId: Long, inviteSent: Boolean?) {
        // The key is the prefix plus the id with no separator, so course 42 maps to invite_sent42.
        val key = booleanPreferencesKey("${PREFERENCE_KEY_NAME_PREFIX_INVITE_SENT}${courseId}")
        context.inviteSentDataStore.edit { dataStore ->
            if (inviteSent != null) {
                dataStore[key] = inviteSent
            } else {
                dataStore.remove(key)
            }
        }
    }

    fun getInviteSent(courseId: Long): Flow<Boolean?> {
        val key = booleanPreferencesKey("${PREFERENCE_KEY_NAME_PREFIX_INVITE_SENT}${courseId}")
        // Emits on every change to the file, including other courses' keys, so collectors may see
        // the same value repeated.
        return context.inviteSentDataStore.data.map { dataStore ->
            dataStore[key]
        }
    }


    companion object {
        private const val DATA_STORE_NAME = "invite_sent_data_store"
        private const val PREFERENCE_KEY_NAME_PREFIX_INVITE_SENT = "invite_sent"
    }
}
