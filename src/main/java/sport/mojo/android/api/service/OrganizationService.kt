package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.OrganizationDto

/**
 * Both query parameters are non-null, so subjectId and query are always sent, and an empty query
 * still appears as query= in the URL. A non-2xx status comes back inside Response.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface OrganizationService {
    /**
     * Returns an organization based on the requested orgId
     *
     * @param orgId
     * @return [OrganizationDto]
     */
    @GET("organization/{orgId}")
    suspend fun getOrgAsync(@Path("orgId") orgId: Long): Response<OrganizationDto>

    /**
     * Returns the organizations matching the query
     *
     * @param subjectId The authentication subject for this call's authorization
     * @param query The query string to match against organizations
     * @return [kotlin.collections.List<OrganizationDto>]
     */
    @GET("organization")
    suspend fun getOrgsAsync(@Query("subjectId") subjectId: Long, @Query("query") query: String): Response<List<OrganizationDto>>

}
