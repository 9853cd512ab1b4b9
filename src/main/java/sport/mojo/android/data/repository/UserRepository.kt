package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.CreateProfileImageUploadUrlResponseDto
import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.api.model.SubscriptionDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult

interface UserRepository {
    /**
     * Signs in with email address and password.
     * */
    fun signIn(email: String, password: String): Flow<DataResult<UserAccountDto>>

    /**
     * Signs up with email address, password, first name and last name.
     * */
    fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Flow<DataResult<UserAccountDto>>

    /**
     * This overload takes no credentials but returns the same result type as the email sign-in.
     */
    fun signIn(): Flow<DataResult<UserAccountDto>>

    fun sendAccountVerificationEmail(email: String): Flow<DataResult<Unit>>

    fun sendForgotPasswordEmail(email: String): Flow<DataResult<Unit>>

    fun resetPassword(
        email: String,
        userId: String,
        newPassword: String,
        confirmationCode: String
    ): Flow<DataResult<UserAccountDto>>

    fun claimAccount(
        email: String,
        temporaryPassword: String,
        newPassword: String
    ): Flow<DataResult<UserAccountDto>>

    /** Refreshes the access token. */
    suspend fun refreshAccessToken(causingUrl: String): String?

    /* Signs out a user.
    * @param notifyServer if true, the server will be notified of the request. If false, the server will not be notified.
     */
    fun signOut(notifyServer: Boolean): Flow<DataResult<Unit>>

    /**
     * These accessors return plain values with no DataResult wrapper, so callers see no progress
     * or error state.
     */
    fun getGivenName(): Flow<String?>

    fun getFamilyName(): Flow<String?>

    fun getEmail(): Flow<String?>

    fun getId(): Flow<String?>

    fun getRefreshToken(): Flow<String?>

    fun getAccessToken(): Flow<String?>

    fun getProfilePhotoUrl(): Flow<String?>

    fun isVerified(): Flow<Boolean?>

    /**
     * Checks if the user is currently signed in.
     */
    suspend fun isSignedIn(): Boolean

    /**
     * Checks if the users account credentials are locally cached.
     */
    fun hasCachedCredentials(): Boolean

    fun getUser(): Flow<DataResult<UserAccountDto>>

    /**
     * Success carries no payload, only Unit.
     */
    fun processPurchase(
        purchaseType: PurchaseType,
        transactionId: String
    ): Flow<DataResult<Unit>>

    fun redeemCodeRequest(
        code: String,
        courseId: Long
    ): Flow<DataResult<RedeemCodeResponseDto>>

    fun getSubscription(): Flow<DataResult<SubscriptionDto>>

    /**
     * kidId is nullable, so the same call serves requests with and without a kid.
     */
    fun createProfileImageUploadUrl(mimeType: String, kidId: Long?): Flow<DataResult<CreateProfileImageUploadUrlResponseDto>>

    /**
     * The phone number and photo URL default to null, so callers may leave them out.
     */
    fun updateUser(
        givenName: String,
        familyName: String,
        phoneNumber: String? = null,
        profilePhotoUrl: String? = null
    ): Flow<DataResult<UserAccountDto>>
}
