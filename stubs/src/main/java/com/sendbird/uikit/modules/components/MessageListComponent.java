// Stand-in for Sendbird's UIKit (v3): the message list of a channel, oldest at the top; opens at the starting point.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener;
import java.util.List;

public class MessageListComponent extends ListComponent<MessageListAdapter> {
    public static class Params {
        private long initialStartingPoint = Long.MAX_VALUE;

        /** The list first shows the first message sent at or after this time; Long.MAX_VALUE is the newest. */
        public long getInitialStartingPoint() { return initialStartingPoint; }
        public void setInitialStartingPoint(long startingPoint) { this.initialStartingPoint = startingPoint; }
    }

    private final Params params = new Params();
    private OnIdentifiableItemLongClickListener<BaseMessage> messageLongClickListener;
    private OnEmojiReactionClickListener emojiReactionClickListener;
    private OnEmojiReactionLongClickListener emojiReactionLongClickListener;
    private boolean scrolledToStart;
    private int shownCount;

    public Params getParams() { return params; }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        View view = super.onCreateView(context, inflater, parent, args);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).setStackFromEnd(true);
        return view;
    }

    @Override
    protected void onAdapterSet(MessageListAdapter adapter) {
        adapter.setOnListItemLongClickListener(messageLongClickListener);
        adapter.setOnEmojiReactionClickListener(emojiReactionClickListener);
        adapter.setOnEmojiReactionLongClickListener(emojiReactionLongClickListener);
    }

    public void setOnMessageLongClickListener(OnIdentifiableItemLongClickListener<BaseMessage> listener) {
        messageLongClickListener = listener;
        if (adapter != null) adapter.setOnListItemLongClickListener(listener);
    }

    public void setOnEmojiReactionClickListener(OnEmojiReactionClickListener listener) {
        emojiReactionClickListener = listener;
        if (adapter != null) adapter.setOnEmojiReactionClickListener(listener);
    }

    public void setOnEmojiReactionLongClickListener(OnEmojiReactionLongClickListener listener) {
        emojiReactionLongClickListener = listener;
        if (adapter != null) adapter.setOnEmojiReactionLongClickListener(listener);
    }

    /** Shows [messages] (oldest first): at the starting point the first time, at the newest when more arrive. */
    public void notifyDataSetChanged(List<BaseMessage> messages, GroupChannel channel) {
        if (adapter == null) setAdapter(new MessageListAdapter(channel));
        adapter.setItems(channel, messages);
        if (recyclerView == null || messages.isEmpty()) return;
        int target = -1;
        if (!scrolledToStart) {
            scrolledToStart = true;
            target = messages.size() - 1;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getCreatedAt() >= params.initialStartingPoint) {
                    target = i;
                    break;
                }
            }
        } else if (messages.size() > shownCount) {
            target = messages.size() - 1;
        }
        shownCount = messages.size();
        if (target >= 0) recyclerView.scrollToPosition(target);
    }
}
