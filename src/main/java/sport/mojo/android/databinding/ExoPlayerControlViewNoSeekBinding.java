/*
 * Binds a reduced control layout that has only play and pause buttons under a ConstraintLayout
 * root. inflate inflates the layout and calls bind; bind looks up pause and then play and throws a
 * NullPointerException naming the first missing id, so a returned binding holds both buttons
 * non-null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class ExoPlayerControlViewNoSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exoPause;

  @NonNull
  public final MaterialButton exoPlay;

  /**
   * Private, so the two buttons always come from a successful bind; both are MaterialButtons, so
   * swapping them in the call would still compile.
   */
  private ExoPlayerControlViewNoSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exoPause, @NonNull MaterialButton exoPlay) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewNoSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewNoSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; adding the view to it happens next, and
    // only when requested, with a non-null parent required.
    View root = inflater.inflate(R.layout.exo_player_control_view_no_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewNoSeekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id holding the missing view's id, which the message below
    // turns into a name.
    missingId: {
      // Pause is resolved before play, so if both were missing only the pause id would be
      // reported.
      id = R.id.exo_pause;
      MaterialButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      MaterialButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ExoPlayerControlViewNoSeekBinding((ConstraintLayout) rootView, exoPause, exoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
