/*
 * Binds the fields of a layout to its inflated views: a header TextView, four numbered bullet
 * rows, and one button. Each bullet row is a ConstraintLayout container, an ImageView and two
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * every view by id under that root and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise bind hands all the views to the private constructor. The
 * resulting object only holds these references; it sets no text, images or listeners itself.
 */
package sport.mojo.android.databinding;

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
 * Instances come only from bind, because the constructor is private. So every field of a held
 * instance is non-null and points into the tree returned by getRoot().
 */
public final class EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout of the inflated layout, kept private and reachable only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each bullet row follows one pattern: a ConstraintLayout container, then an ImageView, a
   * TextView and a second TextView suffixed Dummy. The container and its parts are stored as
   * separate fields, and this class keeps no link between them.
   */
  @NonNull
  public final ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletFour;

  @NonNull
  public final ImageView courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView;

  /**
   * Like the other Dummy fields, this view is found and stored like any required view. If the
   * layout loses it, bind fails even though nothing here reads it.
   */
  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy;

  /**
   * The only TextView field not tied to a numbered bullet row.
   */
  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView;

  @NonNull
  public final ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletOne;

  @NonNull
  public final ImageView courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy;

  @NonNull
  public final ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletThree;

  @NonNull
  public final ImageView courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy;

  @NonNull
  public final ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletTwo;

  @NonNull
  public final ImageView courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy;

  /**
   * The only button field; bind looks it up last, so it is reported missing only if every other
   * view was found.
   */
  @NonNull
  public final MaterialButton courseMediaGalleryEmptyStateNoEventsAddButton;

  /**
   * Stores the views in the order of the parameter list. bind is the only caller in this class,
   * and it reaches this call only after every lookup has returned non-null.
   */
  private EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletFour,
      @NonNull ImageView courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView,
      @NonNull ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletOne,
      @NonNull ImageView courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy,
      @NonNull ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletThree,
      @NonNull ImageView courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy,
      @NonNull ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletTwo,
      @NonNull ImageView courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView,
      @NonNull TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy,
      @NonNull MaterialButton courseMediaGalleryEmptyStateNoEventsAddButton) {
    this.rootView = rootView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletFour = courseMediaGalleryEmptyStateNoEventsAddBulletFour;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView = courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView = courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy = courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView = courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletOne = courseMediaGalleryEmptyStateNoEventsAddBulletOne;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView = courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView = courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy = courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletThree = courseMediaGalleryEmptyStateNoEventsAddBulletThree;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView = courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView = courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy = courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletTwo = courseMediaGalleryEmptyStateNoEventsAddBulletTwo;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView = courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView = courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView;
    this.courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy = courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy;
    this.courseMediaGalleryEmptyStateNoEventsAddButton = courseMediaGalleryEmptyStateNoEventsAddButton;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed as ConstraintLayout rather than
   * View, so its layout methods are usable without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's layout_ attributes from
   * the XML cannot be turned into LayoutParams, so the root gets none until it is added to a
   * container.
   */
  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. The return value is the
   * binding, not the view; the view is reached through getRoot().
   */
  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
    // type from the root's XML attributes while leaving the tree detached. As a result, inflate
    // returns the layout root itself, never parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_empty_state_no_events_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly. The root is appended after parent's existing children.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, for example one a caller inflated itself.
   * The view must be the ConstraintLayout root, and the lookups below search only its descendants.
   */
  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id is reported.
    int id;
    // The labeled block ends either in the return at its bottom or in a break. The code after the
    // block therefore runs only on a break, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, which decides which id the error names
      // when several views are absent. For example, with bullet_one and bullet_two both gone, only
      // bullet_one is reported, because the block exits on the first null.
      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_four;
      ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletFour == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_four_image_view;
      ImageView courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_four_text_view;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_four_text_view_dummy;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy == null) {
        break missingId;
      }

      // The header is checked between the bullet four group and the bullet one group only because
      // of that alphabetical order.
      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_header_text_view;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_one;
      ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletOne == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_one_image_view;
      ImageView courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_one_text_view;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_one_text_view_dummy;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_three;
      ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletThree == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_three_image_view;
      ImageView courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_three_text_view;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_three_text_view_dummy;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_two;
      ConstraintLayout courseMediaGalleryEmptyStateNoEventsAddBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletTwo == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_two_image_view;
      ImageView courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_two_text_view;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_no_events_add_bullet_two_text_view_dummy;
      TextView courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy == null) {
        break missingId;
      }

      // "button" sorts after every "bullet_" id, since 't' follows 'l', so this is the last of the
      // eighteen lookups.
      id = R.id.course_media_gallery_empty_state_no_events_add_button;
      MaterialButton courseMediaGalleryEmptyStateNoEventsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateNoEventsAddButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs before any field is stored.
      return new EpoxyModelCourseMediaGalleryEmptyStateNoEventsAddBinding((ConstraintLayout) rootView,
          courseMediaGalleryEmptyStateNoEventsAddBulletFour,
          courseMediaGalleryEmptyStateNoEventsAddBulletFourImageView,
          courseMediaGalleryEmptyStateNoEventsAddBulletFourTextView,
          courseMediaGalleryEmptyStateNoEventsAddBulletFourTextViewDummy,
          courseMediaGalleryEmptyStateNoEventsAddBulletHeaderTextView,
          courseMediaGalleryEmptyStateNoEventsAddBulletOne,
          courseMediaGalleryEmptyStateNoEventsAddBulletOneImageView,
          courseMediaGalleryEmptyStateNoEventsAddBulletOneTextView,
          courseMediaGalleryEmptyStateNoEventsAddBulletOneTextViewDummy,
          courseMediaGalleryEmptyStateNoEventsAddBulletThree,
          courseMediaGalleryEmptyStateNoEventsAddBulletThreeImageView,
          courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextView,
          courseMediaGalleryEmptyStateNoEventsAddBulletThreeTextViewDummy,
          courseMediaGalleryEmptyStateNoEventsAddBulletTwo,
          courseMediaGalleryEmptyStateNoEventsAddBulletTwoImageView,
          courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextView,
          courseMediaGalleryEmptyStateNoEventsAddBulletTwoTextViewDummy,
          courseMediaGalleryEmptyStateNoEventsAddButton);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // Resources uses, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view surfaces as a NullPointerException whose message ends with the id
    // name, such as id/course_media_gallery_empty_state_no_events_add_button when the button is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
