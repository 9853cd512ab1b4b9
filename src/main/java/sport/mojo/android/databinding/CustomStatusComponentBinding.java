/*
 * Gives typed access to the image, invite button, message text and frame container of the
 * custom_status_component layout, whose root is a ConstraintLayout. Callers either use one of the
 * two inflate methods, both of which hand the layout root to bind, or call bind on a root they
 * inflated themselves. bind looks up the four children in field order and throws
 * NullPointerException naming the first missing id. Otherwise the private constructor stores all
 * four and the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class CustomStatusComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customStatusComponentImageView;

  /**
   * The view with this id must be a MaterialButton; a view of another button class makes bind
   * throw ClassCastException rather than return.
   */
  @NonNull
  public final MaterialButton customStatusComponentInviteButton;

  @NonNull
  public final TextView customStatusComponentMessageTextView;

  @NonNull
  public final FrameLayout customStatusComponentStatusFrameContainer;

  private CustomStatusComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customStatusComponentImageView,
      @NonNull MaterialButton customStatusComponentInviteButton,
      @NonNull TextView customStatusComponentMessageTextView,
      @NonNull FrameLayout customStatusComponentStatusFrameContainer) {
    this.rootView = rootView;
    this.customStatusComponentImageView = customStatusComponentImageView;
    this.customStatusComponentInviteButton = customStatusComponentInviteButton;
    this.customStatusComponentMessageTextView = customStatusComponentMessageTextView;
    this.customStatusComponentStatusFrameContainer = customStatusComponentStatusFrameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout root even when a parent is
    // given. attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_status_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If the image view and invite button were both absent, the message names
      // custom_status_component_image_view, because lookups stop at the first failure.
      id = R.id.custom_status_component_image_view;
      ImageView customStatusComponentImageView = ViewBindings.findChildViewById(rootView, id);
      if (customStatusComponentImageView == null) {
        break missingId;
      }

      id = R.id.custom_status_component_invite_button;
      MaterialButton customStatusComponentInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (customStatusComponentInviteButton == null) {
        break missingId;
      }

      id = R.id.custom_status_component_message_text_view;
      TextView customStatusComponentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (customStatusComponentMessageTextView == null) {
        break missingId;
      }

      id = R.id.custom_status_component_status_frame_container;
      FrameLayout customStatusComponentStatusFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (customStatusComponentStatusFrameContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new CustomStatusComponentBinding((ConstraintLayout) rootView,
          customStatusComponentImageView, customStatusComponentInviteButton,
          customStatusComponentMessageTextView, customStatusComponentStatusFrameContainer);
    }
    // id here always holds the lookup that broke out of the block, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
