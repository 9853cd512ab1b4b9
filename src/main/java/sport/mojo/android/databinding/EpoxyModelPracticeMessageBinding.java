/*
 * Gives typed access to the practice message layout: a FrameLayout root holding a title text, a
 * message text and one button. The inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind finds the three children by id, casts the root to FrameLayout, and
 * returns an instance only when every child was found.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelPracticeMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned as this same FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton practiceMessageButton;

  @NonNull
  public final TextView practiceMessageMessageTextView;

  @NonNull
  public final TextView practiceMessageTitleTextView;

  private EpoxyModelPracticeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton practiceMessageButton,
      @NonNull TextView practiceMessageMessageTextView,
      @NonNull TextView practiceMessageTitleTextView) {
    this.rootView = rootView;
    this.practiceMessageButton = practiceMessageButton;
    this.practiceMessageMessageTextView = practiceMessageMessageTextView;
    this.practiceMessageTitleTextView = practiceMessageTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPracticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPracticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the new root. Attaching, if requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_practice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPracticeMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, message, title. The first one that returns null breaks out with id still
    // naming it, and only a full pass reaches the return.
    missingId: {
      id = R.id.practice_message_button;
      MaterialButton practiceMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceMessageButton == null) {
        break missingId;
      }

      id = R.id.practice_message_message_text_view;
      TextView practiceMessageMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceMessageMessageTextView == null) {
        break missingId;
      }

      id = R.id.practice_message_title_text_view;
      TextView practiceMessageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceMessageTitleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after every lookup has passed, so a root of
      // another type throws ClassCastException.
      return new EpoxyModelPracticeMessageBinding((FrameLayout) rootView, practiceMessageButton,
          practiceMessageMessageTextView, practiceMessageTitleTextView);
    }
    // For example, with the title absent, id equals R.id.practice_message_title_text_view and the
    // exception message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
