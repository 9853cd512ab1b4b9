/*
 * Binds a ConstraintLayout-rooted layout that holds an AvatarView, an ImageView and a TextView.
 * bind looks up the avatar view, the chevron and the name text view in that order, then takes the
 * root itself as rosterInstructorMemberRoot and passes all four, with the root, to the private
 * constructor. inflate only creates the tree and calls bind. The first lookup that returns null
 * ends bind with a NullPointerException naming its id.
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

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelRosterInstructorMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView rosterInstructorMemberAvatarView;

  @NonNull
  public final ImageView rosterInstructorMemberChevron;

  @NonNull
  public final TextView rosterInstructorMemberNameTextView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rosterInstructorMemberRoot;

  private EpoxyModelRosterInstructorMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView rosterInstructorMemberAvatarView,
      @NonNull ImageView rosterInstructorMemberChevron,
      @NonNull TextView rosterInstructorMemberNameTextView,
      @NonNull ConstraintLayout rosterInstructorMemberRoot) {
    this.rootView = rootView;
    this.rosterInstructorMemberAvatarView = rosterInstructorMemberAvatarView;
    this.rosterInstructorMemberChevron = rosterInstructorMemberChevron;
    this.rosterInstructorMemberNameTextView = rosterInstructorMemberNameTextView;
    this.rosterInstructorMemberRoot = rosterInstructorMemberRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRosterInstructorMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRosterInstructorMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while parent still supplies layout params.
    // The optional attach follows with addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_roster_instructor_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRosterInstructorMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; here the avatar view
      // comes first.
      id = R.id.roster_instructor_member_avatar_view;
      AvatarView rosterInstructorMemberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (rosterInstructorMemberAvatarView == null) {
        break missingId;
      }

      id = R.id.roster_instructor_member_chevron;
      ImageView rosterInstructorMemberChevron = ViewBindings.findChildViewById(rootView, id);
      if (rosterInstructorMemberChevron == null) {
        break missingId;
      }

      id = R.id.roster_instructor_member_name_text_view;
      TextView rosterInstructorMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterInstructorMemberNameTextView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type is reported, as
      // ClassCastException, only when all three children exist.
      ConstraintLayout rosterInstructorMemberRoot = (ConstraintLayout) rootView;

      return new EpoxyModelRosterInstructorMemberBinding((ConstraintLayout) rootView,
          rosterInstructorMemberAvatarView, rosterInstructorMemberChevron,
          rosterInstructorMemberNameTextView, rosterInstructorMemberRoot);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
