/*
 * Backs a subscription screen by turning repository flows and RevenueCat SDK callbacks into
 * read-only LiveData. On creation it starts loading the user account and the active course, and
 * when a non-null course arrives it chains a load of that course's invite code. Each of those
 * three loads has its own loading flag, while subscription refresh and purchase restore share
 * isLoading. Subscription data loads only when refreshSubscription is called, either directly or
 * after a successful restore. Failures from the user, subscription and restore paths go to error,
 * while course and invite-code failures only clear their loading flags.
 */
package sport.mojo.android.ui.iap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.SubscriptionDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

class MySubscriptionViewModel @Inject constructor(
    private val errorUtils: ErrorUtils,
    private val mojoAnalytics: MojoAnalytics,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Shared by the user, subscription and restore paths, so each new failure from any of them
     * replaces the last one posted.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Shared by refreshSubscription and restorePurchases, so a single progress indicator covers
     * both the restore and the refresh that follows it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _subscription = MutableLiveData<SubscriptionDto>()
    val subscription: LiveData<SubscriptionDto> = _subscription.asImmutableLiveData()

    private val _isLoadingUserAccount = MutableLiveData<Boolean>()
    val isLoadingUserAccount: LiveData<Boolean> = _isLoadingUserAccount.asImmutableLiveData()

    private val _userAccount = MutableLiveData<UserAccountDto?>()
    val userAccount = _userAccount.asImmutableLiveData()

    /**
     * Starts as true so the view shows loading before the course flow's first emission; the other
     * loading flags start with no value.
     */
    private val _isLoadingActiveCourse = MutableLiveData(true)
    val isLoadingActiveCourse: LiveData<Boolean> = _isLoadingActiveCourse.asImmutableLiveData()

    private val _activeCourse = MutableLiveData<CourseDto?>()
    val activeCourse = _activeCourse.asImmutableLiveData()

    private val _isLoadingActiveCourseInviteCode = MutableLiveData<Boolean>()
    val isLoadingActiveCourseInviteCode: LiveData<Boolean> = _isLoadingActiveCourseInviteCode.asImmutableLiveData()

    private val _activeCourseInviteCode = MutableLiveData<CourseInviteCodeDto?>()
    val activeCourseInviteCode = _activeCourseInviteCode.asImmutableLiveData()

    /**
     * Both loads launch their own coroutines and run concurrently; neither waits for the other.
     */
    init {
        getUser()
        loadActiveCourse()
    }

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared; subscription holds no value until the first Success.
     */
    fun refreshSubscription() {
        viewModelScope.launch {
            userRepository.getSubscription()
                .collect { result ->
                    when (result) {
                        is DataResult.Success -> {
                            _isLoading.value = false
                            _subscription.value = result.value
                        }

                        // InProgress is an object rather than a class, so it is matched by
                        // equality instead of with is.
                        DataResult.InProgress -> _isLoading.value = true

                        is DataResult.Error -> {
                            _isLoading.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    fun restorePurchases() {
        // Set before the SDK call. The error callback clears it, but on success it stays true
        // until the refresh flow emits Success or Error.
        _isLoading.value = true
        // On failure, builds a MojoError with no throwable, the numeric RevenueCat error code, and
        // a detail such as "Message: A - Underlying Error Message: B". On success, it logs an
        // analytics event with the customer's original app user id and then reloads the
        // subscription from the repository.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                Timber.e("Error restoring RevenueCat purchases: $it")
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.RevenueCatError(
                        MojoAnalytics.Event.RevenueCatError.Action.RestorePurchases,
                        it,
                    ),
                )
                _isLoading.value = false
                _error.value = DataEvent(
                    errorUtils.createMojoError(
                        throwable = null,
                        detail = "Message: ${it.message} - Underlying Error Message: ${it.underlyingErrorMessage}",
                        code = it.code.code,
                    ),
                )
            },
            onSuccess = {
                Timber.d("Successfully restored RevenueCat purchases: $it")
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.RevenueCatRestorePurchasesSuccessful(
                        it.originalAppUserId,
                        it,
                    ),
                )
                refreshSubscription()
            },
        )
    }

    /**
     * Runs from init only, so an updated account reaches userAccount only through new emissions
     * from this flow.
     */
    private fun getUser() {
        viewModelScope.launch {
            userRepository.getUser().collect { result ->
                when (result) {
                    DataResult.InProgress ->
                        _isLoadingUserAccount.value = true

                    is DataResult.Success -> {
                        _isLoadingUserAccount.value = false
                        _userAccount.value = result.value
                    }

                    is DataResult.Error -> {
                        _isLoadingUserAccount.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    private fun loadActiveCourse() {
        viewModelScope.launch {
            courseRepository.getActiveCourse()
                .collect { result ->
                    when (result) {
                        DataResult.InProgress ->
                            _isLoadingActiveCourse.value = true

                        is DataResult.Success -> {
                            _isLoadingActiveCourse.value = false
                            _activeCourse.value = result.value
                            // Only a non-null course triggers the invite lookup. With null,
                            // activeCourseInviteCode and its loading flag keep whatever they held,
                            // and every non-null Success starts another invite-code collection.
                            result.value?.let {
                                getCourseInviteCode(it.id)
                            }
                        }

                        is DataResult.Error -> {
                            // The error is not posted to error, and activeCourse keeps its
                            // previous value.
                            _isLoadingActiveCourse.value = false
                        }
                    }
                }
        }
    }

    /**
     * Called only with the id of the course just received in loadActiveCourse.
     */
    private fun getCourseInviteCode(courseId: Long) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(courseId)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress ->
                            _isLoadingActiveCourseInviteCode.value = true

                        is DataResult.Success -> {
                            _isLoadingActiveCourseInviteCode.value = false
                            _activeCourseInviteCode.value = result.value
                        }

                        is DataResult.Error -> {
                            // The failure is dropped, and any invite code from an earlier Success
                            // stays in place.
                            _isLoadingActiveCourseInviteCode.value = false
                        }
                    }
                }
        }
    }
}
