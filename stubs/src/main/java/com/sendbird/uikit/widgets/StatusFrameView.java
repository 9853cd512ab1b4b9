// Stand-in for Sendbird's UIKit (v3): the loading / empty / error state over a list, with an action button.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.sendbird.uikit.utils.Views;

public class StatusFrameView extends FrameLayout {
    public enum Status { LOADING, CONNECTION_ERROR, ERROR, EMPTY, NONE }

    private final ProgressBar progress;
    private final TextView message;
    private final Button actionButton;
    private CharSequence emptyText = "No items";
    private CharSequence errorText = "Something went wrong";

    public StatusFrameView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        progress = Views.named(new ProgressBar(context), "progressBar");
        message = Views.text(context, "tvStatusMessage", "", 14);
        message.setGravity(Gravity.CENTER);
        actionButton = Views.named(new Button(context), "actionButton");
        actionButton.setText("Retry");
        column.addView(progress);
        column.addView(message);
        column.addView(actionButton);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(Status.NONE);
    }

    public void setEmptyText(CharSequence text) { if (text != null) emptyText = text; }
    public void setErrorText(CharSequence text) { if (text != null) errorText = text; }
    public void setOnActionButtonClickListener(View.OnClickListener listener) { actionButton.setOnClickListener(listener); }

    public void setStatus(Status status) {
        setVisibility(status == Status.NONE ? GONE : VISIBLE);
        progress.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        boolean failed = status == Status.ERROR || status == Status.CONNECTION_ERROR;
        message.setVisibility(status == Status.EMPTY || failed ? VISIBLE : GONE);
        message.setText(status == Status.EMPTY ? emptyText : errorText);
        actionButton.setVisibility(failed ? VISIBLE : GONE);
    }
}
