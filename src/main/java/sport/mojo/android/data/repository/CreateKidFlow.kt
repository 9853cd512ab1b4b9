/*
 * Creates a kid on the server from a given and family name and reports the outcome to a flow
 * collector as DataResult values: InProgress first, then either Success with the returned KidDto
 * or an Error built by errorUtils. It has no service of its own and uses the kidService and
 * errorUtils of the KidRepositoryImpl passed in.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.CreateKidRequest
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.data.DataResult

import timber.log.Timber

internal class CreateKidFlow(
    private val givenName: String,
    private val familyName: String,
    private val repository: KidRepositoryImpl
) {

    /**
     * Exceptions thrown by createKidAsync are not caught here, so they reach whoever collects.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<in DataResult<KidDto>>) {
        flowCollector.emit(DataResult.InProgress)

        val createKidRequest = CreateKidRequest(
            givenName = givenName,
            familyName = familyName
        )

        val response = repository.kidService.createKidAsync(createKidRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully created kid.")

            flowCollector.emit(DataResult.Success(response.body()!!))

        } else {
            val error = repository.errorUtils.createMojoError(response)

            Timber.e("Error creating kid: $error")

            flowCollector.emit(DataResult.Error(error))
        }
    }
}
