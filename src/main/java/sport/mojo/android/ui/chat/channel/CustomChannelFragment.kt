/*
 * Shows one chat channel on top of the Sendbird UIKit channel fragment, swapping in a custom input
 * component, a custom message list adapter and a custom header, and recording analytics for views,
 * sends, deletes and card taps. Camera, video and gallery attachments all follow one path: a
 * bottom sheet choice, then a permission check, then an activity-result launcher, then
 * sendFileMessage. The file URI for camera and video is kept in LaunchCameraViewModel between
 * launch and result. Sendbird auto background detection is turned off while the external activity
 * is in front and turned back on in each result callback. Taps on custom message cards reach the
 * listener object, which logs the tap and then navigates.
 */
package sport.mojo.android.ui.chat.channel

import android.Manifest.permission
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.CaptureVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.utils.FileUtils
import com.sendbird.uikit.vm.ChannelViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.chat.model.AtHomeActivityMessage
import sport.mojo.android.chat.model.ContentPostMessage
import sport.mojo.android.chat.model.EventMessage
import sport.mojo.android.chat.model.GenericCardMessage
import sport.mojo.android.chat.model.PracticeActivityMessage
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.ui.media.LaunchCameraViewModel
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DeepLinkConstants
import sport.mojo.android.util.KeyboardUtils

@AndroidEntryPoint(ChannelFragment::class)
class CustomChannelFragment : Hilt_CustomChannelFragment(), Destination {

    /**
     * Used for the screen view on every resume, for each chat event recorded here, and as the
     * analytics value required by Destination.
     */
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * The same instance goes to the custom input component, the custom message list adapter and
     * ChatUtils.getChannelData, which reads the read-only flag in makeMessageContextMenu.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * KEYCHANNELURL is forwarded to the settings screen. A KEYSTARTINGPOINT of -1 is treated in
     * onReady as "no explicit starting point".
     */
    private val navArgs: CustomChannelFragmentArgs by navArgs()

    /**
     * Holds restoreStartingPoint, which onReady prefers over the nav argument, and receives the
     * active course once the channel is known.
     */
    internal val sendbirdViewModel: SendbirdViewModel by viewModels()
    /**
     * Keeps the URI the camera writes into. Because it lives in a ViewModel, a configuration
     * change while the camera app is in front does not lose it, and the result callback can read
     * it back.
     */
    private val launchCameraViewModel: LaunchCameraViewModel by viewModels()

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. launchWhenResumed holds the next step until the fragment is resumed again after
     * the system dialog. A denial ends the picture flow with no message.
     */
    private val requestWriteExternalStoragePermissionActivityResultLauncherPicture =
        registerForActivityResult(RequestPermission()) { granted ->
            lifecycleScope.launchWhenResumed {
                if (granted) {
                    checkCameraPermissionPicture()
                }
            }
        }

    /**
     * This is the video counterpart of the storage launcher above. A grant moves on to the camera
     * permission check for video.
     */
    private val requestWriteExternalStoragePermissionActivityResultLauncherVideo =
        registerForActivityResult(RequestPermission()) { granted ->
            lifecycleScope.launchWhenResumed {
                if (granted) {
                    checkCameraPermissionVideo()
                }
            }
        }

    /**
     * Last permission step of the picture flow. It is reached directly on API 29 and above, or
     * after the storage grant on older versions.
     */
    private val requestCameraPermissionActivityResultLauncherPicture =
        registerForActivityResult(RequestPermission()) { granted ->
            lifecycleScope.launchWhenResumed {
                if (granted) {
                    takePicture()
                }
            }
        }

    /**
     * Last permission step of the video flow. A grant starts recording through captureVideo.
     */
    private val requestCameraPermissionActivityResultLauncherVideo =
        registerForActivityResult(RequestPermission()) { granted ->
            lifecycleScope.launchWhenResumed {
                if (granted) {
                    captureVideo()
                }
            }
        }

    /**
     * TakePicture writes into the URI passed at launch and only reports success, so the file is
     * found again through the ViewModel. Auto background detection is re-enabled before the
     * success check, so a cancelled capture restores it too.
     */
    private val takePictureActivityResultLauncher =
        registerForActivityResult(TakePicture()) { b ->
            SendbirdChat.setAutoBackgroundDetection(true)
            if (b) {
                launchCameraViewModel.getLatestSendbirdCameraFileUri()?.let {
                    sendFileMessage(it)
                }
            }
        }

    /**
     * Same handling as the picture result. CaptureVideo also only reports success, and the
     * recorded file is the URI stored by captureVideo.
     */
    private val captureVideoActivityResultLauncher =
        registerForActivityResult(CaptureVideo()) { b ->
            SendbirdChat.setAutoBackgroundDetection(true)
            if (b) {
                launchCameraViewModel.getLatestSendbirdCameraFileUri()?.let {
                    sendFileMessage(it)
                }
            }
        }

    /**
     * The photo picker gives back its own URI, or null when the user backs out. Only a non-null
     * result is sent.
     */
    private val pickVisualMediaActivityResultLauncher =
        registerForActivityResult(PickVisualMedia()) { uri ->
            SendbirdChat.setAutoBackgroundDetection(true)
            if (uri != null) {
                sendFileMessage(uri)
            }
        }

    /**
     * The shared Sendbird setup is called only after the base class has built the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
    }

    /**
     * Runs on every resume, so coming back from a child screen such as settings or a post records
     * another Chat screen view.
     */
    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        mojoAnalytics.recordScreenViewed(
            MojoAnalytics.Screen.Chat
        )
    }

    /**
     * This is also the screen passed with the FanZoneLaunched event in onEventFanZoneClicked.
     */
    override val screen = MojoAnalytics.Screen.Chat

    override val analytics get() = mojoAnalytics

    /**
     * The base module is kept, and only its input component is replaced by the custom one that
     * needs Moshi.
     */
    override fun onCreateModule(args: Bundle): ChannelModule {
        val module = super.onCreateModule(args)
        module.setInputComponent(CustomMessageInputComponent(moshi))
        return module
    }

    /**
     * The header shows no channel profile image, and the left button uses a close icon. Its click
     * behaviour is set in onBindChannelHeaderComponent.
     */
    override fun onConfigureParams(
        module: ChannelModule,
        args: Bundle,
    ) {
        super.onConfigureParams(module, args)
        module.headerComponent.params.setUseProfileImage(false)
        module.headerComponent.params.leftButtonIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_rounded_0_400_0_24)
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelModule,
        viewModel: ChannelViewModel,
    ) {
        super.onBeforeReady(status, module, viewModel)
        // With no channel loaded, everything below is skipped: the notification cancel, the
        // ChatViewed event, the adapter and the scroll listener.
        val channel = viewModel.getChannel() ?: return
        // Opening the channel removes the notification posted with the channel URL as its tag and
        // this id.
        NotificationManagerCompat.from(requireActivity())
            .cancel(channel.url, 123)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatViewed(
                courseId = ChatUtils.getCourseIdFromChannel(channel),
                channelUrl = channel.url,
                type = channel.customType!!,
            )
        )
        // An adapter the base already set is kept, by assigning it again. Otherwise the custom
        // adapter is installed, bound to this channel, and reports card taps to
        // customMessageListAdapterListener.
        module.messageListComponent.adapter?.let {
            module.messageListComponent.adapter = it
        } ?: run {
            module.messageListComponent.adapter =
                CustomMessageListAdapter(
                    context = requireContext(),
                    moshi = moshi,
                    listener = customMessageListAdapterListener,
                    groupChannel = channel,
                )
        }
        // The listener is only attached when the message list has a recycler view. It receives
        // both the module and this fragment.
        module.messageListComponent.recyclerView?.addOnScrollListener(
            ChannelScrollListener(module, this)
        )
    }

    override fun onReady(
        status: ReadyStatus,
        module: ChannelModule,
        viewModel: ChannelViewModel,
    ) {
        // restoreStartingPoint wins when set; for example, a restored value of 1000 becomes the
        // initial starting point whatever the nav argument holds. When it is null and
        // KEYSTARTINGPOINT is -1, Long.MAX_VALUE is used, a point later than any message, so the
        // list opens at the newest messages. Any other nav value leaves the param untouched.
        if (sendbirdViewModel.restoreStartingPoint == null) {
            if (navArgs.KEYSTARTINGPOINT == -1L) {
                module.messageListComponent.params.initialStartingPoint = Long.MAX_VALUE
            }
        } else {
            module.messageListComponent.params.initialStartingPoint =
                sendbirdViewModel.restoreStartingPoint!!
        }
        // Marks the channel's course as the active course before the base class finishes getting
        // ready.
        viewModel.getChannel()?.let {
            sendbirdViewModel.setActiveCourseFromChannel(it)
        }
        // Called last, after the starting point and active course have been set.
        super.onReady(status, module, viewModel)
    }

    override fun onBindChannelHeaderComponent(
        headerComponent: ChannelHeaderComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)

        // Closing pops this screen off the back stack rather than going to a fixed destination.
        headerComponent.setOnLeftButtonClickListener {
            findNavController().navigateUp()
        }

        // Reads the channel at click time. A channel without a course id sends -1 as courseId.
        headerComponent.setOnRightButtonClickListener {
            val currentChannel = viewModel.getChannel() ?: return@setOnRightButtonClickListener
            val courseId = ChatUtils.getCourseIdFromChannel(currentChannel) ?: -1L
            safeNavigate(
                CustomChannelFragmentDirections
                    .actionCustomChannelFragmentToCustomChannelSettingsFragment(
                        KEYCHANNELURL = navArgs.KEYCHANNELURL,
                        courseId = courseId,
                    )
            )
        }
    }

    override fun onBindMessageListComponent(
        messageListComponent: MessageListComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?,
    ) {
        super.onBindMessageListComponent(messageListComponent, viewModel, channel)


        // A long press on a reaction opens the reaction screen. It passes the message identity,
        // the adapter position and the pressed reaction key, and uses -1 as courseId when the
        // channel has none.
        messageListComponent.setOnEmojiReactionLongClickListener { _, positionInAdapter, message, key ->
            val currentChannel =
                viewModel.getChannel() ?: return@setOnEmojiReactionLongClickListener
            val courseId = ChatUtils.getCourseIdFromChannel(currentChannel) ?: -1L
            safeNavigate(
                CustomChannelFragmentDirections
                    .actionCustomChannelFragmentToChatReactionFragment(
                        channelUrl = message.channelUrl,
                        channelType = message.channelType,
                        messageId = message.messageId,
                        position = positionInAdapter,
                        reactionKey = key,
                        courseId = courseId,
                    )
            )
        }
    }

    /**
     * The base menu is built first. Items are only removed when the channel data parses and
     * isReadOnly is true, so a channel with no readable data keeps the full menu.
     */
    override fun makeMessageContextMenu(message: BaseMessage): MutableList<DialogListItem> {
        val contextMenu = super.makeMessageContextMenu(message)
        viewModel.channel?.let {
            val channelData =
                ChatUtils.getChannelData(moshi, it)
            if (channelData?.isReadOnly == true) {
                contextMenu.removeIf {
                    it.isReadOnlyHiddenMenuItem()
                }
            }
        }
        return contextMenu
    }

    /**
     * A reaction writes to the channel, so read-only channels leave it out of the message menu.
     */
    private fun DialogListItem.isReadOnlyHiddenMenuItem() =
        key == R.string.sb_text_channel_reaction_like

    /**
     * The base class sends the file, then ChatMessageSent is recorded with the file extension
     * taken from the resolver's MIME type. For example, "image/jpeg" maps to "jpg"; an unknown
     * type gives a null mimeType.
     */
    override fun sendFileMessage(uri: Uri) {
        super.sendFileMessage(uri)
        viewModel.channel?.let {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireContext().contentResolver.getType(uri))
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ChatMessageSent(
                    courseId = ChatUtils.getCourseIdFromChannel(it),
                    mediaType = MojoAnalytics.Event.ChatMessageSent.MediaType.File,
                    channelUrl = it.url,
                    mimeType = extension,
                )
            )
        }
    }

    /**
     * Text messages are recorded with MediaType.Text and no MIME type, after the base class sends
     * them.
     */
    override fun sendUserMessage(params: UserMessageCreateParams) {
        super.sendUserMessage(params)
        viewModel.channel?.let {
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ChatMessageSent(
                    courseId = ChatUtils.getCourseIdFromChannel(it),
                    mediaType = MojoAnalytics.Event.ChatMessageSent.MediaType.Text,
                    channelUrl = it.url,
                    mimeType = null,
                )
            )
        }
    }

    /**
     * The delete event carries the id of the message passed in. It is recorded right after the
     * base delete call, with no wait for any result.
     */
    override fun deleteMessage(message: BaseMessage) {
        super.deleteMessage(message)
        viewModel.channel?.let {
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ChatMessageDeleted(
                    courseId = ChatUtils.getCourseIdFromChannel(it),
                    channelUrl = it.url,
                    messageId = message.messageId,
                )
            )
        }
    }

    /**
     * Detection is turned off before the camera app takes the foreground. The new image URI is
     * stored in the ViewModel before launch, because the TakePicture result only reports success.
     */
    internal fun takePicture() {
        SendbirdChat.setAutoBackgroundDetection(false)
        val uri = FileUtils.createImageFileUri(requireContext())
        launchCameraViewModel.setSendbirdCameraFileUri(uri!!)
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_bottom,
                R.anim.no_animation_with_duration
            )
        takePictureActivityResultLauncher.launch(uri, options)
    }

    /**
     * Same sequence as takePicture, but a video file URI is created and the CaptureVideo launcher
     * is used.
     */
    internal fun captureVideo() {
        SendbirdChat.setAutoBackgroundDetection(false)
        val uri = FileUtils.createVideoFileUri(requireContext())
        launchCameraViewModel.setSendbirdCameraFileUri(uri!!)
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_bottom,
                R.anim.no_animation_with_duration
            )
        captureVideoActivityResultLauncher.launch(uri, options)
    }

    /**
     * No file is created beforehand, since the picker returns the chosen item's URI. Both images
     * and videos can be picked.
     */
    private fun pickVisualMedia() {
        SendbirdChat.setAutoBackgroundDetection(false)
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_bottom,
                R.anim.no_animation_with_duration
            )
        pickVisualMediaActivityResultLauncher
            .launch(
                PickVisualMediaRequest(
                    PickVisualMedia.ImageAndVideo,
                ),
                options,
            )
    }

    /**
     * Returns quietly when the fragment is detached. The four entries below are matched by their
     * string resource key in the click handler.
     */
    override fun showMediaSelectDialog() {
        getContext() ?: return
        val list: Array<DialogListItem> = arrayOf(
            DialogListItem(
                R.string.sb_text_channel_input_camera,
                R.drawable.ic_photo_camera_outlined_0_400_0_24
            ),
            DialogListItem(
                R.string.sb_text_channel_input_take_video,
                R.drawable.ic_videocam_rounded_0_400_0_24
            ),
            DialogListItem(
                R.string.sb_text_channel_input_gallery,
                R.drawable.ic_photo_library_rounded_0_400_0_24
            ),
            DialogListItem(
                R.string.sb_text_channel_input_document,
                R.drawable.ic_draft_rounded_0_400_0_24
            )
        )
        // The keyboard is hidden first so it does not stay over the bottom sheet.
        module.messageInputComponent.rootView?.let {
            KeyboardUtils.hideKeyboard(it)
        }
        DialogUtils.showListBottomDialog(requireContext(), list) { _, _, item ->
            try {
                // From API 29 (Q) the storage permission is skipped and the flow starts at the
                // camera check. Below that, storage is requested first, and its grant then leads
                // to the camera check.
                when (item.key) {
                    R.string.sb_text_channel_input_camera -> {
                        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                            checkCameraPermissionPicture()
                        } else {
                            checkWriteExternalStoragePermissionPicture()
                        }
                    }
                    R.string.sb_text_channel_input_take_video -> {
                        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                            checkCameraPermissionVideo()
                        } else {
                            checkWriteExternalStoragePermissionVideo()
                        }
                    }
                    R.string.sb_text_channel_input_gallery -> {
                        pickVisualMedia()
                    }
                    // Documents go through the base class's takeFile, not through the launchers
                    // here.
                    R.string.sb_text_channel_input_document -> takeFile()
                }
            } catch (e: Exception) {
                // Any exception thrown while starting a flow is logged and shown as a toast chosen
                // by the same key. Camera and video share the camera error text.
                Logger.e(e)
                when (item.key) {
                    R.string.sb_text_channel_input_camera -> toastError(R.string.sb_text_error_open_camera)
                    R.string.sb_text_channel_input_take_video -> toastError(R.string.sb_text_error_open_camera)
                    R.string.sb_text_channel_input_gallery -> toastError(R.string.sb_text_error_open_gallery)
                    R.string.sb_text_channel_input_document -> toastError(R.string.sb_text_error_open_file)
                }
            }
        }
    }

    /**
     * Storage step for pictures on versions below Q. When the permission is already granted it
     * moves on; otherwise a rationale dialog is shown when the system asks for one, and the
     * request launches directly when it does not.
     */
    private fun checkWriteExternalStoragePermissionPicture() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkCameraPermissionPicture()
        } else {
            // In the rationale dialog, the negative button does nothing and ends the flow. The
            // positive button fires the same request as the branch without a rationale.
            if (shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.channel_request_permission_rationale_dialog_write_external_storage_picture_title)
                    .setMessage(R.string.channel_request_permission_rationale_dialog_write_external_storage_picture_message)
                    .setNegativeButton(
                        R.string.channel_request_permission_rationale_dialog_write_external_storage_picture_negative,
                        { _, _ -> }).setPositiveButton(
                        R.string.channel_request_permission_rationale_dialog_write_external_storage_picture_positive
                    ) { _, _ ->
                        requestWriteExternalStoragePermissionActivityResultLauncherPicture.launch(
                            permission.WRITE_EXTERNAL_STORAGE
                        )
                    }.show()
            } else {
                requestWriteExternalStoragePermissionActivityResultLauncherPicture.launch(
                    permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * This is the video copy of the picture storage check. It uses the video dialog texts, and on
     * a grant it moves on to checkCameraPermissionVideo.
     */
    private fun checkWriteExternalStoragePermissionVideo() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkCameraPermissionVideo()
        } else {
            if (shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.channel_request_permission_rationale_dialog_write_external_storage_video_title)
                    .setMessage(R.string.channel_request_permission_rationale_dialog_write_external_storage_video_message)
                    .setNegativeButton(
                        R.string.channel_request_permission_rationale_dialog_write_external_storage_video_negative,
                        { _, _ -> }).setPositiveButton(
                        R.string.channel_request_permission_rationale_dialog_write_external_storage_video_positive
                    ) { _, _ ->
                        requestWriteExternalStoragePermissionActivityResultLauncherVideo.launch(
                            permission.WRITE_EXTERNAL_STORAGE
                        )
                    }.show()
            } else {
                requestWriteExternalStoragePermissionActivityResultLauncherVideo.launch(
                    permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * With the camera permission already granted, capture starts at once. Otherwise it follows the
     * same rationale-then-request pattern, and the camera launcher's grant callback then calls
     * takePicture.
     */
    internal fun checkCameraPermissionPicture() {
        if (ContextCompat.checkSelfPermission(requireContext(), permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePicture()
        } else {
            if (shouldShowRequestPermissionRationale(permission.CAMERA)) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.channel_request_permission_rationale_dialog_camera_picture_title)
                    .setMessage(R.string.channel_request_permission_rationale_dialog_camera_picture_message)
                    .setNegativeButton(
                        R.string.channel_request_permission_rationale_dialog_camera_picture_negative,
                        { _, _ -> }).setPositiveButton(
                        R.string.channel_request_permission_rationale_dialog_camera_picture_positive
                    ) { _, _ ->
                        requestCameraPermissionActivityResultLauncherPicture.launch(
                            permission.CAMERA
                        )
                    }.show()
            } else {
                requestCameraPermissionActivityResultLauncherPicture.launch(
                    permission.CAMERA
                )
            }
        }
    }

    /**
     * Same pattern as the picture camera check, with video texts. It ends in captureVideo.
     */
    internal fun checkCameraPermissionVideo() {
        if (ContextCompat.checkSelfPermission(requireContext(), permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            captureVideo()
        } else {
            if (shouldShowRequestPermissionRationale(permission.CAMERA)) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.channel_request_permission_rationale_dialog_camera_video_title)
                    .setMessage(R.string.channel_request_permission_rationale_dialog_camera_video_message)
                    .setNegativeButton(
                        R.string.channel_request_permission_rationale_dialog_camera_video_negative,
                        { _, _ -> }).setPositiveButton(
                        R.string.channel_request_permission_rationale_dialog_camera_video_positive
                    ) { _, _ ->
                        requestCameraPermissionActivityResultLauncherVideo.launch(
                            permission.CAMERA
                        )
                    }.show()
            } else {
                requestCameraPermissionActivityResultLauncherVideo.launch(
                    permission.CAMERA
                )
            }
        }
    }

    /**
     * Each card handler reads the channel's course id, records ChatMessageTapped with that card's
     * type and content, and then navigates. Nullable course ids are sent to destinations as -1.
     */
    private val customMessageListAdapterListener =
        object : CustomMessageListAdapter.Listener {
            // Does nothing when no channel is loaded. Otherwise it opens the profile of the tapped
            // user within this channel.
            override fun showUserProfile(userId: String) {
                viewModel.getChannel()?.let {
                    safeNavigate(
                        CustomChannelFragmentDirections
                            .actionCustomChannelFragmentToChatUserProfileFragment(
                                channelUrl = it.url,
                                userId = userId,
                            )
                    )
                }
            }

            // The event is recorded even when the card has no CTA deep link. In that case nothing
            // else happens.
            override fun onGenericCardClicked(
                baseMessage: BaseMessage,
                genericCardMessage: GenericCardMessage
            ) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.ContentPost,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = "",
                        contentTitle = genericCardMessage.content.displayTitle,
                    )
                )
                // If the nav graph matches the link, the app navigates inside itself; if not, the
                // link opens in a Custom Tab.
                genericCardMessage.content.cta?.deeplink?.let { deeplink ->
                    Uri.parse(deeplink).also { uri ->
                        if (findNavController().graph.hasDeepLink(uri)) {
                            // For a link whose host is "tab" and whose path is "/x", tabName is
                            // "x". Only names found in tabDestinations navigate: they pop back to
                            // the start destination, keeping it, and restore the tab's saved state
                            // as single top. Unknown tab names do nothing.
                            if (uri.host == "tab") {
                                val tabName = uri.pathSegments[0]
                                DeepLinkConstants.tabDestinations[tabName]?.let {
                                    safeNavigate(
                                        deepLink = uri,
                                        navOptions = NavOptions.Builder()
                                            .setLaunchSingleTop(true)
                                            .setRestoreState(true)
                                            .setPopUpTo(
                                                findNavController().graph.findStartDestination().id,
                                                inclusive = false,
                                                saveState = false,
                                            )
                                            .build()
                                    )
                                }
                            } else {
                                // Other in-app links open with a slide up from the bottom and
                                // slide back down when popped.
                                safeNavigate(
                                    deepLink = uri,
                                    navOptions = NavOptions.Builder()
                                        .setEnterAnim(R.anim.slide_in_bottom)
                                        .setExitAnim(R.anim.no_animation_with_duration)
                                        .setPopEnterAnim(R.anim.no_animation_with_duration)
                                        .setPopExitAnim(R.anim.slide_out_bottom)
                                        .build(),
                                )
                            }
                        } else {
                            CustomTabsUtils.launchUrl(requireContext(), uri.toString())
                        }
                    }
                }
            }

            // The post id is both the analytics content id and the navigation argument.
            override fun onContentPostClicked(
                baseMessage: BaseMessage,
                contentPostMessage: ContentPostMessage
            ) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.ContentPost,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = contentPostMessage.content.id,
                        contentTitle = contentPostMessage.content.title,
                    )
                )
                safeNavigate(
                    NavGraphMainDirections.actionGlobalPostFragment(
                        postId = contentPostMessage.content.id,
                        courseId = courseId ?: -1L,
                    )
                )
            }

            // The numeric content id is sent to analytics as text, and is used as materialId for
            // the activity details screen.
            override fun onPracticeActivityClicked(
                baseMessage: BaseMessage,
                practiceActivityMessage: PracticeActivityMessage
            ) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.PracticeActivity,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = practiceActivityMessage.content.id.toString(),
                        contentTitle = practiceActivityMessage.content.title,
                    )
                )
                safeNavigate(
                    CustomChannelFragmentDirections
                        .actionCustomChannelFragmentToActivityDetailsFragment(
                            chatDestinationsCourseId = courseId ?: -1L,
                            materialId = practiceActivityMessage.content.id,
                        )
                )
            }

            // The at-home details screen also needs the content's subjectId, alongside the
            // material id and the course id.
            override fun onAtHomeActivityClicked(
                baseMessage: BaseMessage,
                atHomeActivityMessage: AtHomeActivityMessage
            ) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.AtHomeActivity,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = atHomeActivityMessage.content.id.toString(),
                        contentTitle = atHomeActivityMessage.content.title,
                    )
                )
                safeNavigate(
                    CustomChannelFragmentDirections
                        .actionCustomChannelFragmentToAtHomeMaterialDetailsFragment(
                            subjectId = atHomeActivityMessage.content.subjectId,
                            materialId = atHomeActivityMessage.content.id,
                            courseId = courseId ?: -1L,
                        )
                )
            }

            // contentTitle uses the event's action header, because this card has no plain title.
            override fun onEventClicked(baseMessage: BaseMessage, eventMessage: EventMessage) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.EventDetails,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = eventMessage.content.id.toString(),
                        contentTitle = eventMessage.content.eventTypeActionHeader,
                    )
                )
                safeNavigate(
                    CustomChannelFragmentDirections
                        .actionCustomChannelFragmentToEventDetailsFragment(
                            courseId = courseId ?: -1L,
                            eventId = eventMessage.content.id,
                        )
                )
            }

            // RSVP is recorded as its own tap type, but it opens the same event details screen as
            // onEventClicked.
            override fun onEventRsvpClicked(baseMessage: BaseMessage, eventMessage: EventMessage) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.EventRsvp,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = eventMessage.content.id.toString(),
                        contentTitle = eventMessage.content.eventTypeActionHeader,
                    )
                )
                safeNavigate(
                    CustomChannelFragmentDirections
                        .actionCustomChannelFragmentToEventDetailsFragment(
                            courseId = courseId ?: -1L,
                            eventId = eventMessage.content.id,
                        )
                )
            }

            // Unlike the other handlers, this one needs a course id: a channel without one throws
            // here before anything is recorded.
            override fun onEventFanZoneClicked(baseMessage: BaseMessage, eventMessage: EventMessage) {
                val channel = viewModel.getChannel()!!
                val courseId = ChatUtils.getCourseIdFromChannel(channel)!!
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ChatMessageTapped(
                        type = MojoAnalytics.Event.ChatMessageTapped.Type.EventFanZone,
                        courseId = courseId,
                        messageId = baseMessage.messageId,
                        channelUrl = baseMessage.channelUrl,
                        contentId = eventMessage.content.id.toString(),
                        contentTitle = eventMessage.content.eventTypeActionHeader,
                    )
                )
                safeNavigate(
                    CustomChannelFragmentDirections
                        .actionCustomChannelFragmentToFanZoneFragment(
                            courseId = courseId,
                            eventId = eventMessage.content.id
                        )
                )
                // A second event, FanZoneLaunched with this screen, is recorded after navigating.
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.FanZoneLaunched(
                        eventMessage.content.id,
                        null,
                    ),
                    screen,
                )
            }

        }

    /**
     * Both overrides are left empty, so a call to the base camera or video entry point does
     * nothing. Capture runs through the permission checks, takePicture and captureVideo instead.
     */
    @Deprecated("Use takePicture() instead.")
    override fun takeCamera() {}

    @Deprecated("Use captureVideo() instead.")
    override fun takeVideo() {}

    /**
     * Destination id of this screen in the nav graph, exposed through Destination.
     */
    override val destinationId = R.id.customChannelFragment
}
