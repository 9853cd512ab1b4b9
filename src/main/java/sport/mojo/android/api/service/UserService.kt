package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import sport.mojo.android.api.model.ClaimAccountRequest
import sport.mojo.android.api.model.ConfirmForgotPasswordRequest
import sport.mojo.android.api.model.CreateProfileImageUploadUrlRequest
import sport.mojo.android.api.model.CreateProfileImageUploadUrlResponseDto
import sport.mojo.android.api.model.ForgotPasswordRequest
import sport.mojo.android.api.model.ProcessPurchaseRequest
import sport.mojo.android.api.model.RedeemCodeRequest
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.api.model.RefreshTokenRequest
import sport.mojo.android.api.model.ResendCodeRequest
import sport.mojo.android.api.model.SubscriptionDto
import sport.mojo.android.api.model.UpdateUserRequest
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserSignInRequest
import sport.mojo.android.api.model.UserSignUpRequest
import sport.mojo.android.api.model.UserTokenDto

/**
 * getUserAsync and updateUserAsync share user/profile and differ only by GET versus PUT.
 * forgotPasswordAsync, resendCodeAsync and signOutAsync return Response<Unit>, so success shows
 * only in the status code. A failed status does not throw, so check isSuccessful(). signInAsync,
 * signUpAsync, claimAccountAsync, confirmForgotPasswordAsync and refreshTokenAsync all return
 * UserTokenDto, the same shape whichever way the session was obtained. processPurchaseAsync is
 * typed Response<Any?>, so its body is whatever the converter produces, with no fixed structure
 * for callers to rely on. signUpAsync sends analyticsFlowName as a query parameter alongside the
 * body and drops it when it is null. createProfileImageUploadUrlAsync posts under
 * user/profile/image, a route separate from the player card image routes.
 */
interface UserService {
    /**
     * Claim an account with number, verify they are on the credit card, update with SMS data
     * Claim an account with number, verify they are on that credit card, update their number, email, and name. Then sign them in, and return an access key.
     * @param claimAccountRequest 
     * @return [Response]<[UserTokenDto]>
     */
    @POST("user/claim_account")
    suspend fun claimAccountAsync(@Body claimAccountRequest: ClaimAccountRequest? = null): Response<UserTokenDto>

    /**
     * Confirm forgotPassword
     * Confirm Forgot Password
     * @param confirmForgotPasswordRequest 
     * @return [Response]<[UserTokenDto]>
     */
    @POST("user/confirm_forgot_password")
    suspend fun confirmForgotPasswordAsync(@Body confirmForgotPasswordRequest: ConfirmForgotPasswordRequest): Response<UserTokenDto>

    /**
     * Create profile image upload URL
     * Creates an upload URL for a profile image
     * @param createProfileImageUploadUrlRequest 
     * @return [Response]<[CreateProfileImageUploadUrlResponseDto]>
     */
    @POST("user/profile/image/create_upload_url")
    suspend fun createProfileImageUploadUrlAsync(@Body createProfileImageUploadUrlRequest: CreateProfileImageUploadUrlRequest?): Response<CreateProfileImageUploadUrlResponseDto>

    /**
     * Forgot Password
     * Starts forget password process
     * @param forgotPasswordRequest 
     * @return [Response]<[Unit]>
     */
    @POST("user/forgot_password")
    suspend fun forgotPasswordAsync(@Body forgotPasswordRequest: ForgotPasswordRequest): Response<Unit>

    /**
     * Get a list of subscription package items
     * Returns a subscription for a given owner at a given location
     * @return [Response]<[SubscriptionDto]>
     */
    @GET("user/subscription")
    suspend fun getSubscriptionAsync(): Response<SubscriptionDto>

    /**
     * Gets your user details
     * Returns user details for a given user
     * @return [Response]<[UserAccountDto]>
     */
    @GET("user/profile")
    suspend fun getUserAsync(): Response<UserAccountDto>

    /**
     * Process purchase from mobile
     * Processes a verified token from mobile
     * @param processPurchaseRequest 
     * @return [Response]<[Any]>
     */
    @POST("user/purchase")
    suspend fun processPurchaseAsync(@Body processPurchaseRequest: ProcessPurchaseRequest): Response<Any?>

    /**
     * Redeem a subscription code
     * Returns a subscription relationship that owns the code
     * @param redeemCodeRequest 
     * @return [Response]<[RedeemCodeResponseDto]>
     */
    @POST("user/redeem")
    suspend fun redeemSubscriptionCode(@Body redeemCodeRequest: RedeemCodeRequest): Response<RedeemCodeResponseDto>

    /**
     * Refresh access token
     * Refreshes an access token using cognito user. Requires valid refresh token.
     * @param refreshTokenRequest 
     * @return [Response]<[UserTokenDto]>
     */
    @POST("user/refresh_token")
    suspend fun refreshTokenAsync(@Body refreshTokenRequest: RefreshTokenRequest): Response<UserTokenDto>

    /**
     * Re-send code
     * ReSend Code on Confirm User
     * @param resendCodeRequest 
     * @return [Response]<[Unit]>
     */
    @POST("user/resend_code")
    suspend fun resendCodeAsync(@Body resendCodeRequest: ResendCodeRequest): Response<Unit>

    /**
     * Sign a given user in and return detailed data including user, organization, and sports souped
     * Signs in a user with cognito user if they exist and if they have an active SMS account. Returns the users current data if there is one.
     * @param userSignInRequest 
     * @return [Response]<[UserTokenDto]>
     */
    @POST("user/sign_in")
    suspend fun signInAsync(@Body userSignInRequest: UserSignInRequest): Response<UserTokenDto>

    /**
     * Signs out the current user
     * Revoke user access tokens.
     * @return [Response]<[Unit]>
     */
    @POST("user/sign_out")
    suspend fun signOutAsync(): Response<Unit>

    /**
     * Sign up a user
     * Signs up a user. This does not check for a stripe record or sms record. SMS connection will occur on first login
     * @param userSignUpRequest 
     * @param analyticsFlowName  (optional)
     * @return [Response]<[UserTokenDto]>
     */
    @POST("user/sign_up")
    suspend fun signUpAsync(@Body userSignUpRequest: UserSignUpRequest, @Query("analyticsFlowName") analyticsFlowName: kotlin.String? = null): Response<UserTokenDto>

    /**
     * Update user details
     * Updates a user with the information passed with the object
     * @param updateUserRequest 
     * @return [Response]<[UserAccountDto]>
     */
    @PUT("user/profile")
    suspend fun updateUserAsync(@Body updateUserRequest: UpdateUserRequest? = null): Response<UserAccountDto>

}
