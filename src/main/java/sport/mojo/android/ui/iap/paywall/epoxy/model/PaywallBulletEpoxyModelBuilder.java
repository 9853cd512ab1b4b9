/*
 * Declares the chainable setters a controller uses to configure a paywall bullet row: its layout,
 * its bind, unbind and visibility listeners, a string resource id, a background flag, its identity
 * and its grid span. Each setter returns the builder so calls can be chained. The listeners
 * receive the concrete PaywallBulletEpoxyModel_ together with its Holder.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link PaywallBulletEpoxyModel}.
 */
public interface PaywallBulletEpoxyModelBuilder {
  PaywallBulletEpoxyModelBuilder layout(int layoutRes);

  PaywallBulletEpoxyModelBuilder onBind(
      OnModelBoundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener
  );

  PaywallBulletEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener
  );

  PaywallBulletEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener
  );

  PaywallBulletEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener
  );

  PaywallBulletEpoxyModelBuilder stringResourceId(int stringResourceId);

  PaywallBulletEpoxyModelBuilder darkBackground(boolean darkBackground);

  /**
   * The id overloads give the model the stable identity Epoxy uses to match rows between builds.
   * Keys and numbers are combined into a single long id.
   */
  PaywallBulletEpoxyModelBuilder id(long id);

  PaywallBulletEpoxyModelBuilder id(long id1, long id2);

  PaywallBulletEpoxyModelBuilder id(CharSequence key);

  PaywallBulletEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PaywallBulletEpoxyModelBuilder id(CharSequence key, long subKey);

  PaywallBulletEpoxyModelBuilder id(Number... ids);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  PaywallBulletEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
