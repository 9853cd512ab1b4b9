/*
 * Fetches organizations over the network and exposes each request as a cold Flow of DataResult, so
 * the request runs only when collected and runs again on each collection. Every call emits
 * InProgress first, then either Success with the response body or an Error that ErrorUtils builds
 * from the failed response. Exceptions thrown while the request runs are turned into an Error by
 * the catch operator, so collectors get a result rather than an exception.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.api.service.OrganizationService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class OrganizationRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val organizationService: OrganizationService
) : BaseRepository(signOutManager), OrganizationRepository {

    /**
     * Holds no cached state, so there is nothing to reset.
     */
    override suspend fun clear() {
    }

    override fun getOrganizations(subjectId: Long, query: String): Flow<DataResult<List<OrganizationDto>>> = flow {
        emit(DataResult.InProgress)

        val response = organizationService.getOrgsAsync(subjectId, query)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched organizations.")
            // A successful response with a null body throws here, and the catch block below turns
            // that into an Error result.
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error fetching organizations: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching organizations:")
        emit(DataResult.Error(error))
    }

    /**
     * Follows the same three-step emission as getOrganizations, sending a fresh request on each
     * collection.
     */
    override fun getOrganization(organizationId: Long): Flow<DataResult<OrganizationDto>> = flow {
        emit(DataResult.InProgress)

        val response = organizationService.getOrgAsync(organizationId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched organization.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error fetching organization: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching organization:")
        emit(DataResult.Error(error))
    }
}
