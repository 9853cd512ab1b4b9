/*
 * Binds a ConstraintLayout-rooted layout that holds an AvatarView, an ImageView and two TextViews.
 * bind looks up the avatar view, chevron and name text view, takes the root itself as
 * rosterKidMemberRoot, then looks up the sub text view. It passes all five, with the root, to the
 * private constructor. A binding comes from inflate or from calling bind on an existing tree, and
 * the first missing child ends bind with a NullPointerException naming its id.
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

public final class EpoxyModelRosterKidMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView rosterKidMemberAvatarView;

  @NonNull
  public final ImageView rosterKidMemberChevron;

  @NonNull
  public final TextView rosterKidMemberNameTextView;

  @NonNull
  public final ConstraintLayout rosterKidMemberRoot;

  @NonNull
  public final TextView rosterKidMemberSubTextView;

  private EpoxyModelRosterKidMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView rosterKidMemberAvatarView, @NonNull ImageView rosterKidMemberChevron,
      @NonNull TextView rosterKidMemberNameTextView, @NonNull ConstraintLayout rosterKidMemberRoot,
      @NonNull TextView rosterKidMemberSubTextView) {
    this.rootView = rootView;
    this.rosterKidMemberAvatarView = rosterKidMemberAvatarView;
    this.rosterKidMemberChevron = rosterKidMemberChevron;
    this.rosterKidMemberNameTextView = rosterKidMemberNameTextView;
    this.rosterKidMemberRoot = rosterKidMemberRoot;
    this.rosterKidMemberSubTextView = rosterKidMemberSubTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRosterKidMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRosterKidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_roster_kid_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRosterKidMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The avatar view is checked first, so if it and any later view are missing, the error names
      // the avatar view.
      id = R.id.roster_kid_member_avatar_view;
      AvatarView rosterKidMemberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (rosterKidMemberAvatarView == null) {
        break missingId;
      }

      id = R.id.roster_kid_member_chevron;
      ImageView rosterKidMemberChevron = ViewBindings.findChildViewById(rootView, id);
      if (rosterKidMemberChevron == null) {
        break missingId;
      }

      id = R.id.roster_kid_member_name_text_view;
      TextView rosterKidMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterKidMemberNameTextView == null) {
        break missingId;
      }

      // Taken from the root, not looked up. The cast falls between lookups, so a root of the wrong
      // type throws ClassCastException here even if the sub text view is also missing.
      ConstraintLayout rosterKidMemberRoot = (ConstraintLayout) rootView;

      // The only lookup after the root cast. id is reassigned here, so a failure reports this view
      // rather than the name text view.
      id = R.id.roster_kid_member_sub_text_view;
      TextView rosterKidMemberSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterKidMemberSubTextView == null) {
        break missingId;
      }

      return new EpoxyModelRosterKidMemberBinding((ConstraintLayout) rootView,
          rosterKidMemberAvatarView, rosterKidMemberChevron, rosterKidMemberNameTextView,
          rosterKidMemberRoot, rosterKidMemberSubTextView);
    }
    // Converts the failed id to its full resource name for the message, using the resources of
    // rootView's context. An id those resources do not know makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
