// Stand-in for Sendbird's UIKit (v3): the views of UIKit's message input (built in code, no layout resource).
package com.sendbird.uikit.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.sendbird.uikit.utils.Views;

public final class SbViewMessageInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton ibtnAdd;
    public final EditText etInputText;
    public final Button ibtnSend;

    private SbViewMessageInputBinding(LinearLayout root) {
        this.root = root;
        this.ibtnAdd = Views.find(root, "ibtnAdd");
        this.etInputText = Views.find(root, "etInputText");
        this.ibtnSend = Views.find(root, "ibtnSend");
    }

    @Override public LinearLayout getRoot() { return root; }

    public static SbViewMessageInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        LinearLayout root = Views.named(new LinearLayout(context), "sbMessageInput");
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton add = Views.named(new ImageButton(context), "ibtnAdd");
        add.setImageResource(android.R.drawable.ic_input_add);
        add.setContentDescription("Add");
        EditText input = Views.named(new EditText(context), "etInputText");
        input.setHint("Enter message");
        Button send = Views.named(new Button(context), "ibtnSend");
        send.setText("Send");
        root.addView(add);
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(send);
        if (parent != null && attachToParent) parent.addView(root);
        return new SbViewMessageInputBinding(root);
    }

    public static SbViewMessageInputBinding bind(View view) {
        // Only etInputText is checked here, and a view that is not a LinearLayout throws the same
        // exception, unlike generated view binding, which checks every required view by ID.
        if (!(view instanceof LinearLayout) || Views.find(view, "etInputText") == null) {
            throw new NullPointerException("Missing required view with tag: etInputText");
        }
        return new SbViewMessageInputBinding((LinearLayout) view);
    }
}
