/*
 * Defines the chainable setters for a kid goals item row. Beyond the identity, layout, span and
 * lifecycle setters it shares with the header builder, it adds a checked flag, a checked-change
 * listener in two forms, and goalStringResourceId. Each method returns the builder so a caller can
 * configure a row in one expression.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link KidGoalsItemEpoxyModel}.
 */
public interface KidGoalsItemEpoxyModelBuilder {
  /**
   * As in the header builder, each id overload reduces its arguments to the row's one id, and rows
   * in a list need distinct ids.
   */
  KidGoalsItemEpoxyModelBuilder id(long id);

  KidGoalsItemEpoxyModelBuilder id(long id1, long id2);

  KidGoalsItemEpoxyModelBuilder id(CharSequence key);

  KidGoalsItemEpoxyModelBuilder id(CharSequence key, long id);

  KidGoalsItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KidGoalsItemEpoxyModelBuilder id(Number... ids);

  KidGoalsItemEpoxyModelBuilder layout(int layoutRes);

  KidGoalsItemEpoxyModelBuilder onBind(
      OnModelBoundListener<KidGoalsItemEpoxyModel_, KidGoalsItemEpoxyModel.Holder> onModelBound);

  KidGoalsItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<KidGoalsItemEpoxyModel_, KidGoalsItemEpoxyModel.Holder> onModelUnbound);

  KidGoalsItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KidGoalsItemEpoxyModel_, KidGoalsItemEpoxyModel.Holder> onModelVisibilityStateChanged);

  KidGoalsItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KidGoalsItemEpoxyModel_, KidGoalsItemEpoxyModel.Holder> onModelVisibilityChanged);

  KidGoalsItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * checked sets the row's boolean checked state.
   */
  KidGoalsItemEpoxyModelBuilder checked(boolean checked);

  /**
   * This overload's listener is typed to KidGoalsItemEpoxyModel_ and its Holder, so it receives
   * the model along with the change.
   */
  KidGoalsItemEpoxyModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<KidGoalsItemEpoxyModel_, KidGoalsItemEpoxyModel.Holder> onCheckedChangeListener);

  /**
   * This overload instead takes the standard CompoundButton listener, which sees only the button
   * and its new state.
   */
  KidGoalsItemEpoxyModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * goalStringResourceId takes an int resource id, unlike the boolean that checked takes.
   */
  KidGoalsItemEpoxyModelBuilder goalStringResourceId(int goalStringResourceId);
}
