/*
 * Runs the broadcaster side of an event's live stream: it loads the stream config, picks a quality
 * preset, asks the backend to create the stream, then opens an IVS broadcast session that pushes
 * to the returned RTMP address. Repository flows are collected into collector objects that receive
 * this view model, and the internal backing fields and process methods are visible to them. The
 * IVS listener turns session callbacks into state, timer, network-health, bitrate statistics and
 * analytics events. Calls must follow an order: a config response must be processed before
 * createLiveStream, and createLiveStream must succeed before endLiveStream so that liveStreamId is
 * set.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.Presets
import com.amazonaws.ivs.broadcast.TransmissionStats
import com.instacart.truetime.time.TrueTime
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CreateLiveStreamRequest
import sport.mojo.android.api.model.CreateLiveStreamResponseDto
import sport.mojo.android.api.model.FanZoneCapability
import sport.mojo.android.api.model.GetLiveStreamConfigResponseDto
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.StreamQualityConfigCapability
import sport.mojo.android.api.model.StreamQualityConfigDto
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.LiveStreamRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

@HiltViewModel
class LiveStreamBroadcastViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val applicationContext: Context,
    private val trueTime: TrueTime,
    private val mojoAnalytics: MojoAnalytics,
    private val errorUtils: ErrorUtils,
    internal val courseRepository: CourseRepository,
    internal val liveStreamRepository: LiveStreamRepository,
    internal val fanZoneRepository: FanZoneRepository,
    private val liveStreamSurveyDataStore: LiveStreamSurveyDataStore
) : ViewModel() {
    /**
     * Navigation arguments restored from saved state; their eventId is used for the config,
     * create-stream and fan zone requests.
     */
    internal val args = LiveStreamBroadcastFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Error events are wrapped in DataEvent; the broadcast listener publishes them with postValue.
     */
    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()
    internal val _isLoadingLiveStreamConfig = MutableLiveData<Boolean>()
    val isLoadingLiveStreamConfig = _isLoadingLiveStreamConfig.asImmutableLiveData()
    private val _selectedStreamQualityConfig =
        MutableLiveData<StreamQualityConfigDto>()
    val selectedStreamQualityConfig = _selectedStreamQualityConfig.asImmutableLiveData()
    internal val _isCreatingLiveStream = MutableLiveData<Boolean>()
    val isCreatingLiveStream = _isCreatingLiveStream.asImmutableLiveData()
    /**
     * Carries the Boolean result of createBroadcastSession, so false means the session was built
     * but was not ready to start.
     */
    private val _didSuccessfullyCreateBroadcastSession = MutableLiveData<DataEvent<Boolean>>()
    val didSuccessfullyCreateBroadcastSession = _didSuccessfullyCreateBroadcastSession.asImmutableLiveData()
    internal val _isEndingLiveStream = MutableLiveData<Boolean>()
    val isEndingLiveStream = _isEndingLiveStream.asImmutableLiveData()
    internal val _successfullyEndedLiveStream = MutableLiveData<DataEvent<Unit>>()
    val successfullyEndedLiveStream = _successfullyEndedLiveStream.asImmutableLiveData()
    private val _hasMicrophonePermission = MutableLiveData<Boolean>()
    val hasMicrophonePermission = _hasMicrophonePermission.asImmutableLiveData()
    /**
     * Starts unmuted; every gain update reads this value and maps true to gain 0 and false to gain
     * 1.
     */
    private val _isMuted = MutableLiveData(false)
    val isMuted = _isMuted.asImmutableLiveData()
    private val _elapsedTimeMilliseconds = MutableLiveData<Long>()
    val elapsedTimeMilliseconds = _elapsedTimeMilliseconds.asImmutableLiveData()
    /**
     * Stays null until the first onStateChanged callback posts a state.
     */
    private val _broadcastSessionState = MutableLiveData<BroadcastSession.State>(null)
    val broadcastSessionState = _broadcastSessionState.asImmutableLiveData()
    private val _networkHealth = MutableLiveData<TransmissionStats.NetworkHealth>(null)
    val networkHealth = _networkHealth.asImmutableLiveData()
    internal val _isCreatingClip = MutableLiveData<Boolean>()
    val isCreatingClip = _isCreatingClip.asImmutableLiveData()
    internal val _successfullyCreatedClip = MutableLiveData<DataEvent<Unit>>()
    val successfullyCreatedClip = _successfullyCreatedClip.asImmutableLiveData()
    internal val _isLoadingLiteFanZoneMetadata = MutableLiveData<Boolean>()
    val isLoadingLiteFanZoneMetadata = _isLoadingLiteFanZoneMetadata.asImmutableLiveData()
    internal val _liteFanZoneMetadata = MutableLiveData<LiteFanZoneMetadataDto>()
    val liteFanZoneMetadata = _liteFanZoneMetadata.asImmutableLiveData()
    internal val _isUpdatingScore = MutableLiveData<Boolean>()
    val isUpdatingScore = _isUpdatingScore.asImmutableLiveData()
    internal val _isUpdatingInterval = MutableLiveData<Boolean>()
    val isUpdatingInterval = _isUpdatingInterval.asImmutableLiveData()
    /**
     * Stays null unless the config response allows sharing; it is cleared again when the session
     * starts connecting.
     */
    private val _shareInformation = MutableLiveData<ShareInformation?>(null)
    val shareInformation = _shareInformation.asImmutableLiveData()

    /**
     * Replaced on each createBroadcastSession call and set back to null by endBroadcastSession.
     */
    var broadcastSession: BroadcastSession? = null
    var liveStreamId: String? = null
    var streamQualityConfigs: List<StreamQualityConfigDto>? = null
    /**
     * Stays false until the data store read started in init completes.
     */
    var hasCompletedSurvey = false

    private var timerJob: Job? = null
    private var liteFanZoneMetadataPollJob: Job? = null
    /**
     * Set by startTimer and used as the base for each elapsed-time tick.
     */
    private var startTimeMilliseconds: Long? = null
    /**
     * Holds the raw properties string of the most recent measured-bitrate analytics event from the
     * listener.
     */
    private var latestMeasuredBitrateProperties: String? = null
    private var latestTransmissionStats: TransmissionStats? = null
    /**
     * Read once by the next config response and then cleared, so one pending choice affects only
     * one refresh.
     */
    private var pendingStreamQualityConfigId: Long? = null

    /**
     * Records the microphone permission first; broadcastSession is still null here, so only the
     * LiveData is set, and createBroadcastSession reads that flag later.
     */
    init {
        setHasMicrophonePermission(
            hasPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        )

        refreshLiveStreamConfig()
        loadHasCompletedSurvey()
    }

    /**
     * Each call launches a new collection, and earlier ones are not cancelled; responses reach
     * this view model through RefreshLiveStreamConfigCollector.
     */
    fun refreshLiveStreamConfig() {
        viewModelScope.launch {
            liveStreamRepository.getLiveStreamConfig(eventId = args.eventId).collect(
                collector = RefreshLiveStreamConfigCollector(
                    viewModel = this@LiveStreamBroadcastViewModel
                )
            )
        }
    }

    internal fun processGetLiveStreamConfigResponse(
        getLiveStreamConfigResponse: GetLiveStreamConfigResponseDto
    ) {
        // The course request runs in its own coroutine, in parallel with the quality selection
        // below.
        loadCourse(courseId = getLiveStreamConfigResponse.courseId)

        // Share information is only set when the capability allows it and a shared kid profile exists
        if(getLiveStreamConfigResponse.capabilities.contains(FanZoneCapability.showShareProfileButton) && getLiveStreamConfigResponse.kidSharedProfile != null) {
            _shareInformation.value = ShareInformation(
                courseId = getLiveStreamConfigResponse.courseId,
                liteKid = getLiveStreamConfigResponse.kidSharedProfile
            )
        }

        streamQualityConfigs = getLiveStreamConfigResponse.streamQualityConfigs

        // Use the pending stream quality config if there is one, otherwise the default.
        val streamQualityConfig = getLiveStreamConfigResponse.streamQualityConfigs.firstOrNull { it.id == pendingStreamQualityConfigId }
        // Cleared right after the lookup, so a later refresh falls back to the default unless a
        // new pending id is set.
        setPendingStreamQualityConfigId(null)

        // Fall back to the default stream quality config if the pending one cannot use its resolution
        if ((streamQualityConfig?.capabilities?.contains(StreamQualityConfigCapability.canUseResolution) != true)) {
            // The default id must match an entry in the list; the non-null assertion throws
            // otherwise. Example: pending id 7 with canUseResolution gives 7; pending 7 missing
            // from the list or lacking the capability gives the default.
            setSelectedStreamQualityConfig(
                streamQualityConfig = getLiveStreamConfigResponse.streamQualityConfigs.firstOrNull {
                    it.id == getLiveStreamConfigResponse.defaultStreamQualityConfigId
                }!!
            )

        } else {
            setSelectedStreamQualityConfig(streamQualityConfig = streamQualityConfig!!)
        }
    }

    /**
     * Collects the course for the config's courseId into GetCourseCollector.
     */
    private fun loadCourse(courseId: Long)
    {
        viewModelScope.launch {
            courseRepository.getCourse(courseId = courseId).collect(
                collector = GetCourseCollector(
                    viewModel = this@LiveStreamBroadcastViewModel
                )
            )
        }
    }

    fun setSelectedStreamQualityConfig(streamQualityConfig: StreamQualityConfigDto) {
        _selectedStreamQualityConfig.value = streamQualityConfig
    }

    fun setPendingStreamQualityConfigId(streamQualityConfigId: Long?) {
        pendingStreamQualityConfigId = streamQualityConfigId
    }

    /**
     * Requires a selected quality config, which processGetLiveStreamConfigResponse sets; the
     * non-null assertion throws if no config response has been processed yet.
     */
    fun createLiveStream() {
        viewModelScope.launch {
            liveStreamRepository.createLiveStream(
                eventId = args.eventId,
                createLiveStreamRequest = CreateLiveStreamRequest(
                    streamResolutionId = _selectedStreamQualityConfig.value!!.id
                )
            ).collect(
                collector = CreateLiveStreamCollector(
                    viewModel = this@LiveStreamBroadcastViewModel
                )
            )
        }
    }

    /**
     * liveStreamId is stored before the session is created, because listener callbacks use it in
     * analytics events once the session starts.
     */
    internal fun processCreateLiveStreamResponse(createLiveStreamResponse: CreateLiveStreamResponseDto) {
        liveStreamId = createLiveStreamResponse.id

        val didSuccessfullyCreateBroadcastSession = createBroadcastSession(
            rtmpAddress = createLiveStreamResponse.liveStreamIngestion.rtmpAddress,
            streamKey = createLiveStreamResponse.liveStreamIngestion.key
        )

        // Published as a one-shot event whether the session started or not.
        _didSuccessfullyCreateBroadcastSession.value = DataEvent(didSuccessfullyCreateBroadcastSession)
    }

    /**
     * The local session is stopped and released before the backend request, so the broadcast stops
     * even if the request fails; liveStreamId must already be set by a processed create response.
     */
    fun endLiveStream() {
        endBroadcastSession()

        viewModelScope.launch {
            liveStreamRepository.endLiveStream(liveStreamId = liveStreamId!!).collect(
                collector = EndLiveStreamCollector(
                    viewModel = this@LiveStreamBroadcastViewModel
                )
            )
        }
    }

    /**
     * Used at init and whenever the permission result changes. With a live session and permission
     * granted, it attaches the first microphone preset, binds it to the main mixer slot and
     * applies the current mute gain. Without a session, only the flag is recorded.
     */
    fun setHasMicrophonePermission(hasPermission: Boolean) {
        _hasMicrophonePermission.value = hasPermission

        if (hasPermission) {
            broadcastSession?.let {
                val descriptors = Presets.Devices.MICROPHONE(applicationContext)
                // Only the first microphone descriptor from the preset list is attached.
                val microphoneDescriptor = descriptors?.first()

                if (microphoneDescriptor != null) {
                    // The callback runs once the device is attached, so binding and gain happen
                    // only after attachment completes.
                    it.attachDevice(microphoneDescriptor) { device ->
                        it.mixer?.bind(device, SLOT_NAME_MAIN)

                        val isMuted = _isMuted.value ?: false
                        (device as AudioDevice).setGain(if (isMuted) 0F else 1F)
                    }
                }
            }
        }
    }

    /**
     * Waits for pending device changes before it sets the gain on every attached microphone, so a
     * microphone that is still attaching also gets the new mute state.
     */
    fun setIsMuted(isMuted: Boolean) {
        _isMuted.value = isMuted

        broadcastSession?.let { broadcastSession ->
            broadcastSession.awaitDeviceChanges {
                broadcastSession.listAttachedDevices().forEach { device ->
                    if (device.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                        // The value is read again inside the callback, so the most recent mute
                        // setting applies if this call is repeated quickly.
                        val isMuted = _isMuted.value ?: false
                        (device as AudioDevice).setGain(if (isMuted) 0F else 1F)
                    }
                }
            }
        }
    }

    /**
     * Ends any previous session, builds a configuration from the selected quality config and
     * starts streaming to rtmpAddress with streamKey. It returns true only when the new session
     * reports isReady; otherwise the session stays assigned but is never started.
     */
    private fun createBroadcastSession(
        rtmpAddress: String,
        streamKey: String
    ): Boolean {
        endBroadcastSession()

        val broadcastConfiguration = BroadcastConfiguration()
        // Limits SDK logging to warnings and above.
        broadcastConfiguration.logLevel = BroadcastConfiguration.LogLevel.WARNING

        // Example: a resolution config of 1280 by 720 becomes Vec2(1280f, 720f) for the video
        // size.
        val streamQualityConfig = selectedStreamQualityConfig.value!!
        broadcastConfiguration.video.setSize(
            BroadcastConfiguration.Vec2(
                streamQualityConfig.resolutionConfig.width.toFloat(),
                streamQualityConfig.resolutionConfig.height.toFloat()
            )
        )
        // Bitrates come in bits per second and are converted to Int for the SDK setters; max, min
        // and initial all come from the same videoBitrateConfig.
        broadcastConfiguration.video.setMaxBitrate(streamQualityConfig.videoBitrateConfig.maximumBps.toInt())
        broadcastConfiguration.video.setMinBitrate(streamQualityConfig.videoBitrateConfig.minimumBps.toInt())
        broadcastConfiguration.video.setInitialBitrate(streamQualityConfig.videoBitrateConfig.initialBps.toInt())

        // Defines one mixer slot named by SLOT_NAME_MAIN, the same name setHasMicrophonePermission
        // binds later microphones to.
        broadcastConfiguration.mixer.slots = arrayOf(
            BroadcastConfiguration.Mixer.Slot.with { configuration ->
                configuration.setName(SLOT_NAME_MAIN)
                // Prefers camera video input and microphone audio input, and FILL scales video to
                // cover the output size.
                configuration.setPreferredVideoInput(Device.Descriptor.DeviceType.USER_IMAGE)
                configuration.setPreferredAudioInput(Device.Descriptor.DeviceType.MICROPHONE)
                configuration.setAspect(BroadcastConfiguration.AspectMode.FILL)
                configuration
            }
        )
        // Microphone presets are passed at construction only when permission is already known to
        // be granted; otherwise the session starts with no audio device, and one can be attached
        // later through setHasMicrophonePermission.
        broadcastSession = BroadcastSession(
            applicationContext,
            broadcastListener,
            broadcastConfiguration,
            if (_hasMicrophonePermission.value == true) {
                Presets.Devices.MICROPHONE(
                    applicationContext
                )
            } else {
                null
            }
        )

        // Applies the current mute state to the microphones attached at construction, once those
        // attachments have finished.
        broadcastSession!!.apply {
            awaitDeviceChanges {
                listAttachedDevices().forEach { device ->
                    if (device.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                        val isMuted = _isMuted.value ?: false
                        (device as AudioDevice).setGain(if (isMuted) 0F else 1F)
                    }
                }
            }
        }

        // The session is started only when the SDK reports it ready after construction.
        if (broadcastSession!!.isReady) {
            Timber.d("Successfully created IVS broadcast session.")

            broadcastSession!!.start(
                rtmpAddress,
                streamKey
            )

            return true
        }

        Timber.e("Unable to create IVS broadcast session.")
        return false
    }

    /**
     * Stops the session before releasing it, then drops the reference; when no session exists,
     * nothing happens.
     */
    fun endBroadcastSession() {
        broadcastSession?.stop()
        broadcastSession?.release()
        broadcastSession = null
    }

    /**
     * Runs clipBackTask in viewModelScope, so the clip request is cancelled when the view model is
     * cleared.
     */
    fun clipBack(endTimeMilliseconds: Long) {
        viewModelScope.launch {
            clipBackTask(
                endTimeMilliseconds = endTimeMilliseconds
            )
        }
    }

    /**
     * Cancels any earlier timer and captures a new start time from TrueTime. It then ticks every
     * TIMER_UPDATE_FREQUENCY_MILLISECONDS. Example: a start of 10000 and a tick at 13500 publish
     * 3500.
     */
    private fun startTimer() {
        endTimer()

        startTimeMilliseconds = trueTime.now().time

        timerJob = viewModelScope.launch {
            while (true) {
                // The loop runs until endTimer cancels it, or until viewModelScope is cleared.
                _elapsedTimeMilliseconds.value = trueTime.now().time - startTimeMilliseconds!!

                delay(TIMER_UPDATE_FREQUENCY_MILLISECONDS)
            }
        }
    }

    /**
     * Only cancels the loop; the last elapsed value and the start time stay as they are.
     */
    private fun endTimer() {
        timerJob?.cancel()
    }

    /**
     * Collects the fan zone metadata for this event into GetLiteFanZoneMetadataCollector; it runs
     * each time the session connects.
     */
    internal fun loadLiteFanZoneMetadata() {
        viewModelScope.launch {
            fanZoneRepository.getLiteFanZoneMetadata(eventId = args.eventId).collect(
                collector = GetLiteFanZoneMetadataCollector(this@LiveStreamBroadcastViewModel)
            )
        }
    }

    /**
     * Any earlier poll job is cancelled first, so only one polling loop runs at a time.
     */
    internal fun pollLiteFanZoneMetadata(pollIntervalSeconds: Int) {
        liteFanZoneMetadataPollJob?.cancel()

        liteFanZoneMetadataPollJob = viewModelScope.launch {
            pollLiteFanZoneMetadataTask(
                pollIntervalSeconds = pollIntervalSeconds
            )
        }
    }

    /**
     * Runs updateScoreTask in viewModelScope with both scores.
     */
    fun updateScore(myTeamScore: Int, opponentScore: Int) {
        viewModelScope.launch {
            updateScoreTask(
                myTeamScore = myTeamScore,
                opponentScore = opponentScore
            )
        }
    }

    /**
     * Runs updateIntervalTask in viewModelScope for the chosen interval option.
     */
    fun updateInterval(intervalOption: IntervalOptionDto) {
        viewModelScope.launch {
            updateIntervalTask(
                intervalOption = intervalOption
            )
        }
    }

    /**
     * IVS session callbacks; LiveData updates here use postValue, or launch on the main
     * dispatcher, instead of setting values directly.
     */
    private val broadcastListener = object : BroadcastSession.Listener() {
        override fun onAnalyticsEvent(name: String, properties: String) {
            Timber.d("IVS Broadcast Listener - Analytics event occurred - Name: ${name} Properties: ${properties}")

            when (name) {
                // Only the measured-bitrate event is kept; other analytics events are just logged.
                ANALYTICS_KEY_MEASURED_BITRATE -> {
                    latestMeasuredBitrateProperties = properties
                }
            }
        }

        override fun onAudioStats(peakDecibels: Double, rmsDecibels: Double) {
            // Audio stats are not used.
        }

        // The state is published first. Then timer, share, network-health and statistics actions
        // depend on the state, and every state change is recorded in analytics at the end.
        override fun onStateChanged(state: BroadcastSession.State) {
            Timber.d("IVS Broadcast Listener - State changed - State: ${state}")

            _broadcastSessionState.postValue(state)

            when (state) {
                BroadcastSession.State.CONNECTING -> {
                    // Share information is hidden once the session starts connecting.
                    _shareInformation.postValue(null)
                }
                BroadcastSession.State.CONNECTED -> {
                    // The elapsed timer starts at connection, not at session creation, and fan
                    // zone metadata is loaded then.
                    startTimer()
                    loadLiteFanZoneMetadata()
                }
                BroadcastSession.State.INVALID, BroadcastSession.State.DISCONNECTED, BroadcastSession.State.ERROR -> {
                    // Any terminal or failed state stops the timer and clears network health.
                    endTimer()
                    _networkHealth.postValue(null)

                    // Bitrate statistics are sent only on DISCONNECTED. If no stats callback
                    // arrived, the minimum is still Double.MAX_VALUE and the average is 0.0.
                    if (state == BroadcastSession.State.DISCONNECTED) {
                        mojoAnalytics.recordEvent(
                            event = MojoAnalytics.Event.LiveStreamBroadcastStatistics(
                                liveStreamId = liveStreamId!!,
                                videoBitrateMinimum = videoBitrateMinimum,
                                videoBitrateMaximum = videoBitrateMaximum,
                                videoBitrateAverage = videoBitrateAverage,
                                lastKnownVideoBitrate = latestTransmissionStats?.measuredBitrate,
                                lastKnownBroadcastQuality = latestTransmissionStats?.broadcastQuality?.name,
                                lastKnownNetworkHealth = latestTransmissionStats?.networkHealth?.name
                            )
                        )
                    }
                }
                else -> {}
            }

            mojoAnalytics.recordEvent(
                event = MojoAnalytics.Event.LiveStreamBroadcastStateChanged(
                    liveStreamId = liveStreamId!!,
                    broadcastState = state
                )
            )
        }

        override fun onDeviceRemoved(descriptor: Device.Descriptor) {
            Timber.d("IVS Broadcast Listener - Device removed - ${descriptor.friendlyName}")
        }

        override fun onDeviceAdded(descriptor: Device.Descriptor) {
            Timber.d("IVS Broadcast Listener - Device added - ${descriptor.friendlyName}")
        }

        // Errors reset the creating flag, publish a MojoError and record an analytics event.
        override fun onError(broadcastException: BroadcastException) {
            Timber.e("IVS Broadcast Listener - Error: ${broadcastException}")

            // Switches to the main dispatcher so the value can be set directly.
            viewModelScope.launch(Dispatchers.Main) {
                _isCreatingLiveStream.value = false
            }

            // Fatal errors get a user-facing message. The message is lowercased before it is
            // checked for IVS_ERROR_MESSAGE_SEND_BUFFER_EXHAUSTED, so the match ignores case.
            val mojoError = if (broadcastException.isFatal) {
                if (broadcastException.message?.lowercase()?.contains(IVS_ERROR_MESSAGE_SEND_BUFFER_EXHAUSTED) == true) {
                    errorUtils.createMojoError(
                        displayMessageStringResourceId = R.string.live_stream_broadcast_error_fatal_display_message_send_buffer_exhausted,
                        code = broadcastException.error.errorCode,
                        throwable = broadcastException
                    )
                } else {
                    errorUtils.createMojoError(
                        displayMessageStringResourceId = R.string.live_stream_broadcast_error_fatal_display_message_generic,
                        code = broadcastException.error.errorCode,
                        throwable = broadcastException
                    )
                }
            } else {
                // Non-fatal errors carry only the code and throwable, with no display message
                // resource.
                errorUtils.createMojoError(
                    code = broadcastException.error.errorCode,
                    throwable = broadcastException
                )
            }

            _error.postValue(DataEvent(mojoError))

            mojoAnalytics.recordEvent(
                event = MojoAnalytics.Event.LiveStreamBroadcastErrored(
                    liveStreamId = liveStreamId!!,
                    broadcastException = broadcastException
                )
            )
        }

        // Keeps the latest stats for the disconnect event, updates min and max and the average,
        // then posts network health.
        override fun onTransmissionStatsChanged(transmissionStats: TransmissionStats) {
            latestTransmissionStats = transmissionStats

            if (transmissionStats.measuredBitrate > videoBitrateMaximum) {
                videoBitrateMaximum = transmissionStats.measuredBitrate
            }

            if (transmissionStats.measuredBitrate < videoBitrateMinimum) {
                videoBitrateMinimum = transmissionStats.measuredBitrate
            }

            // The count is increased before the average update, so each sample is weighted 1/n.
            // Example: an average of 2000 over 2 samples plus a sample of 2600 gives 2000 + 600/3
            // = 2200.
            videoBitrateSampleSize++

            // Running average over all samples
            videoBitrateAverage += (transmissionStats.measuredBitrate - videoBitrateAverage) / videoBitrateSampleSize

            _networkHealth.postValue(transmissionStats.networkHealth)
        }

        override fun onRetryStateChanged(retryState: BroadcastSession.RetryState) {
            Timber.e("IVS Broadcast Listener - Retry state changed: $retryState")
        }
    }

    /**
     * The minimum starts at Double.MAX_VALUE and the maximum at 0.0, so the first sample sets
     * both.
     */
    private var videoBitrateMinimum: Double = Double.MAX_VALUE
    private var videoBitrateAverage: Double = 0.0
    private var videoBitrateMaximum: Double = 0.0
    private var videoBitrateSampleSize: Int = 0

    /**
     * Reads the flag for survey version 1; a null stored value counts as not completed.
     */
    private fun loadHasCompletedSurvey() {
        viewModelScope.launch {
            hasCompletedSurvey = liveStreamSurveyDataStore.getHasCompletedSurvey(surveyVersion = 1).first() ?: false
        }
    }

    /**
     * Built only when the config allows the share button and includes a shared kid profile.
     */
    data class ShareInformation(val courseId: Long, val liteKid: LiteKidDto)

    companion object {
        /**
         * Must match between the mixer slot configuration and the device binding in
         * setHasMicrophonePermission.
         */
        private const val SLOT_NAME_MAIN = "main"
        /**
         * The elapsed-time display updates once per second.
         */
        private const val TIMER_UPDATE_FREQUENCY_MILLISECONDS: Long = 1000L
        /**
         * Compared with analytics event names in onAnalyticsEvent.
         */
        private const val ANALYTICS_KEY_MEASURED_BITRATE = "ivs_broadcast_measured_bitrate"
        /**
         * Compared against a lowercased error message, so it must stay lowercase.
         */
        private const val IVS_ERROR_MESSAGE_SEND_BUFFER_EXHAUSTED = "send buffer exhausted"
    }
}
