// Stand-in for Sendbird's UIKit (v3): the message list's adapter: rows by message kind, long click for the context menu,
// taps and long taps on reactions.
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    protected GroupChannel channel;
    private final List<BaseMessage> items = new ArrayList<>();
    protected OnIdentifiableItemLongClickListener<BaseMessage> onListItemLongClickListener;
    protected OnEmojiReactionClickListener emojiReactionClickListener;
    protected OnEmojiReactionLongClickListener emojiReactionLongClickListener;

    public MessageListAdapter(GroupChannel channel) {
        this.channel = channel;
    }

    /** Messages oldest first. */
    public void setItems(GroupChannel channel, List<BaseMessage> messages) {
        this.channel = channel;
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    public BaseMessage getItem(int position) { return items.get(position); }

    @Override public int getItemCount() { return items.size(); }

    public void setOnListItemLongClickListener(OnIdentifiableItemLongClickListener<BaseMessage> listener) { onListItemLongClickListener = listener; }
    public void setOnEmojiReactionClickListener(OnEmojiReactionClickListener listener) { emojiReactionClickListener = listener; }
    public void setOnEmojiReactionLongClickListener(OnEmojiReactionLongClickListener listener) { emojiReactionLongClickListener = listener; }

    @Override
    public int getItemViewType(int position) {
        // Only admin, file and user rows (the last two split into mine and other) are told apart
        // here, whereas UIKit also gives image and video file messages and date separators row
        // kinds of their own.
        BaseMessage message = items.get(position);
        if (message instanceof AdminMessage) return MessageType.VIEW_TYPE_ADMIN_MESSAGE.getValue();
        User me = SendbirdChat.getCurrentUser();
        boolean mine = me != null && message.getSender() != null && me.getUserId().equals(message.getSender().getUserId());
        if (message instanceof BaseFileMessage) {
            return (mine ? MessageType.VIEW_TYPE_FILE_MESSAGE_ME : MessageType.VIEW_TYPE_FILE_MESSAGE_OTHER).getValue();
        }
        return (mine ? MessageType.VIEW_TYPE_USER_MESSAGE_ME : MessageType.VIEW_TYPE_USER_MESSAGE_OTHER).getValue();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent, MessageType.from(viewType));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        BaseMessage message = items.get(position);
        holder.setEmojiReactionListeners(emojiReactionClickListener, emojiReactionLongClickListener);
        holder.itemView.setOnLongClickListener(v -> {
            if (onListItemLongClickListener == null) return false;
            onListItemLongClickListener.onIdentifiableItemLongClick(v, "Chat", holder.getBindingAdapterPosition(), message);
            return true;
        });
        holder.bind(message);
    }
}
