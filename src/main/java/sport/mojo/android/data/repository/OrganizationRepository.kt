/*
 * Declares read access to organizations, each result streamed as DataResult flows.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.data.DataResult

interface OrganizationRepository {
    fun getOrganization(organizationId: Long): Flow<DataResult<OrganizationDto>>

    /**
     * Returns a list of organizations for a subject, filtered by a text query.
     */
    fun getOrganizations(
        subjectId: Long,
        query: String
    ): Flow<DataResult<List<OrganizationDto>>>
}
