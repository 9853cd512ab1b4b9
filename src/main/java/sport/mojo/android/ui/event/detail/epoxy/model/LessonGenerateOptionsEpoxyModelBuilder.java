/*
 * Declares the chainable setters that callers use to configure the lesson generate-options row:
 * layout, click listeners for the select-a-focus and create-automatically actions, bind, unbind
 * and visibility callbacks, span size and id. Every method returns the builder type, so a whole
 * configuration can be written as one chained expression.
 */
package sport.mojo.android.ui.event.detail.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LessonGenerateOptionsEpoxyModelBuilder {
  LessonGenerateOptionsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each action has two overloads. One takes a plain View.OnClickListener; the other takes an
   * OnModelClickListener typed to LessonGenerateOptionsEpoxyModel_ and its Holder, whose callback
   * also receives the model and the holder.
   */
  LessonGenerateOptionsEpoxyModelBuilder selectAFocusOnClickListener(
      View.OnClickListener onClickListener);

  LessonGenerateOptionsEpoxyModelBuilder selectAFocusOnClickListener(
      OnModelClickListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> onClickListener);

  LessonGenerateOptionsEpoxyModelBuilder createAutomaticallyOnClickListener(
      View.OnClickListener onClickListener);

  LessonGenerateOptionsEpoxyModelBuilder createAutomaticallyOnClickListener(
      OnModelClickListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> onClickListener);

  /**
   * These lifecycle hooks are typed to the concrete model and holder, so callbacks can read them
   * without a cast.
   */
  LessonGenerateOptionsEpoxyModelBuilder onBind(
      OnModelBoundListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> listener);

  LessonGenerateOptionsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> listener);

  LessonGenerateOptionsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> listener);

  LessonGenerateOptionsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonGenerateOptionsEpoxyModel_, LessonGenerateOptionsEpoxyModel.Holder> listener);

  LessonGenerateOptionsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads accept a number, several numbers or char sequences, giving each row a stable
   * identity that Epoxy uses when diffing.
   */
  LessonGenerateOptionsEpoxyModelBuilder id(long id);

  LessonGenerateOptionsEpoxyModelBuilder id(Number... ids);

  LessonGenerateOptionsEpoxyModelBuilder id(long id1, long id2);

  LessonGenerateOptionsEpoxyModelBuilder id(CharSequence key);

  LessonGenerateOptionsEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  LessonGenerateOptionsEpoxyModelBuilder id(CharSequence key1, long key2);
}
