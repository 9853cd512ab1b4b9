// Stand-in for Sendbird's UIKit (v3): the current user's channel list.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;

public class ChannelListFragment extends BaseModuleFragment<ChannelListModule, ChannelListViewModel> {
    private ChannelListAdapter adapter;
    private GroupChannelListQuery query;
    private OnItemClickListener<GroupChannel> itemClickListener;
    private OnItemLongClickListener<GroupChannel> itemLongClickListener;
    private boolean useHeader = true;

    @Override
    protected ChannelListModule onCreateModule(Bundle args) {
        ChannelListModule module = new ChannelListModule(requireContext());
        module.getParams().setUseHeader(useHeader);
        return module;
    }

    @Override
    protected void onConfigureParams(ChannelListModule module, Bundle args) {}

    @Override
    protected ChannelListViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(query)).get(ChannelListViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, ChannelListModule module, ChannelListViewModel viewModel) {
        if (adapter != null) module.getChannelListComponent().setAdapter(adapter);
        onBindHeaderComponent(module.getHeaderComponent(), viewModel);
        onBindChannelListComponent(module.getChannelListComponent(), viewModel);
        onBindStatusComponent(module.getStatusComponent(), viewModel);
    }

    protected void onBindHeaderComponent(HeaderComponent headerComponent, ChannelListViewModel viewModel) {
        // Only the left button gets a handler here; in UIKit the header's right button opens
        // channel creation.
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
    }

    protected void onBindChannelListComponent(ChannelListComponent listComponent, ChannelListViewModel viewModel) {
        // Without a listener set through the Builder, a tap or long press on a channel does
        // nothing here; UIKit opens the channel on a tap and shows a channel menu on a long press
        // by default.
        if (itemClickListener != null) listComponent.setOnItemClickListener(itemClickListener);
        if (itemLongClickListener != null) listComponent.setOnItemLongClickListener(itemLongClickListener);
    }

    protected void onBindStatusComponent(StatusComponent statusComponent, ChannelListViewModel viewModel) {
        statusComponent.setOnActionButtonClickListener(v -> {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.LOADING);
            viewModel.loadInitial();
        });
    }

    @Override
    protected void onReady(ReadyStatus status, ChannelListModule module, ChannelListViewModel viewModel) {
        StatusComponent statusComponent = module.getStatusComponent();
        if (status == ReadyStatus.ERROR) {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.CONNECTION_ERROR);
            return;
        }
        viewModel.getChannelList().observe(getViewLifecycleOwner(), channels -> {
            module.getChannelListComponent().notifyDataSetChanged(channels);
            statusComponent.notifyStatusChanged(channels.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        });
        viewModel.getError().observe(getViewLifecycleOwner(),
                e -> statusComponent.notifyStatusChanged(StatusFrameView.Status.ERROR));
        viewModel.loadInitial();
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private ChannelListFragment customFragment;
        private ChannelListAdapter adapter;
        private GroupChannelListQuery query;
        private OnItemClickListener<GroupChannel> itemClickListener;
        private OnItemLongClickListener<GroupChannel> itemLongClickListener;
        private boolean useHeader = true;

        public Builder withArguments(Bundle args) {
            bundle.putAll(args);
            return this;
        }

        /** Builds this fragment (a subclass) instead of a plain ChannelListFragment. */
        public <T extends ChannelListFragment> Builder setCustomFragment(T fragment) {
            customFragment = fragment;
            return this;
        }

        public Builder setChannelListAdapter(ChannelListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setGroupChannelListQuery(GroupChannelListQuery query) {
            this.query = query;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
            itemClickListener = listener;
            return this;
        }

        public Builder setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
            itemLongClickListener = listener;
            return this;
        }

        public Builder setUseHeader(boolean useHeader) {
            this.useHeader = useHeader;
            return this;
        }

        public ChannelListFragment build() {
            ChannelListFragment fragment = customFragment != null ? customFragment : new ChannelListFragment();
            fragment.setArguments(bundle);
            fragment.adapter = adapter;
            fragment.query = query;
            fragment.itemClickListener = itemClickListener;
            fragment.itemLongClickListener = itemLongClickListener;
            fragment.useHeader = useHeader;
            return fragment;
        }
    }
}
