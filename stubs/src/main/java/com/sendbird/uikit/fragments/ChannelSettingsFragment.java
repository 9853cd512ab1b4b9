// Stand-in for Sendbird's UIKit (v3): a channel's settings: its name (the header's right button renames it), the menu, leaving.
package com.sendbird.uikit.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.components.ChannelSettingsHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;

public class ChannelSettingsFragment extends BaseModuleFragment<ChannelSettingsModule, ChannelSettingsViewModel> {
    @Override
    protected ChannelSettingsModule onCreateModule(Bundle args) {
        return new ChannelSettingsModule(requireContext());
    }

    @Override
    protected void onConfigureParams(ChannelSettingsModule module, Bundle args) {}

    @Override
    protected ChannelSettingsViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl())).get(ChannelSettingsViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, ChannelSettingsModule module, ChannelSettingsViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindSettingsInfoComponent(module.getChannelSettingsInfoComponent(), viewModel, channel);
        onBindSettingsMenuComponent(module.getChannelSettingsMenuComponent(), viewModel, channel);
    }

    protected void onBindHeaderComponent(ChannelSettingsHeaderComponent headerComponent, ChannelSettingsViewModel viewModel,
            GroupChannel channel) {
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
        headerComponent.setOnRightButtonClickListener(v -> {
            if (channel == null) return;
            EditText input = new EditText(requireContext());
            input.setText(channel.getName());
            new AlertDialog.Builder(requireContext())
                    .setTitle("Channel name")
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (d, w) -> viewModel.updateChannelName(input.getText().toString().trim()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    protected void onBindSettingsInfoComponent(ChannelSettingsInfoComponent infoComponent, ChannelSettingsViewModel viewModel,
            GroupChannel channel) {
        if (channel != null) infoComponent.notifyChannelChanged(channel);
    }

    protected void onBindSettingsMenuComponent(ChannelSettingsMenuComponent menuComponent, ChannelSettingsViewModel viewModel,
            GroupChannel channel) {
        menuComponent.setOnMenuClickListener((view, position, menu) -> {
            // Only the leave item does anything here; in UIKit the other menu items open their own
            // screens.
            if (menu == ChannelSettingsMenuComponent.Menu.LEAVE_CHANNEL) leaveChannel();
        });
        if (channel != null) menuComponent.notifyChannelChanged(channel);
    }

    protected void leaveChannel() {
        getViewModel().leaveChannel(e -> {
            if (e != null) toastError(String.valueOf(e.getMessage()));
        });
    }

    @Override
    protected void onReady(ReadyStatus status, ChannelSettingsModule module, ChannelSettingsViewModel viewModel) {
        if (status == ReadyStatus.ERROR || viewModel.getChannel() == null) return;
        viewModel.getChannelUpdated().observe(getViewLifecycleOwner(), channel -> {
            module.getChannelSettingsInfoComponent().notifyChannelChanged(channel);
            module.getChannelSettingsMenuComponent().notifyChannelChanged(channel);
        });
        viewModel.shouldFinish().observe(getViewLifecycleOwner(), finish -> {
            if (Boolean.TRUE.equals(finish)) shouldActivityFinish();
        });
    }
}
