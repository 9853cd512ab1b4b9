package sport.mojo.android.ui.team.create.page.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link PickerItemEpoxyModel_} instances.
 */
public interface PickerItemEpoxyModelBuilder {
  /**
   * Sets a listener that is called after the model is bound.
   *
   * @param listener the bind listener
   */
  PickerItemEpoxyModelBuilder onBind(
      OnModelBoundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener);

  /**
   * Sets a listener that is called after the model is unbound.
   *
   * @param listener the unbind listener
   */
  PickerItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener);

  /**
   * Sets a listener that is called when the visibility state of the view changes.
   *
   * @param listener the visibility state listener
   */
  PickerItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener);

  /**
   * Sets a listener that is called when the visible part of the view changes.
   *
   * @param listener the visibility listener
   */
  PickerItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener);

  /**
   * @param text Text shown by the item.
   * @return This model instance, with the {@code text} parameter applied.
   */
  PickerItemEpoxyModelBuilder text(String text);

  /**
   * @param selected Whether the item is shown as selected.
   * @return This model instance, with the selected parameter applied.
   */
  PickerItemEpoxyModelBuilder selected(boolean selected);

  /**
   * @param listener Listener that will be notified when this view is clicked.
   * @return This model instance, with the listener applied.
   */
  PickerItemEpoxyModelBuilder onClickListener(OnModelClickListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener);

  /**
   * @param listener Will be set as `OnClickListener` for the view.
   * @return This model instance, with the OnClickListener set to {@code listener}.
   */
  PickerItemEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Sets the id of this model.
   *
   * @param id the stable id for this model
   */
  PickerItemEpoxyModelBuilder id(long id);

  /**
   * Sets the id of this model.
   *
   * @param id the stable id for this model
   */
  PickerItemEpoxyModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model.
   *
   * @param key the key for this model
   */
  PickerItemEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model.
   *
   * @param key the key for this model
   */
  PickerItemEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model.
   *
   * @param key the key for this model
   */
  PickerItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model.
   *
   * @param ids the numbers the id is built from
   */
  PickerItemEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the span size of this model.
   *
   * @param spanSizeCallback
   */
  PickerItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the layout of this model.
   *
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  PickerItemEpoxyModelBuilder layout(
      int layoutRes);
}
