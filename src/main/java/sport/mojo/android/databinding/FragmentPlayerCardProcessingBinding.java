/*
 * Wraps the player card processing layout, whose root is itself a PlayerView, so the binding
 * exposes that one view under two names. Both inflate methods end in bind, which performs no child
 * lookups and only casts the root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import sport.mojo.android.R;

public final class FragmentPlayerCardProcessingBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerCardProcessingPlayerView;

  private FragmentPlayerCardProcessingBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerCardProcessingPlayerView) {
    this.rootView = rootView;
    this.playerCardProcessingPlayerView = playerCardProcessingPlayerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_card_processing, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardProcessingBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts, since casting null succeeds, and the result
    // would be a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type. After it, rootView
    // and playerCardProcessingPlayerView refer to the same object.
    PlayerView playerCardProcessingPlayerView = (PlayerView) rootView;

    return new FragmentPlayerCardProcessingBinding((PlayerView) rootView,
        playerCardProcessingPlayerView);
  }
}
