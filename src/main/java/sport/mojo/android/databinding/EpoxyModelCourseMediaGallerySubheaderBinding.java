/*
 * Inflates epoxy_model_course_media_gallery_subheader, or accepts a view already inflated from it,
 * and exposes its ConstraintLayout root and one TextView. Each inflate overload passes the new
 * view to bind, which checks for the child and is the only caller of the private constructor.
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
public final class EpoxyModelCourseMediaGallerySubheaderBinding implements ViewBinding {
    /**
     * Never null once the binding exists, because bind throws before construction if this view is
     * absent.
     */
    @NonNull
    public final TextView courseMediaGallerySubheaderTextView;

    @NonNull
    private final ConstraintLayout rootView;

    @SuppressLint("ResourceType")
    private EpoxyModelCourseMediaGallerySubheaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView courseMediaGallerySubheaderTextView) {
        this.rootView = rootView;
        this.courseMediaGallerySubheaderTextView = courseMediaGallerySubheaderTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelCourseMediaGallerySubheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is created detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyModelCourseMediaGallerySubheaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout's root, not parent, which is
        // what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_subheader, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpoxyModelCourseMediaGallerySubheaderBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.course_media_gallery_subheader_text_view;
            TextView courseMediaGallerySubheaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGallerySubheaderTextView == null) {
                // The break jumps to the throw below with id equal to
                // R.id.course_media_gallery_subheader_text_view, so the message ends in
                // id/course_media_gallery_subheader_text_view.
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new EpoxyModelCourseMediaGallerySubheaderBinding((ConstraintLayout) rootView,
                courseMediaGallerySubheaderTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
