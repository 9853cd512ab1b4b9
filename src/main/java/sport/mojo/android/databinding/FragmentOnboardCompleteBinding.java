/*
 * Binds the fragment_onboard_complete layout's button, content container and title and message
 * text views to non-null fields. inflate produces the root and passes it to bind. bind finds the
 * four children in a fixed order and returns a binding only if all exist; otherwise it throws with
 * the first missing ID.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentOnboardCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton onboardCompleteButton;

  /**
   * A ConstraintLayout below the root, found by ID; it is a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout onboardCompleteContent;

  @NonNull
  public final TextView onboardCompleteMessageTextView;

  @NonNull
  public final TextView onboardCompleteTitleTextView;

  private FragmentOnboardCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton onboardCompleteButton,
      @NonNull ConstraintLayout onboardCompleteContent,
      @NonNull TextView onboardCompleteMessageTextView,
      @NonNull TextView onboardCompleteTitleTextView) {
    this.rootView = rootView;
    this.onboardCompleteButton = onboardCompleteButton;
    this.onboardCompleteContent = onboardCompleteContent;
    this.onboardCompleteMessageTextView = onboardCompleteMessageTextView;
    this.onboardCompleteTitleTextView = onboardCompleteTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately, so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboard_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardCompleteBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // The order is button, content, message, title; if the root is not a ViewGroup, this first
      // lookup already returns null and onboard_complete_button is reported.
      id = R.id.onboard_complete_button;
      MaterialButton onboardCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardCompleteButton == null) {
        break missingId;
      }

      id = R.id.onboard_complete_content;
      ConstraintLayout onboardCompleteContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardCompleteContent == null) {
        break missingId;
      }

      id = R.id.onboard_complete_message_text_view;
      TextView onboardCompleteMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardCompleteMessageTextView == null) {
        break missingId;
      }

      id = R.id.onboard_complete_title_text_view;
      TextView onboardCompleteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardCompleteTitleTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and is checked only once every child is known to
      // exist.
      return new FragmentOnboardCompleteBinding((ConstraintLayout) rootView, onboardCompleteButton,
          onboardCompleteContent, onboardCompleteMessageTextView, onboardCompleteTitleTextView);
    }
    // The resource name, not the raw int, goes into the message, so the failing entry can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
