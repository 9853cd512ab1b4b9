// Stand-in for Sendbird's UIKit (v3): a channel's push setting for the current user.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelPushSettingModule;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.vm.ChannelPushSettingViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;

public class ChannelPushSettingFragment extends BaseModuleFragment<ChannelPushSettingModule, ChannelPushSettingViewModel> {
    @Override
    protected ChannelPushSettingModule onCreateModule(Bundle args) {
        return new ChannelPushSettingModule(requireContext());
    }

    /**
     * The body is empty, so header settings passed in the arguments are ignored in this stub,
     * unlike UIKit, whose fragment applies them to the module's components.
     */
    @Override
    protected void onConfigureParams(ChannelPushSettingModule module, Bundle args) {}

    @Override
    protected ChannelPushSettingViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl())).get(ChannelPushSettingViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, ChannelPushSettingModule module, ChannelPushSettingViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindChannelPushSettingComponent(module.getChannelPushSettingComponent(), viewModel, channel);
    }

    protected void onBindHeaderComponent(HeaderComponent headerComponent, ChannelPushSettingViewModel viewModel,
            GroupChannel channel) {
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
    }

    protected void onBindChannelPushSettingComponent(ChannelPushSettingComponent component,
            ChannelPushSettingViewModel viewModel, GroupChannel channel) {
        component.setOnPushOptionChangedListener(option -> viewModel.requestPushOption(option, e -> {
            if (e != null) toastError(String.valueOf(e.getMessage()));
        }));
        if (channel != null) component.notifyChannelChanged(channel);
    }

    @Override
    protected void onReady(ReadyStatus status, ChannelPushSettingModule module, ChannelPushSettingViewModel viewModel) {
        if (status == ReadyStatus.ERROR || viewModel.getChannel() == null) return;
        viewModel.getChannelUpdated().observe(getViewLifecycleOwner(),
                channel -> module.getChannelPushSettingComponent().notifyChannelChanged(channel));
    }
}
