// Stand-in for Sendbird's UIKit (v3): the channel list's adapter. Stable ids, so it can share a ConcatAdapter that uses them.
package com.sendbird.uikit.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.utils.ChannelUtils;
import com.sendbird.uikit.utils.DateUtils;
import com.sendbird.uikit.utils.Views;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelListAdapter extends RecyclerView.Adapter<BaseViewHolder<GroupChannel>> {
    private final List<GroupChannel> items = new ArrayList<>();
    private final Map<String, Long> itemIds = new HashMap<>();
    private OnItemClickListener<GroupChannel> onItemClickListener;
    private OnItemLongClickListener<GroupChannel> onItemLongClickListener;

    public ChannelListAdapter() {
        setHasStableIds(true);
    }

    public void setItems(List<GroupChannel> channelList) {
        items.clear();
        items.addAll(channelList);
        notifyDataSetChanged();
    }

    public GroupChannel getItem(int position) { return items.get(position); }

    @Override public int getItemCount() { return items.size(); }

    @Override public long getItemId(int position) {
        String url = items.get(position).getUrl();
        Long id = itemIds.get(url);
        if (id == null) {
            id = (long) itemIds.size();
            itemIds.put(url, id);
        }
        return id;
    }

    public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) { this.onItemClickListener = listener; }
    public OnItemClickListener<GroupChannel> getOnItemClickListener() { return onItemClickListener; }
    public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) { this.onItemLongClickListener = listener; }
    public OnItemLongClickListener<GroupChannel> getOnItemLongClickListener() { return onItemLongClickListener; }

    @Override
    public BaseViewHolder<GroupChannel> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<GroupChannel> holder, int position) {
        GroupChannel channel = items.get(position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(v, p, items.get(p));
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemLongClickListener == null || p == RecyclerView.NO_POSITION) return false;
            onItemLongClickListener.onItemLongClick(v, p, items.get(p));
            return true;
        });
        holder.bind(channel);
    }

    /** Title, last message, time and unread count of a channel. */
    static class ChannelViewHolder extends BaseViewHolder<GroupChannel> {
        private final TextView title;
        private final TextView lastMessage;
        private final TextView unread;

        /**
         * Each row holds only the title, last message with time, and unread count, whereas UIKit's
         * channel preview also shows a cover image and the member count.
         */
        ChannelViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = Views.dp(context, 12);
            root.setPadding(pad, pad, pad, pad);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = Views.text(context, "tvChannelName", "", 16);
            lastMessage = Views.text(context, "tvLastMessage", "", 14);
            unread = Views.text(context, "tvUnreadCount", "", 12);
            root.addView(title);
            root.addView(lastMessage);
            root.addView(unread);
        }

        @Override
        public void bind(GroupChannel channel) {
            Context context = itemView.getContext();
            title.setText(ChannelUtils.makeTitleText(context, channel));
            BaseMessage last = channel.getLastMessage();
            long time = last != null ? last.getCreatedAt() : channel.getCreatedAt();
            lastMessage.setText((last != null ? last.getMessage() : "") + "  " + DateUtils.formatDateTime(context, time));
            int count = channel.getUnreadMessageCount();
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
