// Stand-in for Sendbird's UIKit (v3): a channel's push setting: on/off, and all messages or mentions only.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.GroupChannel.PushTriggerOption;
import com.sendbird.uikit.databinding.SbViewChannelPushSettingBinding;

public class ChannelPushSettingComponent {
    public interface OnPushOptionChangedListener {
        void onPushOptionChanged(PushTriggerOption option);
    }

    private View rootView;
    private SbViewChannelPushSettingBinding binding;
    private OnPushOptionChangedListener pushOptionChangedListener;
    /** True while the views are set from the channel, so no change is reported. */
    private boolean updating;

    /** A frame whose first child is the setting's own layout. */
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        FrameLayout frame = new FrameLayout(context);
        binding = SbViewChannelPushSettingBinding.inflate(inflater, frame, true);
        binding.scSwitch.setOnCheckedChangeListener((button, on) -> {
            if (!on) report(PushTriggerOption.OFF);
            else report(binding.rbMentionsOnly.isChecked() ? PushTriggerOption.MENTION_ONLY : PushTriggerOption.ALL);
        });
        binding.vgOptionContainer.setOnCheckedChangeListener((group, id) -> {
            if (binding.scSwitch.isChecked()) {
                report(id == binding.rbMentionsOnly.getId() ? PushTriggerOption.MENTION_ONLY : PushTriggerOption.ALL);
            }
        });
        rootView = frame;
        return frame;
    }

    private void report(PushTriggerOption option) {
        if (!updating && pushOptionChangedListener != null) pushOptionChangedListener.onPushOptionChanged(option);
    }

    public View getRootView() { return rootView; }

    public void setOnPushOptionChangedListener(OnPushOptionChangedListener listener) { pushOptionChangedListener = listener; }

    public void notifyChannelChanged(GroupChannel channel) {
        if (binding == null) return;
        PushTriggerOption option = channel.getMyPushTriggerOption();
        updating = true;
        binding.scSwitch.setChecked(option != PushTriggerOption.OFF);
        binding.vgOptionContainer.check(option == PushTriggerOption.MENTION_ONLY ? binding.rbMentionsOnly.getId() : binding.rbAll.getId());
        binding.vgOptionContainer.setVisibility(option == PushTriggerOption.OFF ? View.GONE : View.VISIBLE);
        updating = false;
    }
}
