/*
 * Binds the shared-profile team setting row, exposing a title, a subtitle and a MaterialSwitch as
 * typed fields. Views come either from inflate, which forwards the new root to bind, or from bind
 * called on an existing root. bind looks up subtitle, switch and title in that order and builds
 * the instance only when all three are present.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import sport.mojo.android.R;

public final class EpoxyModelSharedProfileSettingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sharedProfileSettingsTeamSubtitleTextView;

  /**
   * The child found under this ID must be a MaterialSwitch, or assigning the result of the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialSwitch sharedProfileSettingsTeamSwitch;

  @NonNull
  public final TextView sharedProfileSettingsTeamTitleTextView;

  private EpoxyModelSharedProfileSettingTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sharedProfileSettingsTeamSubtitleTextView,
      @NonNull MaterialSwitch sharedProfileSettingsTeamSwitch,
      @NonNull TextView sharedProfileSettingsTeamTitleTextView) {
    this.rootView = rootView;
    this.sharedProfileSettingsTeamSubtitleTextView = sharedProfileSettingsTeamSubtitleTextView;
    this.sharedProfileSettingsTeamSwitch = sharedProfileSettingsTeamSwitch;
    this.sharedProfileSettingsTeamTitleTextView = sharedProfileSettingsTeamTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelSharedProfileSettingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelSharedProfileSettingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so inflate returns it directly; addView then attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_shared_profile_setting_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelSharedProfileSettingTeamBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the wanted ID; if the subtitle and switch are found but the
    // title is not, id ends as shared_profile_settings_team_title_text_view and the exception
    // names it.
    missingId: {
      id = R.id.shared_profile_settings_team_subtitle_text_view;
      TextView sharedProfileSettingsTeamSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_switch;
      MaterialSwitch sharedProfileSettingsTeamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamSwitch == null) {
        break missingId;
      }

      id = R.id.shared_profile_settings_team_title_text_view;
      TextView sharedProfileSettingsTeamTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileSettingsTeamTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelSharedProfileSettingTeamBinding((ConstraintLayout) rootView,
          sharedProfileSettingsTeamSubtitleTextView, sharedProfileSettingsTeamSwitch,
          sharedProfileSettingsTeamTitleTextView);
    }
    // Reached only through a break, so id is always the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
