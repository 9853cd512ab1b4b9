/*
 * Inflates epoxy_model_course_media_gallery_message, or accepts a view already inflated from it,
 * and exposes the ConstraintLayout root plus one TextView. The inflate overloads feed their result
 * into bind, whose successful lookup is the only path to the private constructor.
 */
package sport.mojo.android.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

/**
 * Gives access to the views defined in the layout file.
 */
public final class EpoxyModelCourseMediaGalleryMessageBinding implements ViewBinding {
    @NonNull
    public final TextView courseMediaGalleryMessageTextView;

    /**
     * Reachable only through getRoot, which returns it as a ConstraintLayout rather than a plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressLint("ResourceType")
    private EpoxyModelCourseMediaGalleryMessageBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView courseMediaGalleryMessageTextView) {
        this.rootView = rootView;
        this.courseMediaGalleryMessageTextView = courseMediaGalleryMessageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the inflated root itself; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a missing child throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryMessageBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.course_media_gallery_message_text_view;
            TextView courseMediaGalleryMessageTextView = ViewBindings.findChildViewById(rootView, id);
            // On null the block is left with id still set, and the code after the block turns that
            // id into the error message.
            if (courseMediaGalleryMessageTextView == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a different root type throws
            // ClassCastException here.
            return new EpoxyModelCourseMediaGalleryMessageBinding((ConstraintLayout) rootView,
                courseMediaGalleryMessageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
