/*
 * Declares the fluent builder for TeamOnboardAddKidEpoxyModel_. Every setter returns the builder
 * so calls can chain. The listener types are parameterized on the model and its Holder, so
 * callbacks receive typed arguments without casts.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TeamOnboardAddKidEpoxyModelBuilder {
  /**
   * onBind and onUnbind fire as the model attaches to or detaches from its view holder.
   */
  TeamOnboardAddKidEpoxyModelBuilder onBind(
      OnModelBoundListener<TeamOnboardAddKidEpoxyModel_, TeamOnboardAddKidEpoxyModel.Holder> listener);

  TeamOnboardAddKidEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TeamOnboardAddKidEpoxyModel_, TeamOnboardAddKidEpoxyModel.Holder> listener);

  /**
   * The visibility callbacks report the model's on-screen state as the list scrolls.
   */
  TeamOnboardAddKidEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamOnboardAddKidEpoxyModel_, TeamOnboardAddKidEpoxyModel.Holder> listener);

  TeamOnboardAddKidEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamOnboardAddKidEpoxyModel_, TeamOnboardAddKidEpoxyModel.Holder> listener);

  /**
   * The id overloads set the model's stable identity from longs, char sequences or numbers, for
   * example id("kid", 42). Two models in one list should not share an id.
   */
  TeamOnboardAddKidEpoxyModelBuilder id(long id);

  TeamOnboardAddKidEpoxyModelBuilder id(long id1, long id2);

  TeamOnboardAddKidEpoxyModelBuilder id(CharSequence key);

  TeamOnboardAddKidEpoxyModelBuilder id(CharSequence key, long id);

  TeamOnboardAddKidEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TeamOnboardAddKidEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource that the model inflates.
   */
  TeamOnboardAddKidEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets a grid decide how many spans this model takes.
   */
  TeamOnboardAddKidEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The plain View.OnClickListener receives only the clicked view.
   */
  TeamOnboardAddKidEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * This overload also receives the model and its bound holder.
   */
  TeamOnboardAddKidEpoxyModelBuilder onClickListener(OnModelClickListener<TeamOnboardAddKidEpoxyModel_, TeamOnboardAddKidEpoxyModel.Holder> listener);
}
