/*
 * Wraps the epoxy_model_today_player_home_finish_variation_a_single layout, whose root is a
 * ConstraintLayout and which exposes no child views. inflate builds the tree, and bind just checks
 * and casts the root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelTodayPlayerHomeFinishVariationASingleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EpoxyModelTodayPlayerHomeFinishVariationASingleBinding(
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationASingleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent gives the root layout params for that container without attaching
     * it; when attachToParent is true, the explicit addView needs parent to be non-null.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationASingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.epoxy_model_today_player_home_finish_variation_a_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationASingleBinding bind(
            @NonNull View rootView) {
        // The annotation does not stop a null at run time, so a null root is rejected here with
        // the message rootView. Any non-null root that is not a ConstraintLayout fails at the cast
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EpoxyModelTodayPlayerHomeFinishVariationASingleBinding((ConstraintLayout) rootView);
    }
}
