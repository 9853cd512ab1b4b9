// Stand-in for Sendbird's UIKit (v3): the message search results' adapter.
package com.sendbird.uikit.activities.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.utils.DateUtils;
import com.sendbird.uikit.utils.Views;
import java.util.ArrayList;
import java.util.List;

public class MessageSearchAdapter extends RecyclerView.Adapter<BaseViewHolder<BaseMessage>> {
    private final List<BaseMessage> items = new ArrayList<>();
    private OnItemClickListener<BaseMessage> onItemClickListener;

    public void setItems(List<BaseMessage> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    public BaseMessage getItem(int position) { return items.get(position); }

    @Override public int getItemCount() { return items.size(); }

    public void setOnItemClickListener(OnItemClickListener<BaseMessage> listener) { this.onItemClickListener = listener; }

    @Override
    public BaseViewHolder<BaseMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(parent.getContext());
    }

    /** The adapter's click listener is set before bind, so a holder's own listener wins. */
    @Override
    public void onBindViewHolder(BaseViewHolder<BaseMessage> holder, int position) {
        BaseMessage message = items.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), message));
        }
        holder.bind(message);
    }

    static class ResultViewHolder extends BaseViewHolder<BaseMessage> {
        ResultViewHolder(Context context) {
            super(Views.text(context, "tvMessage", "", 14));
            int pad = Views.dp(context, 12);
            itemView.setPadding(pad, pad, pad, pad);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(BaseMessage message) {
            String sender = message.getSender() != null ? message.getSender().getNickname() + ": " : "";
            ((TextView) itemView).setText(sender + message.getMessage() + "\n"
                    + DateUtils.formatDateTime(itemView.getContext(), message.getCreatedAt()));
        }
    }
}
