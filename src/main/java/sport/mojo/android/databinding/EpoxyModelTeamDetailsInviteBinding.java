/*
 * Holds typed references to the team details invite row: a ConstraintLayout root with a chevron
 * image, a picture image, and title and subtitle texts. Either inflate overload inflates the row
 * and passes the view to bind. bind checks each child by id and throws, naming the first absent
 * one, so the constructor only receives views that were found. The root is kept both as rootView
 * for getRoot and as the public teamDetailsInviteRoot field.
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

public final class EpoxyModelTeamDetailsInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamDetailsInviteChevron;

  @NonNull
  public final ImageView teamDetailsInviteImageView;

  @NonNull
  public final ConstraintLayout teamDetailsInviteRoot;

  @NonNull
  public final TextView teamDetailsInviteSubtitleTextView;

  @NonNull
  public final TextView teamDetailsInviteTitleTextView;

  private EpoxyModelTeamDetailsInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teamDetailsInviteChevron, @NonNull ImageView teamDetailsInviteImageView,
      @NonNull ConstraintLayout teamDetailsInviteRoot,
      @NonNull TextView teamDetailsInviteSubtitleTextView,
      @NonNull TextView teamDetailsInviteTitleTextView) {
    this.rootView = rootView;
    this.teamDetailsInviteChevron = teamDetailsInviteChevron;
    this.teamDetailsInviteImageView = teamDetailsInviteImageView;
    this.teamDetailsInviteRoot = teamDetailsInviteRoot;
    this.teamDetailsInviteSubtitleTextView = teamDetailsInviteSubtitleTextView;
    this.teamDetailsInviteTitleTextView = teamDetailsInviteTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamDetailsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamDetailsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so parent only shapes layout params and the addView call
    // attaches it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_details_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamDetailsInviteBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Lookup order is chevron, image, subtitle, title. id is set before each search, so a break
    // leaves it on the view that was missing.
    missingId: {
      id = R.id.team_details_invite_chevron;
      ImageView teamDetailsInviteChevron = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteChevron == null) {
        break missingId;
      }

      id = R.id.team_details_invite_image_view;
      ImageView teamDetailsInviteImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteImageView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type throws ClassCastException after
      // chevron and image were found but before subtitle and title are searched.
      ConstraintLayout teamDetailsInviteRoot = (ConstraintLayout) rootView;

      id = R.id.team_details_invite_subtitle_text_view;
      TextView teamDetailsInviteSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.team_details_invite_title_text_view;
      TextView teamDetailsInviteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInviteTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelTeamDetailsInviteBinding((ConstraintLayout) rootView,
          teamDetailsInviteChevron, teamDetailsInviteImageView, teamDetailsInviteRoot,
          teamDetailsInviteSubtitleTextView, teamDetailsInviteTitleTextView);
    }
    // This is reached only via break. For example, with chevron and image found but no subtitle,
    // id is the subtitle id and the NullPointerException message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
