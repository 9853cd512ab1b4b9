/*
 * Binds the fragment_shared_profile_settings layout to twenty-four typed final fields, so code
 * that drives the screen reaches each view without its own id lookups. inflate builds the tree
 * from the layout and passes the root to bind. bind looks up each required child by id in a fixed
 * order and hands them, with the root cast to ConstraintLayout, to the private constructor. A
 * missing child stops bind at the first absent id and throws NullPointerException naming it, so no
 * binding is built with null fields. getRoot returns the same root that was passed to bind.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import sport.mojo.android.R;
import sport.mojo.android.view.SharedProfileAccessSettingView;

public final class FragmentSharedProfileSettingsBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private and reachable only through getRoot; it is the very
   * view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the twenty-three public fields below each hold one required child found by bind, so
   * none is null once a binding exists. They are final and set only in the constructor.
   */
  @NonNull
  public final MaterialDivider sharedProfileSettingsAccessSettingsDivider;

  /**
   * One of seven TextView fields; because they share a type, the compiler cannot catch two of them
   * being passed to the constructor in swapped positions.
   */
  @NonNull
  public final TextView sharedProfileSettingsAccessSettingsSectionTitleTextView;

  /**
   * A ConstraintLayout child, distinct from the root, which is also a ConstraintLayout and is kept
   * separately in rootView.
   */
  @NonNull
  public final ConstraintLayout sharedProfileSettingsContent;

  @NonNull
  public final MaterialDivider sharedProfileSettingsEnableDivider;

  /**
   * Same type as the toolbar save button, so these two can also be swapped in the constructor call
   * without a compile error.
   */
  @NonNull
  public final MaterialButton sharedProfileSettingsEnableEducationActionButton;

  @NonNull
  public final TextView sharedProfileSettingsEnableEducationTextView;

  @NonNull
  public final ImageView sharedProfileSettingsEnableIconView;

  @NonNull
  public final TextView sharedProfileSettingsEnableLabelTextView;

  @NonNull
  public final ConstraintLayout sharedProfileSettingsEnableRow;

  /**
   * Typed as MaterialSwitch. If the layout puts another kind of view under this id, bind fails
   * with ClassCastException at the assignment rather than seeing null.
   */
  @NonNull
  public final MaterialSwitch sharedProfileSettingsEnableSwitch;

  /**
   * Declared only as FrameLayout, so any FrameLayout subclass under this id satisfies bind.
   */
  @NonNull
  public final FrameLayout sharedProfileSettingsProgressIndicator;

  @NonNull
  public final NestedScrollView sharedProfileSettingsScrollView;

  /**
   * The one custom view type among the fields; the id must resolve to a
   * SharedProfileAccessSettingView or a subclass for bind to succeed.
   */
  @NonNull
  public final SharedProfileAccessSettingView sharedProfileSettingsSharedProfileAccessSettingView;

  @NonNull
  public final MaterialDivider sharedProfileSettingsShowEventLocationsDivider;

  @NonNull
  public final TextView sharedProfileSettingsShowEventLocationsEducationTextView;

  @NonNull
  public final TextView sharedProfileSettingsShowEventLocationsLabelTextView;

  @NonNull
  public final ConstraintLayout sharedProfileSettingsShowEventLocationsRow;

  @NonNull
  public final MaterialSwitch sharedProfileSettingsShowEventLocationsSwitch;

  @NonNull
  public final MaterialDivider sharedProfileSettingsTeamVisibilityDivider;

  @NonNull
  public final TextView sharedProfileSettingsTeamVisibilityEducationTextView;

  /**
   * An EpoxyRecyclerView, so the id must point at that class or a subclass, not a plain
   * RecyclerView.
   */
  @NonNull
  public final EpoxyRecyclerView sharedProfileSettingsTeamVisibilityRecyclerView;

  @NonNull
  public final TextView sharedProfileSettingsTeamVisibilitySectionTitleTextView;

  @NonNull
  public final MaterialToolbar sharedProfileSettingsToolbar;

  /**
   * Found by id like every other field, so it is reached however deeply it is nested below the
   * root, without going through the toolbar field.
   */
  @NonNull
  public final MaterialButton sharedProfileSettingsToolbarActionSaveButton;

  /**
   * Private so that instances come only from bind, after all twenty-four lookups succeed. The
   * arguments are positional and several share a type: four MaterialDividers, four
   * ConstraintLayouts counting the root, two MaterialSwitches, two MaterialButtons and seven
   * TextViews. The order here and in bind's call must therefore match field for field.
   */
  private FragmentSharedProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider sharedProfileSettingsAccessSettingsDivider,
      @NonNull TextView sharedProfileSettingsAccessSettingsSectionTitleTextView,
      @NonNull ConstraintLayout sharedProfileSettingsContent,
      @NonNull MaterialDivider sharedProfileSettingsEnableDivider,
      @NonNull MaterialButton sharedProfileSettingsEnableEducationActionButton,
      @NonNull TextView sharedProfileSettingsEnableEducationTextView,
      @NonNull ImageView sharedProfileSettingsEnableIconView,
      @NonNull TextView sharedProfileSettingsEnableLabelTextView,
      @NonNull ConstraintLayout sharedProfileSettingsEnableRow,
      @NonNull MaterialSwitch sharedProfileSettingsEnableSwitch,
      @NonNull FrameLayout sharedProfileSettingsProgressIndicator,
      @NonNull NestedScrollView sharedProfileSettingsScrollView,
      @NonNull SharedProfileAccessSettingView sharedProfileSettingsSharedProfileAccessSettingView,
      @NonNull MaterialDivider sharedProfileSettingsShowEventLocationsDivider,
      @NonNull TextView sharedProfileSettingsShowEventLocationsEducationTextView,
      @NonNull TextView sharedProfileSettingsShowEventLocationsLabelTextView,
      @NonNull ConstraintLayout sharedProfileSettingsShowEventLocationsRow,
      @NonNull MaterialSwitch sharedProfileSettingsShowEventLocationsSwitch,
      @NonNull MaterialDivider sharedProfileSettingsTeamVisibilityDivider,
      @NonNull TextView sharedProfileSettingsTeamVisibilityEducationTextView,
      @NonNull EpoxyRecyclerView sharedProfileSettingsTeamVisibilityRecyclerView,
      @NonNull TextView sharedProfileSettingsTeamVisibilitySectionTitleTextView,
      @NonNull MaterialToolbar sharedProfileSettingsToolbar,
      @NonNull MaterialButton sharedProfileSettingsToolbarActionSaveButton) {
    // Only assignments, with no checks, because bind has already rejected any missing view.
    this.rootView = rootView;
    this.sharedProfileSettingsAccessSettingsDivider = sharedProfileSettingsAccessSettingsDivider;
    this.sharedProfileSettingsAccessSettingsSectionTitleTextView = sharedProfileSettingsAccessSettingsSectionTitleTextView;
    this.sharedProfileSettingsContent = sharedProfileSettingsContent;
    this.sharedProfileSettingsEnableDivider = sharedProfileSettingsEnableDivider;
    this.sharedProfileSettingsEnableEducationActionButton = sharedProfileSettingsEnableEducationActionButton;
    this.sharedProfileSettingsEnableEducationTextView = sharedProfileSettingsEnableEducationTextView;
    this.sharedProfileSettingsEnableIconView = sharedProfileSettingsEnableIconView;
    this.sharedProfileSettingsEnableLabelTextView = sharedProfileSettingsEnableLabelTextView;
    this.sharedProfileSettingsEnableRow = sharedProfileSettingsEnableRow;
    this.sharedProfileSettingsEnableSwitch = sharedProfileSettingsEnableSwitch;
    this.sharedProfileSettingsProgressIndicator = sharedProfileSettingsProgressIndicator;
    this.sharedProfileSettingsScrollView = sharedProfileSettingsScrollView;
    this.sharedProfileSettingsSharedProfileAccessSettingView = sharedProfileSettingsSharedProfileAccessSettingView;
    this.sharedProfileSettingsShowEventLocationsDivider = sharedProfileSettingsShowEventLocationsDivider;
    this.sharedProfileSettingsShowEventLocationsEducationTextView = sharedProfileSettingsShowEventLocationsEducationTextView;
    this.sharedProfileSettingsShowEventLocationsLabelTextView = sharedProfileSettingsShowEventLocationsLabelTextView;
    this.sharedProfileSettingsShowEventLocationsRow = sharedProfileSettingsShowEventLocationsRow;
    this.sharedProfileSettingsShowEventLocationsSwitch = sharedProfileSettingsShowEventLocationsSwitch;
    this.sharedProfileSettingsTeamVisibilityDivider = sharedProfileSettingsTeamVisibilityDivider;
    this.sharedProfileSettingsTeamVisibilityEducationTextView = sharedProfileSettingsTeamVisibilityEducationTextView;
    this.sharedProfileSettingsTeamVisibilityRecyclerView = sharedProfileSettingsTeamVisibilityRecyclerView;
    this.sharedProfileSettingsTeamVisibilitySectionTitleTextView = sharedProfileSettingsTeamVisibilitySectionTitleTextView;
    this.sharedProfileSettingsToolbar = sharedProfileSettingsToolbar;
    this.sharedProfileSettingsToolbarActionSaveButton = sharedProfileSettingsToolbarActionSaveButton;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without layout params from a
    // container, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_shared_profile_settings, parent, false);
    // Attaching by hand keeps the binding's root the inflated view. A true flag with a null parent
    // throws NullPointerException here, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child surfaces from this call, so inflate either returns a full
    // binding or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSharedProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. If both the content and toolbar
      // views are missing, the message names content because it comes first.
      id = R.id.shared_profile_settings_access_settings_divider;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. A found view of another class fails here with ClassCastException.
      MaterialDivider sharedProfileSettingsAccessSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsAccessSettingsDivider == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_access_settings_section_title_text_view;
      TextView sharedProfileSettingsAccessSettingsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsAccessSettingsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_content;
      ConstraintLayout sharedProfileSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsContent == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_divider;
      MaterialDivider sharedProfileSettingsEnableDivider = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableDivider == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_education_action_button;
      MaterialButton sharedProfileSettingsEnableEducationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableEducationActionButton == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_education_text_view;
      TextView sharedProfileSettingsEnableEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableEducationTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_icon_view;
      ImageView sharedProfileSettingsEnableIconView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableIconView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_label_text_view;
      TextView sharedProfileSettingsEnableLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableLabelTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_row;
      ConstraintLayout sharedProfileSettingsEnableRow = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableRow == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_enable_switch;
      MaterialSwitch sharedProfileSettingsEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsEnableSwitch == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_progress_indicator;
      FrameLayout sharedProfileSettingsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsProgressIndicator == null) {
        break missingId;
      }

      // Typed as the androidx NestedScrollView, so a framework ScrollView under this id fails the
      // assignment.
      id = R.id.shared_profile_settings_scroll_view;
      NestedScrollView sharedProfileSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsScrollView == null) {
        break missingId;
      }

      // Like every lookup, this one only finds the view; bind sets no listeners or state on it,
      // leaving that to the code holding the binding.
      id = R.id.shared_profile_settings_shared_profile_access_setting_view;
      SharedProfileAccessSettingView sharedProfileSettingsSharedProfileAccessSettingView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsSharedProfileAccessSettingView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_show_event_locations_divider;
      MaterialDivider sharedProfileSettingsShowEventLocationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsShowEventLocationsDivider == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_show_event_locations_education_text_view;
      TextView sharedProfileSettingsShowEventLocationsEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsShowEventLocationsEducationTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_show_event_locations_label_text_view;
      TextView sharedProfileSettingsShowEventLocationsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsShowEventLocationsLabelTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_show_event_locations_row;
      ConstraintLayout sharedProfileSettingsShowEventLocationsRow = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsShowEventLocationsRow == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_show_event_locations_switch;
      MaterialSwitch sharedProfileSettingsShowEventLocationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsShowEventLocationsSwitch == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_visibility_divider;
      MaterialDivider sharedProfileSettingsTeamVisibilityDivider = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamVisibilityDivider == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_visibility_education_text_view;
      TextView sharedProfileSettingsTeamVisibilityEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamVisibilityEducationTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_visibility_recycler_view;
      EpoxyRecyclerView sharedProfileSettingsTeamVisibilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamVisibilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_visibility_section_title_text_view;
      TextView sharedProfileSettingsTeamVisibilitySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamVisibilitySectionTitleTextView == null) {
        break missingId;
      }

      // MaterialToolbar extends the androidx Toolbar, so a plain Toolbar under this id fails the
      // assignment.
      id = R.id.shared_profile_settings_toolbar;
      MaterialToolbar sharedProfileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsToolbar == null) {
        break missingId;
      }

      // Last lookup; the root is cast and the binding built only after it succeeds.
      id = R.id.shared_profile_settings_toolbar_action_save_button;
      MaterialButton sharedProfileSettingsToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsToolbarActionSaveButton == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException only once all twenty-four children are found.
      return new FragmentSharedProfileSettingsBinding((ConstraintLayout) rootView,
          sharedProfileSettingsAccessSettingsDivider,
          sharedProfileSettingsAccessSettingsSectionTitleTextView, sharedProfileSettingsContent,
          sharedProfileSettingsEnableDivider, sharedProfileSettingsEnableEducationActionButton,
          sharedProfileSettingsEnableEducationTextView, sharedProfileSettingsEnableIconView,
          sharedProfileSettingsEnableLabelTextView, sharedProfileSettingsEnableRow,
          sharedProfileSettingsEnableSwitch, sharedProfileSettingsProgressIndicator,
          sharedProfileSettingsScrollView, sharedProfileSettingsSharedProfileAccessSettingView,
          sharedProfileSettingsShowEventLocationsDivider,
          sharedProfileSettingsShowEventLocationsEducationTextView,
          sharedProfileSettingsShowEventLocationsLabelTextView,
          sharedProfileSettingsShowEventLocationsRow, sharedProfileSettingsShowEventLocationsSwitch,
          sharedProfileSettingsTeamVisibilityDivider,
          sharedProfileSettingsTeamVisibilityEducationTextView,
          sharedProfileSettingsTeamVisibilityRecyclerView,
          sharedProfileSettingsTeamVisibilitySectionTitleTextView, sharedProfileSettingsToolbar,
          sharedProfileSettingsToolbarActionSaveButton);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message identifies the layout child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in bind, so callers of either inflate method receive it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
