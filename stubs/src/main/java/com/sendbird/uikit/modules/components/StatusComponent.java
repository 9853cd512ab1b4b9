// Stand-in for Sendbird's UIKit (v3): the loading / empty / error state of a screen.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sendbird.uikit.widgets.StatusFrameView;

public class StatusComponent {
    public static class Params {
        private String emptyText;
        private String errorText;

        public String getEmptyText() { return emptyText; }
        public void setEmptyText(String text) { this.emptyText = text; }
        public String getErrorText() { return errorText; }
        public void setErrorText(String text) { this.errorText = text; }
    }

    private final Params params = new Params();
    private StatusFrameView statusFrame;
    private View.OnClickListener actionButtonClickListener;

    public Params getParams() { return params; }

    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        statusFrame = new StatusFrameView(context);
        statusFrame.setEmptyText(params.emptyText);
        statusFrame.setErrorText(params.errorText);
        statusFrame.setOnActionButtonClickListener(actionButtonClickListener);
        statusFrame.setStatus(StatusFrameView.Status.LOADING);
        return statusFrame;
    }

    public View getRootView() { return statusFrame; }

    public void notifyStatusChanged(StatusFrameView.Status status) {
        if (statusFrame != null) statusFrame.setStatus(status);
    }

    public void setOnActionButtonClickListener(View.OnClickListener listener) {
        actionButtonClickListener = listener;
        if (statusFrame != null) statusFrame.setOnActionButtonClickListener(listener);
    }
}
