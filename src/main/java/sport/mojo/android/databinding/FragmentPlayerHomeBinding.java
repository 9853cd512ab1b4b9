/*
 * Holds typed references to the views of the player home screen: a content area, a progress
 * container, a recycler view, share and view-shared-profile controls, and a toolbar with a
 * chooser. Both inflate methods pass the inflated root to bind. bind looks up each required child
 * by id in field order and throws, naming the first id it could not find. The root
 * ConstraintLayout is stored twice, as rootView and as playerHomeRoot, and every field is final
 * once bind has built the object.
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
import sport.mojo.android.view.NoViewPoolOrientationAwareEpoxyRecyclerView;

public final class FragmentPlayerHomeBinding implements ViewBinding {
  /**
   * Same object as playerHomeRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerHomeContent;

  /**
   * A FrameLayout found by id. bind only checks that it exists and casts it; it gives the view no
   * other setup.
   */
  @NonNull
  public final FrameLayout playerHomeProgressIndicator;

  @NonNull
  public final NoViewPoolOrientationAwareEpoxyRecyclerView playerHomeRecyclerView;

  /**
   * Not looked up by id; bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout playerHomeRoot;

  @NonNull
  public final ConstraintLayout playerHomeShareContainer;

  @NonNull
  public final MaterialButton playerHomeShareProfileButton;

  @NonNull
  public final MaterialToolbar playerHomeToolbar;

  @NonNull
  public final ConstraintLayout playerHomeToolbarChooserContainer;

  @NonNull
  public final ImageView playerHomeToolbarChooserDropdownImageView;

  @NonNull
  public final TextView playerHomeToolbarChooserTextView;

  @NonNull
  public final MaterialButton playerHomeViewSharedProfileButton;

  @NonNull
  public final TextView playerHomeViewSharedProfileDetailTextView;

  /**
   * Private, so instances come only from bind, where each argument is either a found child or
   * rootView itself.
   */
  private FragmentPlayerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerHomeContent,
      @NonNull FrameLayout playerHomeProgressIndicator,
      @NonNull NoViewPoolOrientationAwareEpoxyRecyclerView playerHomeRecyclerView,
      @NonNull ConstraintLayout playerHomeRoot,
      @NonNull ConstraintLayout playerHomeShareContainer,
      @NonNull MaterialButton playerHomeShareProfileButton,
      @NonNull MaterialToolbar playerHomeToolbar,
      @NonNull ConstraintLayout playerHomeToolbarChooserContainer,
      @NonNull ImageView playerHomeToolbarChooserDropdownImageView,
      @NonNull TextView playerHomeToolbarChooserTextView,
      @NonNull MaterialButton playerHomeViewSharedProfileButton,
      @NonNull TextView playerHomeViewSharedProfileDetailTextView) {
    this.rootView = rootView;
    this.playerHomeContent = playerHomeContent;
    this.playerHomeProgressIndicator = playerHomeProgressIndicator;
    this.playerHomeRecyclerView = playerHomeRecyclerView;
    this.playerHomeRoot = playerHomeRoot;
    this.playerHomeShareContainer = playerHomeShareContainer;
    this.playerHomeShareProfileButton = playerHomeShareProfileButton;
    this.playerHomeToolbar = playerHomeToolbar;
    this.playerHomeToolbarChooserContainer = playerHomeToolbarChooserContainer;
    this.playerHomeToolbarChooserDropdownImageView = playerHomeToolbarChooserDropdownImageView;
    this.playerHomeToolbarChooserTextView = playerHomeToolbarChooserTextView;
    this.playerHomeViewSharedProfileButton = playerHomeViewSharedProfileButton;
    this.playerHomeViewSharedProfileDetailTextView = playerHomeViewSharedProfileDetailTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent, so the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params. False defers attaching to
    // the addView below, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_player_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that lookup's id, skipping construction and
    // reaching the throw below. Views later in the order are not searched.
    missingId: {
      id = R.id.player_home_content;
      ConstraintLayout playerHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeContent == null) {
        break missingId;
      }

      id = R.id.player_home_progress_indicator;
      FrameLayout playerHomeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.player_home_recycler_view;
      // The generic lookup returns the type being assigned. A view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      NoViewPoolOrientationAwareEpoxyRecyclerView playerHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the player_home_root layout.
      ConstraintLayout playerHomeRoot = (ConstraintLayout) rootView;

      // The root assignment above changes no id, so id still names the recycler view until this
      // line.
      id = R.id.player_home_share_container;
      ConstraintLayout playerHomeShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeShareContainer == null) {
        break missingId;
      }

      id = R.id.player_home_share_profile_button;
      MaterialButton playerHomeShareProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeShareProfileButton == null) {
        break missingId;
      }

      id = R.id.player_home_toolbar;
      MaterialToolbar playerHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeToolbar == null) {
        break missingId;
      }

      id = R.id.player_home_toolbar_chooser_container;
      ConstraintLayout playerHomeToolbarChooserContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeToolbarChooserContainer == null) {
        break missingId;
      }

      id = R.id.player_home_toolbar_chooser_dropdown_image_view;
      ImageView playerHomeToolbarChooserDropdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeToolbarChooserDropdownImageView == null) {
        break missingId;
      }

      id = R.id.player_home_toolbar_chooser_text_view;
      TextView playerHomeToolbarChooserTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeToolbarChooserTextView == null) {
        break missingId;
      }

      id = R.id.player_home_view_shared_profile_button;
      MaterialButton playerHomeViewSharedProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeViewSharedProfileButton == null) {
        break missingId;
      }

      id = R.id.player_home_view_shared_profile_detail_text_view;
      TextView playerHomeViewSharedProfileDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHomeViewSharedProfileDetailTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast again and is the same
      // object passed as playerHomeRoot.
      return new FragmentPlayerHomeBinding((ConstraintLayout) rootView, playerHomeContent,
          playerHomeProgressIndicator, playerHomeRecyclerView, playerHomeRoot,
          playerHomeShareContainer, playerHomeShareProfileButton, playerHomeToolbar,
          playerHomeToolbarChooserContainer, playerHomeToolbarChooserDropdownImageView,
          playerHomeToolbarChooserTextView, playerHomeViewSharedProfileButton,
          playerHomeViewSharedProfileDetailTextView);
    }
    // The message carries the full resource name of the id set just before the failed lookup. For
    // example, if the three earlier lookups succeed and the share container lookup returns null,
    // the share container's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
