/*
 * Binds the views of the fragment_player_settings layout to typed final fields, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and can add it to a parent, or from bind when the tree already exists. Both paths end in bind.
 * bind looks up every required id under the root, wraps the header sub-tree in its own
 * PlayerHeaderBinding, and throws with the name of the first id it cannot find. The private
 * constructor only stores the references it is given, so a returned instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentPlayerSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerSettingsContent;

  @NonNull
  public final ImageView playerSettingsExternalSharedProfileSettingsChevronImageView;

  @NonNull
  public final ConstraintLayout playerSettingsExternalSharedProfileSettingsContainer;

  @NonNull
  public final TextView playerSettingsExternalSharedProfileSettingsEducationTextView;

  @NonNull
  public final TextView playerSettingsExternalSharedProfileSettingsLabelTextView;

  @NonNull
  public final ConstraintLayout playerSettingsExternalSharedProfileSettingsRow;

  @NonNull
  public final ConstraintLayout playerSettingsHeaderSectionContainer;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it with
   * PlayerHeaderBinding.bind over the view found under player_settings_player_header.
   */
  @NonNull
  public final PlayerHeaderBinding playerSettingsPlayerHeader;

  @NonNull
  public final FrameLayout playerSettingsProgressIndicator;

  @NonNull
  public final NestedScrollView playerSettingsScrollView;

  @NonNull
  public final ConstraintLayout playerSettingsSharedProfileSectionContainer;

  @NonNull
  public final TextView playerSettingsSharedProfileSectionTitleTextView;

  @NonNull
  public final LoadingButton playerSettingsSharedProfileSettingsActionButton;

  @NonNull
  public final ImageView playerSettingsSharedProfileSettingsChevronImageView;

  @NonNull
  public final ConstraintLayout playerSettingsSharedProfileSettingsContainer;

  @NonNull
  public final MaterialButton playerSettingsSharedProfileSettingsEducationActionButton;

  @NonNull
  public final TextView playerSettingsSharedProfileSettingsEducationTextView;

  @NonNull
  public final TextView playerSettingsSharedProfileSettingsLabelTextView;

  @NonNull
  public final ConstraintLayout playerSettingsSharedProfileSettingsRow;

  @NonNull
  public final TextView playerSettingsSharedProfileSettingsValueTextView;

  @NonNull
  public final MaterialToolbar playerSettingsToolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument; changing
   * the parameter list means changing the single call in bind to match, position for position.
   */
  private FragmentPlayerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerSettingsContent,
      @NonNull ImageView playerSettingsExternalSharedProfileSettingsChevronImageView,
      @NonNull ConstraintLayout playerSettingsExternalSharedProfileSettingsContainer,
      @NonNull TextView playerSettingsExternalSharedProfileSettingsEducationTextView,
      @NonNull TextView playerSettingsExternalSharedProfileSettingsLabelTextView,
      @NonNull ConstraintLayout playerSettingsExternalSharedProfileSettingsRow,
      @NonNull ConstraintLayout playerSettingsHeaderSectionContainer,
      @NonNull PlayerHeaderBinding playerSettingsPlayerHeader,
      @NonNull FrameLayout playerSettingsProgressIndicator,
      @NonNull NestedScrollView playerSettingsScrollView,
      @NonNull ConstraintLayout playerSettingsSharedProfileSectionContainer,
      @NonNull TextView playerSettingsSharedProfileSectionTitleTextView,
      @NonNull LoadingButton playerSettingsSharedProfileSettingsActionButton,
      @NonNull ImageView playerSettingsSharedProfileSettingsChevronImageView,
      @NonNull ConstraintLayout playerSettingsSharedProfileSettingsContainer,
      @NonNull MaterialButton playerSettingsSharedProfileSettingsEducationActionButton,
      @NonNull TextView playerSettingsSharedProfileSettingsEducationTextView,
      @NonNull TextView playerSettingsSharedProfileSettingsLabelTextView,
      @NonNull ConstraintLayout playerSettingsSharedProfileSettingsRow,
      @NonNull TextView playerSettingsSharedProfileSettingsValueTextView,
      @NonNull MaterialToolbar playerSettingsToolbar) {
    this.rootView = rootView;
    this.playerSettingsContent = playerSettingsContent;
    this.playerSettingsExternalSharedProfileSettingsChevronImageView = playerSettingsExternalSharedProfileSettingsChevronImageView;
    this.playerSettingsExternalSharedProfileSettingsContainer = playerSettingsExternalSharedProfileSettingsContainer;
    this.playerSettingsExternalSharedProfileSettingsEducationTextView = playerSettingsExternalSharedProfileSettingsEducationTextView;
    this.playerSettingsExternalSharedProfileSettingsLabelTextView = playerSettingsExternalSharedProfileSettingsLabelTextView;
    this.playerSettingsExternalSharedProfileSettingsRow = playerSettingsExternalSharedProfileSettingsRow;
    this.playerSettingsHeaderSectionContainer = playerSettingsHeaderSectionContainer;
    this.playerSettingsPlayerHeader = playerSettingsPlayerHeader;
    this.playerSettingsProgressIndicator = playerSettingsProgressIndicator;
    this.playerSettingsScrollView = playerSettingsScrollView;
    this.playerSettingsSharedProfileSectionContainer = playerSettingsSharedProfileSectionContainer;
    this.playerSettingsSharedProfileSectionTitleTextView = playerSettingsSharedProfileSectionTitleTextView;
    this.playerSettingsSharedProfileSettingsActionButton = playerSettingsSharedProfileSettingsActionButton;
    this.playerSettingsSharedProfileSettingsChevronImageView = playerSettingsSharedProfileSettingsChevronImageView;
    this.playerSettingsSharedProfileSettingsContainer = playerSettingsSharedProfileSettingsContainer;
    this.playerSettingsSharedProfileSettingsEducationActionButton = playerSettingsSharedProfileSettingsEducationActionButton;
    this.playerSettingsSharedProfileSettingsEducationTextView = playerSettingsSharedProfileSettingsEducationTextView;
    this.playerSettingsSharedProfileSettingsLabelTextView = playerSettingsSharedProfileSettingsLabelTextView;
    this.playerSettingsSharedProfileSettingsRow = playerSettingsSharedProfileSettingsRow;
    this.playerSettingsSharedProfileSettingsValueTextView = playerSettingsSharedProfileSettingsValueTextView;
    this.playerSettingsToolbar = playerSettingsToolbar;
  }

  /**
   * Returns the same view that was passed to bind, the top of the whole bound tree; no lookup
   * happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root's layout_ attributes are
   * not resolved against any container, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so it can build the root's layout
   * params. Attaching is left to this method, and with attachToParent true the parent must be
   * non-null or addView fails. bind runs after any attach, so a missing id throws even though the
   * root may already be in the parent.
   */
  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root: LayoutInflater.inflate with attach
    // true returns the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id with ViewBindings.findChildViewById, which searches the root's
   * descendants and returns null when none has that id. Lookups run in the fixed order below and
   * stop at the first null, so when several views are missing only the first one in this order is
   * reported. The root itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if player_settings_scroll_view is absent, the nine lookups before it
      // succeed, the tenth breaks out, and id holds R.id.player_settings_scroll_view at the throw.
      id = R.id.player_settings_content;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but a different class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout playerSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsContent == null) {
        break missingId;
      }

      id = R.id.player_settings_external_shared_profile_settings_chevron_image_view;
      ImageView playerSettingsExternalSharedProfileSettingsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsExternalSharedProfileSettingsChevronImageView == null) {
        break missingId;
      }

      id = R.id.player_settings_external_shared_profile_settings_container;
      ConstraintLayout playerSettingsExternalSharedProfileSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsExternalSharedProfileSettingsContainer == null) {
        break missingId;
      }

      id = R.id.player_settings_external_shared_profile_settings_education_text_view;
      TextView playerSettingsExternalSharedProfileSettingsEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsExternalSharedProfileSettingsEducationTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_external_shared_profile_settings_label_text_view;
      TextView playerSettingsExternalSharedProfileSettingsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsExternalSharedProfileSettingsLabelTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_external_shared_profile_settings_row;
      ConstraintLayout playerSettingsExternalSharedProfileSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsExternalSharedProfileSettingsRow == null) {
        break missingId;
      }

      id = R.id.player_settings_header_section_container;
      ConstraintLayout playerSettingsHeaderSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsHeaderSectionContainer == null) {
        break missingId;
      }

      id = R.id.player_settings_player_header;
      // Kept as a plain View because it is not stored directly; only the binding built from it
      // below becomes a field.
      View playerSettingsPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsPlayerHeader == null) {
        break missingId;
      }
      // Any exception from PlayerHeaderBinding.bind leaves this method here, before the progress
      // indicator and the later ids are checked.
      PlayerHeaderBinding binding_playerSettingsPlayerHeader = PlayerHeaderBinding.bind(playerSettingsPlayerHeader);

      id = R.id.player_settings_progress_indicator;
      FrameLayout playerSettingsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.player_settings_scroll_view;
      NestedScrollView playerSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_section_container;
      ConstraintLayout playerSettingsSharedProfileSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSectionContainer == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_section_title_text_view;
      TextView playerSettingsSharedProfileSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_action_button;
      // Declared as LoadingButton, so the layout must use that class for this id; any other view
      // class there fails the assignment cast.
      LoadingButton playerSettingsSharedProfileSettingsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsActionButton == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_chevron_image_view;
      ImageView playerSettingsSharedProfileSettingsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsChevronImageView == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_container;
      ConstraintLayout playerSettingsSharedProfileSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsContainer == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_education_action_button;
      // Declared as MaterialButton, so the view under this id must be a MaterialButton or a
      // subclass of it, unlike the LoadingButton above.
      MaterialButton playerSettingsSharedProfileSettingsEducationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsEducationActionButton == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_education_text_view;
      TextView playerSettingsSharedProfileSettingsEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsEducationTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_label_text_view;
      TextView playerSettingsSharedProfileSettingsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsLabelTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_row;
      ConstraintLayout playerSettingsSharedProfileSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsRow == null) {
        break missingId;
      }

      id = R.id.player_settings_shared_profile_settings_value_text_view;
      TextView playerSettingsSharedProfileSettingsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSharedProfileSettingsValueTextView == null) {
        break missingId;
      }

      id = R.id.player_settings_toolbar;
      MaterialToolbar playerSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order and must stay in step with it when a view is added or removed, because several
      // adjacent parameters share a type and a swap would still compile.
      return new FragmentPlayerSettingsBinding((ConstraintLayout) rootView, playerSettingsContent,
          playerSettingsExternalSharedProfileSettingsChevronImageView,
          playerSettingsExternalSharedProfileSettingsContainer,
          playerSettingsExternalSharedProfileSettingsEducationTextView,
          playerSettingsExternalSharedProfileSettingsLabelTextView,
          playerSettingsExternalSharedProfileSettingsRow, playerSettingsHeaderSectionContainer,
          binding_playerSettingsPlayerHeader, playerSettingsProgressIndicator,
          playerSettingsScrollView, playerSettingsSharedProfileSectionContainer,
          playerSettingsSharedProfileSectionTitleTextView,
          playerSettingsSharedProfileSettingsActionButton,
          playerSettingsSharedProfileSettingsChevronImageView,
          playerSettingsSharedProfileSettingsContainer,
          playerSettingsSharedProfileSettingsEducationActionButton,
          playerSettingsSharedProfileSettingsEducationTextView,
          playerSettingsSharedProfileSettingsLabelTextView,
          playerSettingsSharedProfileSettingsRow,
          playerSettingsSharedProfileSettingsValueTextView, playerSettingsToolbar);
    }
    // Runs only after a break, when id holds the failing lookup's id; getResourceName turns that
    // number into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends in the resource name; for example, when
    // the toolbar is absent the message ends in id/player_settings_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
