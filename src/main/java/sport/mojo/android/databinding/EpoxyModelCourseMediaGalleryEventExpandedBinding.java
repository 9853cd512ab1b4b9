/*
 * Inflates the layout epoxy_model_course_media_gallery_event_expanded, or accepts a view already
 * inflated from it, and hands out typed references to its ConstraintLayout root and five children:
 * a button, a card, an image and two text views. Both inflate overloads end in bind, which finds
 * every child by id and only then calls the private constructor. Once built, the binding holds no
 * state beyond these final references.
 */
package sport.mojo.android.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

/**
 * Gives access to the views defined in the layout file.
 */
public final class EpoxyModelCourseMediaGalleryEventExpandedBinding implements ViewBinding {
    /**
     * Each public view field is final and assigned once in the constructor; because bind only
     * reaches the constructor after every lookup succeeded, none of them is ever null.
     */
    @NonNull
    public final MaterialButton courseMediaGalleryEventExpandedButton;

    @NonNull
    public final MaterialCardView courseMediaGalleryEventExpandedCardView;

    @NonNull
    public final ImageView courseMediaGalleryEventExpandedImageView;

    @NonNull
    public final TextView courseMediaGalleryEventExpandedSubtitleTextView;

    @NonNull
    public final TextView courseMediaGalleryEventExpandedTitleTextView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to get an instance and its non-null checks cannot be
     * skipped.
     */
    @SuppressLint("ResourceType")
    private EpoxyModelCourseMediaGalleryEventExpandedBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton courseMediaGalleryEventExpandedButton,
        @NonNull MaterialCardView courseMediaGalleryEventExpandedCardView,
        @NonNull ImageView courseMediaGalleryEventExpandedImageView,
        @NonNull TextView courseMediaGalleryEventExpandedSubtitleTextView,
        @NonNull TextView courseMediaGalleryEventExpandedTitleTextView) {
        this.rootView = rootView;
        this.courseMediaGalleryEventExpandedButton = courseMediaGalleryEventExpandedButton;
        this.courseMediaGalleryEventExpandedCardView = courseMediaGalleryEventExpandedCardView;
        this.courseMediaGalleryEventExpandedImageView = courseMediaGalleryEventExpandedImageView;
        this.courseMediaGalleryEventExpandedSubtitleTextView = courseMediaGalleryEventExpandedSubtitleTextView;
        this.courseMediaGalleryEventExpandedTitleTextView = courseMediaGalleryEventExpandedTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryEventExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryEventExpandedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, while a given parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_event_expanded, parent, false);
        // Attaching is done by hand instead; a true flag with a null parent calls addView on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryEventExpandedBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // break missingId skips the return below and falls through to the throw, with id still
        // holding the id of the view that was not found.
        missingId: {
            // Lookups run in field order and stop at the first null, so if both the card view and
            // the title text view are missing, only the card view is reported.
            id = R.id.course_media_gallery_event_expanded_button;
            MaterialButton courseMediaGalleryEventExpandedButton = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryEventExpandedButton == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_event_expanded_card_view;
            MaterialCardView courseMediaGalleryEventExpandedCardView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryEventExpandedCardView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_event_expanded_image_view;
            ImageView courseMediaGalleryEventExpandedImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryEventExpandedImageView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_event_expanded_subtitle_text_view;
            TextView courseMediaGalleryEventExpandedSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryEventExpandedSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_event_expanded_title_text_view;
            TextView courseMediaGalleryEventExpandedTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryEventExpandedTitleTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new EpoxyModelCourseMediaGalleryEventExpandedBinding((ConstraintLayout) rootView,
                courseMediaGalleryEventExpandedButton, courseMediaGalleryEventExpandedCardView,
                courseMediaGalleryEventExpandedImageView, courseMediaGalleryEventExpandedSubtitleTextView,
                courseMediaGalleryEventExpandedTitleTextView);
        }
        // getResourceName gives the package:type/entry form, so a missing card view is reported as
        // ending in id/course_media_gallery_event_expanded_card_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
