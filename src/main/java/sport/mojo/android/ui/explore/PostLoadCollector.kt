/*
 * Turns a flow of post load results into the view model's state: progress raises the loading flag,
 * while success or error lowers it and then publishes either the post or the error wrapped in a
 * DataEvent.
 */
package sport.mojo.android.ui.explore

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PostLoadCollector(private val model: PostViewModel) :
    FlowCollector<DataResult<PostDto>> {
    override suspend fun emit(value: DataResult<PostDto>) {
        when (value) {
            DataResult.InProgress -> {
                model._isLoading.value = true
            }
            is DataResult.Success -> {
                // Both finishing cases clear the loading flag before publishing, so neither a
                // success nor an error leaves the flag set.
                model._isLoading.value = false
                model._post.value = value.value
            }
            is DataResult.Error -> {
                model._isLoading.value = false
                model._error.value = DataEvent(value.error)
            }
        }
    }
}
