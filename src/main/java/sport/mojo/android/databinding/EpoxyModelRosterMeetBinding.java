/*
 * Wraps the roster-meet layout so callers reach its content container, image and three text views
 * through typed fields. The inflate overloads inflate the layout and pass it to bind; bind can
 * also take a view already inflated from this layout. bind checks for all five children and builds
 * the instance only when every one is present.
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

public final class EpoxyModelRosterMeetBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rosterMeetContent;

  @NonNull
  public final TextView rosterMeetCtaTextView;

  @NonNull
  public final ImageView rosterMeetImageView;

  @NonNull
  public final TextView rosterMeetMessageTextView;

  @NonNull
  public final TextView rosterMeetTitleTextView;

  private EpoxyModelRosterMeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rosterMeetContent, @NonNull TextView rosterMeetCtaTextView,
      @NonNull ImageView rosterMeetImageView, @NonNull TextView rosterMeetMessageTextView,
      @NonNull TextView rosterMeetTitleTextView) {
    this.rootView = rootView;
    this.rosterMeetContent = rosterMeetContent;
    this.rosterMeetCtaTextView = rosterMeetCtaTextView;
    this.rosterMeetImageView = rosterMeetImageView;
    this.rosterMeetMessageTextView = rosterMeetMessageTextView;
    this.rosterMeetTitleTextView = rosterMeetTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRosterMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRosterMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the root itself comes back and is handed to bind.
    View root = inflater.inflate(R.layout.epoxy_model_roster_meet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRosterMeetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first absent child;
    // if content and the CTA text view are found but the image view is not, the exception names
    // roster_meet_image_view.
    missingId: {
      id = R.id.roster_meet_content;
      ConstraintLayout rosterMeetContent = ViewBindings.findChildViewById(rootView, id);
      if (rosterMeetContent == null) {
        break missingId;
      }

      id = R.id.roster_meet_cta_text_view;
      TextView rosterMeetCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterMeetCtaTextView == null) {
        break missingId;
      }

      id = R.id.roster_meet_image_view;
      ImageView rosterMeetImageView = ViewBindings.findChildViewById(rootView, id);
      if (rosterMeetImageView == null) {
        break missingId;
      }

      id = R.id.roster_meet_message_text_view;
      TextView rosterMeetMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterMeetMessageTextView == null) {
        break missingId;
      }

      id = R.id.roster_meet_title_text_view;
      TextView rosterMeetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterMeetTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new EpoxyModelRosterMeetBinding((ConstraintLayout) rootView, rosterMeetContent,
          rosterMeetCtaTextView, rosterMeetImageView, rosterMeetMessageTextView,
          rosterMeetTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
