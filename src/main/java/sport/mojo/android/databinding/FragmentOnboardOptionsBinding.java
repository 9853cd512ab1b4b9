/*
 * Binds the fragment_onboard_options layout to typed fields: continue, create and join buttons, a
 * description text, a title text, an image and a toolbar. inflate turns the layout into a view
 * tree and passes its root to bind. bind can also be used on a root inflated elsewhere. It looks
 * up the seven child ids one after another and returns a holder only when all of them are found.
 * The first missing id ends the search and is named in the thrown exception.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Instances come only from bind through the private constructor, so all seven view fields are
 * non-null and, being final, never change.
 */
public final class FragmentOnboardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton onboardOptionsContinueButton;

  @NonNull
  public final MaterialButton onboardOptionsCreateButton;

  @NonNull
  public final TextView onboardOptionsDescriptionTextView;

  @NonNull
  public final ImageView onboardOptionsImageView;

  @NonNull
  public final MaterialButton onboardOptionsJoinButton;

  @NonNull
  public final TextView onboardOptionsTitleTextView;

  @NonNull
  public final MaterialToolbar onboardOptionsToolbar;

  private FragmentOnboardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton onboardOptionsContinueButton,
      @NonNull MaterialButton onboardOptionsCreateButton,
      @NonNull TextView onboardOptionsDescriptionTextView,
      @NonNull ImageView onboardOptionsImageView, @NonNull MaterialButton onboardOptionsJoinButton,
      @NonNull TextView onboardOptionsTitleTextView, @NonNull MaterialToolbar onboardOptionsToolbar) {
    this.rootView = rootView;
    this.onboardOptionsContinueButton = onboardOptionsContinueButton;
    this.onboardOptionsCreateButton = onboardOptionsCreateButton;
    this.onboardOptionsDescriptionTextView = onboardOptionsDescriptionTextView;
    this.onboardOptionsImageView = onboardOptionsImageView;
    this.onboardOptionsJoinButton = onboardOptionsJoinButton;
    this.onboardOptionsTitleTextView = onboardOptionsTitleTextView;
    this.onboardOptionsToolbar = onboardOptionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; an attachToParent of true
    // then calls addView on it, so the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_onboard_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so if both the join button and the toolbar are missing,
      // the join button's id, fifth of the seven, is the one reported.
      id = R.id.onboard_options_continue_button;
      MaterialButton onboardOptionsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsContinueButton == null) {
        break missingId;
      }

      id = R.id.onboard_options_create_button;
      MaterialButton onboardOptionsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsCreateButton == null) {
        break missingId;
      }

      id = R.id.onboard_options_description_text_view;
      TextView onboardOptionsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboard_options_image_view;
      ImageView onboardOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsImageView == null) {
        break missingId;
      }

      id = R.id.onboard_options_join_button;
      MaterialButton onboardOptionsJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsJoinButton == null) {
        break missingId;
      }

      id = R.id.onboard_options_title_text_view;
      TextView onboardOptionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboard_options_toolbar;
      MaterialToolbar onboardOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardOptionsToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException rather than
      // the missing-view error.
      return new FragmentOnboardOptionsBinding((ConstraintLayout) rootView,
          onboardOptionsContinueButton, onboardOptionsCreateButton, onboardOptionsDescriptionTextView,
          onboardOptionsImageView, onboardOptionsJoinButton, onboardOptionsTitleTextView,
          onboardOptionsToolbar);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, the same type each bind in these holders
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
