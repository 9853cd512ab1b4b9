/*
 * Declares the chainable setters used to configure a paywall display option row. These cover its
 * lifecycle and visibility listeners, the PaywallViewModel.DisplayOption it shows, a controller
 * Type, an onlyOption flag, an analytics object and click handling. Each method returns the
 * builder so a controller can chain the calls. The listener types are fixed to the concrete
 * PaywallDisplayOptionEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.iap.paywall.PaywallViewModel;
import sport.mojo.android.ui.iap.paywall.epoxy.controller.PaywallDisplayOptionEpoxyController;

/**
 * A builder interface for creating {@link PaywallDisplayOptionEpoxyModel}.
 */
public interface PaywallDisplayOptionEpoxyModelBuilder {
  PaywallDisplayOptionEpoxyModelBuilder layout(int layoutRes);

  PaywallDisplayOptionEpoxyModelBuilder onBind(
      OnModelBoundListener<PaywallDisplayOptionEpoxyModel_, PaywallDisplayOptionEpoxyModel.Holder> listener
  );

  PaywallDisplayOptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PaywallDisplayOptionEpoxyModel_, PaywallDisplayOptionEpoxyModel.Holder> listener
  );

  PaywallDisplayOptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaywallDisplayOptionEpoxyModel_, PaywallDisplayOptionEpoxyModel.Holder> listener
  );

  PaywallDisplayOptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaywallDisplayOptionEpoxyModel_, PaywallDisplayOptionEpoxyModel.Holder> listener
  );

  /**
   * The row's content comes from a DisplayOption nested in the view model, and type is taken from
   * the controller's own Type. The row therefore depends on both of those classes.
   */
  PaywallDisplayOptionEpoxyModelBuilder displayOption(PaywallViewModel.DisplayOption displayOption);

  PaywallDisplayOptionEpoxyModelBuilder type(PaywallDisplayOptionEpoxyController.Type type);

  PaywallDisplayOptionEpoxyModelBuilder onlyOption(boolean onlyOption);

  /**
   * The analytics object is passed in through the builder, so the controller building the row has
   * to supply it.
   */
  PaywallDisplayOptionEpoxyModelBuilder mojoAnalytics(MojoAnalytics mojoAnalytics);

  /**
   * There are two click overloads. The model-aware listener receives the model, its bound object,
   * the clicked view and the position, while a plain View.OnClickListener receives only the view.
   */
  PaywallDisplayOptionEpoxyModelBuilder onClickListener(OnModelClickListener<PaywallDisplayOptionEpoxyModel_, PaywallDisplayOptionEpoxyModel.Holder> listener);

  PaywallDisplayOptionEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * The id overloads set the identity Epoxy uses to match rows between builds, combining longs,
   * keys or numbers into one long.
   */
  PaywallDisplayOptionEpoxyModelBuilder id(long id);

  PaywallDisplayOptionEpoxyModelBuilder id(long id1, long id2);

  PaywallDisplayOptionEpoxyModelBuilder id(CharSequence key);

  PaywallDisplayOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PaywallDisplayOptionEpoxyModelBuilder id(CharSequence key, long subKey);

  PaywallDisplayOptionEpoxyModelBuilder id(Number... ids);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  PaywallDisplayOptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
