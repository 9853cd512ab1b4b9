// Stand-in for Sendbird's UIKit (v3): simple dialogs.
package com.sendbird.uikit.utils;

import android.app.AlertDialog;
import android.content.Context;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class DialogUtils {
    private DialogUtils() {}

    /** A list of the items' labels; a tap closes the dialog and reports the item. */
    public static AlertDialog showListBottomDialog(Context context, DialogListItem[] items,
            OnItemClickListener<DialogListItem> listener) {
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) labels[i] = context.getString(items[i].getKey());
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.onItemClick(null, which, items[which]);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
