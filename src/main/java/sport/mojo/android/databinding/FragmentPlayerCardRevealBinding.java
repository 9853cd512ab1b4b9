/*
 * Holds typed references to the views of the player card reveal layout: a button, a content
 * container, an image view, a PlayerView and a toolbar under a ConstraintLayout root. Both inflate
 * methods pass the inflated root to bind. bind looks up the five children by id in that order and
 * throws, naming the first missing id, if any lookup fails. The resulting fields are final and all
 * belong to the tree returned by getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentPlayerCardRevealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton playerCardRevealButton;

  @NonNull
  public final ConstraintLayout playerCardRevealContent;

  @NonNull
  public final ImageView playerCardRevealImageView;

  @NonNull
  public final PlayerView playerCardRevealPlayerView;

  @NonNull
  public final MaterialToolbar playerCardRevealToolbar;

  private FragmentPlayerCardRevealBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton playerCardRevealButton,
      @NonNull ConstraintLayout playerCardRevealContent,
      @NonNull ImageView playerCardRevealImageView, @NonNull PlayerView playerCardRevealPlayerView,
      @NonNull MaterialToolbar playerCardRevealToolbar) {
    this.rootView = rootView;
    this.playerCardRevealButton = playerCardRevealButton;
    this.playerCardRevealContent = playerCardRevealContent;
    this.playerCardRevealImageView = playerCardRevealImageView;
    this.playerCardRevealPlayerView = playerCardRevealPlayerView;
    this.playerCardRevealToolbar = playerCardRevealToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardRevealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is left to the explicit addView
    // below, so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_player_card_reveal, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardRevealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id naming the view that was missing, skipping
    // construction. Lookups later in the order are then never attempted.
    missingId: {
      id = R.id.player_card_reveal_button;
      MaterialButton playerCardRevealButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRevealButton == null) {
        break missingId;
      }

      id = R.id.player_card_reveal_content;
      ConstraintLayout playerCardRevealContent = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRevealContent == null) {
        break missingId;
      }

      id = R.id.player_card_reveal_image_view;
      ImageView playerCardRevealImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRevealImageView == null) {
        break missingId;
      }

      id = R.id.player_card_reveal_player_view;
      PlayerView playerCardRevealPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRevealPlayerView == null) {
        break missingId;
      }

      id = R.id.player_card_reveal_toolbar;
      MaterialToolbar playerCardRevealToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRevealToolbar == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentPlayerCardRevealBinding((ConstraintLayout) rootView, playerCardRevealButton,
          playerCardRevealContent, playerCardRevealImageView, playerCardRevealPlayerView,
          playerCardRevealToolbar);
    }
    // The reported name is the full resource name of the id held when the break happened. It
    // therefore identifies exactly one missing view, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
