// Stand-in for Sendbird's UIKit (v3): a channel's conversation: messages, input, attachments,
// message menu and reactions.
package com.sendbird.uikit.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.EditText;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.Role;
import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.CustomParamsHandler;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.utils.DialogUtils;
import com.sendbird.uikit.utils.FileUtils;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu and dialog labels are the app's string resources of UIKit's names (sb_text_channel_anchor_copy,
 * sb_text_channel_anchor_delete, sb_text_channel_reaction_like, sb_text_channel_input_camera,
 * sb_text_channel_input_take_video, sb_text_channel_input_gallery, sb_text_channel_input_document);
 * an entry whose string the app lacks is left out.
 */
public class ChannelFragment extends BaseModuleFragment<ChannelModule, ChannelViewModel> {
    private static final String LIKE = "sendbird_emoji_thumbsup";
    private Uri captureUri;

    private final ActivityResultLauncher<String> getContentLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) sendFileMessage(uri);
            });
    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
                if (Boolean.TRUE.equals(taken) && captureUri != null) sendFileMessage(captureUri);
            });
    private final ActivityResultLauncher<Uri> captureVideoLauncher =
            registerForActivityResult(new ActivityResultContracts.CaptureVideo(), taken -> {
                if (Boolean.TRUE.equals(taken) && captureUri != null) sendFileMessage(captureUri);
            });

    @Override
    protected ChannelModule onCreateModule(Bundle args) {
        return new ChannelModule(requireContext());
    }

    @Override
    protected void onConfigureParams(ChannelModule module, Bundle args) {
        module.getMessageListComponent().getParams()
                .setInitialStartingPoint(args.getLong("KEY_STARTING_POINT", Long.MAX_VALUE));
        String inputText = args.getString("KEY_INPUT_TEXT");
        if (inputText != null) module.getMessageInputComponent().setInputText(inputText);
    }

    @Override
    protected ChannelViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl()))
                .get(ChannelViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, ChannelModule module, ChannelViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindChannelHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindMessageListComponent(module.getMessageListComponent(), viewModel, channel);
        onBindMessageInputComponent(module.getMessageInputComponent(), viewModel, channel);
        onBindStatusComponent(module.getStatusComponent(), viewModel, channel);
    }

    protected void onBindChannelHeaderComponent(ChannelHeaderComponent headerComponent, ChannelViewModel viewModel,
            GroupChannel channel) {
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
        if (channel != null) headerComponent.notifyChannelChanged(channel);
    }

    protected void onBindMessageListComponent(MessageListComponent messageListComponent, ChannelViewModel viewModel,
            GroupChannel channel) {
        messageListComponent.setOnMessageLongClickListener((view, identifier, position, message) -> showMessageContextMenu(message));
        // Only a tap on a reaction is wired, so a long tap returns false and does nothing, whereas
        // UIKit shows the users who reacted.
        messageListComponent.setOnEmojiReactionClickListener(
                (view, position, message, key) -> viewModel.toggleReaction(message, key));
    }

    protected void onBindMessageInputComponent(MessageInputComponent inputComponent, ChannelViewModel viewModel,
            GroupChannel channel) {
        inputComponent.setOnInputLeftButtonClickListener(v -> showMediaSelectDialog());
        inputComponent.setOnInputRightButtonClickListener(v -> {
            EditText input = inputComponent.getEditTextView();
            String text = input != null ? input.getText().toString().trim() : "";
            if (text.isEmpty()) return;
            UserMessageCreateParams params = new UserMessageCreateParams(text);
            CustomParamsHandler handler = SendbirdUIKit.getCustomParamsHandler();
            if (handler != null) handler.onBeforeSendUserMessage(params);
            sendUserMessage(params);
            input.setText("");
        });
        if (channel != null) inputComponent.notifyChannelChanged(channel);
    }

    protected void onBindStatusComponent(StatusComponent statusComponent, ChannelViewModel viewModel, GroupChannel channel) {
        statusComponent.notifyStatusChanged(channel == null ? StatusFrameView.Status.CONNECTION_ERROR : StatusFrameView.Status.NONE);
    }

    @Override
    protected void onReady(ReadyStatus status, ChannelModule module, ChannelViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        if (status == ReadyStatus.ERROR || channel == null) return;
        MessageListComponent list = module.getMessageListComponent();
        if (list.getAdapter() == null) list.setAdapter(new MessageListAdapter(channel));
        viewModel.getMessages().observe(getViewLifecycleOwner(), messages -> list.notifyDataSetChanged(messages, channel));
        viewModel.getChannelUpdated().observe(getViewLifecycleOwner(), updated -> {
            module.getHeaderComponent().notifyChannelChanged(updated);
            module.getMessageInputComponent().notifyChannelChanged(updated);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), e -> toastError(String.valueOf(e.getMessage())));
        viewModel.loadMessages();
    }

    /** Copy (text messages), a like reaction, and delete (own messages, or any for operators). */
    protected List<DialogListItem> makeMessageContextMenu(BaseMessage message) {
        // The menu is one flat list with the like reaction as an entry and no edit or reply entry,
        // whereas UIKit's menu for the user's own text message also offers edit, and its reactions
        // sit in an emoji row above the menu.
        List<DialogListItem> items = new ArrayList<>();
        Context context = requireContext();
        User me = SendbirdChat.getCurrentUser();
        GroupChannel channel = getViewModel().getChannel();
        boolean mine = me != null && message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
        boolean operator = channel != null && channel.getCurrentUserRole() == Role.OPERATOR;
        if (!(message instanceof BaseFileMessage)) addItem(items, context, "sb_text_channel_anchor_copy");
        addItem(items, context, "sb_text_channel_reaction_like");
        if (mine || operator) addItem(items, context, "sb_text_channel_anchor_delete");
        return items;
    }

    private static void addItem(List<DialogListItem> items, Context context, String name) {
        int id = string(context, name);
        if (id != 0) items.add(new DialogListItem(id));
    }

    private static int string(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    private void showMessageContextMenu(BaseMessage message) {
        List<DialogListItem> items = makeMessageContextMenu(message);
        if (items.isEmpty()) return;
        Context context = requireContext();
        DialogUtils.showListBottomDialog(context, items.toArray(new DialogListItem[0]), (view, position, item) -> {
            int key = item.getKey();
            if (key == string(context, "sb_text_channel_anchor_copy")) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getMessage()));
            } else if (key == string(context, "sb_text_channel_reaction_like")) {
                getViewModel().toggleReaction(message, LIKE);
            } else if (key == string(context, "sb_text_channel_anchor_delete")) {
                deleteMessage(message);
            }
        });
    }

    protected void sendUserMessage(UserMessageCreateParams params) {
        getViewModel().sendUserMessage(params);
    }

    /** Sends the content at [uri] as a file message pointing at that URI (nothing is uploaded). */
    protected void sendFileMessage(Uri uri) {
        FileMessageCreateParams params = new FileMessageCreateParams();
        params.setFileUrl(uri.toString());
        params.setMimeType(requireContext().getContentResolver().getType(uri));
        String name = uri.getLastPathSegment();
        Integer size = null;
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = (int) cursor.getLong(sizeIndex);
            }
        } catch (RuntimeException e) {
            com.sendbird.uikit.log.Logger.e(e);
        }
        params.setFileName(name);
        params.setFileSize(size);
        getViewModel().sendFileMessage(params);
    }

    protected void deleteMessage(BaseMessage message) {
        getViewModel().deleteMessage(message);
    }

    /** Camera, video, gallery or a document. */
    protected void showMediaSelectDialog() {
        Context context = getContext();
        if (context == null) return;
        List<DialogListItem> items = new ArrayList<>();
        addItem(items, context, "sb_text_channel_input_camera");
        addItem(items, context, "sb_text_channel_input_take_video");
        addItem(items, context, "sb_text_channel_input_gallery");
        addItem(items, context, "sb_text_channel_input_document");
        if (items.isEmpty()) {
            takeFile();
            return;
        }
        DialogUtils.showListBottomDialog(context, items.toArray(new DialogListItem[0]), (view, position, item) -> {
            int key = item.getKey();
            if (key == string(context, "sb_text_channel_input_camera")) takeCamera();
            else if (key == string(context, "sb_text_channel_input_take_video")) takeVideo();
            else if (key == string(context, "sb_text_channel_input_gallery")) getContentLauncher.launch("image/*");
            else takeFile();
        });
    }

    protected void takeCamera() {
        captureUri = FileUtils.createImageFileUri(requireContext());
        if (captureUri != null) takePictureLauncher.launch(captureUri);
    }

    protected void takeVideo() {
        captureUri = FileUtils.createVideoFileUri(requireContext());
        if (captureUri != null) captureVideoLauncher.launch(captureUri);
    }

    protected void takeFile() {
        getContentLauncher.launch("*/*");
    }
}
