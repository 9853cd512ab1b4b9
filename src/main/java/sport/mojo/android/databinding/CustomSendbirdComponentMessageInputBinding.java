/*
 * Binds the single required TextView of the custom_sendbird_component_message_input layout under a
 * FrameLayout root. The inflate methods inflate that layout and pass its root to bind. bind either
 * returns a binding holding the TextView or throws NullPointerException naming
 * message_input_bottom_message_text_view.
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

import sport.mojo.android.R;

public final class CustomSendbirdComponentMessageInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageInputBottomMessageTextView;

  private CustomSendbirdComponentMessageInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageInputBottomMessageTextView) {
    this.rootView = rootView;
    this.messageInputBottomMessageTextView = messageInputBottomMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSendbirdComponentMessageInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSendbirdComponentMessageInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_sendbird_component_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSendbirdComponentMessageInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, this is the only id the failure message can ever name.
      id = R.id.message_input_bottom_message_text_view;
      TextView messageInputBottomMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputBottomMessageTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding fits only a layout whose root is a
      // FrameLayout; any other root throws ClassCastException.
      return new CustomSendbirdComponentMessageInputBinding((FrameLayout) rootView,
          messageInputBottomMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
