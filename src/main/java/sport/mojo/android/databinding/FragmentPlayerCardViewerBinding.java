/*
 * Holds typed references to the views of the player card viewer screen: chevron buttons, a share
 * button, a toolbar with a chooser, a progress container and a nested protector section with its
 * own binding. Both inflate methods hand the inflated root to bind. bind looks up each required
 * child by id in field order and throws, naming the first id it could not find. The protector
 * child is wrapped by PlayerCardProtectorBinding.bind, so this binding exposes that section as
 * another binding object rather than a plain view. The root is stored twice, as rootView and as
 * playerCardViewerRoot.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentPlayerCardViewerBinding implements ViewBinding {
  /**
   * Same object as playerCardViewerRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton playerCardViewerChevronLeft;

  @NonNull
  public final MaterialButton playerCardViewerChevronRight;

  @NonNull
  public final ConstraintLayout playerCardViewerContent;

  /**
   * Unlike the other fields, this is a binding for a nested section, built from the view found
   * under player_card_viewer_player_card_protector.
   */
  @NonNull
  public final PlayerCardProtectorBinding playerCardViewerPlayerCardProtector;

  @NonNull
  public final FrameLayout playerCardViewerProgressIndicator;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout playerCardViewerRoot;

  @NonNull
  public final MaterialButton playerCardViewerShareProfileButton;

  @NonNull
  public final MaterialToolbar playerCardViewerToolbar;

  @NonNull
  public final ConstraintLayout playerCardViewerToolbarChooserContainer;

  @NonNull
  public final ImageView playerCardViewerToolbarChooserDropdownImageView;

  @NonNull
  public final TextView playerCardViewerToolbarChooserTextView;

  /**
   * Private, so every instance comes from bind, where each argument has been checked or taken from
   * rootView.
   */
  private FragmentPlayerCardViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton playerCardViewerChevronLeft,
      @NonNull MaterialButton playerCardViewerChevronRight,
      @NonNull ConstraintLayout playerCardViewerContent,
      @NonNull PlayerCardProtectorBinding playerCardViewerPlayerCardProtector,
      @NonNull FrameLayout playerCardViewerProgressIndicator,
      @NonNull ConstraintLayout playerCardViewerRoot,
      @NonNull MaterialButton playerCardViewerShareProfileButton,
      @NonNull MaterialToolbar playerCardViewerToolbar,
      @NonNull ConstraintLayout playerCardViewerToolbarChooserContainer,
      @NonNull ImageView playerCardViewerToolbarChooserDropdownImageView,
      @NonNull TextView playerCardViewerToolbarChooserTextView) {
    this.rootView = rootView;
    this.playerCardViewerChevronLeft = playerCardViewerChevronLeft;
    this.playerCardViewerChevronRight = playerCardViewerChevronRight;
    this.playerCardViewerContent = playerCardViewerContent;
    this.playerCardViewerPlayerCardProtector = playerCardViewerPlayerCardProtector;
    this.playerCardViewerProgressIndicator = playerCardViewerProgressIndicator;
    this.playerCardViewerRoot = playerCardViewerRoot;
    this.playerCardViewerShareProfileButton = playerCardViewerShareProfileButton;
    this.playerCardViewerToolbar = playerCardViewerToolbar;
    this.playerCardViewerToolbarChooserContainer = playerCardViewerToolbarChooserContainer;
    this.playerCardViewerToolbarChooserDropdownImageView = playerCardViewerToolbarChooserDropdownImageView;
    this.playerCardViewerToolbarChooserTextView = playerCardViewerToolbarChooserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. False defers
    // attaching to the addView below, so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_player_card_viewer, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that lookup's id, skipping the constructor and
    // reaching the throw below. Views later in the order are not looked up at all.
    missingId: {
      id = R.id.player_card_viewer_chevron_left;
      MaterialButton playerCardViewerChevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerChevronLeft == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_chevron_right;
      MaterialButton playerCardViewerChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerChevronRight == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_content;
      ConstraintLayout playerCardViewerContent = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerContent == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_player_card_protector;
      // Found as a plain View, because typed access to its children comes from the nested binding
      // built next.
      View playerCardViewerPlayerCardProtector = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerPlayerCardProtector == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. An exception thrown by the nested bind
      // therefore propagates straight out of this method instead of going through the missing-id
      // report.
      PlayerCardProtectorBinding binding_playerCardViewerPlayerCardProtector = PlayerCardProtectorBinding.bind(playerCardViewerPlayerCardProtector);

      id = R.id.player_card_viewer_progress_indicator;
      FrameLayout playerCardViewerProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerProgressIndicator == null) {
        break missingId;
      }

      // The root view itself is the player_card_viewer_root layout.
      ConstraintLayout playerCardViewerRoot = (ConstraintLayout) rootView;

      // Because the root needs no lookup, id still holds the progress indicator's id at this
      // point, until this assignment overwrites it.
      id = R.id.player_card_viewer_share_profile_button;
      MaterialButton playerCardViewerShareProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerShareProfileButton == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_toolbar;
      MaterialToolbar playerCardViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerToolbar == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_toolbar_chooser_container;
      ConstraintLayout playerCardViewerToolbarChooserContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerToolbarChooserContainer == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_toolbar_chooser_dropdown_image_view;
      ImageView playerCardViewerToolbarChooserDropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerToolbarChooserDropdownImageView == null) {
        break missingId;
      }

      id = R.id.player_card_viewer_toolbar_chooser_text_view;
      TextView playerCardViewerToolbarChooserTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewerToolbarChooserTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, giving the same
      // object already held in playerCardViewerRoot.
      return new FragmentPlayerCardViewerBinding((ConstraintLayout) rootView,
          playerCardViewerChevronLeft, playerCardViewerChevronRight, playerCardViewerContent,
          binding_playerCardViewerPlayerCardProtector, playerCardViewerProgressIndicator,
          playerCardViewerRoot, playerCardViewerShareProfileButton, playerCardViewerToolbar,
          playerCardViewerToolbarChooserContainer, playerCardViewerToolbarChooserDropdownImageView,
          playerCardViewerToolbarChooserTextView);
    }
    // Builds the message from the full resource name of the last id assigned before the break, so
    // only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
