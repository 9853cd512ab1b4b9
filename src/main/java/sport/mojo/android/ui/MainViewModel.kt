package sport.mojo.android.ui

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.AnalyticsRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.authentication.SignOutInterceptor
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import timber.log.Timber

/**
 * Holds sign-out, connectivity and start-destination state for the activity. Listener and network
 * callback are registered once, at construction.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val signOutInterceptor: SignOutInterceptor,
    private val mojoAnalytics: MojoAnalytics,
    private val connectivityManager: ConnectivityManager,
    private val analyticsRepository: AnalyticsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _onSignedOut = MutableLiveData<DataEvent<Unit>>()
    val onSignedOut: LiveData<DataEvent<Unit>> = _onSignedOut.asImmutableLiveData()

    private val _isConnectedToInternet = MutableLiveData<Boolean>()
    val isConnectedToInternet: LiveData<Boolean> = _isConnectedToInternet.asImmutableLiveData()

    private val _internetReconnected = MutableLiveData<DataEvent<Unit>>()
    val internetReconnected: LiveData<DataEvent<Unit>> = _internetReconnected.asImmutableLiveData()

    private val onSignedOutListener = object : SignOutInterceptor.OnSignedOutListener {
        override fun onSignedOut() {
            // postValue rather than setValue, so this works from whatever thread the interceptor
            // calls it on.
            _onSignedOut.postValue(DataEvent(Unit))
        }
    }

    init {
        // Paired with removal in onCleared; otherwise the interceptor keeps a reference to this
        // ViewModel after it is cleared.
        signOutInterceptor.addOnSignedOutListener(onSignedOutListener)
        monitorInternetConnection()
    }

    override fun onCleared() {
        super.onCleared()
        signOutInterceptor.removeOnSignedOutListener(onSignedOutListener)
    }

    private fun monitorInternetConnection() {
        // Below API 24 nothing is monitored, so isConnectedToInternet never emits and no reconnect
        // event fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Seeded synchronously so the first onCapabilitiesChanged compares against a real
            // starting state. With no active network the capabilities are null, giving false.
            _isConnectedToInternet.value = isConnectedToInternet(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    Timber.d("The default network is now: $network")
                }

                override fun onLost(network: Network) {
                    Timber.d("The application no longer has a default network.The last default network was $network")
                    // Posting false here lets a later validated onCapabilitiesChanged count as a
                    // reconnect.
                    _isConnectedToInternet.postValue(false)
                    mojoAnalytics.recordEvent(MojoAnalytics.Event.InternetConnectionLost())
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    Timber.d("The default network has changed capabilities.")

                    // An unset value counts as not connected. Only a not-connected to connected
                    // transition raises internetReconnected.
                    val originallyConnected = _isConnectedToInternet.value == true
                    val connected = isConnectedToInternet(networkCapabilities)
                    _isConnectedToInternet.postValue(connected)

                    if (!originallyConnected && connected) {
                        Timber.d("The default network has reconnected to the internet.")
                        _internetReconnected.postValue(DataEvent(Unit))
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.InternetReconnected())
                    }
                }

                override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                    Timber.d("The default network changed link properties.")
                }
            })
        }
    }

    /**
     * Both capabilities are required, and null capabilities give false. A network with INTERNET
     * but not VALIDATED, such as one behind a captive portal, counts as not connected.
     */
    private fun isConnectedToInternet(networkCapabilities: NetworkCapabilities?) = (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false) &&
            (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false)

    suspend fun isSignedIn(): Boolean {
        return userRepository.isSignedIn()
    }

    fun notifyPushNotificationOpened(deliveryId: String, deliveryToken: String, timestamp: Long) {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before the call
        // finishes.
        viewModelScope.launch {
            analyticsRepository.notifyPushNotificationOpened(deliveryId, deliveryToken, timestamp)
        }
    }

    companion object {
        private const val SAVED_STATE_HANDLE_KEY_START_DESTINATION_ID = "start_destination_id"
    }

    /**
     * Backed by SavedStateHandle, so the value survives process recreation. It emits nothing until
     * setStartDestinationId is called.
     */
    val startDestinationId: LiveData<Int> = savedStateHandle.getLiveData(SAVED_STATE_HANDLE_KEY_START_DESTINATION_ID)

    fun setStartDestinationId(startDestinationId: Int) {
        savedStateHandle[SAVED_STATE_HANDLE_KEY_START_DESTINATION_ID] = startDestinationId
    }
}
