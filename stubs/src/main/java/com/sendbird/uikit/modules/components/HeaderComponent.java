// Stand-in for Sendbird's UIKit (v3): a screen header: left button, title, right button.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.sendbird.uikit.databinding.SbViewHeaderBinding;

public class HeaderComponent {
    public static class Params {
        private String title;
        private String rightButtonText;
        private Drawable leftButtonIcon;
        private boolean useLeftButton = true;
        private boolean useRightButton = true;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getRightButtonText() { return rightButtonText; }
        public void setRightButtonText(String text) { this.rightButtonText = text; }
        public Drawable getLeftButtonIcon() { return leftButtonIcon; }
        public void setLeftButtonIcon(Drawable icon) { this.leftButtonIcon = icon; }
        public boolean getUseLeftButton() { return useLeftButton; }
        public void setUseLeftButton(boolean use) { this.useLeftButton = use; }
        public boolean getUseRightButton() { return useRightButton; }
        public void setUseRightButton(boolean use) { this.useRightButton = use; }
    }

    private final Params params;
    private View rootView;
    protected SbViewHeaderBinding binding;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    public HeaderComponent() {
        this(new Params());
    }

    protected HeaderComponent(Params params) {
        this.params = params;
    }

    public Params getParams() { return params; }

    public View getRootView() { return rootView; }

    /** A frame whose first child is the header's own layout. */
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        FrameLayout frame = new FrameLayout(context);
        binding = SbViewHeaderBinding.inflate(inflater, frame, true);
        if (params.title != null) binding.title.setText(params.title);
        if (params.leftButtonIcon != null) binding.leftButton.setImageDrawable(params.leftButtonIcon);
        binding.leftButton.setVisibility(params.useLeftButton ? View.VISIBLE : View.GONE);
        binding.rightButton.setText(params.rightButtonText != null ? params.rightButtonText : "");
        binding.rightButton.setVisibility(params.useRightButton ? View.VISIBLE : View.GONE);
        binding.leftButton.setOnClickListener(v -> {
            if (leftButtonClickListener != null) leftButtonClickListener.onClick(v);
        });
        binding.rightButton.setOnClickListener(v -> {
            if (rightButtonClickListener != null) rightButtonClickListener.onClick(v);
        });
        rootView = frame;
        return frame;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) { leftButtonClickListener = listener; }

    public void setOnRightButtonClickListener(View.OnClickListener listener) { rightButtonClickListener = listener; }

    public void setTitle(CharSequence title) {
        if (binding != null) binding.title.setText(title);
    }

    public void setRightButtonEnabled(boolean enabled) {
        if (binding != null) binding.rightButton.setEnabled(enabled);
    }
}
