// Stand-in for Sendbird's UIKit (v3): the channel list.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.ArrayList;
import java.util.List;

public class ChannelListComponent extends ListComponent<ChannelListAdapter> {
    private final List<GroupChannel> items = new ArrayList<>();
    private OnItemClickListener<GroupChannel> itemClickListener;
    private OnItemLongClickListener<GroupChannel> itemLongClickListener;

    public ChannelListComponent() {
        adapter = new ChannelListAdapter();
    }

    @Override
    protected void onAdapterSet(ChannelListAdapter adapter) {
        if (itemClickListener != null) adapter.setOnItemClickListener(itemClickListener);
        if (itemLongClickListener != null) adapter.setOnItemLongClickListener(itemLongClickListener);
        adapter.setItems(items);
    }

    public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
        itemClickListener = listener;
        if (adapter != null && listener != null) adapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
        itemLongClickListener = listener;
        if (adapter != null && listener != null) adapter.setOnItemLongClickListener(listener);
    }

    public void notifyDataSetChanged(List<GroupChannel> channels) {
        items.clear();
        items.addAll(channels);
        if (adapter != null) adapter.setItems(channels);
    }
}
