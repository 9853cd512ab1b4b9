// Stand-in for Sendbird's UIKit (v3): the member list's adapter.
package com.sendbird.uikit.activities.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.Role;
import com.sendbird.android.user.Member;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.utils.Views;
import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<BaseViewHolder<Member>> {
    private final List<Member> items = new ArrayList<>();
    private OnItemClickListener<Member> onItemClickListener;

    public void setItems(List<Member> members) {
        items.clear();
        items.addAll(members);
        notifyDataSetChanged();
    }

    public Member getItem(int position) { return items.get(position); }

    @Override public int getItemCount() { return items.size(); }

    public void setOnItemClickListener(OnItemClickListener<Member> listener) { this.onItemClickListener = listener; }

    @Override
    public BaseViewHolder<Member> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(parent.getContext());
    }

    /** The adapter's click listener is set before bind, so a holder's own listener wins. */
    @Override
    public void onBindViewHolder(BaseViewHolder<Member> holder, int position) {
        Member member = items.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), member));
        }
        holder.bind(member);
    }

    static class MemberViewHolder extends BaseViewHolder<Member> {
        MemberViewHolder(Context context) {
            super(Views.text(context, "tvNickname", "", 16));
            int pad = Views.dp(context, 12);
            itemView.setPadding(pad, pad, pad, pad);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(Member member) {
            // Only the name and an operator suffix are shown, whereas UIKit's member row also has
            // a profile image and marks the current user.
            String name = member.getNickname().isEmpty() ? member.getUserId() : member.getNickname();
            ((TextView) itemView).setText(member.getRole() == Role.OPERATOR ? name + " (Operator)" : name);
        }
    }
}
