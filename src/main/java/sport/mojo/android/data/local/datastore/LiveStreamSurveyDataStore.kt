/*
 * Records, per survey version, whether the live stream survey was completed, in a preferences
 * DataStore file separate from the invite flags. setHasCompletedSurvey writes the value, and null
 * removes the entry. getHasCompletedSurvey exposes the stored value as a Flow that emits null
 * while unset. clear wipes every version at once.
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
class LiveStreamSurveyDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val Context.liveStreamSurveyDataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_NAME
    )

    suspend fun clear() {
        context.liveStreamSurveyDataStore.edit { dataStore ->
            dataStore.clear()
        }
    }

    /**
     * The hasShownSurvey argument is the value stored under the version key, and null makes the
     * getter emit null again.
     */
    suspend fun setHasCompletedSurvey(surveyVersion: Int, hasShownSurvey: Boolean?) {
        // Version 3 gives the key has_completed_survey3, and each version is a separate entry, so
        // a new version starts unset.
        val key =
            booleanPreferencesKey("${PREFERENCES_KEY_NAME_PREFIX_HAS_COMPLETED_SURVEY}${surveyVersion}")
        context.liveStreamSurveyDataStore.edit { dataStore ->
            if (hasShownSurvey != null) {
                dataStore[key] = hasShownSurvey
            } else {
                dataStore.remove(key)
            }
        }
    }

    fun getHasCompletedSurvey(surveyVersion: Int): Flow<Boolean?> {
        val key =
            booleanPreferencesKey("${PREFERENCES_KEY_NAME_PREFIX_HAS_COMPLETED_SURVEY}${surveyVersion}")
        return context.liveStreamSurveyDataStore.data.map { dataStore ->
            dataStore[key]
        }
    }

    companion object {
        private const val DATA_STORE_NAME = "live_stream_survey_data_store"
        private const val PREFERENCES_KEY_NAME_PREFIX_HAS_COMPLETED_SURVEY =
            "has_completed_survey"
    }
}
