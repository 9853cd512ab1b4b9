/*
 * Inflates epoxy_model_course_media_gallery_user_education, or accepts a view already inflated
 * from it, and exposes its ConstraintLayout root and nineteen typed child views. Sixteen of them
 * form four parallel groups named One to Four, each a ConstraintLayout, an ImageView, a TextView
 * and a second TextView with the Dummy suffix; the rest are a header TextView, a MaterialButton
 * and an ImageView. Both inflate overloads end in bind, which looks up all nineteen ids in a fixed
 * order and calls the private constructor only when every one is found. After that the binding is
 * a set of final references with no further state.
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

import sport.mojo.android.R;

/**
 * Gives access to the views defined in the layout file.
 */
public final class EpoxyModelCourseMediaGalleryUserEducationBinding implements ViewBinding {
    /**
     * The Four group comes first because fields, constructor parameters and lookups all follow the
     * alphabetical order of the ids, where four sorts before header, one, three and two.
     */
    @NonNull
    public final ConstraintLayout courseMediaGalleryUserEducationBulletFour;

    @NonNull
    public final ImageView courseMediaGalleryUserEducationBulletFourImageView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletFourTextView;

    /**
     * Required like every other field: bind fails if this view is absent.
     */
    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletFourTextViewDummy;

    /**
     * Sits between the Four and One groups in every list only because of that sort order.
     */
    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletHeaderTextView;

    /**
     * Bullet container fields are typed ConstraintLayout, so the view carrying this id must be
     * one, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout courseMediaGalleryUserEducationBulletOne;

    @NonNull
    public final ImageView courseMediaGalleryUserEducationBulletOneImageView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletOneTextView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletOneTextViewDummy;

    @NonNull
    public final ConstraintLayout courseMediaGalleryUserEducationBulletThree;

    @NonNull
    public final ImageView courseMediaGalleryUserEducationBulletThreeImageView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletThreeTextView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletThreeTextViewDummy;

    @NonNull
    public final ConstraintLayout courseMediaGalleryUserEducationBulletTwo;

    @NonNull
    public final ImageView courseMediaGalleryUserEducationBulletTwoImageView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletTwoTextView;

    @NonNull
    public final TextView courseMediaGalleryUserEducationBulletTwoTextViewDummy;

    /**
     * The only MaterialButton here; its id course_media_gallery_user_education_button sorts after
     * all bullet ids, so it is checked second to last.
     */
    @NonNull
    public final MaterialButton courseMediaGalleryUserEducationButton;

    /**
     * Checked last, so a missing image view is reported only when all eighteen earlier views were
     * found.
     */
    @NonNull
    public final ImageView courseMediaGalleryUserEducationImageView;

    /**
     * Reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so the only instances are those bind builds after all nineteen lookups succeed;
     * parameters arrive in the same order as the lookups, so adding a view means keeping the
     * fields, this list, the lookups and the call in bind in step.
     */
    @SuppressLint("ResourceType")
    private EpoxyModelCourseMediaGalleryUserEducationBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout courseMediaGalleryUserEducationBulletFour,
        @NonNull ImageView courseMediaGalleryUserEducationBulletFourImageView,
        @NonNull TextView courseMediaGalleryUserEducationBulletFourTextView,
        @NonNull TextView courseMediaGalleryUserEducationBulletFourTextViewDummy,
        @NonNull TextView courseMediaGalleryUserEducationBulletHeaderTextView,
        @NonNull ConstraintLayout courseMediaGalleryUserEducationBulletOne,
        @NonNull ImageView courseMediaGalleryUserEducationBulletOneImageView,
        @NonNull TextView courseMediaGalleryUserEducationBulletOneTextView,
        @NonNull TextView courseMediaGalleryUserEducationBulletOneTextViewDummy,
        @NonNull ConstraintLayout courseMediaGalleryUserEducationBulletThree,
        @NonNull ImageView courseMediaGalleryUserEducationBulletThreeImageView,
        @NonNull TextView courseMediaGalleryUserEducationBulletThreeTextView,
        @NonNull TextView courseMediaGalleryUserEducationBulletThreeTextViewDummy,
        @NonNull ConstraintLayout courseMediaGalleryUserEducationBulletTwo,
        @NonNull ImageView courseMediaGalleryUserEducationBulletTwoImageView,
        @NonNull TextView courseMediaGalleryUserEducationBulletTwoTextView,
        @NonNull TextView courseMediaGalleryUserEducationBulletTwoTextViewDummy,
        @NonNull MaterialButton courseMediaGalleryUserEducationButton,
        @NonNull ImageView courseMediaGalleryUserEducationImageView) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
        this.rootView = rootView;
        this.courseMediaGalleryUserEducationBulletFour = courseMediaGalleryUserEducationBulletFour;
        this.courseMediaGalleryUserEducationBulletFourImageView = courseMediaGalleryUserEducationBulletFourImageView;
        this.courseMediaGalleryUserEducationBulletFourTextView = courseMediaGalleryUserEducationBulletFourTextView;
        this.courseMediaGalleryUserEducationBulletFourTextViewDummy = courseMediaGalleryUserEducationBulletFourTextViewDummy;
        this.courseMediaGalleryUserEducationBulletHeaderTextView = courseMediaGalleryUserEducationBulletHeaderTextView;
        this.courseMediaGalleryUserEducationBulletOne = courseMediaGalleryUserEducationBulletOne;
        this.courseMediaGalleryUserEducationBulletOneImageView = courseMediaGalleryUserEducationBulletOneImageView;
        this.courseMediaGalleryUserEducationBulletOneTextView = courseMediaGalleryUserEducationBulletOneTextView;
        this.courseMediaGalleryUserEducationBulletOneTextViewDummy = courseMediaGalleryUserEducationBulletOneTextViewDummy;
        this.courseMediaGalleryUserEducationBulletThree = courseMediaGalleryUserEducationBulletThree;
        this.courseMediaGalleryUserEducationBulletThreeImageView = courseMediaGalleryUserEducationBulletThreeImageView;
        this.courseMediaGalleryUserEducationBulletThreeTextView = courseMediaGalleryUserEducationBulletThreeTextView;
        this.courseMediaGalleryUserEducationBulletThreeTextViewDummy = courseMediaGalleryUserEducationBulletThreeTextViewDummy;
        this.courseMediaGalleryUserEducationBulletTwo = courseMediaGalleryUserEducationBulletTwo;
        this.courseMediaGalleryUserEducationBulletTwoImageView = courseMediaGalleryUserEducationBulletTwoImageView;
        this.courseMediaGalleryUserEducationBulletTwoTextView = courseMediaGalleryUserEducationBulletTwoTextView;
        this.courseMediaGalleryUserEducationBulletTwoTextViewDummy = courseMediaGalleryUserEducationBulletTwoTextViewDummy;
        this.courseMediaGalleryUserEducationButton = courseMediaGalleryUserEducationButton;
        this.courseMediaGalleryUserEducationImageView = courseMediaGalleryUserEducationImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryUserEducationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached and with no parent, so the root's XML layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryUserEducationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind casts
        // to ConstraintLayout; with true it would return parent instead.
        View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_user_education, parent, false);
        // Attaching here keeps that return value; a true flag with a null parent throws
        // NullPointerException from addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a child is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static EpoxyModelCourseMediaGalleryUserEducationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each check below sets id before its lookup, so whichever break fires, the throw after
        // the block names exactly the view that was absent.
        missingId: {
            // Lookup order is the alphabetical order of the ids: the Four group, the header, then
            // the One, Three and Two groups, then the button and the image view.
            id = R.id.course_media_gallery_user_education_bullet_four;
            // If a view with this id exists but is not a ConstraintLayout, this typed assignment
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout courseMediaGalleryUserEducationBulletFour = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletFour == null) {
                break missingId;
            }

            // The image, text and Dummy text views of each group are required in the same way;
            // none of the nineteen lookups is optional.
            id = R.id.course_media_gallery_user_education_bullet_four_image_view;
            ImageView courseMediaGalleryUserEducationBulletFourImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletFourImageView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_four_text_view;
            TextView courseMediaGalleryUserEducationBulletFourTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletFourTextView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_four_text_view_dummy;
            TextView courseMediaGalleryUserEducationBulletFourTextViewDummy = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletFourTextViewDummy == null) {
                break missingId;
            }

            // Checked fifth, between the Four and One groups; if both this header and bullet_one
            // were missing, only the header's id would be reported.
            id = R.id.course_media_gallery_user_education_bullet_header_text_view;
            TextView courseMediaGalleryUserEducationBulletHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletHeaderTextView == null) {
                break missingId;
            }

            // From here the One group is checked in the same four steps as Four: container, image
            // view, text view, then the Dummy text view.
            id = R.id.course_media_gallery_user_education_bullet_one;
            ConstraintLayout courseMediaGalleryUserEducationBulletOne = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletOne == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_one_image_view;
            ImageView courseMediaGalleryUserEducationBulletOneImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletOneImageView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_one_text_view;
            TextView courseMediaGalleryUserEducationBulletOneTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletOneTextView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_one_text_view_dummy;
            TextView courseMediaGalleryUserEducationBulletOneTextViewDummy = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletOneTextViewDummy == null) {
                break missingId;
            }

            // Three is checked before Two because three sorts before two, so with both bullet_two
            // and bullet_three missing the error names bullet_three.
            id = R.id.course_media_gallery_user_education_bullet_three;
            ConstraintLayout courseMediaGalleryUserEducationBulletThree = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletThree == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_three_image_view;
            ImageView courseMediaGalleryUserEducationBulletThreeImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletThreeImageView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_three_text_view;
            TextView courseMediaGalleryUserEducationBulletThreeTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletThreeTextView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_three_text_view_dummy;
            TextView courseMediaGalleryUserEducationBulletThreeTextViewDummy = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletThreeTextViewDummy == null) {
                break missingId;
            }

            // Two is the last bullet group; if bullet_two and the button were both missing,
            // bullet_two would be reported because its check comes first.
            id = R.id.course_media_gallery_user_education_bullet_two;
            ConstraintLayout courseMediaGalleryUserEducationBulletTwo = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletTwo == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_two_image_view;
            ImageView courseMediaGalleryUserEducationBulletTwoImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletTwoImageView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_two_text_view;
            TextView courseMediaGalleryUserEducationBulletTwoTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletTwoTextView == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_bullet_two_text_view_dummy;
            TextView courseMediaGalleryUserEducationBulletTwoTextViewDummy = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationBulletTwoTextViewDummy == null) {
                break missingId;
            }

            // Reached only once all seventeen bullet and header views are found.
            id = R.id.course_media_gallery_user_education_button;
            MaterialButton courseMediaGalleryUserEducationButton = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationButton == null) {
                break missingId;
            }

            id = R.id.course_media_gallery_user_education_image_view;
            ImageView courseMediaGalleryUserEducationImageView = ViewBindings.findChildViewById(rootView, id);
            if (courseMediaGalleryUserEducationImageView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; arguments follow the
            // constructor's parameter order, and swapping two of the same type, such as two
            // TextViews, would still compile but bind the wrong views.
            return new EpoxyModelCourseMediaGalleryUserEducationBinding((ConstraintLayout) rootView,
                courseMediaGalleryUserEducationBulletFour, courseMediaGalleryUserEducationBulletFourImageView,
                courseMediaGalleryUserEducationBulletFourTextView, courseMediaGalleryUserEducationBulletFourTextViewDummy,
                courseMediaGalleryUserEducationBulletHeaderTextView, courseMediaGalleryUserEducationBulletOne,
                courseMediaGalleryUserEducationBulletOneImageView, courseMediaGalleryUserEducationBulletOneTextView,
                courseMediaGalleryUserEducationBulletOneTextViewDummy, courseMediaGalleryUserEducationBulletThree,
                courseMediaGalleryUserEducationBulletThreeImageView, courseMediaGalleryUserEducationBulletThreeTextView,
                courseMediaGalleryUserEducationBulletThreeTextViewDummy, courseMediaGalleryUserEducationBulletTwo,
                courseMediaGalleryUserEducationBulletTwoImageView, courseMediaGalleryUserEducationBulletTwoTextView,
                courseMediaGalleryUserEducationBulletTwoTextViewDummy, courseMediaGalleryUserEducationButton,
                courseMediaGalleryUserEducationImageView);
        }
        // Example: a missing bullet_two_text_view_dummy leaves id at that view's id, and the
        // message ends in id/course_media_gallery_user_education_bullet_two_text_view_dummy, in
        // getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced, so callers handling
        // a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
