// Stand-in for Sendbird's UIKit (v3): searching a channel's messages.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.MessageSearchModule;
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;
import com.sendbird.uikit.modules.components.MessageSearchListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;

public class MessageSearchFragment extends BaseModuleFragment<MessageSearchModule, MessageSearchViewModel> {
    @Override
    protected MessageSearchModule onCreateModule(Bundle args) {
        return new MessageSearchModule(requireContext());
    }

    @Override
    protected void onConfigureParams(MessageSearchModule module, Bundle args) {}

    @Override
    protected MessageSearchViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl())).get(MessageSearchViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, MessageSearchModule module, MessageSearchViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindMessageSearchListComponent(module.getMessageListComponent(), viewModel, channel);
        module.getStatusComponent().notifyStatusChanged(StatusFrameView.Status.NONE);
    }

    protected void onBindHeaderComponent(MessageSearchHeaderComponent headerComponent, MessageSearchViewModel viewModel,
            GroupChannel channel) {
        headerComponent.setOnSearchEventListener(this::search);
    }

    protected void onBindMessageSearchListComponent(MessageSearchListComponent listComponent,
            MessageSearchViewModel viewModel, GroupChannel channel) {
        listComponent.setOnItemClickListener(this::onItemClicked);
    }

    @Override
    protected void onReady(ReadyStatus status, MessageSearchModule module, MessageSearchViewModel viewModel) {
        StatusComponent statusComponent = module.getStatusComponent();
        if (status == ReadyStatus.ERROR || viewModel.getChannel() == null) {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.CONNECTION_ERROR);
            return;
        }
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), results -> {
            module.getMessageListComponent().notifyDataSetChanged(results);
            statusComponent.notifyStatusChanged(results.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        });
    }

    protected void search(String keyword) {
        getViewModel().search(keyword);
    }

    /**
     * Does nothing in this stub, unlike UIKit, which opens the channel at the clicked message.
     */
    protected void onItemClicked(View view, int position, BaseMessage message) {}
}
