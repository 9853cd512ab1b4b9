// Stand-in for Sendbird's UIKit (v3): the views of UIKit's channel push setting (built in code, no layout resource).
package com.sendbird.uikit.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.sendbird.uikit.utils.Views;

public final class SbViewChannelPushSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final Switch scSwitch;
    public final TextView tvDescription;
    /** The choice between all messages and mentions only, shown while notifications are on. */
    public final RadioGroup vgOptionContainer;
    public final RadioButton rbAll;
    public final RadioButton rbMentionsOnly;

    private SbViewChannelPushSettingBinding(LinearLayout root) {
        this.root = root;
        this.scSwitch = Views.find(root, "scSwitch");
        this.tvDescription = Views.find(root, "tvDescription");
        this.vgOptionContainer = Views.find(root, "vgOptionContainer");
        this.rbAll = Views.find(root, "rbAll");
        this.rbMentionsOnly = Views.find(root, "rbMentionsOnly");
    }

    @Override public LinearLayout getRoot() { return root; }

    public static SbViewChannelPushSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        LinearLayout root = Views.named(new LinearLayout(context), "sbChannelPushSetting");
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Views.dp(context, 16);
        root.setPadding(pad, pad, pad, pad);
        Switch toggle = Views.named(new Switch(context), "scSwitch");
        toggle.setText("Notifications");
        TextView description = Views.text(context, "tvDescription", "Turn on push notifications for new messages in this channel.", 12);
        RadioGroup options = Views.named(new RadioGroup(context), "vgOptionContainer");
        RadioButton all = Views.named(new RadioButton(context), "rbAll");
        all.setText("All new messages");
        all.setId(View.generateViewId());
        RadioButton mentions = Views.named(new RadioButton(context), "rbMentionsOnly");
        mentions.setText("Mentions only");
        mentions.setId(View.generateViewId());
        options.addView(all);
        options.addView(mentions);
        root.addView(toggle);
        root.addView(description);
        root.addView(options);
        if (parent != null && attachToParent) parent.addView(root);
        return new SbViewChannelPushSettingBinding(root);
    }

    public static SbViewChannelPushSettingBinding bind(View view) {
        // Only vgOptionContainer is checked here, and a view that is not a LinearLayout throws the
        // same exception, unlike generated view binding, which checks every required view by ID
        // and names the first one missing.
        if (!(view instanceof LinearLayout) || Views.find(view, "vgOptionContainer") == null) {
            throw new NullPointerException("Missing required view with tag: vgOptionContainer");
        }
        return new SbViewChannelPushSettingBinding((LinearLayout) view);
    }
}
