/*
 * Declares the chainable setters a caller uses to configure one swatch list model. Every method
 * returns the builder so calls can be chained, and SwatchEpoxyModel_ implements each one by
 * storing the value and returning itself.
 */
package sport.mojo.android.ui.player.card.editor.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SwatchEpoxyModelBuilder {
  SwatchEpoxyModelBuilder id(long id);

  SwatchEpoxyModelBuilder id(long id1, long id2);

  SwatchEpoxyModelBuilder id(CharSequence key);

  SwatchEpoxyModelBuilder id(CharSequence key, long id2);

  SwatchEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Epoxy folds several numbers into one id, so the same values in the same order always give the
   * same identity.
   */
  SwatchEpoxyModelBuilder id(Number... ids);

  SwatchEpoxyModelBuilder layout(int layoutRes);

  SwatchEpoxyModelBuilder onBind(
      OnModelBoundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener);

  SwatchEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener);

  SwatchEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener);

  SwatchEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener);

  SwatchEpoxyModelBuilder rgba(String rgba);

  SwatchEpoxyModelBuilder selected(boolean selected);

  /**
   * This form is given the model and its position when tapped, unlike the View.OnClickListener
   * form. Both overloads write one stored listener, so the later call replaces the earlier one.
   */
  SwatchEpoxyModelBuilder onClickListener(
      OnModelClickListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener);

  SwatchEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  SwatchEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
