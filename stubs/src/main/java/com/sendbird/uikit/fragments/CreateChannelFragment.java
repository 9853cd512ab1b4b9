// Stand-in for Sendbird's UIKit (v3): picking users and creating a channel with them.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.CustomParamsHandler;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.CreateChannelModule;
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent;
import com.sendbird.uikit.modules.components.SelectUserHeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.CreateChannelViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;

public class CreateChannelFragment extends BaseModuleFragment<CreateChannelModule, CreateChannelViewModel> {
    @Override
    protected CreateChannelModule onCreateModule(Bundle args) {
        return new CreateChannelModule(requireContext());
    }

    @Override
    protected void onConfigureParams(CreateChannelModule module, Bundle args) {}

    @Override
    protected CreateChannelViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory((Object) null)).get(CreateChannelViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, CreateChannelModule module, CreateChannelViewModel viewModel) {
        onBindHeaderComponent(module.getHeaderComponent(), viewModel);
        onBindUserListComponent(module.getUserListComponent(), viewModel);
        onBindStatusComponent(module.getStatusComponent(), viewModel);
    }

    protected void onBindHeaderComponent(SelectUserHeaderComponent headerComponent, CreateChannelViewModel viewModel) {
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
        headerComponent.setRightButtonEnabled(false);
        headerComponent.setOnRightButtonClickListener(v -> {
            GroupChannelCreateParams params = new GroupChannelCreateParams();
            params.setUserIds(getModule().getUserListComponent().getSelectedUserIds());
            if (!params.getUserIds().isEmpty()) createGroupChannel(params);
        });
    }

    protected void onBindUserListComponent(CreateChannelUserListComponent listComponent, CreateChannelViewModel viewModel) {
        listComponent.setOnUserSelectChangedListener(
                (selectedUserIds, isSelected) -> getModule().getHeaderComponent().setRightButtonEnabled(!selectedUserIds.isEmpty()));
    }

    protected void onBindStatusComponent(StatusComponent statusComponent, CreateChannelViewModel viewModel) {
        statusComponent.setOnActionButtonClickListener(v -> {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.LOADING);
            viewModel.loadInitial();
        });
    }

    @Override
    protected void onReady(ReadyStatus status, CreateChannelModule module, CreateChannelViewModel viewModel) {
        StatusComponent statusComponent = module.getStatusComponent();
        if (status == ReadyStatus.ERROR) {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.CONNECTION_ERROR);
            return;
        }
        viewModel.getUserList().observe(getViewLifecycleOwner(), users -> {
            module.getUserListComponent().notifyDataSetChanged(users, null);
            statusComponent.notifyStatusChanged(users.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), e -> statusComponent.notifyStatusChanged(StatusFrameView.Status.ERROR));
        viewModel.loadInitial();
    }

    /** Lets the app-wide params handler adjust the params. */
    protected void onBeforeCreateGroupChannel(GroupChannelCreateParams params) {
        CustomParamsHandler handler = SendbirdUIKit.getCustomParamsHandler();
        if (handler != null) handler.onBeforeCreateGroupChannel(params);
    }

    protected void createGroupChannel(GroupChannelCreateParams params) {
        onBeforeCreateGroupChannel(params);
        getViewModel().createChannel(params, (channel, e) -> {
            if (e != null) toastError(String.valueOf(e.getMessage()));
            else if (channel != null && isAdded()) onNewChannelCreated(channel);
        });
    }

    protected void onNewChannelCreated(GroupChannel channel) {
        // This only closes the screen; UIKit opens the new channel before finishing.
        shouldActivityFinish();
    }
}
