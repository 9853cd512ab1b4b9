/*
 * A chaining builder contract for the kid row model, where each setter returns the builder so
 * calls can be linked. It covers ids, the layout, the kid's data, a checked-change listener, bind
 * and visibility listeners, and span size.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectViewModel;

/**
 * A Builder interface for {@link TeamOnboardKidEpoxyModel}.
 */
public interface TeamOnboardKidEpoxyModelBuilder {
  /**
   * Each id overload gives another way to form the row's identity: a long, two longs, a key, a key
   * with a number, several keys or several numbers.
   */
  TeamOnboardKidEpoxyModelBuilder id(long id);

  TeamOnboardKidEpoxyModelBuilder id(long id1, long id2);

  TeamOnboardKidEpoxyModelBuilder id(CharSequence key);

  TeamOnboardKidEpoxyModelBuilder id(CharSequence key, long id);

  TeamOnboardKidEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  TeamOnboardKidEpoxyModelBuilder id(Number... ids);

  TeamOnboardKidEpoxyModelBuilder layout(int layoutRes);

  /**
   * This form gives the listener the model as well as the change.
   */
  TeamOnboardKidEpoxyModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<TeamOnboardKidEpoxyModel_, TeamOnboardKidEpoxyModel.Holder> onCheckedChangeListener);

  /**
   * This form takes the plain platform callback, which gets only the button and its checked state.
   */
  TeamOnboardKidEpoxyModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  TeamOnboardKidEpoxyModelBuilder onBind(
      OnModelBoundListener<TeamOnboardKidEpoxyModel_, TeamOnboardKidEpoxyModel.Holder> onModelBoundListener);

  TeamOnboardKidEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TeamOnboardKidEpoxyModel_, TeamOnboardKidEpoxyModel.Holder> onModelUnboundListener);

  TeamOnboardKidEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamOnboardKidEpoxyModel_, TeamOnboardKidEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TeamOnboardKidEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamOnboardKidEpoxyModel_, TeamOnboardKidEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Sets the kid entry and its checked state that the row shows.
   */
  TeamOnboardKidEpoxyModelBuilder checkableLiteKid(
      TeamOnboardKidSelectViewModel.CheckableLiteKid checkableLiteKid);

  /**
   * Lets the row set its own span count in a grid layout.
   */
  TeamOnboardKidEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
