// Stand-in for Sendbird's UIKit (v3): the message input: add button, text field, send button.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.databinding.SbViewMessageInputBinding;

public class MessageInputComponent {
    private View rootView;
    private SbViewMessageInputBinding binding;
    private View.OnClickListener inputRightButtonClickListener;
    private View.OnClickListener inputLeftButtonClickListener;
    private CharSequence initialText;

    /** A frame whose first child is the input's own layout. */
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        FrameLayout frame = new FrameLayout(context);
        binding = SbViewMessageInputBinding.inflate(inflater, frame, true);
        if (initialText != null) binding.etInputText.setText(initialText);
        binding.ibtnSend.setOnClickListener(v -> {
            if (inputRightButtonClickListener != null) inputRightButtonClickListener.onClick(v);
        });
        binding.ibtnAdd.setOnClickListener(v -> {
            if (inputLeftButtonClickListener != null) inputLeftButtonClickListener.onClick(v);
        });
        rootView = frame;
        return frame;
    }

    public View getRootView() { return rootView; }

    public EditText getEditTextView() { return binding != null ? binding.etInputText : null; }

    public void setInputText(CharSequence text) {
        initialText = text;
        if (binding != null) binding.etInputText.setText(text);
    }

    /** Sends. */
    public void setOnInputRightButtonClickListener(View.OnClickListener listener) { inputRightButtonClickListener = listener; }

    /** Attaches media or a file. */
    public void setOnInputLeftButtonClickListener(View.OnClickListener listener) { inputLeftButtonClickListener = listener; }

    /** Input is enabled only while the current user is a member. */
    public void notifyChannelChanged(GroupChannel channel) {
        if (binding == null) return;
        User me = SendbirdChat.getCurrentUser();
        boolean member = false;
        if (me != null) {
            for (Member m : channel.getMembers()) member |= m.getUserId().equals(me.getUserId());
        }
        // In this stub only membership decides, so a frozen channel or a muted member still leaves
        // the input enabled, whereas UIKit's own component also disables it in those cases.
        binding.etInputText.setEnabled(member);
        binding.ibtnSend.setEnabled(member);
        binding.ibtnAdd.setEnabled(member);
    }
}
