/*
 * Binds the three child views of the fragment_fullscreen_media layout to final fields next to its
 * ConstraintLayout root: a FrameLayout, a MaterialButton and an ExoPlayer PlayerView. inflate
 * inflates the layout and calls bind. bind looks up each ID in turn and creates the instance only
 * when all three are present. On the first absent view, bind throws NullPointerException naming
 * that view's resource ID.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentFullscreenMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullscreenMediaBufferIndicator;

  @NonNull
  public final MaterialButton fullscreenMediaExitFullscreenButton;

  /**
   * Typed as ExoPlayer's PlayerView, so the layout must declare that class, or a subclass, for
   * this ID.
   */
  @NonNull
  public final PlayerView fullscreenMediaPlayerView;

  /**
   * Private and stores its arguments unchecked. Non-null values come from the checks in bind.
   */
  private FragmentFullscreenMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullscreenMediaBufferIndicator,
      @NonNull MaterialButton fullscreenMediaExitFullscreenButton,
      @NonNull PlayerView fullscreenMediaPlayerView) {
    this.rootView = rootView;
    this.fullscreenMediaBufferIndicator = fullscreenMediaBufferIndicator;
    this.fullscreenMediaExitFullscreenButton = fullscreenMediaExitFullscreenButton;
    this.fullscreenMediaPlayerView = fullscreenMediaPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root. It is added to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is buffer indicator, exit button, then player view. That order decides
    // which single ID the exception reports when several are absent.
    missingId: {
      id = R.id.fullscreen_media_buffer_indicator;
      FrameLayout fullscreenMediaBufferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMediaBufferIndicator == null) {
        break missingId;
      }

      id = R.id.fullscreen_media_exit_fullscreen_button;
      MaterialButton fullscreenMediaExitFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMediaExitFullscreenButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_media_player_view;
      PlayerView fullscreenMediaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenMediaPlayerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentFullscreenMediaBinding((ConstraintLayout) rootView,
          fullscreenMediaBufferIndicator, fullscreenMediaExitFullscreenButton,
          fullscreenMediaPlayerView);
    }
    // The message ends with the resource name of the ID left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
