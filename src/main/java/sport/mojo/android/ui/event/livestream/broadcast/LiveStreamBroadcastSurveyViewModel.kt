/*
 * Records that the user finished the broadcast survey, keyed by the fragment's SURVEY_VERSION, in
 * the local survey data store.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore
import sport.mojo.android.di.ApplicationCoroutineScope

class LiveStreamBroadcastSurveyViewModel @Inject constructor(
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val liveStreamSurveyDataStore: LiveStreamSurveyDataStore,
) : ViewModel() {

    fun setHasCompletedSurvey() {
        // Runs in the injected application scope rather than this ViewModel's own scope, so the
        // write is not cancelled when the fragment dismisses right after calling this.
        applicationCoroutineScope.launch {
            liveStreamSurveyDataStore.setHasCompletedSurvey(
                LiveStreamBroadcastSurveyFragment.SURVEY_VERSION,
                true
            )
        }
    }
}
