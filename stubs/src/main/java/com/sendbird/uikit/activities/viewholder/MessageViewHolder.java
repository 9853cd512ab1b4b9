// Stand-in for Sendbird's UIKit (v3): a message row: profile image and nickname (others' messages), text, a container for
// extra content, reactions and time. Views are built in code and carry the names (tags, and the app's
// ids of the same names) root, ivProfileView, tvNickname, tvMessage, ovOgtag.
package com.sendbird.uikit.activities.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.model.EmojiManager;
import com.sendbird.uikit.utils.DateUtils;
import com.sendbird.uikit.utils.Views;

public class MessageViewHolder extends BaseViewHolder<BaseMessage> {
    private final MessageType type;
    private final ImageView profileView;
    private final TextView nickname;
    private final TextView message;
    private final LinearLayout reactions;
    private final TextView sentAt;
    private OnEmojiReactionClickListener reactionClickListener;
    private OnEmojiReactionLongClickListener reactionLongClickListener;

    public MessageViewHolder(ViewGroup parent, MessageType type) {
        this(build(parent.getContext(), type), type);
    }

    private MessageViewHolder(View itemView, MessageType type) {
        super(itemView);
        this.type = type;
        this.profileView = Views.find(itemView, "ivProfileView");
        this.nickname = Views.find(itemView, "tvNickname");
        this.message = Views.find(itemView, "tvMessage");
        this.reactions = Views.find(itemView, "reactions");
        this.sentAt = Views.find(itemView, "tvSentAt");
    }

    public MessageType getMessageType() { return type; }

    public void setEmojiReactionListeners(OnEmojiReactionClickListener click, OnEmojiReactionLongClickListener longClick) {
        this.reactionClickListener = click;
        this.reactionLongClickListener = longClick;
    }

    private static View build(Context context, MessageType type) {
        boolean admin = type == MessageType.VIEW_TYPE_ADMIN_MESSAGE;
        boolean mine = type == MessageType.VIEW_TYPE_USER_MESSAGE_ME || type == MessageType.VIEW_TYPE_FILE_MESSAGE_ME;
        LinearLayout root = Views.named(new LinearLayout(context), "root");
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(admin ? Gravity.CENTER_HORIZONTAL : mine ? Gravity.END : Gravity.START);
        int pad = Views.dp(context, 8);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!admin && !mine) {
            ImageView profile = Views.named(new ImageView(context), "ivProfileView");
            profile.setImageResource(android.R.drawable.sym_def_app_icon);
            int size = Views.dp(context, 28);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(pad);
            root.addView(profile, params);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(root.getGravity());
        if (!admin && !mine) content.addView(Views.text(context, "tvNickname", "", 12));
        TextView text = Views.text(context, "tvMessage", "", admin ? 12 : 16);
        content.addView(text);
        FrameLayout extra = Views.named(new FrameLayout(context), "ovOgtag");
        extra.setVisibility(View.GONE);
        content.addView(extra);
        LinearLayout reactions = Views.named(new LinearLayout(context), "reactions");
        reactions.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(reactions);
        if (!admin) content.addView(Views.text(context, "tvSentAt", "", 10));
        root.addView(content);
        return root;
    }

    @Override
    public void bind(BaseMessage item) {
        User sender = item.getSender();
        // The profile image and nickname show on every row of another user's message, whereas
        // UIKit hides them on a message grouped with the one before it from the same sender.
        if (profileView != null) profileView.setVisibility(View.VISIBLE);
        if (nickname != null) nickname.setText(sender != null ? sender.getNickname() : "");
        String text = item.getMessage();
        // A file message is drawn as its text with a fixed prefix, whereas UIKit draws a file row
        // or an image preview for it.
        if (item instanceof BaseFileMessage) text = "\uD83D\uDCCE " + text;
        message.setText(text);
        if (sentAt != null) sentAt.setText(DateUtils.formatDateTime(itemView.getContext(), item.getCreatedAt()));
        reactions.removeAllViews();
        for (Reaction reaction : item.getReactions()) {
            TextView chip = new TextView(itemView.getContext());
            chip.setText(EmojiManager.getInstance().getEmojiText(reaction.getKey()) + " " + reaction.getUserIds().size());
            chip.setPadding(0, 0, Views.dp(itemView.getContext(), 8), 0);
            chip.setOnClickListener(v -> {
                if (reactionClickListener != null) reactionClickListener.onEmojiReactionClick(v, getBindingAdapterPosition(), item, reaction.getKey());
            });
            chip.setOnLongClickListener(v -> {
                if (reactionLongClickListener == null) return false;
                reactionLongClickListener.onEmojiReactionLongClick(v, getBindingAdapterPosition(), item, reaction.getKey());
                return true;
            });
            reactions.addView(chip);
        }
        reactions.setVisibility(item.getReactions().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
