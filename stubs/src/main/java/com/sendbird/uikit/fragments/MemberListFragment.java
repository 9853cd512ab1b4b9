// Stand-in for Sendbird's UIKit (v3): a channel's members.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.MemberListModule;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.modules.components.MemberListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.vm.MemberListViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;
import com.sendbird.uikit.widgets.StatusFrameView;

public class MemberListFragment extends BaseModuleFragment<MemberListModule, MemberListViewModel> {
    @Override
    protected MemberListModule onCreateModule(Bundle args) {
        return new MemberListModule(requireContext());
    }

    @Override
    protected void onConfigureParams(MemberListModule module, Bundle args) {}

    @Override
    protected MemberListViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(getChannelUrl())).get(MemberListViewModel.class);
    }

    @Override
    protected void onBeforeReady(ReadyStatus status, MemberListModule module, MemberListViewModel viewModel) {
        GroupChannel channel = viewModel.getChannel();
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, channel);
        onBindMemberListComponent(module.getMemberListComponent(), viewModel, channel);
        onBindStatusComponent(module.getStatusComponent(), viewModel, channel);
    }

    protected void onBindHeaderComponent(HeaderComponent headerComponent, MemberListViewModel viewModel, GroupChannel channel) {
        // Only the left button gets a handler here; in UIKit the header's right button opens the
        // invite screen.
        headerComponent.setOnLeftButtonClickListener(v -> shouldActivityFinish());
    }

    protected void onBindMemberListComponent(MemberListComponent listComponent, MemberListViewModel viewModel, GroupChannel channel) {}

    protected void onBindStatusComponent(StatusComponent statusComponent, MemberListViewModel viewModel, GroupChannel channel) {
        statusComponent.setOnActionButtonClickListener(v -> viewModel.loadMembers());
    }

    @Override
    protected void onReady(ReadyStatus status, MemberListModule module, MemberListViewModel viewModel) {
        StatusComponent statusComponent = module.getStatusComponent();
        if (status == ReadyStatus.ERROR || viewModel.getChannel() == null) {
            statusComponent.notifyStatusChanged(StatusFrameView.Status.CONNECTION_ERROR);
            return;
        }
        viewModel.getMemberList().observe(getViewLifecycleOwner(), members -> {
            module.getMemberListComponent().notifyDataSetChanged(members);
            statusComponent.notifyStatusChanged(members.isEmpty() ? StatusFrameView.Status.EMPTY : StatusFrameView.Status.NONE);
        });
        viewModel.loadMembers();
    }
}
