/*
 * Implements the user repository by wrapping each UserService call in a flow that emits InProgress
 * and then Success or Error. Failures come from a non-success response or from any exception
 * thrown while the flow runs, and ErrorUtils turns both into a Mojo error. Sign-up, sign-in,
 * account claim, password reset and token refresh all go through handleUserToken before reporting
 * success. That step stores the account and tokens and then identifies the user to analytics,
 * Customer.io, Zendesk, RevenueCat, Firebase Cloud Messaging and Sendbird. The data stores and the
 * in-memory cachedCredentials are the shared state, and signOut is the only method that resets
 * them.
 */
package sport.mojo.android.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.segment.analytics.Traits
import com.sendbird.uikit.SendbirdUIKit
import io.customer.sdk.CustomerIO
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ClaimAccountRequest
import sport.mojo.android.api.model.ConfirmForgotPasswordRequest
import sport.mojo.android.api.model.CreateProfileImageUploadUrlRequest
import sport.mojo.android.api.model.CreateProfileImageUploadUrlResponseDto
import sport.mojo.android.api.model.ForgotPasswordRequest
import sport.mojo.android.api.model.ProcessPurchaseRequest
import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.api.model.RedeemCodeRequest
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.api.model.RefreshTokenRequest
import sport.mojo.android.api.model.SubscriptionDto
import sport.mojo.android.api.model.ResendCodeRequest
import sport.mojo.android.api.model.UpdateUserRequest
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserSignInRequest
import sport.mojo.android.api.model.UserSignUpRequest
import sport.mojo.android.api.model.UserTokenDto
import sport.mojo.android.api.service.UserService
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.AccessTokenDataStore
import sport.mojo.android.data.local.datastore.AnnouncementDataStore
import sport.mojo.android.data.local.datastore.InvitePromptDataStore
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore
import sport.mojo.android.data.local.datastore.RefreshTokenDataStore
import sport.mojo.android.data.local.datastore.SharedProfileDataStore
import sport.mojo.android.data.local.datastore.UserDataStore
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * clear() empties every data store passed in here, so a new store added to this constructor also
 * needs its own clear call there to be wiped on sign-out.
 */
class UserRepositoryImpl(
    private val signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val userService: UserService,
    private val mojoAnalytics: MojoAnalytics,
    private val userDataStore: UserDataStore,
    private val accessTokenDataStore: AccessTokenDataStore,
    private val refreshTokenDataStore: RefreshTokenDataStore,
    private val announcementDataStore: AnnouncementDataStore,
    private val invitePromptDataStore: InvitePromptDataStore,
    private val inviteSentDataStore: InviteSentDataStore,
    private val liveStreamSurveyDataStore: LiveStreamSurveyDataStore,
    private val sharedProfileDataStore: SharedProfileDataStore
) : BaseRepository(signOutManager), UserRepository {

    /**
     * Only wipes local storage and leaves server, SDK and cachedCredentials state alone. signOut
     * calls it after the sign-out listeners have fired and before it nulls cachedCredentials.
     */
    override suspend fun clear() {
        userDataStore.clear()
        accessTokenDataStore.clear()
        refreshTokenDataStore.clear()
        announcementDataStore.clear()
        invitePromptDataStore.clear()
        inviteSentDataStore.clear()
        liveStreamSurveyDataStore.clear()
        sharedProfileDataStore.clear()
    }

    /**
     * Copies the six profile fields into userDataStore. handleUserToken uses it, and so do getUser
     * and updateUser, which refresh the profile without touching tokens.
     */
    private suspend fun persistUser(userAccount: UserAccountDto) {
        userDataStore.setData(
            id = userAccount.id,
            email = userAccount.email,
            isVerified = userAccount.isVerified,
            givenName = userAccount.givenName,
            familyName = userAccount.familyName,
            profilePhotoUrl = userAccount.profilePhotoUrl
        )
    }

    /**
     * Shared success path for every call whose response carries a UserTokenDto. The caller emits
     * Success only after this returns, so the stored user and tokens are in place before
     * collectors react.
     */
    private suspend fun handleUserToken(userToken: UserTokenDto) {
        val user = userToken.user
        persistUser(user)
        // The access token is written even when the response lacks one, so setAccessToken may
        // receive null.
        accessTokenDataStore.setAccessToken(userToken.accessToken?.token)
        // A response without a refresh token leaves the previously stored refresh token untouched.
        userToken.refreshToken?.let { refreshToken ->
            refreshTokenDataStore.setRefreshToken(refreshToken.token)
        }
        // Traits sent on every identify: the device zone ID, such as "America/New_York", and a
        // fixed OS label.
        val traits = Traits()
        traits.putValue("timezone", ZoneId.systemDefault().id)
        traits.putValue("last_os", "Android")
        mojoAnalytics.identifyUser(
            userToken.user.id,
            traits = traits
        )
        // Customer.io, Zendesk and RevenueCat are all keyed to the same account fields as the
        // analytics identify call.
        CustomerIO.instance().identify(userToken.user.id)
        val identity = AnonymousIdentity.Builder()
            .withEmailIdentifier(userToken.user.email)
            .withNameIdentifier(userToken.user.givenName)
            .build()
        Zendesk.INSTANCE.setIdentity(identity)
        // Runs asynchronously and its callbacks only log, so a RevenueCat login failure never
        // turns the flow's result into an Error.
        Purchases.sharedInstance.logInWith(
            appUserID = userToken.user.id,
            onError = { error -> Timber.e("Error logging in to RevenueCat: ${error.message}") },
            onSuccess = { _, _ -> Timber.d("Successfully logged in to RevenueCat.") }
        )
        // Push and chat setup is skipped when the response had no access token. The listener runs
        // after this method has returned, so Success may already be emitted before Sendbird
        // connects.
        if (userToken.accessToken?.token != null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    Timber.d("Successfully fetched Firebase Cloud Messaging token: $token")
                    // The push token is registered with Sendbird only once the connect callback
                    // reports no error.
                    SendbirdUIKit.connect { user, e ->
                        if (e == null) {
                            Timber.d("Successfully connected to Sendbird - User: $user")
                            ChatUtils.registerPushTokenForCurrentUser(token, errorUtils)
                        } else {
                            Timber.e(e, "Error connecting to Sendbird:")
                            errorUtils.createMojoError(e)
                        }
                    }
                    // Runs right after the Sendbird connect request is issued. Analytics therefore
                    // gets the push token whether or not Sendbird later connects.
                    mojoAnalytics.registerPushToken(token)
                } else {
                    val e = task.exception!!
                    Timber.e(e, "Error fetching Firebase Cloud Messaging token:")
                    errorUtils.createMojoError(e)
                }
            }
        }
    }

    override fun getAccessToken(): Flow<String?> = accessTokenDataStore.getAccessToken()

    override fun getRefreshToken(): Flow<String?> = refreshTokenDataStore.getRefreshToken()

    /**
     * Reads only the current stored value and does not observe later changes. Any non-null access
     * token counts as signed in.
     */
    override suspend fun isSignedIn(): Boolean = accessTokenDataStore.getAccessToken().first() != null

    override fun getId(): Flow<String?> = userDataStore.id

    override fun getEmail(): Flow<String?> = userDataStore.email

    override fun isVerified(): Flow<Boolean?> = userDataStore.isVerified

    override fun getGivenName(): Flow<String?> = userDataStore.givenName

    override fun getFamilyName(): Flow<String?> = userDataStore.familyName

    override fun getProfilePhotoUrl(): Flow<String?> = userDataStore.profilePhotoUrl

    /**
     * The flow is cold, so nothing is sent until it is collected, and each new collection repeats
     * the sign-up request.
     */
    override fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Flow<DataResult<UserAccountDto>> =
        flow {
            emit(DataResult.InProgress)
            val response = userService.signUpAsync(UserSignUpRequest(email, password, firstName, lastName))
            if (response.isSuccessful) {
                Timber.d("Successfully signed up.")
                // A successful response with no body throws here, and the catch below turns that
                // into DataResult.Error after InProgress.
                val userToken = response.body()!!
                // Credentials are cached before handleUserToken, so they are kept even if the
                // identity step later throws and the flow emits Error.
                cachedCredentials = Pair(email, password)
                handleUserToken(userToken)
                emit(DataResult.Success(userToken.user))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error signing up: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error signing up:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * Held only in memory for this instance. Successful signUp and signIn set it, successful
     * signOut clears it, and claimAccount and resetPassword never set it.
     */
    private var cachedCredentials: Pair<String, String>? = null

    /**
     * Callers should check this before the no-argument signIn, which assumes credentials are
     * cached.
     */
    override fun hasCachedCredentials(): Boolean = cachedCredentials != null

    override fun signIn(): Flow<DataResult<UserAccountDto>> {
        // With no cached credentials this throws when signIn() is called, before any flow exists,
        // so the failure never arrives as DataResult.Error.
        val (email, password) = cachedCredentials!!
        return signIn(email, password)
    }

    /**
     * Same shape as signUp. On success it overwrites cachedCredentials with this email and
     * password.
     */
    override fun signIn(email: String, password: String): Flow<DataResult<UserAccountDto>> =
        flow {
            emit(DataResult.InProgress)
            val response = userService.signInAsync(UserSignInRequest(email, password))
            if (response.isSuccessful) {
                Timber.d("Successfully signed in.")
                val userToken = response.body()!!
                cachedCredentials = Pair(email, password)
                handleUserToken(userToken)
                emit(DataResult.Success(userToken.user))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error signing in: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error signing in:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * Swaps a temporary password for a new one and signs the user in through handleUserToken.
     * Neither password is cached.
     */
    override fun claimAccount(
        email: String,
        temporaryPassword: String,
        newPassword: String
    ): Flow<DataResult<UserAccountDto>> = flow {
        emit(DataResult.InProgress)
        val response =
            userService.claimAccountAsync(ClaimAccountRequest(email, temporaryPassword, newPassword))
        if (response.isSuccessful) {
            Timber.d("Successfully claimed account.")
            val userToken = response.body()!!
            handleUserToken(userToken)
            emit(DataResult.Success(userToken.user))
        } else {
            val e = errorUtils.createMojoError(response)
            Timber.e("Error claiming account: $e")
            emit(DataResult.Error(e))
        }
    }.catch { e ->
        val mojoError = errorUtils.createMojoError(e)
        Timber.e(e, "Error claiming account:")
        emit(DataResult.Error(mojoError))
    }

    /**
     * The SignedOut event is recorded as soon as signOut is called, even if the returned flow is
     * never collected.
     */
    override fun signOut(notifyServer: Boolean): Flow<DataResult<Unit>> {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.SignedOut())
        // Shared by the flow body and its catch block so the listeners fire once per sign-out,
        // whichever path ends the flow.
        var listenersTriggered = false
        return flow {
            emit(DataResult.InProgress)
            // With notifyServer false no request is made, and the null response is then handled as
            // a success.
            val response = if (notifyServer) userService.signOutAsync() else null
            // Signed out locally whether or not the server call succeeded.
            signOutManager.triggerListeners()
            listenersTriggered = true
            if (response == null || response.isSuccessful) {
                Timber.d("Successfully signed out.")
                // Teardown order: Customer.io, Zendesk and Sendbird identities go first, then
                // local stores, then cached credentials, and RevenueCat logout comes last.
                CustomerIO.instance().clearIdentify()
                Zendesk.INSTANCE.setIdentity(null)
                SendbirdUIKit.disconnect {
                    Timber.d("Successfully disconnected from Sendbird.")
                }
                // If clearing a store throws, the steps after it are skipped and the catch block
                // emits Error instead.
                clear()
                cachedCredentials = null
                Purchases.sharedInstance.logOutWith(onError = { error ->
                    Timber.e(error.underlyingErrorMessage)
                }, onSuccess = {
                    Timber.d("Successfully logged out of RevenueCat.")
                })
                emit(DataResult.Success(Unit))
            } else {
                // A non-success server response leaves the stores and cached credentials in
                // place; the listeners above have already signed the app out.
                val e = errorUtils.createMojoError(response)
                Timber.e("Error signing out: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            // A failed local teardown has already signed the app out above.
            if (!listenersTriggered) signOutManager.triggerListeners()
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error signing out on server:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Returns the new access token, or null when a refresh is impossible or fails. causingUrl is
     * only passed into analytics events. It is a plain suspend function, so it reports no
     * InProgress state.
     */
    override suspend fun refreshAccessToken(causingUrl: String): String? {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenStart(causingUrl))
        val refreshToken = refreshTokenDataStore.getRefreshToken().first()
        val userId: String
        // A refresh needs both a stored refresh token and a stored user ID. For example, a stored
        // token with a null ID records the null-user-ID event and returns null without calling the
        // server.
        if (refreshToken != null) {
            userId = userDataStore.id.first() ?: run {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenUnsuccessfulNullUserId(causingUrl))
                return null
            }
        } else {
            mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenUnsuccessfulNullRefreshToken(causingUrl))
            return null
        }
        // Catches any Exception, including a missing body or a failure inside handleUserToken, and
        // reports it as a null result with the exception event.
        return try {
            val response = userService.refreshTokenAsync(
                RefreshTokenRequest(refreshToken = refreshToken, userId = userId)
            )
            if (response.isSuccessful) {
                Timber.d("Successfully refreshed access token.")
                val userToken = response.body()!!
                handleUserToken(userToken)
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenSuccessful(causingUrl))
                // Returns the token from this response, which can be null even on success. The
                // stored access token was already updated by handleUserToken.
                userToken.accessToken?.token
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error refreshing access token: $e")
                // The code of the error built from the response goes into the analytics event.
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenUnsuccessful(causingUrl, e.code))
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Error refreshing access token:")
            errorUtils.createMojoError(e)
            mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenUnsuccessfulException(causingUrl))
            null
        }
    }

    /**
     * A successful reset also signs the user in through handleUserToken, but the new password is
     * not cached.
     */
    override fun resetPassword(
        email: String,
        userId: String,
        newPassword: String,
        confirmationCode: String
    ): Flow<DataResult<UserAccountDto>> {
        return flow {
            emit(DataResult.InProgress)
            // ConfirmForgotPasswordRequest takes userId before email, so these positional
            // arguments must follow its constructor order.
            val response = userService.confirmForgotPasswordAsync(
                ConfirmForgotPasswordRequest(userId, email, newPassword, confirmationCode)
            )
            if (response.isSuccessful) {
                val userToken = response.body()!!
                handleUserToken(userToken)
                Timber.d("Successfully reset password and signed in.")
                emit(DataResult.Success(userToken.user))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error resetting password: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error resetting password:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Asks the server to resend the verification code. No local state changes on success or
     * failure.
     */
    override fun sendAccountVerificationEmail(email: String): Flow<DataResult<Unit>> {
        return flow {
            emit(DataResult.InProgress)
            val response =
                userService.resendCodeAsync(ResendCodeRequest(email))
            if (response.isSuccessful) {
                Timber.d("Successfully sent account verification email.")
                emit(DataResult.Success(Unit))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error sending account verification email: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error sending account verification email:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Only triggers the email. The later code-based reset goes through resetPassword.
     */
    override fun sendForgotPasswordEmail(email: String): Flow<DataResult<Unit>> {
        return flow {
            emit(DataResult.InProgress)
            val response =
                userService.forgotPasswordAsync(ForgotPasswordRequest(email))
            if (response.isSuccessful) {
                Timber.d("Successfully sent forgot password email.")
                emit(DataResult.Success(Unit))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error sending forgot password email: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error sending forgot password email:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * The subscription is passed to the collector and never stored locally.
     */
    override fun getSubscription(): Flow<DataResult<SubscriptionDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = userService.getSubscriptionAsync()
            if (response.isSuccessful) {
                Timber.d("Successfully fetched subscription.")
                val subscription = response.body()!!
                emit(DataResult.Success(subscription))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error fetching subscription: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error fetching subscription:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Sends the code together with the course ID. The response DTO is returned as-is and nothing
     * is persisted.
     */
    override fun redeemCodeRequest(
        code: String,
        courseId: Long
    ): Flow<DataResult<RedeemCodeResponseDto>> = flow {
        emit(DataResult.InProgress)
        val response =
            userService.redeemSubscriptionCode(
                RedeemCodeRequest(code = code, courseId = courseId)
            )
        if (response.isSuccessful) {
            val result = response.body()!!
            Timber.d("Successfully redeemed club code.")
            emit(DataResult.Success(result))
        } else {
            val e = errorUtils.createMojoError(response)
            Timber.e("Error redeeming club code: $e")
            emit(DataResult.Error(e))
        }
    }.catch { e ->
        val mojoError = errorUtils.createMojoError(e)
        Timber.e(e, "Error redeeming club code:")
        emit(DataResult.Error(mojoError))
    }

    /**
     * Refreshes the stored profile from the server. Tokens and third-party identities are not
     * touched, so they keep the values from the last handleUserToken call.
     */
    override fun getUser(): Flow<DataResult<UserAccountDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = userService.getUserAsync()
            if (response.isSuccessful) {
                Timber.d("Successfully fetched user.")
                val userAccount = response.body()!!
                persistUser(userAccount)
                emit(DataResult.Success(userAccount))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error fetching user: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error fetching user:")
            emit(DataResult.Error(mojoError))
        }
    }

    override fun updateUser(
        givenName: String,
        familyName: String,
        phoneNumber: String?,
        profilePhotoUrl: String?
    ): Flow<DataResult<UserAccountDto>> {
        return flow {
            emit(DataResult.InProgress)
            // allowPhoneNumberUpdate is always true, so whatever phoneNumber is passed goes to the
            // server with the update allowed, null included.
            val response = userService.updateUserAsync(
                UpdateUserRequest(
                    givenName = givenName,
                    familyName = familyName,
                    allowPhoneNumberUpdate = true,
                    phoneNumber = phoneNumber,
                    profilePhotoUrl = profilePhotoUrl
                )
            )
            if (response.isSuccessful) {
                Timber.d("Successfully updated user.")
                val userAccount = response.body()!!
                // The local profile is taken from the server's reply, not from the arguments, so
                // any server-side normalisation is what gets stored.
                persistUser(userAccount)
                emit(DataResult.Success(userAccount))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error updating user: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error updating user:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Success carries no payload, and no local state is changed by this call.
     */
    override fun processPurchase(
        purchaseType: PurchaseType,
        transactionId: String
    ): Flow<DataResult<Unit>> {
        return flow {
            emit(DataResult.InProgress)
            // Only the purchase type goes into the request body.
            val response = userService.processPurchaseAsync(
                ProcessPurchaseRequest(
                    type = purchaseType
                )
            )
            if (response.isSuccessful) {
                Timber.d("Successfully processed purchase.")
                emit(DataResult.Success(Unit))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error processing purchase: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error processing purchase:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * kidId is forwarded unchanged and may be null. The returned DTO is handed to the caller and
     * nothing is stored here.
     */
    override fun createProfileImageUploadUrl(
        mimeType: String,
        kidId: Long?
    ): Flow<DataResult<CreateProfileImageUploadUrlResponseDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = userService.createProfileImageUploadUrlAsync(
                CreateProfileImageUploadUrlRequest(mimeType = mimeType, kidId = kidId)
            )
            if (response.isSuccessful) {
                Timber.d("Successfully created profile image upload URL.")
                val dto = response.body()!!
                emit(DataResult.Success(dto))
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error creating profile image upload URL: $e")
                emit(DataResult.Error(e))
            }
        }.catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error creating profile image upload URL:")
            emit(DataResult.Error(mojoError))
        }
    }
}
