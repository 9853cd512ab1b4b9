// Stand-in for Sendbird's UIKit (v3): the results of a message search.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.MessageSearchAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import java.util.ArrayList;
import java.util.List;

public class MessageSearchListComponent extends ListComponent<MessageSearchAdapter> {
    private final List<BaseMessage> results = new ArrayList<>();
    private OnItemClickListener<BaseMessage> itemClickListener;

    public MessageSearchListComponent() {
        adapter = new MessageSearchAdapter();
    }

    @Override
    protected void onAdapterSet(MessageSearchAdapter adapter) {
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setItems(results);
    }

    public void setOnItemClickListener(OnItemClickListener<BaseMessage> listener) {
        itemClickListener = listener;
        if (adapter != null) adapter.setOnItemClickListener(listener);
    }

    public void notifyDataSetChanged(List<BaseMessage> results) {
        this.results.clear();
        this.results.addAll(results);
        if (adapter != null) adapter.setItems(this.results);
    }
}
