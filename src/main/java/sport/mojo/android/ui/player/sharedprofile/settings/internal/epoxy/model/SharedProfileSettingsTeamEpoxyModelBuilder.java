/*
 * Defines the chained setters for a team row model in an Epoxy list. The row's data is a
 * CourseEnabledSettingDto, an enabled flag and a checked-change listener. Every setter returns the
 * builder itself, so calls can be chained. Listeners receive a
 * SharedProfileSettingsTeamEpoxyModel_ together with its
 * SharedProfileSettingsTeamEpoxyModel.Holder.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.model;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.CourseEnabledSettingDto;

public interface SharedProfileSettingsTeamEpoxyModelBuilder {
  /**
   * Epoxy needs a stable id for each model to compare list versions. These overloads build that id
   * from longs, character sequences or numbers, so one row must always produce the same id.
   */
  SharedProfileSettingsTeamEpoxyModelBuilder id(long id);

  SharedProfileSettingsTeamEpoxyModelBuilder id(long id1, long id2);

  SharedProfileSettingsTeamEpoxyModelBuilder id(CharSequence key);

  SharedProfileSettingsTeamEpoxyModelBuilder id(CharSequence key, long id);

  SharedProfileSettingsTeamEpoxyModelBuilder id(CharSequence id1, CharSequence... ids);

  SharedProfileSettingsTeamEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource that the model inflates.
   */
  SharedProfileSettingsTeamEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks for binding, unbinding and visibility receive both the model and its Holder, so they
   * can reach the bound views.
   */
  SharedProfileSettingsTeamEpoxyModelBuilder onBind(
      OnModelBoundListener<SharedProfileSettingsTeamEpoxyModel_, SharedProfileSettingsTeamEpoxyModel.Holder> listener);

  SharedProfileSettingsTeamEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SharedProfileSettingsTeamEpoxyModel_, SharedProfileSettingsTeamEpoxyModel.Holder> listener);

  SharedProfileSettingsTeamEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SharedProfileSettingsTeamEpoxyModel_, SharedProfileSettingsTeamEpoxyModel.Holder> listener);

  SharedProfileSettingsTeamEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SharedProfileSettingsTeamEpoxyModel_, SharedProfileSettingsTeamEpoxyModel.Holder> listener);

  SharedProfileSettingsTeamEpoxyModelBuilder courseEnabledSetting(
      CourseEnabledSettingDto courseEnabledSetting);

  SharedProfileSettingsTeamEpoxyModelBuilder enabled(boolean enabled);

  /**
   * Two forms of the checked-change listener. The model-aware form also passes the model and its
   * Holder. The plain CompoundButton form receives only the button and its checked state.
   */
  SharedProfileSettingsTeamEpoxyModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<SharedProfileSettingsTeamEpoxyModel_, SharedProfileSettingsTeamEpoxyModel.Holder> listener);

  SharedProfileSettingsTeamEpoxyModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener listener);

  /**
   * Lets a grid layout give this row its own span count.
   */
  SharedProfileSettingsTeamEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
