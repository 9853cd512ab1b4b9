/*
 * Declares the chained setters that fill a claim card on the home screen. The card takes a player
 * home component, the standard Epoxy id, layout, span and lifecycle hooks, and two click handlers.
 * Every method returns the builder, so calls can be written one after another.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.PlayerHomeComponentDto;

/**
 * A builder interface to generate {@link sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeClaimEpoxyModel_} instances.
 */
public interface TodayPlayerHomeClaimEpoxyModelBuilder {
  /**
   * The id overloads mirror those of EpoxyModel and only differ in the key types they take.
   */
  TodayPlayerHomeClaimEpoxyModelBuilder id(long id);

  TodayPlayerHomeClaimEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeClaimEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeClaimEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeClaimEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TodayPlayerHomeClaimEpoxyModelBuilder id(Number... ids);

  TodayPlayerHomeClaimEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lifecycle listeners are typed to the claim model and its holder, so they receive the
   * concrete model.
   */
  TodayPlayerHomeClaimEpoxyModelBuilder onBind(OnModelBoundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder onUnbind(OnModelUnboundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the component whose data the card shows.
   */
  TodayPlayerHomeClaimEpoxyModelBuilder playerHomeComponent(PlayerHomeComponentDto playerHomeComponent);

  /**
   * Each click handler has two overloads: OnModelClickListener also gives the model, while
   * View.OnClickListener gives only the clicked view.
   */
  TodayPlayerHomeClaimEpoxyModelBuilder onClickListener(OnModelClickListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Sets a separate handler for the share action, with the same pair of overloads as the main
   * click handler.
   */
  TodayPlayerHomeClaimEpoxyModelBuilder shareOnClickListener(OnModelClickListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimEpoxyModelBuilder shareOnClickListener(View.OnClickListener listener);
}
