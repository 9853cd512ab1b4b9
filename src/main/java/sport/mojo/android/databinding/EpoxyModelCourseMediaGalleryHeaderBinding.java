/*
 * Inflates epoxy_model_course_media_gallery_header, or takes a view already inflated from it, and
 * exposes its ConstraintLayout root and a single TextView. Both inflate overloads end in bind,
 * which is the only caller of the private constructor.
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
public final class EpoxyModelCourseMediaGalleryHeaderBinding implements ViewBinding {
    /**
     * Non-null for the binding's lifetime, since the constructor is reached only after bind found
     * this view.
     */
    @NonNull
    public final TextView courseMediaGalleryHeaderTextView;

    @NonNull
    private final ConstraintLayout rootView;

    @SuppressLint("ResourceType")
    private EpoxyModelCourseMediaGalleryHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView courseMediaGalleryHeaderTextView) {
        this.rootView = rootView;
        this.courseMediaGalleryHeaderTextView = courseMediaGalleryHeaderTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs; parent
        // only supplies its layout parameters.
        View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_header, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise addView is called on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryHeaderBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.course_media_gallery_header_text_view;
            // A view with this id that is not a TextView makes this assignment throw
            // ClassCastException rather than the missing-view error.
            TextView courseMediaGalleryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryHeaderTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new EpoxyModelCourseMediaGalleryHeaderBinding((ConstraintLayout) rootView,
                courseMediaGalleryHeaderTextView);
        }
        // Only reached through the break, so id here is the header text view's id and the message
        // ends in id/course_media_gallery_header_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
