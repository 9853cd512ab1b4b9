/*
 * Binds the player card editor layout. The static inflate methods build the view tree and pass its
 * root to bind, which resolves 30 child views by id and takes the root itself as the 31st. It
 * feeds all of them to the private constructor, which stores them as final public fields. Because
 * the constructor is reachable only through bind, every instance holds a non-null reference for
 * each of these views. A missing child makes bind throw a NullPointerException naming the first
 * absent id in lookup order, instead of returning a partial object.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.PlayerCardView;

public final class FragmentPlayerCardEditorBinding implements ViewBinding {
  /**
   * Same object as playerCardEditorRoot, because bind casts the single root view into both fields,
   * so getRoot and that field always agree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three action Flow helpers (film, profile image, sticker) are required like any other view.
   * Removing one from the layout makes bind throw, even though a Flow only arranges other views.
   */
  @NonNull
  public final Flow playerCardEditorActionFlowFilm;

  @NonNull
  public final Flow playerCardEditorActionFlowProfileImage;

  @NonNull
  public final Flow playerCardEditorActionFlowSticker;

  @NonNull
  public final ConstraintLayout playerCardEditorBottomContainer;

  /**
   * Add, delete and move buttons come per element kind. Film and sticker each have all four, while
   * profile image has only the move forward and move backward pair among these fields.
   */
  @NonNull
  public final MaterialButton playerCardEditorButtonAddFilm;

  @NonNull
  public final MaterialButton playerCardEditorButtonAddSticker;

  @NonNull
  public final MaterialButton playerCardEditorButtonDeleteFilm;

  @NonNull
  public final MaterialButton playerCardEditorButtonDeleteSticker;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveBackwardFilm;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveBackwardProfileImage;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveBackwardSticker;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveForwardFilm;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveForwardProfileImage;

  @NonNull
  public final MaterialButton playerCardEditorButtonMoveForwardSticker;

  @NonNull
  public final MaterialButton playerCardEditorButtonReplaceBackground;

  @NonNull
  public final ConstraintLayout playerCardEditorContent;

  /**
   * Six menu buttons, one each for background, course name, film, profile image, profile name and
   * sticker. Being the same type, they compile even when passed to the constructor in swapped
   * order.
   */
  @NonNull
  public final MaterialButton playerCardEditorMenuButtonBackground;

  @NonNull
  public final MaterialButton playerCardEditorMenuButtonCourseName;

  @NonNull
  public final MaterialButton playerCardEditorMenuButtonFilm;

  @NonNull
  public final MaterialButton playerCardEditorMenuButtonProfileImage;

  @NonNull
  public final MaterialButton playerCardEditorMenuButtonProfileName;

  @NonNull
  public final MaterialButton playerCardEditorMenuButtonSticker;

  /**
   * Typed as the Epoxy library's RecyclerView subclass, so callers reach its Epoxy methods without
   * a cast. The layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final EpoxyRecyclerView playerCardEditorPaletteRecyclerView;

  /**
   * A project view type that bind requires at this id. The assignment's checked cast fails if the
   * layout puts another view class there.
   */
  @NonNull
  public final PlayerCardView playerCardEditorPlayerCardView;

  @NonNull
  public final FrameLayout playerCardEditorProgressIndicator;

  @NonNull
  public final ConstraintLayout playerCardEditorRoot;

  @NonNull
  public final MaterialToolbar playerCardEditorToolbar;

  /**
   * The done button and message text are found by id wherever they sit under the root, since the
   * search descends through nested groups such as the toolbar.
   */
  @NonNull
  public final MaterialButton playerCardEditorToolbarActionDoneButton;

  @NonNull
  public final TextView playerCardEditorToolbarMessageTextView;

  /**
   * The top-level menu flow and save button come last in lookup order, so they are reported as
   * missing only when every earlier view is present.
   */
  @NonNull
  public final Flow playerCardEditorTopLevelMenuFlow;

  @NonNull
  public final MaterialButton playerCardEditorTopLevelSaveButton;

  /**
   * Stores each argument as given, with no checks. The order must match bind's call exactly: with
   * 19 MaterialButton, 4 Flow and 4 ConstraintLayout parameters, a swap compiles and binds views
   * to the wrong fields.
   */
  private FragmentPlayerCardEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow playerCardEditorActionFlowFilm,
      @NonNull Flow playerCardEditorActionFlowProfileImage,
      @NonNull Flow playerCardEditorActionFlowSticker,
      @NonNull ConstraintLayout playerCardEditorBottomContainer,
      @NonNull MaterialButton playerCardEditorButtonAddFilm,
      @NonNull MaterialButton playerCardEditorButtonAddSticker,
      @NonNull MaterialButton playerCardEditorButtonDeleteFilm,
      @NonNull MaterialButton playerCardEditorButtonDeleteSticker,
      @NonNull MaterialButton playerCardEditorButtonMoveBackwardFilm,
      @NonNull MaterialButton playerCardEditorButtonMoveBackwardProfileImage,
      @NonNull MaterialButton playerCardEditorButtonMoveBackwardSticker,
      @NonNull MaterialButton playerCardEditorButtonMoveForwardFilm,
      @NonNull MaterialButton playerCardEditorButtonMoveForwardProfileImage,
      @NonNull MaterialButton playerCardEditorButtonMoveForwardSticker,
      @NonNull MaterialButton playerCardEditorButtonReplaceBackground,
      @NonNull ConstraintLayout playerCardEditorContent,
      @NonNull MaterialButton playerCardEditorMenuButtonBackground,
      @NonNull MaterialButton playerCardEditorMenuButtonCourseName,
      @NonNull MaterialButton playerCardEditorMenuButtonFilm,
      @NonNull MaterialButton playerCardEditorMenuButtonProfileImage,
      @NonNull MaterialButton playerCardEditorMenuButtonProfileName,
      @NonNull MaterialButton playerCardEditorMenuButtonSticker,
      @NonNull EpoxyRecyclerView playerCardEditorPaletteRecyclerView,
      @NonNull PlayerCardView playerCardEditorPlayerCardView,
      @NonNull FrameLayout playerCardEditorProgressIndicator,
      @NonNull ConstraintLayout playerCardEditorRoot, @NonNull MaterialToolbar playerCardEditorToolbar,
      @NonNull MaterialButton playerCardEditorToolbarActionDoneButton,
      @NonNull TextView playerCardEditorToolbarMessageTextView,
      @NonNull Flow playerCardEditorTopLevelMenuFlow,
      @NonNull MaterialButton playerCardEditorTopLevelSaveButton) {
    this.rootView = rootView;
    this.playerCardEditorActionFlowFilm = playerCardEditorActionFlowFilm;
    this.playerCardEditorActionFlowProfileImage = playerCardEditorActionFlowProfileImage;
    this.playerCardEditorActionFlowSticker = playerCardEditorActionFlowSticker;
    this.playerCardEditorBottomContainer = playerCardEditorBottomContainer;
    this.playerCardEditorButtonAddFilm = playerCardEditorButtonAddFilm;
    this.playerCardEditorButtonAddSticker = playerCardEditorButtonAddSticker;
    this.playerCardEditorButtonDeleteFilm = playerCardEditorButtonDeleteFilm;
    this.playerCardEditorButtonDeleteSticker = playerCardEditorButtonDeleteSticker;
    this.playerCardEditorButtonMoveBackwardFilm = playerCardEditorButtonMoveBackwardFilm;
    this.playerCardEditorButtonMoveBackwardProfileImage = playerCardEditorButtonMoveBackwardProfileImage;
    this.playerCardEditorButtonMoveBackwardSticker = playerCardEditorButtonMoveBackwardSticker;
    this.playerCardEditorButtonMoveForwardFilm = playerCardEditorButtonMoveForwardFilm;
    this.playerCardEditorButtonMoveForwardProfileImage = playerCardEditorButtonMoveForwardProfileImage;
    this.playerCardEditorButtonMoveForwardSticker = playerCardEditorButtonMoveForwardSticker;
    this.playerCardEditorButtonReplaceBackground = playerCardEditorButtonReplaceBackground;
    this.playerCardEditorContent = playerCardEditorContent;
    this.playerCardEditorMenuButtonBackground = playerCardEditorMenuButtonBackground;
    this.playerCardEditorMenuButtonCourseName = playerCardEditorMenuButtonCourseName;
    this.playerCardEditorMenuButtonFilm = playerCardEditorMenuButtonFilm;
    this.playerCardEditorMenuButtonProfileImage = playerCardEditorMenuButtonProfileImage;
    this.playerCardEditorMenuButtonProfileName = playerCardEditorMenuButtonProfileName;
    this.playerCardEditorMenuButtonSticker = playerCardEditorMenuButtonSticker;
    this.playerCardEditorPaletteRecyclerView = playerCardEditorPaletteRecyclerView;
    this.playerCardEditorPlayerCardView = playerCardEditorPlayerCardView;
    this.playerCardEditorProgressIndicator = playerCardEditorProgressIndicator;
    this.playerCardEditorRoot = playerCardEditorRoot;
    this.playerCardEditorToolbar = playerCardEditorToolbar;
    this.playerCardEditorToolbarActionDoneButton = playerCardEditorToolbarActionDoneButton;
    this.playerCardEditorToolbarMessageTextView = playerCardEditorToolbarMessageTextView;
    this.playerCardEditorTopLevelMenuFlow = playerCardEditorTopLevelMenuFlow;
    this.playerCardEditorTopLevelSaveButton = playerCardEditorTopLevelSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCardEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout parameters and left unattached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns this layout's own root
    // rather than the parent. Attaching is then done by hand below, which keeps bind's input
    // correct in both cases.
    View root = inflater.inflate(R.layout.fragment_player_card_editor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the parent is
      // dereferenced here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCardEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, and a null result breaks past the return to the
    // throw, where id still names the failed view. The checked cast in each assignment throws
    // ClassCastException if the layout declares an incompatible class at that id.
    missingId: {
      // Lookups follow the constructor's parameter order. When several views are missing, only the
      // first in this sequence is reported; once it is present, the next one surfaces on the
      // following bind.
      id = R.id.player_card_editor_action_flow_film;
      Flow playerCardEditorActionFlowFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorActionFlowFilm == null) {
        break missingId;
      }

      id = R.id.player_card_editor_action_flow_profile_image;
      Flow playerCardEditorActionFlowProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorActionFlowProfileImage == null) {
        break missingId;
      }

      id = R.id.player_card_editor_action_flow_sticker;
      Flow playerCardEditorActionFlowSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorActionFlowSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_bottom_container;
      ConstraintLayout playerCardEditorBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorBottomContainer == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_add_film;
      MaterialButton playerCardEditorButtonAddFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonAddFilm == null) {
        break missingId;
      }

      // Worked case: if the layout lacks the add sticker button, the first five lookups succeed
      // and id becomes player_card_editor_button_add_sticker on the sixth. That search returns
      // null, so the message ends in id/player_card_editor_button_add_sticker.
      id = R.id.player_card_editor_button_add_sticker;
      MaterialButton playerCardEditorButtonAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonAddSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_delete_film;
      MaterialButton playerCardEditorButtonDeleteFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonDeleteFilm == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_delete_sticker;
      MaterialButton playerCardEditorButtonDeleteSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonDeleteSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_backward_film;
      MaterialButton playerCardEditorButtonMoveBackwardFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveBackwardFilm == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_backward_profile_image;
      MaterialButton playerCardEditorButtonMoveBackwardProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveBackwardProfileImage == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_backward_sticker;
      MaterialButton playerCardEditorButtonMoveBackwardSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveBackwardSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_forward_film;
      MaterialButton playerCardEditorButtonMoveForwardFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveForwardFilm == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_forward_profile_image;
      MaterialButton playerCardEditorButtonMoveForwardProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveForwardProfileImage == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_move_forward_sticker;
      MaterialButton playerCardEditorButtonMoveForwardSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonMoveForwardSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_button_replace_background;
      MaterialButton playerCardEditorButtonReplaceBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorButtonReplaceBackground == null) {
        break missingId;
      }

      // Content and bottom container are found anywhere under the root, because the search
      // descends through nested groups. Moving them deeper in the layout does not change binding
      // as long as their ids stay.
      id = R.id.player_card_editor_content;
      ConstraintLayout playerCardEditorContent = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorContent == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_background;
      MaterialButton playerCardEditorMenuButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonBackground == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_course_name;
      MaterialButton playerCardEditorMenuButtonCourseName = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonCourseName == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_film;
      MaterialButton playerCardEditorMenuButtonFilm = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonFilm == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_profile_image;
      MaterialButton playerCardEditorMenuButtonProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonProfileImage == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_profile_name;
      MaterialButton playerCardEditorMenuButtonProfileName = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonProfileName == null) {
        break missingId;
      }

      id = R.id.player_card_editor_menu_button_sticker;
      MaterialButton playerCardEditorMenuButtonSticker = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorMenuButtonSticker == null) {
        break missingId;
      }

      id = R.id.player_card_editor_palette_recycler_view;
      EpoxyRecyclerView playerCardEditorPaletteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorPaletteRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_card_editor_player_card_view;
      PlayerCardView playerCardEditorPlayerCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorPlayerCardView == null) {
        break missingId;
      }

      id = R.id.player_card_editor_progress_indicator;
      FrameLayout playerCardEditorProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorProgressIndicator == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so it has no id step of its own. A wrong root
      // class fails here with ClassCastException, not with the NullPointerException below.
      ConstraintLayout playerCardEditorRoot = (ConstraintLayout) rootView;

      id = R.id.player_card_editor_toolbar;
      MaterialToolbar playerCardEditorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorToolbar == null) {
        break missingId;
      }

      id = R.id.player_card_editor_toolbar_action_done_button;
      MaterialButton playerCardEditorToolbarActionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorToolbarActionDoneButton == null) {
        break missingId;
      }

      id = R.id.player_card_editor_toolbar_message_text_view;
      TextView playerCardEditorToolbarMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorToolbarMessageTextView == null) {
        break missingId;
      }

      id = R.id.player_card_editor_top_level_menu_flow;
      Flow playerCardEditorTopLevelMenuFlow = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorTopLevelMenuFlow == null) {
        break missingId;
      }

      id = R.id.player_card_editor_top_level_save_button;
      MaterialButton playerCardEditorTopLevelSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardEditorTopLevelSaveButton == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned views. The same rootView is cast a second time
      // for the root field, so both references point at one object.
      return new FragmentPlayerCardEditorBinding((ConstraintLayout) rootView,
          playerCardEditorActionFlowFilm, playerCardEditorActionFlowProfileImage,
          playerCardEditorActionFlowSticker, playerCardEditorBottomContainer,
          playerCardEditorButtonAddFilm, playerCardEditorButtonAddSticker,
          playerCardEditorButtonDeleteFilm, playerCardEditorButtonDeleteSticker,
          playerCardEditorButtonMoveBackwardFilm, playerCardEditorButtonMoveBackwardProfileImage,
          playerCardEditorButtonMoveBackwardSticker, playerCardEditorButtonMoveForwardFilm,
          playerCardEditorButtonMoveForwardProfileImage, playerCardEditorButtonMoveForwardSticker,
          playerCardEditorButtonReplaceBackground, playerCardEditorContent,
          playerCardEditorMenuButtonBackground, playerCardEditorMenuButtonCourseName,
          playerCardEditorMenuButtonFilm, playerCardEditorMenuButtonProfileImage,
          playerCardEditorMenuButtonProfileName, playerCardEditorMenuButtonSticker,
          playerCardEditorPaletteRecyclerView, playerCardEditorPlayerCardView,
          playerCardEditorProgressIndicator, playerCardEditorRoot, playerCardEditorToolbar,
          playerCardEditorToolbarActionDoneButton, playerCardEditorToolbarMessageTextView,
          playerCardEditorTopLevelMenuFlow, playerCardEditorTopLevelSaveButton);
    }
    // getResourceName renders the failed id as package:type/entry, and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
