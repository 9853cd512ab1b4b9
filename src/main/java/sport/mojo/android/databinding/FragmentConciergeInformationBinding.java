/*
 * Gives typed access to the concierge-information layout: its root ConstraintLayout and sixteen
 * views below it. These include three bullet rows, each a ConstraintLayout holding its own
 * ImageView and TextView. inflate creates the tree from R.layout.fragment_concierge_information
 * and passes the root to bind. bind finds every view by id and builds the object through the
 * private constructor only when none is missing. Fields are final and assigned once, so one
 * binding keeps pointing at the views it was built from.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

/**
 * Implements ViewBinding, whose single requirement, getRoot, returns the layout's outer view.
 */
public final class FragmentConciergeInformationBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three bullet groups share one shape: a container plus an image and a text field. They are
   * stored as separate fields rather than a collection, so code that loops over them has to list
   * all three.
   */
  @NonNull
  public final ConstraintLayout conciergeInformationBulletOne;

  @NonNull
  public final ImageView conciergeInformationBulletOneImageView;

  @NonNull
  public final TextView conciergeInformationBulletOneTextView;

  @NonNull
  public final ConstraintLayout conciergeInformationBulletThree;

  @NonNull
  public final ImageView conciergeInformationBulletThreeImageView;

  @NonNull
  public final TextView conciergeInformationBulletThreeTextView;

  @NonNull
  public final ConstraintLayout conciergeInformationBulletTwo;

  @NonNull
  public final ImageView conciergeInformationBulletTwoImageView;

  @NonNull
  public final TextView conciergeInformationBulletTwoTextView;

  /**
   * Content container, held apart from the scroll view; the two are found by separate ids and are
   * not assumed to be parent and child.
   */
  @NonNull
  public final ConstraintLayout conciergeInformationContent;

  @NonNull
  public final TextView conciergeInformationMessageTextView;

  @NonNull
  public final ImageView conciergeInformationOrganizationImageView;

  /**
   * Held as a FrameLayout, so callers see only the FrameLayout and View API of this indicator.
   */
  @NonNull
  public final FrameLayout conciergeInformationProgressIndicator;

  @NonNull
  public final NestedScrollView conciergeInformationScrollView;

  /**
   * Team name text is a separate field from the welcome and message texts, so each can be set on
   * its own.
   */
  @NonNull
  public final TextView conciergeInformationTeamNameTextView;

  @NonNull
  public final TextView conciergeInformationWelcomeTextView;

  /**
   * Private, so every instance passes through bind and its null checks; the argument order must
   * match the call at the end of bind.
   */
  private FragmentConciergeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conciergeInformationBulletOne,
      @NonNull ImageView conciergeInformationBulletOneImageView,
      @NonNull TextView conciergeInformationBulletOneTextView,
      @NonNull ConstraintLayout conciergeInformationBulletThree,
      @NonNull ImageView conciergeInformationBulletThreeImageView,
      @NonNull TextView conciergeInformationBulletThreeTextView,
      @NonNull ConstraintLayout conciergeInformationBulletTwo,
      @NonNull ImageView conciergeInformationBulletTwoImageView,
      @NonNull TextView conciergeInformationBulletTwoTextView,
      @NonNull ConstraintLayout conciergeInformationContent,
      @NonNull TextView conciergeInformationMessageTextView,
      @NonNull ImageView conciergeInformationOrganizationImageView,
      @NonNull FrameLayout conciergeInformationProgressIndicator,
      @NonNull NestedScrollView conciergeInformationScrollView,
      @NonNull TextView conciergeInformationTeamNameTextView,
      @NonNull TextView conciergeInformationWelcomeTextView) {
    this.rootView = rootView;
    this.conciergeInformationBulletOne = conciergeInformationBulletOne;
    this.conciergeInformationBulletOneImageView = conciergeInformationBulletOneImageView;
    this.conciergeInformationBulletOneTextView = conciergeInformationBulletOneTextView;
    this.conciergeInformationBulletThree = conciergeInformationBulletThree;
    this.conciergeInformationBulletThreeImageView = conciergeInformationBulletThreeImageView;
    this.conciergeInformationBulletThreeTextView = conciergeInformationBulletThreeTextView;
    this.conciergeInformationBulletTwo = conciergeInformationBulletTwo;
    this.conciergeInformationBulletTwoImageView = conciergeInformationBulletTwoImageView;
    this.conciergeInformationBulletTwoTextView = conciergeInformationBulletTwoTextView;
    this.conciergeInformationContent = conciergeInformationContent;
    this.conciergeInformationMessageTextView = conciergeInformationMessageTextView;
    this.conciergeInformationOrganizationImageView = conciergeInformationOrganizationImageView;
    this.conciergeInformationProgressIndicator = conciergeInformationProgressIndicator;
    this.conciergeInformationScrollView = conciergeInformationScrollView;
    this.conciergeInformationTeamNameTextView = conciergeInformationTeamNameTextView;
    this.conciergeInformationWelcomeTextView = conciergeInformationWelcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed into bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentConciergeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false on purpose: with true the inflater returns the parent, and bind would
    // then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_concierge_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place. The only normal
    // exit is the return inside the block, which means the code after it runs only when a view was
    // missing.
    missingId: {
      // Lookups run in field-name order: bullet one, then three, then two. If bullet three and
      // bullet two are both absent, the block stops at bullet_three and that is the id reported;
      // bullet two is never searched.
      id = R.id.concierge_information_bullet_one;
      ConstraintLayout conciergeInformationBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletOne == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_one_image_view;
      ImageView conciergeInformationBulletOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletOneImageView == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_one_text_view;
      TextView conciergeInformationBulletOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletOneTextView == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_three;
      ConstraintLayout conciergeInformationBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletThree == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_three_image_view;
      ImageView conciergeInformationBulletThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletThreeImageView == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_three_text_view;
      TextView conciergeInformationBulletThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletThreeTextView == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_two;
      ConstraintLayout conciergeInformationBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletTwo == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_two_image_view;
      ImageView conciergeInformationBulletTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletTwoImageView == null) {
        break missingId;
      }

      id = R.id.concierge_information_bullet_two_text_view;
      TextView conciergeInformationBulletTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationBulletTwoTextView == null) {
        break missingId;
      }

      // From here on, the non-bullet views are checked. A miss at any earlier bullet step means
      // none of these is looked up.
      id = R.id.concierge_information_content;
      ConstraintLayout conciergeInformationContent = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationContent == null) {
        break missingId;
      }

      id = R.id.concierge_information_message_text_view;
      TextView conciergeInformationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationMessageTextView == null) {
        break missingId;
      }

      id = R.id.concierge_information_organization_image_view;
      ImageView conciergeInformationOrganizationImageView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationOrganizationImageView == null) {
        break missingId;
      }

      id = R.id.concierge_information_progress_indicator;
      FrameLayout conciergeInformationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationProgressIndicator == null) {
        break missingId;
      }

      id = R.id.concierge_information_scroll_view;
      NestedScrollView conciergeInformationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationScrollView == null) {
        break missingId;
      }

      id = R.id.concierge_information_team_name_text_view;
      TextView conciergeInformationTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.concierge_information_welcome_text_view;
      TextView conciergeInformationWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeInformationWelcomeTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentConciergeInformationBinding((ConstraintLayout) rootView,
          conciergeInformationBulletOne, conciergeInformationBulletOneImageView,
          conciergeInformationBulletOneTextView, conciergeInformationBulletThree,
          conciergeInformationBulletThreeImageView, conciergeInformationBulletThreeTextView,
          conciergeInformationBulletTwo, conciergeInformationBulletTwoImageView,
          conciergeInformationBulletTwoTextView, conciergeInformationContent,
          conciergeInformationMessageTextView, conciergeInformationOrganizationImageView,
          conciergeInformationProgressIndicator, conciergeInformationScrollView,
          conciergeInformationTeamNameTextView, conciergeInformationWelcomeTextView);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that a caller never holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
