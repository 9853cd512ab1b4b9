package sport.mojo.android.ui

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sendbird.android.channel.GroupChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.chat.UnreadMessageCountManager
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * Holds sign-out, connectivity and unread-message state for the activity, and the id of an event
 * deleted by one screen for the tabs to drop. Listener and network callback are registered once,
 * at construction.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val signOutManager: SignOutManager,
    private val mojoAnalytics: MojoAnalytics,
    private val connectivityManager: ConnectivityManager,
    private val userRepository: UserRepository,
    private val unreadMessageCountManager: UnreadMessageCountManager,
    private val courseRepository: CourseRepository,
    private val activeCourseDataStore: ActiveCourseDataStore,
    private val errorUtils: ErrorUtils
) : ViewModel() {

    private val _onSignedOut = MutableLiveData<DataEvent<Unit>>()
    val onSignedOut: LiveData<DataEvent<Unit>> = _onSignedOut.asImmutableLiveData()

    private val _isConnectedToInternet = MutableLiveData<Boolean>()
    val isConnectedToInternet: LiveData<Boolean> = _isConnectedToInternet.asImmutableLiveData()

    private val _internetReconnected = MutableLiveData<DataEvent<Unit>>()
    val internetReconnected: LiveData<DataEvent<Unit>> = _internetReconnected.asImmutableLiveData()

    /**
     * Unread chat messages over all channels, for the chat tab's badge.
     */
    val unreadMessageCount: LiveData<Int> = unreadMessageCountManager.totalUnreadMessageCount.asLiveData()

    private val _unreadFanZoneGroupChannels = MutableLiveData<List<GroupChannel>>(emptyList())
    /**
     * The active team's fan-zone channels that have unread messages.
     */
    val unreadFanZoneGroupChannels: LiveData<List<GroupChannel>> = _unreadFanZoneGroupChannels.asImmutableLiveData()

    /**
     * Unread fan-zone messages of the active team, for the schedule tab's badge.
     */
    val unreadMessageCountFanZone: LiveData<Int> =
        unreadFanZoneGroupChannels.map { channels -> channels.sumOf { it.unreadMessageCount } }

    /**
     * Set by the screen that deleted an event; the tab showing it removes the event and clears this.
     */
    var deletedEventId: Long? = null

    private val onSignedOutListener = object : SignOutManager.SignOutListener {
        override suspend fun clearUserData() {
            _unreadFanZoneGroupChannels.postValue(emptyList())
        }

        override fun onSignOutComplete() {
            // postValue rather than setValue, so this works from whatever thread the sign-out
            // manager calls it on.
            _onSignedOut.postValue(DataEvent(Unit))
        }
    }

    init {
        // Paired with removal in onCleared; otherwise the sign-out manager keeps a reference to
        // this ViewModel after it is cleared.
        signOutManager.addListener(onSignedOutListener)
        monitorInternetConnection()
        monitorUnreadFanZoneGroupChannels()
    }

    override fun onCleared() {
        super.onCleared()
        signOutManager.removeListener(onSignedOutListener)
    }

    /**
     * Looks the active team's fan-zone channels up again whenever the team or the unread count
     * changes. No team, or no fan zone in its chat config, gives an empty list.
     */
    private fun monitorUnreadFanZoneGroupChannels() {
        viewModelScope.launch {
            activeCourseDataStore.getActiveCourseId()
                .combine(unreadMessageCountManager.totalUnreadMessageCount) { courseId, _ -> courseId }
                .collectLatest { courseId ->
                    val chatConfig = courseId?.let {
                        courseRepository.getCourseChatConfig(it).first { result -> result !is DataResult.InProgress }
                    }
                    when {
                        chatConfig is DataResult.Error -> Timber.e("Error getting chat config: ${chatConfig.error}")
                        chatConfig !is DataResult.Success || chatConfig.value.fanZoneCustomTypes.isEmpty() ->
                            _unreadFanZoneGroupChannels.value = emptyList()
                        else -> ChatUtils.createGroupChannelListQuery(
                            customTypes = chatConfig.value.fanZoneCustomTypes,
                            unreadOnly = true
                        ).next { channels, e ->
                            if (e == null) {
                                _unreadFanZoneGroupChannels.postValue(channels.orEmpty())
                            } else {
                                errorUtils.createMojoError(e)
                            }
                        }
                    }
                }
        }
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

}
