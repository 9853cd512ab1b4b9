package sport.mojo.android.ui.event.detail.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.ActivityDto;

/**
 * A builder interface to generate {@link ActivityEpoxyModel_} models.
 */
public interface ActivityEpoxyModelBuilder {
  /**
   * @param id Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(long id);

  /**
   * @param id1 Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  ActivityEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Default return value for {@link com.airbnb.epoxy.EpoxyModel#layout()}.  This
   * will be ignored if you implemented your own layout(int index) for this model.
   */
  ActivityEpoxyModelBuilder layout(int layoutRes);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#bind(Object)} is called.
   */
  ActivityEpoxyModelBuilder onBind(
      OnModelBoundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#unbind(Object)} is called.
   */
  ActivityEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#onVisibilityStateChanged(int, Object)} is
   * called.
   */
  ActivityEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#onVisibilityChanged(float, float, int, int, Object)} is
   * called.
   */
  ActivityEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  /**
   * The activity is the only field compared by value in the model's equals, so a different
   * activity marks the item as changed and rebinds it.
   */
  ActivityEpoxyModelBuilder activity(ActivityDto activity);

  /**
   * This form also gives the listener the model, holder, clicked view and position. Passing null
   * clears the listener.
   */
  ActivityEpoxyModelBuilder onClickListener(
      OnModelClickListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  /**
   * Both overloads write the same field, so whichever is called last replaces the other.
   */
  ActivityEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Same contract as onClickListener, but for the station target. Null clears it, and the last
   * overload called wins.
   */
  ActivityEpoxyModelBuilder onStationClickListener(
      OnModelClickListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener);

  ActivityEpoxyModelBuilder onStationClickListener(
      View.OnClickListener onStationClickListener);

  /**
   * This returns the number of grid spans the item takes for a given total span count and
   * position.
   */
  ActivityEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
