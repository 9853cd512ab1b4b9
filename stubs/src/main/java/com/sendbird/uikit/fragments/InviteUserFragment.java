// Stand-in for Sendbird's UIKit (v3): picking users to invite to a channel; current members show as already picked.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.InviteUserModule;
import com.sendbird.uikit.modules.components.InviteUserListComponent;
import com.sendbird.uikit.modules.components.SelectUserHeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.InviteUserViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;
import java.util.ArrayList;
import java.util.List;

public class InviteUserFragment extends BaseModuleFragment<InviteUserModule, InviteUserViewModel> {
    @Override
    protected InviteUserModule onCreateModule(Bundle args) {
        return new InviteUserModule(requireContext());
    }

    /**
     * The body is empty, so header settings passed in the arguments are ignored in this stub,
     * unlike UIKit, whose fragment applies them to the module's components.
     */
    @Override
    protected void onConfigureParams(InviteUserModule module, Bundle args) {}

    @Override
    protected InviteUserViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl())).get(InviteUserViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, InviteUserModule module, InviteUserViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindInviteUserListComponent(module.getInviteUserListComponent(), viewModel, channel);
        onBindStatusComponent(module.getStatusComponent(), viewModel, channel);
    }

    protected void onBindHeaderComponent(SelectUserHeaderComponent headerComponent, InviteUserViewModel viewModel,
            GroupChannel channel) {
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
        headerComponent.setRightButtonEnabled(false);
        headerComponent.setOnRightButtonClickListener(v -> {
            List<String> ids = getModule().getInviteUserListComponent().getSelectedUserIds();
            if (ids.isEmpty() || channel == null) return;
            viewModel.inviteUser(ids, e -> {
                if (e != null) toastError(String.valueOf(e.getMessage()));
                else if (isAdded()) onNewUserInvited(channel);
            });
        });
    }

    protected void onBindInviteUserListComponent(InviteUserListComponent listComponent, InviteUserViewModel viewModel,
            GroupChannel channel) {
        listComponent.setOnUserSelectChangedListener(
                (selectedUserIds, isSelected) -> getModule().getHeaderComponent().setRightButtonEnabled(!selectedUserIds.isEmpty()));
    }

    protected void onBindStatusComponent(StatusComponent statusComponent, InviteUserViewModel viewModel, GroupChannel channel) {
        statusComponent.setOnActionButtonClickListener(v -> {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.LOADING);
            viewModel.loadInitial();
        });
    }

    @Override
    protected void onReady(ReadyStatus status, InviteUserModule module, InviteUserViewModel viewModel) {
        StatusComponent statusComponent = module.getStatusComponent();
        GroupChannel channel = viewModel.getChannel();
        if (status == ReadyStatus.ERROR || channel == null) {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.CONNECTION_ERROR);
            return;
        }
        viewModel.getUserList().observe(getViewLifecycleOwner(), users -> {
            List<String> memberIds = new ArrayList<>();
            for (Member member : channel.getMembers()) memberIds.add(member.getUserId());
            module.getInviteUserListComponent().notifyDataSetChanged(users, memberIds);
            statusComponent.notifyStatusChanged(users.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), e -> statusComponent.notifyStatusChanged(StatusFrameView.Status.ERROR));
        viewModel.loadInitial();
    }

    protected void onNewUserInvited(GroupChannel channel) {
        shouldActivityFinish();
    }
}
