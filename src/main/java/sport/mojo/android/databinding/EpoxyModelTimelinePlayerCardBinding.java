/*
 * Resolves the thirteen child views of the epoxy_model_timeline_player_card layout, a
 * ConstraintLayout holding a player card and three labelled button groups plus a fullscreen
 * button, into typed fields. inflate builds the view tree and passes its root to bind; bind may
 * also be given a root inflated elsewhere. bind looks each view up by id in a fixed order and
 * builds the binding only if all are found, otherwise it throws with the resource name of the
 * first missing id. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.PlayerCardView;

public final class EpoxyModelTimelinePlayerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null in practice, because the private constructor is reached only
   * from bind after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout timelinePlayerCardButtonContainer;

  @NonNull
  public final Flow timelinePlayerCardButtonFlow;

  @NonNull
  public final MaterialButton timelinePlayerCardCreateButton;

  @NonNull
  public final ConstraintLayout timelinePlayerCardCreateButtonContainer;

  @NonNull
  public final TextView timelinePlayerCardCreateButtonLabelTextView;

  @NonNull
  public final MaterialButton timelinePlayerCardEditButton;

  @NonNull
  public final ConstraintLayout timelinePlayerCardEditButtonContainer;

  @NonNull
  public final TextView timelinePlayerCardEditButtonLabelTextView;

  @NonNull
  public final MaterialButton timelinePlayerCardFullscreenButton;

  @NonNull
  public final MaterialButton timelinePlayerCardPacksButton;

  @NonNull
  public final ConstraintLayout timelinePlayerCardPacksButtonContainer;

  @NonNull
  public final TextView timelinePlayerCardPacksButtonLabelTextView;

  @NonNull
  public final PlayerCardView timelinePlayerCardPlayerCard;

  /**
   * Private, so bind is the only way to get an instance and every instance has passed the full set
   * of lookups.
   */
  private EpoxyModelTimelinePlayerCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout timelinePlayerCardButtonContainer,
      @NonNull final Flow timelinePlayerCardButtonFlow,
      @NonNull final MaterialButton timelinePlayerCardCreateButton,
      @NonNull final ConstraintLayout timelinePlayerCardCreateButtonContainer,
      @NonNull final TextView timelinePlayerCardCreateButtonLabelTextView,
      @NonNull final MaterialButton timelinePlayerCardEditButton,
      @NonNull final ConstraintLayout timelinePlayerCardEditButtonContainer,
      @NonNull final TextView timelinePlayerCardEditButtonLabelTextView,
      @NonNull final MaterialButton timelinePlayerCardFullscreenButton,
      @NonNull final MaterialButton timelinePlayerCardPacksButton,
      @NonNull final ConstraintLayout timelinePlayerCardPacksButtonContainer,
      @NonNull final TextView timelinePlayerCardPacksButtonLabelTextView,
      @NonNull final PlayerCardView timelinePlayerCardPlayerCard) {
    this.rootView = rootView;
    this.timelinePlayerCardButtonContainer = timelinePlayerCardButtonContainer;
    this.timelinePlayerCardButtonFlow = timelinePlayerCardButtonFlow;
    this.timelinePlayerCardCreateButton = timelinePlayerCardCreateButton;
    this.timelinePlayerCardCreateButtonContainer = timelinePlayerCardCreateButtonContainer;
    this.timelinePlayerCardCreateButtonLabelTextView = timelinePlayerCardCreateButtonLabelTextView;
    this.timelinePlayerCardEditButton = timelinePlayerCardEditButton;
    this.timelinePlayerCardEditButtonContainer = timelinePlayerCardEditButtonContainer;
    this.timelinePlayerCardEditButtonLabelTextView = timelinePlayerCardEditButtonLabelTextView;
    this.timelinePlayerCardFullscreenButton = timelinePlayerCardFullscreenButton;
    this.timelinePlayerCardPacksButton = timelinePlayerCardPacksButton;
    this.timelinePlayerCardPacksButtonContainer = timelinePlayerCardPacksButtonContainer;
    this.timelinePlayerCardPacksButtonLabelTextView = timelinePlayerCardPacksButtonLabelTextView;
    this.timelinePlayerCardPlayerCard = timelinePlayerCardPlayerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied and the caller must set params when adding the view.
   */
  @NonNull
  public static EpoxyModelTimelinePlayerCardBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelinePlayerCardBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is given so its layout params type is used for the root, but attach stays false;
    // attaching is decided by the flag below.
    final View root = inflater.inflate(R.layout.epoxy_model_timeline_player_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelinePlayerCardBinding bind(@NonNull final View rootView) {
    // Declared outside the labelled block so the value set before the failing lookup survives the
    // break and can name the missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks, meaning some required view was not found.
    missingId: {
      // Lookups run in this order and stop at the first null; if the layout lacked both the edit
      // button and the packs button, id would hold the edit button's id when the break runs, so
      // only that one is reported.
      id = R.id.timeline_player_card_button_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException instead.
      final ConstraintLayout timelinePlayerCardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardButtonContainer == null) break missingId;

      id = R.id.timeline_player_card_button_flow;
      final Flow timelinePlayerCardButtonFlow = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardButtonFlow == null) break missingId;

      id = R.id.timeline_player_card_create_button;
      final MaterialButton timelinePlayerCardCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardCreateButton == null) break missingId;

      id = R.id.timeline_player_card_create_button_container;
      final ConstraintLayout timelinePlayerCardCreateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardCreateButtonContainer == null) break missingId;

      id = R.id.timeline_player_card_create_button_label_text_view;
      final TextView timelinePlayerCardCreateButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardCreateButtonLabelTextView == null) break missingId;

      id = R.id.timeline_player_card_edit_button;
      final MaterialButton timelinePlayerCardEditButton = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardEditButton == null) break missingId;

      id = R.id.timeline_player_card_edit_button_container;
      final ConstraintLayout timelinePlayerCardEditButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardEditButtonContainer == null) break missingId;

      id = R.id.timeline_player_card_edit_button_label_text_view;
      final TextView timelinePlayerCardEditButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardEditButtonLabelTextView == null) break missingId;

      id = R.id.timeline_player_card_fullscreen_button;
      final MaterialButton timelinePlayerCardFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardFullscreenButton == null) break missingId;

      id = R.id.timeline_player_card_packs_button;
      final MaterialButton timelinePlayerCardPacksButton = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardPacksButton == null) break missingId;

      id = R.id.timeline_player_card_packs_button_container;
      final ConstraintLayout timelinePlayerCardPacksButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardPacksButtonContainer == null) break missingId;

      id = R.id.timeline_player_card_packs_button_label_text_view;
      final TextView timelinePlayerCardPacksButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardPacksButtonLabelTextView == null) break missingId;

      id = R.id.timeline_player_card_player_card;
      // The app's own card view class is found the same way as the framework views, by id among
      // the root's descendants.
      final PlayerCardView timelinePlayerCardPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlayerCardPlayerCard == null) break missingId;

      // The root is cast only here, after all thirteen lookups succeed; a root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view message.
      return new EpoxyModelTimelinePlayerCardBinding((ConstraintLayout) rootView,
          timelinePlayerCardButtonContainer, timelinePlayerCardButtonFlow,
          timelinePlayerCardCreateButton, timelinePlayerCardCreateButtonContainer,
          timelinePlayerCardCreateButtonLabelTextView, timelinePlayerCardEditButton,
          timelinePlayerCardEditButtonContainer, timelinePlayerCardEditButtonLabelTextView,
          timelinePlayerCardFullscreenButton, timelinePlayerCardPacksButton,
          timelinePlayerCardPacksButtonContainer, timelinePlayerCardPacksButtonLabelTextView,
          timelinePlayerCardPlayerCard);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // exception message says which view is absent instead of showing a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
