/*
 * Declares Retrofit suspend calls whose two GET endpoints each return a CognitoTestUserDto inside
 * a Response, so callers must check the HTTP status themselves.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import sport.mojo.android.api.model.CognitoTestUserDto

/**
 * The endpoint paths have no leading slash, so Retrofit resolves them relative to the configured
 * base URL.
 */
interface ClientUnitTestService {

    /**
     * Create Test User
     */
    @GET("clientunittest/user")
    suspend fun createTestUserAsync(): Response<CognitoTestUserDto>

    /**
     * Create Load Test User
     */
    @GET("clientunittest/load_test_user")
    suspend fun createLoadTestUserAsync(): Response<CognitoTestUserDto>

}
