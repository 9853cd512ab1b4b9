/*
 * Defines the chained setters for an Epoxy model that shows one Places AutocompletePrediction as a
 * list row. Every method returns the builder, so calls chain. The listener generics name
 * AutocompletePredictionEpoxyModel_ and its Holder as the types the callbacks receive. The id
 * overloads identify the row across list builds, and the prediction, layout, click and span
 * setters shape what is shown.
 */
package sport.mojo.android.ui.location.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * A Builder for creating AutocompletePredictionEpoxyModel
 */
public interface AutocompletePredictionEpoxyModelBuilder {

  /**
   * Bind, unbind and visibility listeners get the concrete model and its Holder, so callbacks can
   * reach the row's views.
   */
  AutocompletePredictionEpoxyModelBuilder onBind(
      OnModelBoundListener<AutocompletePredictionEpoxyModel_, AutocompletePredictionEpoxyModel.Holder> listener);

  AutocompletePredictionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AutocompletePredictionEpoxyModel_, AutocompletePredictionEpoxyModel.Holder> listener);

  AutocompletePredictionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompletePredictionEpoxyModel_, AutocompletePredictionEpoxyModel.Holder> listener);

  AutocompletePredictionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompletePredictionEpoxyModel_, AutocompletePredictionEpoxyModel.Holder> listener);

  /**
   * The id overloads key a row by one or two numbers, by a string, by a string plus a number, or
   * by several values. Epoxy matches rows between builds by this id, so each row in one build
   * needs a distinct id.
   */
  AutocompletePredictionEpoxyModelBuilder id(long id);

  AutocompletePredictionEpoxyModelBuilder id(long id1, long id2);

  AutocompletePredictionEpoxyModelBuilder id(CharSequence key);

  AutocompletePredictionEpoxyModelBuilder id(CharSequence key, long id2);

  AutocompletePredictionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AutocompletePredictionEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource used to inflate this row.
   */
  AutocompletePredictionEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets the prediction whose data the row displays.
   */
  AutocompletePredictionEpoxyModelBuilder autocompletePrediction(
      AutocompletePrediction prediction);

  /**
   * This overload hands the listener the model along with the click details, so the handler can
   * tell which prediction was tapped.
   */
  AutocompletePredictionEpoxyModelBuilder onClickListener(OnModelClickListener<AutocompletePredictionEpoxyModel_, AutocompletePredictionEpoxyModel.Holder> listener);

  /**
   * A plain View listener for callers that do not need the model passed in.
   */
  AutocompletePredictionEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Lets a grid layout give this row its own span size instead of the default.
   */
  AutocompletePredictionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
