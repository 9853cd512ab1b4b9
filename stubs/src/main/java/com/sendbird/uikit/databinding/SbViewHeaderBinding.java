// Stand-in for Sendbird's UIKit (v3): the views of UIKit's header (built in code, no layout resource).
package com.sendbird.uikit.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.sendbird.uikit.utils.Views;

public final class SbViewHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton leftButton;
    public final TextView title;
    public final TextView description;
    public final TextView rightButton;

    private SbViewHeaderBinding(LinearLayout root) {
        this.root = root;
        this.leftButton = Views.find(root, "leftButton");
        this.title = Views.find(root, "title");
        this.description = Views.find(root, "description");
        this.rightButton = Views.find(root, "rightButton");
    }

    @Override public LinearLayout getRoot() { return root; }

    public static SbViewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        LinearLayout root = Views.named(new LinearLayout(context), "sbHeader");
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Views.dp(context, 8);
        root.setPadding(pad, pad, pad, pad);
        ImageButton left = Views.named(new ImageButton(context), "leftButton");
        left.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        left.setContentDescription("Back");
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.addView(Views.text(context, "title", "", 18));
        TextView description = Views.text(context, "description", "", 12);
        description.setVisibility(View.GONE);
        titles.addView(description);
        TextView right = Views.text(context, "rightButton", "", 16);
        right.setPadding(pad, pad, pad, pad);
        root.addView(left);
        root.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(right);
        if (parent != null && attachToParent) parent.addView(root);
        return new SbViewHeaderBinding(root);
    }

    public static SbViewHeaderBinding bind(View view) {
        // Only rightButton is checked here, and a view that is not a LinearLayout throws the same
        // exception, unlike generated view binding, which checks every required view by ID and
        // names the first one missing.
        if (!(view instanceof LinearLayout) || Views.find(view, "rightButton") == null) {
            throw new NullPointerException("Missing required view with tag: rightButton");
        }
        return new SbViewHeaderBinding((LinearLayout) view);
    }
}
