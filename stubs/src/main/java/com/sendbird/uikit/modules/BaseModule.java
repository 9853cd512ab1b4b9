// Stand-in for Sendbird's UIKit (v3): a screen's module: its components and their layout (header, body with the status over it, footer).
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class BaseModule {
    public static class Params {
        private boolean useHeader = true;

        public boolean shouldUseHeader() { return useHeader; }
        public void setUseHeader(boolean useHeader) { this.useHeader = useHeader; }
    }

    private final Params params = new Params();

    public Params getParams() { return params; }

    public abstract View onCreateView(Context context, LayoutInflater inflater, Bundle args);

    /** Header (when used) on top, then the body filling the rest with the status view over it, then the footer. */
    protected View layout(Context context, View header, View body, View status, View footer) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (header != null && params.shouldUseHeader()) column.addView(header);
        FrameLayout frame = new FrameLayout(context);
        if (body != null) frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (status != null) frame.addView(status, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (footer != null) column.addView(footer);
        return column;
    }

    /** A frame the components build their views in. */
    protected static ViewGroup host(Context context) {
        return new FrameLayout(context);
    }
}
