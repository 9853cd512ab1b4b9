/*
 * Wraps the fragment_team_settings layout in one object with 31 typed, non-null references to its
 * views: row containers, chevron images, label and value texts, section titles, buttons, a text
 * field, a scroll view, a toolbar and a FrameLayout. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind finds each view by id in a fixed order and either
 * builds the binding or throws for the first id it could not find. The binding only holds
 * references and sets no text, listeners or visibility, so callers fill in the views after getting
 * it.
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
import sport.mojo.android.view.TextField;

public final class FragmentTeamSettingsBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept only to be returned by getRoot; unlike the other
   * views it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor. Because bind checks every lookup before
   * constructing, none of them is ever null on a returned binding.
   */
  @NonNull
  public final ConstraintLayout teamSettingsItemAgeRange;

  /**
   * Five ImageView fields share the chevron prefix. Each is found by its own id, and nothing here
   * ties a chevron to the row with the same suffix.
   */
  @NonNull
  public final ImageView teamSettingsItemChevronAgeRange;

  @NonNull
  public final ImageView teamSettingsItemChevronNumberOfPlayers;

  @NonNull
  public final ImageView teamSettingsItemChevronOrganization;

  @NonNull
  public final ImageView teamSettingsItemChevronSpaceAvailable;

  @NonNull
  public final ImageView teamSettingsItemChevronTimeZone;

  /**
   * Only three label TextViews exist, for age range, number of players and space available;
   * organization and time zone have no label field.
   */
  @NonNull
  public final TextView teamSettingsItemLabelAgeRange;

  @NonNull
  public final TextView teamSettingsItemLabelNumberOfPlayers;

  @NonNull
  public final TextView teamSettingsItemLabelSpaceAvailable;

  /**
   * The row containers are typed as ConstraintLayout, so the layout must declare those ids with
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout teamSettingsItemNumberOfPlayers;

  @NonNull
  public final ConstraintLayout teamSettingsItemOrganization;

  @NonNull
  public final ConstraintLayout teamSettingsItemSpaceAvailable;

  @NonNull
  public final ConstraintLayout teamSettingsItemTimeZone;

  /**
   * There are five value TextViews, one for each row suffix, including organization and time zone,
   * which have no label.
   */
  @NonNull
  public final TextView teamSettingsItemValueAgeRange;

  @NonNull
  public final TextView teamSettingsItemValueNumberOfPlayers;

  @NonNull
  public final TextView teamSettingsItemValueOrganization;

  @NonNull
  public final TextView teamSettingsItemValueSpaceAvailable;

  @NonNull
  public final TextView teamSettingsItemValueTimeZone;

  /**
   * This is held as a FrameLayout, and the binding exposes none of its children.
   */
  @NonNull
  public final FrameLayout teamSettingsProgressIndicator;

  @NonNull
  public final MaterialButton teamSettingsRemoveTeamButton;

  @NonNull
  public final NestedScrollView teamSettingsScrollView;

  /**
   * There are five section title TextViews. Their suffixes do not match the rows one to one:
   * practice and team name have titles but no row, and age range, number of players and space
   * available have rows but no title.
   */
  @NonNull
  public final TextView teamSettingsSectionTitleOrganization;

  @NonNull
  public final TextView teamSettingsSectionTitlePlayers;

  @NonNull
  public final TextView teamSettingsSectionTitlePractice;

  @NonNull
  public final TextView teamSettingsSectionTitleTeamName;

  @NonNull
  public final TextView teamSettingsSectionTitleTimeZone;

  @NonNull
  public final MaterialButton teamSettingsSyncTimeZoneButton;

  /**
   * TextField comes from the app's own view package. It is found by id and null-checked like every
   * other field.
   */
  @NonNull
  public final TextField teamSettingsTeamNameTextField;

  @NonNull
  public final TextView teamSettingsTimeZoneEducationTextView;

  @NonNull
  public final MaterialToolbar teamSettingsToolbar;

  @NonNull
  public final MaterialButton teamSettingsToolbarActionSaveButton;

  /**
   * The constructor is private so that bind is the only way to build a binding, which guarantees
   * that every argument passed the null check. Its 32 parameters are the root followed by the 31
   * views, in the same order as the lookups in bind.
   */
  private FragmentTeamSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamSettingsItemAgeRange,
      @NonNull ImageView teamSettingsItemChevronAgeRange,
      @NonNull ImageView teamSettingsItemChevronNumberOfPlayers,
      @NonNull ImageView teamSettingsItemChevronOrganization,
      @NonNull ImageView teamSettingsItemChevronSpaceAvailable,
      @NonNull ImageView teamSettingsItemChevronTimeZone,
      @NonNull TextView teamSettingsItemLabelAgeRange,
      @NonNull TextView teamSettingsItemLabelNumberOfPlayers,
      @NonNull TextView teamSettingsItemLabelSpaceAvailable,
      @NonNull ConstraintLayout teamSettingsItemNumberOfPlayers,
      @NonNull ConstraintLayout teamSettingsItemOrganization,
      @NonNull ConstraintLayout teamSettingsItemSpaceAvailable,
      @NonNull ConstraintLayout teamSettingsItemTimeZone,
      @NonNull TextView teamSettingsItemValueAgeRange,
      @NonNull TextView teamSettingsItemValueNumberOfPlayers,
      @NonNull TextView teamSettingsItemValueOrganization,
      @NonNull TextView teamSettingsItemValueSpaceAvailable,
      @NonNull TextView teamSettingsItemValueTimeZone,
      @NonNull FrameLayout teamSettingsProgressIndicator,
      @NonNull MaterialButton teamSettingsRemoveTeamButton,
      @NonNull NestedScrollView teamSettingsScrollView,
      @NonNull TextView teamSettingsSectionTitleOrganization,
      @NonNull TextView teamSettingsSectionTitlePlayers,
      @NonNull TextView teamSettingsSectionTitlePractice,
      @NonNull TextView teamSettingsSectionTitleTeamName,
      @NonNull TextView teamSettingsSectionTitleTimeZone,
      @NonNull MaterialButton teamSettingsSyncTimeZoneButton,
      @NonNull TextField teamSettingsTeamNameTextField,
      @NonNull TextView teamSettingsTimeZoneEducationTextView,
      @NonNull MaterialToolbar teamSettingsToolbar,
      @NonNull MaterialButton teamSettingsToolbarActionSaveButton) {
    // These are plain assignments with no checks; nullness was already enforced in bind before
    // this constructor ran.
    this.rootView = rootView;
    this.teamSettingsItemAgeRange = teamSettingsItemAgeRange;
    this.teamSettingsItemChevronAgeRange = teamSettingsItemChevronAgeRange;
    this.teamSettingsItemChevronNumberOfPlayers = teamSettingsItemChevronNumberOfPlayers;
    this.teamSettingsItemChevronOrganization = teamSettingsItemChevronOrganization;
    this.teamSettingsItemChevronSpaceAvailable = teamSettingsItemChevronSpaceAvailable;
    this.teamSettingsItemChevronTimeZone = teamSettingsItemChevronTimeZone;
    this.teamSettingsItemLabelAgeRange = teamSettingsItemLabelAgeRange;
    this.teamSettingsItemLabelNumberOfPlayers = teamSettingsItemLabelNumberOfPlayers;
    this.teamSettingsItemLabelSpaceAvailable = teamSettingsItemLabelSpaceAvailable;
    this.teamSettingsItemNumberOfPlayers = teamSettingsItemNumberOfPlayers;
    this.teamSettingsItemOrganization = teamSettingsItemOrganization;
    this.teamSettingsItemSpaceAvailable = teamSettingsItemSpaceAvailable;
    this.teamSettingsItemTimeZone = teamSettingsItemTimeZone;
    this.teamSettingsItemValueAgeRange = teamSettingsItemValueAgeRange;
    this.teamSettingsItemValueNumberOfPlayers = teamSettingsItemValueNumberOfPlayers;
    this.teamSettingsItemValueOrganization = teamSettingsItemValueOrganization;
    this.teamSettingsItemValueSpaceAvailable = teamSettingsItemValueSpaceAvailable;
    this.teamSettingsItemValueTimeZone = teamSettingsItemValueTimeZone;
    this.teamSettingsProgressIndicator = teamSettingsProgressIndicator;
    this.teamSettingsRemoveTeamButton = teamSettingsRemoveTeamButton;
    this.teamSettingsScrollView = teamSettingsScrollView;
    this.teamSettingsSectionTitleOrganization = teamSettingsSectionTitleOrganization;
    this.teamSettingsSectionTitlePlayers = teamSettingsSectionTitlePlayers;
    this.teamSettingsSectionTitlePractice = teamSettingsSectionTitlePractice;
    this.teamSettingsSectionTitleTeamName = teamSettingsSectionTitleTeamName;
    this.teamSettingsSectionTitleTimeZone = teamSettingsSectionTitleTimeZone;
    this.teamSettingsSyncTimeZoneButton = teamSettingsSyncTimeZoneButton;
    this.teamSettingsTeamNameTextField = teamSettingsTeamNameTextField;
    this.teamSettingsTimeZoneEducationTextView = teamSettingsTimeZoneEducationTextView;
    this.teamSettingsToolbar = teamSettingsToolbar;
    this.teamSettingsToolbarActionSaveButton = teamSettingsToolbarActionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout params for the root.
    // Attaching is left to addView so that bind always sees the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose descendants include all 31 ids, whether it came from inflate or
   * from a view already on screen. It returns a fully populated binding or throws; it never
   * returns a partial one.
   */
  @NonNull
  public static FragmentTeamSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The result of findChildViewById is cast to the declared local type, so a layout view of a
      // different class fails here with a ClassCastException, not with the missing-view message.
      id = R.id.team_settings_item_age_range;
      ConstraintLayout teamSettingsItemAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemAgeRange == null) {
        break missingId;
      }

      id = R.id.team_settings_item_chevron_age_range;
      ImageView teamSettingsItemChevronAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemChevronAgeRange == null) {
        break missingId;
      }

      id = R.id.team_settings_item_chevron_number_of_players;
      ImageView teamSettingsItemChevronNumberOfPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemChevronNumberOfPlayers == null) {
        break missingId;
      }

      id = R.id.team_settings_item_chevron_organization;
      ImageView teamSettingsItemChevronOrganization = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemChevronOrganization == null) {
        break missingId;
      }

      id = R.id.team_settings_item_chevron_space_available;
      ImageView teamSettingsItemChevronSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemChevronSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.team_settings_item_chevron_time_zone;
      ImageView teamSettingsItemChevronTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemChevronTimeZone == null) {
        break missingId;
      }

      id = R.id.team_settings_item_label_age_range;
      TextView teamSettingsItemLabelAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemLabelAgeRange == null) {
        break missingId;
      }

      id = R.id.team_settings_item_label_number_of_players;
      TextView teamSettingsItemLabelNumberOfPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemLabelNumberOfPlayers == null) {
        break missingId;
      }

      id = R.id.team_settings_item_label_space_available;
      TextView teamSettingsItemLabelSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemLabelSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.team_settings_item_number_of_players;
      ConstraintLayout teamSettingsItemNumberOfPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemNumberOfPlayers == null) {
        break missingId;
      }

      id = R.id.team_settings_item_organization;
      ConstraintLayout teamSettingsItemOrganization = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemOrganization == null) {
        break missingId;
      }

      id = R.id.team_settings_item_space_available;
      ConstraintLayout teamSettingsItemSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.team_settings_item_time_zone;
      ConstraintLayout teamSettingsItemTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemTimeZone == null) {
        break missingId;
      }

      id = R.id.team_settings_item_value_age_range;
      TextView teamSettingsItemValueAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemValueAgeRange == null) {
        break missingId;
      }

      id = R.id.team_settings_item_value_number_of_players;
      TextView teamSettingsItemValueNumberOfPlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemValueNumberOfPlayers == null) {
        break missingId;
      }

      id = R.id.team_settings_item_value_organization;
      TextView teamSettingsItemValueOrganization = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemValueOrganization == null) {
        break missingId;
      }

      id = R.id.team_settings_item_value_space_available;
      TextView teamSettingsItemValueSpaceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemValueSpaceAvailable == null) {
        break missingId;
      }

      id = R.id.team_settings_item_value_time_zone;
      TextView teamSettingsItemValueTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsItemValueTimeZone == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If both the progress indicator and the toolbar were
      // absent, only the progress indicator's id would be reported, because its lookup comes
      // first.
      id = R.id.team_settings_progress_indicator;
      FrameLayout teamSettingsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.team_settings_remove_team_button;
      MaterialButton teamSettingsRemoveTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsRemoveTeamButton == null) {
        break missingId;
      }

      id = R.id.team_settings_scroll_view;
      NestedScrollView teamSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.team_settings_section_title_organization;
      TextView teamSettingsSectionTitleOrganization = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSectionTitleOrganization == null) {
        break missingId;
      }

      id = R.id.team_settings_section_title_players;
      TextView teamSettingsSectionTitlePlayers = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSectionTitlePlayers == null) {
        break missingId;
      }

      id = R.id.team_settings_section_title_practice;
      TextView teamSettingsSectionTitlePractice = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSectionTitlePractice == null) {
        break missingId;
      }

      id = R.id.team_settings_section_title_team_name;
      TextView teamSettingsSectionTitleTeamName = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSectionTitleTeamName == null) {
        break missingId;
      }

      id = R.id.team_settings_section_title_time_zone;
      TextView teamSettingsSectionTitleTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSectionTitleTimeZone == null) {
        break missingId;
      }

      id = R.id.team_settings_sync_time_zone_button;
      MaterialButton teamSettingsSyncTimeZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsSyncTimeZoneButton == null) {
        break missingId;
      }

      id = R.id.team_settings_team_name_text_field;
      TextField teamSettingsTeamNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsTeamNameTextField == null) {
        break missingId;
      }

      id = R.id.team_settings_time_zone_education_text_view;
      TextView teamSettingsTimeZoneEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsTimeZoneEducationTextView == null) {
        break missingId;
      }

      // This is the second-to-last check. A failure here means all 29 earlier views were found,
      // and the save button is never looked up.
      id = R.id.team_settings_toolbar;
      MaterialToolbar teamSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.team_settings_toolbar_action_save_button;
      MaterialButton teamSettingsToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingsToolbarActionSaveButton == null) {
        break missingId;
      }

      // This line is reached only after all 31 lookups succeed. The argument order must match the
      // constructor, because many parameters share the TextView, ImageView or ConstraintLayout
      // type and a swap would still compile while binding the wrong view to a field.
      return new FragmentTeamSettingsBinding((ConstraintLayout) rootView, teamSettingsItemAgeRange,
          teamSettingsItemChevronAgeRange, teamSettingsItemChevronNumberOfPlayers,
          teamSettingsItemChevronOrganization, teamSettingsItemChevronSpaceAvailable,
          teamSettingsItemChevronTimeZone, teamSettingsItemLabelAgeRange,
          teamSettingsItemLabelNumberOfPlayers, teamSettingsItemLabelSpaceAvailable,
          teamSettingsItemNumberOfPlayers, teamSettingsItemOrganization,
          teamSettingsItemSpaceAvailable, teamSettingsItemTimeZone, teamSettingsItemValueAgeRange,
          teamSettingsItemValueNumberOfPlayers, teamSettingsItemValueOrganization,
          teamSettingsItemValueSpaceAvailable, teamSettingsItemValueTimeZone,
          teamSettingsProgressIndicator, teamSettingsRemoveTeamButton, teamSettingsScrollView,
          teamSettingsSectionTitleOrganization, teamSettingsSectionTitlePlayers,
          teamSettingsSectionTitlePractice, teamSettingsSectionTitleTeamName,
          teamSettingsSectionTitleTimeZone, teamSettingsSyncTimeZoneButton,
          teamSettingsTeamNameTextField, teamSettingsTimeZoneEducationTextView,
          teamSettingsToolbar, teamSettingsToolbarActionSaveButton);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into the
    // package:id/entry form, for example ending in id/team_settings_toolbar when the toolbar was
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never have to null-check the
    // binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
