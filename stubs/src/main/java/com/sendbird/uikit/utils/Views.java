// Stand-in for Sendbird's UIKit (v3): helpers that build UIKit's views in code.
package com.sendbird.uikit.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

/** UIKit views carry both a tag with their name and, when the app declares it, the id of that name. */
public final class Views {
    private static final Map<String, Integer> IDS = new HashMap<>();

    private Views() {}

    /** The app's id resource of this name, or View.NO_ID when there is none. */
    public static int id(Context context, String name) {
        synchronized (IDS) {
            Integer cached = IDS.get(name);
            if (cached != null) return cached;
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (id == 0) id = View.NO_ID;
            IDS.put(name, id);
            return id;
        }
    }

    public static <T extends View> T named(T view, String name) {
        view.setTag(name);
        int id = id(view.getContext(), name);
        if (id != View.NO_ID) view.setId(id);
        return view;
    }

    /** The descendant (or the view itself) named [name]. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, String name) {
        return (T) root.findViewWithTag(name);
    }

    public static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static TextView text(Context context, String name, CharSequence text, int sp) {
        TextView view = named(new TextView(context), name);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
