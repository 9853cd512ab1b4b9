/*
 * Plays a pack-opening sequence for the items in an opened pack. On creation it enqueues two
 * system downloads per item and tracks them by download id through a broadcast receiver. Each
 * success stores a local file URI on its item and raises a 0–100 progress value. Once every
 * download has succeeded, it builds an ordered list of playback steps that mixes bundled asset
 * videos with the downloaded files, then clears the loading flag. The first failed download
 * publishes one error event; clearing the view model unregisters the receiver and removes every
 * enqueued download.
 */
package sport.mojo.android.ui.player.card

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.OpenPackItemDto
import sport.mojo.android.api.model.PackClassType
import sport.mojo.android.api.model.Rarity
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

/**
 * Holds download bookkeeping in plain mutable collections that only the main thread touches. The
 * constructor, the receiver callbacks and the LiveData setters all run on the main thread.
 */
class PackOpenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val applicationContext: Context,
    errorUtils: ErrorUtils
) : ViewModel() {

    /**
     * Supplies the opened pack's items, which drive the downloads and the step order, and the pack
     * class, which picks the opening video.
     */
    private val args = PackOpenFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _loadingProgress = MutableLiveData(0)
    val loadingProgress: LiveData<Int> = _loadingProgress.asImmutableLiveData()

    private val _progressionSteps = MutableLiveData<List<ProgressionStep>>()
    val progressionSteps: LiveData<List<ProgressionStep>> = _progressionSteps.asImmutableLiveData()

    /**
     * The download ids it returns are keys in the two maps below and the arguments to the status
     * and reason queries.
     */
    private val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Kept in response order, so item order here becomes step order in createProgressionSteps and
     * the numerator of the "n/total" item count.
     */
    private val packOpenItems = mutableListOf<PackOpenItem>()
    /**
     * The intro and loop ids live in separate maps so that a finished id shows which URI field of
     * its item to fill.
     */
    private val frontIntroVideoDownloadIdToPackOpenItemMap = mutableMapOf<Long, PackOpenItem>()
    private val frontLoopVideoDownloadIdToPackOpenItemMap = mutableMapOf<Long, PackOpenItem>()

    /**
     * Registered on the application context in downloadVideos, so callbacks arrive on the main
     * thread and may set LiveData values directly.
     */
    private val downloadManagerBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    // Defaults to -1 when the extra is absent; getDownloadStatus then returns -1
                    // too, which sends it into the failure branch.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    logDownloadStatus(downloadId)

                    val downloadStatus = getDownloadStatus(downloadId)
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        // The map check sits only in the success branch: successful downloads not
                        // enqueued here are ignored and do not count toward progress.
                        if (downloadId !in frontIntroVideoDownloadIdToPackOpenItemMap &&
                            downloadId !in frontLoopVideoDownloadIdToPackOpenItemMap
                        ) return
                        val localVideoUri = downloadManager.getUriForDownloadedFile(downloadId)
                        // An id is in exactly one of the two maps, so only one of these two
                        // assignments takes effect.
                        frontIntroVideoDownloadIdToPackOpenItemMap[downloadId]?.frontIntroLocalVideoUri = localVideoUri
                        frontLoopVideoDownloadIdToPackOpenItemMap[downloadId]?.frontLoopLocalVideoUri = localVideoUri
                        downloadedVideoCount++

                        val loadingProgress = ((downloadedVideoCount / totalVideoDownloads.toFloat()) * 100).toInt()
                        _loadingProgress.value = loadingProgress

                        // Steps are built only after every download has succeeded, because
                        // createProgressionSteps dereferences both local URIs of every item with
                        // !!.
                        if (downloadedVideoCount == totalVideoDownloads) {
                            createProgressionSteps()
                        }
                    } else {
                        // This is -1 when the download row no longer exists. HTTP status codes
                        // that DownloadManager stores as the reason, along with any other
                        // unmatched value, fall to the else label below.
                        val reason = getReason(downloadId)
                        val reasonAsText = when (reason) {
                            DOWNLOAD_MANAGER_REASON_ERROR_BLOCKED -> "ERROR_BLOCKED"
                            DownloadManager.ERROR_CANNOT_RESUME -> "ERROR_CANNOT_RESUME"
                            DownloadManager.ERROR_DEVICE_NOT_FOUND -> "ERROR_DEVICE_NOT_FOUND"
                            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "ERROR_FILE_ALREADY_EXISTS"
                            DownloadManager.ERROR_FILE_ERROR -> "ERROR_FILE_ERROR"
                            DownloadManager.ERROR_HTTP_DATA_ERROR -> "ERROR_HTTP_DATA_ERROR"
                            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "ERROR_INSUFFICIENT_SPACE"
                            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "ERROR_TOO_MANY_REDIRECTS"
                            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "ERROR_UNHANDLED_HTTP_CODE"
                            DownloadManager.ERROR_UNKNOWN -> "ERROR_UNKNOWN"
                            else -> "Probably an HTTP_ERROR"
                        }
                        val errorText = "Error downloading video. Reason: $reasonAsText Code: $reason"
                        val error = errorUtils.createMojoError(R.string.pack_open_error_video_download, errorText, reason)

                        // Only the first failure is published, so the UI gets one error event even
                        // if several downloads fail. Every failure is still logged.
                        if (!hasErrored) {
                            hasErrored = true
                            _error.value = DataEvent(error)
                        }
                        Timber.e(errorText)
                    }
                }
                DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                    // Notification clicks are ignored
                }
            }
        }
    }

    /**
     * Properties initialize in declaration order, so this field and the counters below are set
     * before the init block calls downloadVideos. Keep init below them.
     */
    private var hasErrored = false

    /**
     * Two downloads are enqueued per item, so 3 items give 6. With no items nothing is enqueued,
     * progress never reaches the total and isLoading stays true.
     */
    private val totalVideoDownloads = args.openPackResponse.items.size * VIDEO_DOWNLOAD_COUNT_PER_ITEM
    private var downloadedVideoCount = 0

    /**
     * None of the methods in this class read or write this field.
     */
    var currentProgressionStepIndex = 0

    init {
        // Download front intro and front loop Videos for each of the OpenPackItems
        downloadVideos()
    }

    /**
     * Sets isLoading before enqueueing anything. It stays true until createProgressionSteps runs.
     */
    private fun downloadVideos() {
        _isLoading.value = true

        for (openPackItem in args.openPackResponse.items) {
            // The reveal URL becomes the front intro download, and the static front URL becomes
            // the front loop download.
            val introRemoteVideoUri = Uri.parse(openPackItem.revealVideos.revealUrl)
            val loopRemoteVideoUri = Uri.parse(openPackItem.revealVideos.staticFrontUrl)

            // Create two separate Download Requests, one for each video to download
            val introVideoDownloadRequest = DownloadManager.Request(introRemoteVideoUri)
            val loopVideoDownloadRequest = DownloadManager.Request(loopRemoteVideoUri)

            // With an asset id of 42, this saves to "pack_items/item_42_intro.mp4" under the app's
            // external Movies directory; the loop request below saves to "item_42_item.mp4".
            introVideoDownloadRequest.setDestinationInExternalFilesDir(
                applicationContext,
                Environment.DIRECTORY_MOVIES,
                DIRECTORY_NAME + FILE_NAME_PREFIX_FRONT + openPackItem.asset.id + FILE_NAME_SUFFIX_FRONT_INTRO + VIDEO_FILE_EXTENSION
            )

            loopVideoDownloadRequest.setDestinationInExternalFilesDir(
                applicationContext,
                Environment.DIRECTORY_MOVIES,
                DIRECTORY_NAME + FILE_NAME_PREFIX_FRONT + openPackItem.asset.id + FILE_NAME_SUFFIX_FRONT_LOOP + VIDEO_FILE_EXTENSION
            )

            // DownloadManager accepts VISIBILITY_HIDDEN only when the app holds the
            // DOWNLOAD_WITHOUT_NOTIFICATION permission.
            introVideoDownloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            loopVideoDownloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

            // Each enqueue returns a new id, so the map keys added below never collide.
            val introVideoDownloadId = downloadManager.enqueue(introVideoDownloadRequest)
            val loopVideoDownloadId = downloadManager.enqueue(loopVideoDownloadRequest)

            val packOpenItem = PackOpenItem(
                openPackItem = openPackItem,
                frontIntroVideoDownloadId = introVideoDownloadId,
                frontLoopVideoDownloadId = loopVideoDownloadId
            )

            packOpenItems += packOpenItem
            frontIntroVideoDownloadIdToPackOpenItemMap[introVideoDownloadId] = packOpenItem
            frontLoopVideoDownloadIdToPackOpenItemMap[loopVideoDownloadId] = packOpenItem
        }

        val downloadManagerIntentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }
        // The receiver is held by the application context, not the screen, so onCleared must
        // unregister it. The exported flag lets the system's DownloadManager broadcasts reach it.
        ContextCompat.registerReceiver(
            applicationContext,
            downloadManagerBroadcastReceiver,
            downloadManagerIntentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Returns the COLUMN_REASON value of the download's single row, or -1 when the query finds no
     * row. The cursor is closed on every path.
     */
    private fun getReason(downloadId: Long): Int {
        val query = DownloadManager.Query().setFilterById(downloadId)
        var reason = -1
        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
        }
        cursor?.close()
        return reason
    }

    /**
     * @return the DownloadManager.STATUS_* value of the download, or -1 if the download is not found
     */
    private fun getDownloadStatus(downloadId: Long): Int {
        val query = DownloadManager.Query().setFilterById(downloadId)
        var status = -1
        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
        }
        cursor?.close()
        return status
    }

    /**
     * Runs its own status query, separate from the one the receiver makes, and only writes to the
     * debug log.
     */
    private fun logDownloadStatus(downloadId: Long) {
        when (getDownloadStatus(downloadId)) {
            DownloadManager.STATUS_SUCCESSFUL -> Timber.d("Download $downloadId was successful.")
            DownloadManager.STATUS_PAUSED -> Timber.d("Download $downloadId is paused.")
            DownloadManager.STATUS_PENDING -> Timber.d("Download $downloadId is pending.")
            DownloadManager.STATUS_RUNNING -> Timber.d("Download $downloadId is running.")
            DownloadManager.STATUS_FAILED -> Timber.d("Download $downloadId failed.")
            else -> Timber.d("Download $downloadId does not exist.")
        }
    }

    /**
     * Builds one opening step, then four steps per item: back intro, looping back, front intro and
     * looping front. Three items therefore give 13 steps. The last two steps of each item read the
     * downloaded URIs, which are non-null once all downloads have succeeded.
     */
    private fun createProgressionSteps() {
        // Local Uri of the prepackaged pack opening Video for the PackClassType
        val frontIntroLocalVideoUri = when (args.packClassType) {
            // An unknown pack class falls back to the basic opening video.
            PackClassType.basic, PackClassType.unknown -> LOCAL_VIDEO_URI_PACK_OPEN_BASIC
            PackClassType.mega -> LOCAL_VIDEO_URI_PACK_OPEN_MEGA
            PackClassType.ultra -> LOCAL_VIDEO_URI_PACK_OPEN_ULTRA
        }

        val progressionSteps = mutableListOf<ProgressionStep>()

        // Add pack class specific pack opening video as a ProgressionStep
        progressionSteps += ProgressionStep(
            mediaItem = MediaItem.fromUri(Uri.parse(frontIntroLocalVideoUri)),
            repeatMode = Player.REPEAT_MODE_OFF,
            assetType = null,
            rarity = null,
            ctaStringResourceId = null,
            itemCount = null,
            isTappable = false
        )

        // Add intro and loop videos for each PackOpenItem
        for ((index, packOpenItem) in packOpenItems.withIndex()) {
            // Add rarity specific back (intro) video as a ProgressionStep
            val backIntroRemoteVideoUri = when (packOpenItem.openPackItem.asset.rarity) {
                // An unknown rarity uses the common video. The legendary and every ultimate tier
                // share the legendary video.
                Rarity.common, Rarity.unknown -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_COMMON)
                Rarity.rare -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_RARE)
                Rarity.epic -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_EPIC)
                Rarity.legendary,
                Rarity.ultimateTier2,
                Rarity.ultimateTier3,
                Rarity.ultimateTier4,
                Rarity.ultimateTier5 -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_LEGENDARY)
            }
            progressionSteps += ProgressionStep(
                mediaItem = MediaItem.fromUri(backIntroRemoteVideoUri),
                repeatMode = Player.REPEAT_MODE_OFF,
                assetType = null,
                rarity = null,
                ctaStringResourceId = null,
                itemCount = null,
                isTappable = false
            )

            // Add rarity specific back (loop) video as a ProgressionStep
            val backLoopRemoteVideoUri = when (packOpenItem.openPackItem.asset.rarity) {
                Rarity.common, Rarity.unknown -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_COMMON)
                Rarity.rare -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_RARE)
                Rarity.epic -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_EPIC)
                Rarity.legendary,
                Rarity.ultimateTier2,
                Rarity.ultimateTier3,
                Rarity.ultimateTier4,
                Rarity.ultimateTier5  -> Uri.parse(LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_LEGENDARY)
            }
            // The looping back step and the looping front step are the only tappable steps, and
            // both repeat indefinitely. Here the CTA is the reveal string, while the front loop
            // step gets "next", or "exit" on its last item.
            progressionSteps += ProgressionStep(
                mediaItem = MediaItem.fromUri(backLoopRemoteVideoUri),
                repeatMode = Player.REPEAT_MODE_ONE,
                assetType = null,
                rarity = null,
                ctaStringResourceId = R.string.pack_open_cta_reveal,
                itemCount = null,
                isTappable = true
            )

            // Add front intro Video as a ProgressionStep
            progressionSteps += ProgressionStep(
                mediaItem = MediaItem.fromUri(packOpenItem.frontIntroLocalVideoUri!!),
                repeatMode = Player.REPEAT_MODE_OFF,
                assetType = null,
                rarity = null,
                ctaStringResourceId = null,
                itemCount = null,
                isTappable = false
            )

            // Add front loop Video as a ProgressionStep
            progressionSteps += ProgressionStep(
                mediaItem = MediaItem.fromUri(packOpenItem.frontLoopLocalVideoUri!!),
                repeatMode = Player.REPEAT_MODE_ONE,
                assetType = packOpenItem.openPackItem.asset.type,
                rarity = packOpenItem.openPackItem.asset.rarity,
                ctaStringResourceId = if (index == packOpenItems.size - 1) R.string.pack_open_cta_exit else R.string.pack_open_cta_next,
                itemCount = "${index + 1}/${packOpenItems.size}",
                isTappable = true
            )
        }

        // Steps are published before the loading flag is cleared, so an observer that reacts to
        // loading ending already has the list.
        _progressionSteps.value = progressionSteps
        _isLoading.value = false
    }

    /**
     * Collects both ids of every item into one vararg call. DownloadManager.remove also deletes
     * any partly or fully downloaded files.
     */
    private fun removeAllDownloads() {
        val allDownloadIds = mutableListOf<Long>().apply {
            packOpenItems.forEach { packOpenItem ->
                addAll(listOf(packOpenItem.frontIntroVideoDownloadId, packOpenItem.frontLoopVideoDownloadId))
            }
        }
        downloadManager.remove(*allDownloadIds.toLongArray())
    }

    /**
     * Unregisters the receiver first so that no completion callback fires while the downloads are
     * being removed.
     */
    override fun onCleared() {
        super.onCleared()
        applicationContext.unregisterReceiver(downloadManagerBroadcastReceiver)
        removeAllDownloads()
    }

    /**
     * Both local URIs stay null until their download reports success in the receiver.
     */
    data class PackOpenItem(
        val openPackItem: OpenPackItemDto,
        val frontIntroVideoDownloadId: Long,
        val frontLoopVideoDownloadId: Long,
        var frontIntroLocalVideoUri: Uri? = null,
        var frontLoopLocalVideoUri: Uri? = null
    )

    /**
     * Only front loop steps carry an assetType, a rarity and an itemCount such as "2/5"; every
     * other step sets these to null.
     */
    data class ProgressionStep(
        val mediaItem: MediaItem,
        val repeatMode: Int,
        val assetType: AssetType?,
        val rarity: Rarity?,
        @StringRes val ctaStringResourceId: Int?,
        val itemCount: String?,
        val isTappable: Boolean
    )

    companion object {
        // Local assets
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_COMMON = "asset:///pack_item_reveal_back_intro_common.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_RARE = "asset:///pack_item_reveal_back_intro_rare.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_EPIC = "asset:///pack_item_reveal_back_intro_epic.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_INTRO_LEGENDARY = "asset:///pack_item_reveal_back_intro_legendary.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_COMMON = "asset:///pack_item_reveal_back_loop_common.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_RARE = "asset:///pack_item_reveal_back_loop_rare.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_EPIC = "asset:///pack_item_reveal_back_loop_epic.mp4"
        private const val LOCAL_VIDEO_URI_ITEM_REVEAL_BACK_LOOP_LEGENDARY = "asset:///pack_item_reveal_back_loop_legendary.mp4"
        private const val LOCAL_VIDEO_URI_PACK_OPEN_BASIC = "asset:///pack_open_basic.mp4"
        private const val LOCAL_VIDEO_URI_PACK_OPEN_MEGA = "asset:///pack_open_mega.mp4"
        private const val LOCAL_VIDEO_URI_PACK_OPEN_ULTRA = "asset:///pack_open_ultra.mp4"

        // Downloads
        private const val DOWNLOAD_MANAGER_REASON_ERROR_BLOCKED = 1010
        /**
         * Joined with the prefix, the asset id, a suffix and the extension to build each
         * download's relative path inside the Movies directory.
         */
        private const val DIRECTORY_NAME = "pack_items/"
        private const val VIDEO_FILE_EXTENSION = ".mp4"
        private const val FILE_NAME_PREFIX_FRONT = "item_"
        private const val FILE_NAME_SUFFIX_FRONT_INTRO = "_intro"
        private const val FILE_NAME_SUFFIX_FRONT_LOOP = "_item"
        /**
         * Must match the number of requests downloadVideos enqueues per item. Otherwise
         * downloadedVideoCount never equals the total and the steps are never built.
         */
        private const val VIDEO_DOWNLOAD_COUNT_PER_ITEM = 2
    }
}
