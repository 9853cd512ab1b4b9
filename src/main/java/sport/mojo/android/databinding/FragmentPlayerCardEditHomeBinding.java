/*
 * Holds typed references to the views of the player card edit home layout, so callers avoid
 * repeated id lookups. The static inflate methods build the view tree and pass its root to bind.
 * bind finds each required child by id and passes the results to the private constructor. An
 * instance therefore exists only after all ten lookups have succeeded. If any child is absent,
 * bind throws a NullPointerException naming the first missing id in lookup order instead of
 * returning a partly filled object.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.PlayerCardView;

public final class FragmentPlayerCardEditHomeBinding implements ViewBinding {
  /**
   * Same object as playerCardEditHomeRoot, because bind casts the one root view into both fields,
   * so getRoot and that field always agree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerCardEditHomeActionContainer;

  @NonNull
  public final ConstraintLayout playerCardEditHomeContent;

  @NonNull
  public final MaterialButton playerCardEditHomeEditButton;

  /**
   * A Flow helper is required like any other child, so removing it from the layout makes bind
   * throw, even though a Flow only arranges other views.
   */
  @NonNull
  public final Flow playerCardEditHomeEditButtonFlow;

  @NonNull
  public final TextView playerCardEditHomeEditButtonLabelTextView;

  @NonNull
  public final MaterialButton playerCardEditHomePhotoButton;

  @NonNull
  public final TextView playerCardEditHomePhotoButtonLabelTextView;

  @NonNull
  public final PlayerCardView playerCardEditHomePlayerCardView;

  @NonNull
  public final FrameLayout playerCardEditHomeProgressIndicator;

  @NonNull
  public final ConstraintLayout playerCardEditHomeRoot;

  @NonNull
  public final MaterialToolbar playerCardEditHomeToolbar;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and
   * several share a type (three ConstraintLayouts, two MaterialButtons, two TextViews), so their
   * order must match the call in bind or views silently land in the wrong fields.
   */
  private FragmentPlayerCardEditHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerCardEditHomeActionContainer,
      @NonNull ConstraintLayout playerCardEditHomeContent,
      @NonNull MaterialButton playerCardEditHomeEditButton,
      @NonNull Flow playerCardEditHomeEditButtonFlow,
      @NonNull TextView playerCardEditHomeEditButtonLabelTextView,
      @NonNull MaterialButton playerCardEditHomePhotoButton,
      @NonNull TextView playerCardEditHomePhotoButtonLabelTextView,
      @NonNull PlayerCardView playerCardEditHomePlayerCardView,
      @NonNull FrameLayout playerCardEditHomeProgressIndicator,
      @NonNull ConstraintLayout playerCardEditHomeRoot,
      @NonNull MaterialToolbar playerCardEditHomeToolbar) {
    this.rootView = rootView;
    this.playerCardEditHomeActionContainer = playerCardEditHomeActionContainer;
    this.playerCardEditHomeContent = playerCardEditHomeContent;
    this.playerCardEditHomeEditButton = playerCardEditHomeEditButton;
    this.playerCardEditHomeEditButtonFlow = playerCardEditHomeEditButtonFlow;
    this.playerCardEditHomeEditButtonLabelTextView = playerCardEditHomeEditButtonLabelTextView;
    this.playerCardEditHomePhotoButton = playerCardEditHomePhotoButton;
    this.playerCardEditHomePhotoButtonLabelTextView = playerCardEditHomePhotoButtonLabelTextView;
    this.playerCardEditHomePlayerCardView = playerCardEditHomePlayerCardView;
    this.playerCardEditHomeProgressIndicator = playerCardEditHomeProgressIndicator;
    this.playerCardEditHomeRoot = playerCardEditHomeRoot;
    this.playerCardEditHomeToolbar = playerCardEditHomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardEditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardEditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_player_card_edit_home, parent, false);
    // A non-null parent is required when attachToParent is true, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardEditHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and falling to the
    // throw, where id still holds the failed id. Lookups run in constructor order, so the first
    // absent view is the one reported.
    missingId: {
      id = R.id.player_card_edit_home_action_container;
      ConstraintLayout playerCardEditHomeActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeActionContainer == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_content;
      ConstraintLayout playerCardEditHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeContent == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_edit_button;
      MaterialButton playerCardEditHomeEditButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeEditButton == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_edit_button_flow;
      Flow playerCardEditHomeEditButtonFlow = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeEditButtonFlow == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_edit_button_label_text_view;
      TextView playerCardEditHomeEditButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeEditButtonLabelTextView == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_photo_button;
      MaterialButton playerCardEditHomePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomePhotoButton == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_photo_button_label_text_view;
      TextView playerCardEditHomePhotoButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomePhotoButtonLabelTextView == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_player_card_view;
      PlayerCardView playerCardEditHomePlayerCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomePlayerCardView == null) {
        break missingId;
      }

      id = R.id.player_card_edit_home_progress_indicator;
      FrameLayout playerCardEditHomeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeProgressIndicator == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up by id; if the layout's root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the NullPointerException
      // below.
      ConstraintLayout playerCardEditHomeRoot = (ConstraintLayout) rootView;

      id = R.id.player_card_edit_home_toolbar;
      MaterialToolbar playerCardEditHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditHomeToolbar == null) {
        break missingId;
      }

      return new FragmentPlayerCardEditHomeBinding((ConstraintLayout) rootView,
          playerCardEditHomeActionContainer, playerCardEditHomeContent,
          playerCardEditHomeEditButton, playerCardEditHomeEditButtonFlow,
          playerCardEditHomeEditButtonLabelTextView, playerCardEditHomePhotoButton,
          playerCardEditHomePhotoButtonLabelTextView, playerCardEditHomePlayerCardView,
          playerCardEditHomeProgressIndicator, playerCardEditHomeRoot, playerCardEditHomeToolbar);
    }
    // Reached only through a break. getResourceName renders the failed id as package:type/entry,
    // so a missing toolbar gives a message ending in id/player_card_edit_home_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
